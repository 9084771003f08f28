/*
 * Stand-in for the simulation library: a segment with a head at its end (ARROW) or without
 * (SEGMENT).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends ElementSegment {

	public static final int ARROW = 0, SEGMENT = 1;
	private int mStyle = ARROW;

	public void setStyle(int style) {
		mStyle = style;
	}

	@Override
	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double x0 = panel.xToPix(startX()), y0 = panel.yToPix(startY());
		double x1 = panel.xToPix(startX()+sizeX*scaleX), y1 = panel.yToPix(startY()+sizeY);
		double length = Math.hypot(x1-x0,y1-y0);
		if (mStyle==SEGMENT || length<1) {
			super.draw(g,panel);
			return;
		}
		double head = Math.min(length,8+2*lineWidth), ux = (x1-x0)/length, uy = (y1-y0)/length;
		double bx = x1-head*ux, by = y1-head*uy;
		setStroke(g,lineColor);
		g.draw(new Line2D.Double(x0,y0,bx,by));
		Path2D path = new Path2D.Double();
		path.moveTo(x1,y1);
		path.lineTo(bx-head/2*uy,by+head/2*ux);
		path.lineTo(bx+head/2*uy,by-head/2*ux);
		path.closePath();
		g.setColor(fillColor);
		g.fill(path);
	}
}
