/*
 * Stand-in for the simulation library: a DrawingPanel2D with axes, numbered ticks, a title and the
 * titles of both axes.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

@SuppressWarnings("serial")
public class PlottingPanel2D extends DrawingPanel2D {

	private String mTitle = "", mTitleX = "", mTitleY = "";
	private Font mTitleFont = new Font("Dialog",Font.BOLD,14);

	public PlottingPanel2D() {
		mGutters.set(30,60,40,20);
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setTitleX(String title) {
		mTitleX = title;
	}

	public void setTitleY(String title) {
		mTitleY = title;
	}

	public void setTitleFont(Font font) {
		mTitleFont = font;
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		int left = mGutters.left, top = mGutters.top, right = getWidth()-mGutters.right, bottom = getHeight()-mGutters.bottom;
		g.setColor(Color.BLACK);
		g.drawRect(left,top,right-left,bottom-top);
		FontMetrics metrics = g.getFontMetrics();
		double step = tickStep(getXMax()-getXMin());
		for (int i = 0; i<=10; i++) {
			double tick = (Math.ceil(getXMin()/step)+i)*step;
			if (!(tick<=getXMax())) break;
			int px = (int) Math.round(xToPix(tick));
			String label = tickLabel(tick,step);
			g.drawLine(px,bottom,px,bottom-4);
			g.drawString(label,px-metrics.stringWidth(label)/2,bottom+metrics.getAscent()+2);
		}
		step = tickStep(getYMax()-getYMin());
		for (int i = 0; i<=10; i++) {
			double tick = (Math.ceil(getYMin()/step)+i)*step;
			if (!(tick<=getYMax())) break;
			int py = (int) Math.round(yToPix(tick));
			String label = tickLabel(tick,step);
			g.drawLine(left,py,left+4,py);
			g.drawString(label,left-metrics.stringWidth(label)-3,py+metrics.getAscent()/2);
		}
		g.drawString(mTitleX,(left+right-metrics.stringWidth(mTitleX))/2,getHeight()-4);
		g.rotate(-Math.PI/2);
		g.drawString(mTitleY,-(top+bottom+metrics.stringWidth(mTitleY))/2,metrics.getAscent());
		g.rotate(Math.PI/2);
		g.setFont(mTitleFont);
		metrics = g.getFontMetrics();
		g.drawString(mTitle,(left+right-metrics.stringWidth(mTitle))/2,top-8);
		g.dispose();
	}

	/**
	 * About five ticks: one, two or five times a power of ten. At most eleven are drawn.
	 */
	private static double tickStep(double range) {
		double raw = range/5, power = Math.pow(10,Math.floor(Math.log10(raw))), ratio = raw/power;
		return power*(ratio<1.5 ? 1 : ratio<3 ? 2 : ratio<7 ? 5 : 10);
	}

	private static String tickLabel(double tick, double step) {
		int decimals = Math.max(0,(int) -Math.floor(Math.log10(step)));
		return String.format(java.util.Locale.US,"%."+decimals+"f",Math.abs(tick)<step/1000 ? 0.0 : tick);
	}
}
