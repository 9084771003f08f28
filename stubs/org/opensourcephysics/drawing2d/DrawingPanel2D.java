/*
 * Stand-in for the simulation library: a panel that draws its elements in world units. The range
 * shown is fixed or follows the measured elements (autoscale), with the same scale on both axes
 * when square. The user drags the enabled elements with the mouse.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {

	private static final int HIT_DISTANCE = 6;

	private double mMinimumX = -1, mMaximumX = 1, mMinimumY = -1, mMaximumY = 1;
	private boolean mAutoscaleX = false, mAutoscaleY = false, mSquare = false;
	private double mYMarginPercentage = 0;
	protected final Insets mGutters = new Insets(0,0,0,0);
	private final List<Element> mElements = new ArrayList<Element>();
	// The range shown and the scale of the last painting
	private double mXMin = -1, mXMax = 1, mYMin = -1, mYMax = 1;
	private double mXScale = 1, mYScale = 1;
	private Element mDragged = null;
	private boolean mDraggingSize = false;
	private double mOffsetX = 0, mOffsetY = 0;

	public DrawingPanel2D() {
		setPreferredSize(new Dimension(300,300));
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				pick(event.getX(),event.getY());
			}

			@Override
			public void mouseDragged(MouseEvent event) {
				drag(event.getX(),event.getY());
			}

			@Override
			public void mouseReleased(MouseEvent event) {
				if (mDragged!=null) mDragged.fireInteraction(true);
				mDragged = null;
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) {
		mElements.add(element);
		repaint();
	}

	public void setMinimumX(double value) {
		mMinimumX = value;
	}

	public void setMaximumX(double value) {
		mMaximumX = value;
	}

	public void setMinimumY(double value) {
		mMinimumY = value;
	}

	public void setMaximumY(double value) {
		mMaximumY = value;
	}

	public void setAutoscaleX(boolean autoscale) {
		mAutoscaleX = autoscale;
	}

	public void setAutoscaleY(boolean autoscale) {
		mAutoscaleY = autoscale;
	}

	public void setSquareAspect(boolean square) {
		mSquare = square;
	}

	public void setYMarginPercentage(double percentage) {
		mYMarginPercentage = percentage;
	}

	public double getXMin() {
		return mXMin;
	}

	public double getXMax() {
		return mXMax;
	}

	public double getYMin() {
		return mYMin;
	}

	public double getYMax() {
		return mYMax;
	}

	/**
	 * Works out the range shown for the panel's present size. An autoscaled axis spans the
	 * measured visible elements, y with its margin, while they span more than a point.
	 */
	protected void computeScale() {
		double x0 = mMinimumX, x1 = mMaximumX, y0 = mMinimumY, y1 = mMaximumY;
		double[] data = null;
		for (Element element : mElements) {
			double[] extent = (element.isVisible() && element.measured) ? element.getExtent() : null;
			if (extent==null) continue;
			if (data==null) data = extent.clone();
			else data = new double[] { Math.min(data[0],extent[0]), Math.max(data[1],extent[1]), Math.min(data[2],extent[2]), Math.max(data[3],extent[3]) };
		}
		if (data!=null && mAutoscaleX && data[1]>data[0]) {
			x0 = data[0];
			x1 = data[1];
		}
		if (data!=null && mAutoscaleY && data[3]>data[2]) {
			double margin = (data[3]-data[2])*mYMarginPercentage/200;
			y0 = data[2]-margin;
			y1 = data[3]+margin;
		}
		double width = Math.max(1,getWidth()-mGutters.left-mGutters.right);
		double height = Math.max(1,getHeight()-mGutters.top-mGutters.bottom);
		mXScale = width/(x1-x0);
		mYScale = height/(y1-y0);
		if (mSquare) {
			// The same scale on both axes; the axis with room to spare shows more around its centre
			double scale = Math.min(mXScale,mYScale), cx = (x0+x1)/2, cy = (y0+y1)/2;
			x0 = cx-width/scale/2;
			x1 = cx+width/scale/2;
			y0 = cy-height/scale/2;
			y1 = cy+height/scale/2;
			mXScale = mYScale = scale;
		}
		mXMin = x0;
		mXMax = x1;
		mYMin = y0;
		mYMax = y1;
	}

	public double xToPix(double x) {
		return mGutters.left+(x-mXMin)*mXScale;
	}

	public double yToPix(double y) {
		return mGutters.top+(mYMax-y)*mYScale;
	}

	public double pixToX(double px) {
		return mXMin+(px-mGutters.left)/mXScale;
	}

	public double pixToY(double py) {
		return mYMax-(py-mGutters.top)/mYScale;
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		computeScale();
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.clipRect(mGutters.left,mGutters.top,getWidth()-mGutters.left-mGutters.right,getHeight()-mGutters.top-mGutters.bottom);
		for (Element element : mElements) {
			if (element.isVisible()) element.draw(g,this);
		}
		g.dispose();
	}

	/**
	 * Takes the top element under the mouse whose tip (size) or position the user may drag.
	 */
	private void pick(int px, int py) {
		computeScale();
		mDragged = null;
		for (int i = mElements.size()-1; i>=0 && mDragged==null; i--) {
			Element element = mElements.get(i);
			if (!element.isVisible() || !element.isEnabled()) continue;
			double tipX = element.startX()+element.sizeX*element.scaleX, tipY = element.startY()+element.sizeY;
			double radius = Math.max(HIT_DISTANCE,Math.abs(element.sizeX*element.scaleX*mXScale)/2);
			if (element.enabledSize!=Element.ENABLED_NONE && near(px,py,tipX,tipY,HIT_DISTANCE)) {
				mDragged = element;
				mDraggingSize = true;
			} else if (element.enabledPosition!=Element.ENABLED_NONE && near(px,py,element.x,element.y,radius)) {
				mDragged = element;
				mDraggingSize = false;
				mOffsetX = element.x-pixToX(px);
				mOffsetY = element.y-pixToY(py);
			}
		}
	}

	private boolean near(int px, int py, double x, double y, double distance) {
		return Math.hypot(px-xToPix(x),py-yToPix(y))<=distance;
	}

	/**
	 * Moves the dragged element's position, or its tip, along the axes it is enabled on.
	 */
	private void drag(int px, int py) {
		if (mDragged==null) return;
		Element element = mDragged;
		double x = pixToX(px), y = pixToY(py);
		if (mDraggingSize) {
			// A centred element grows on both sides, so its tip moves half as far as its size
			double share = element.centered ? 0.5 : 1;
			if ((element.enabledSize & Element.ENABLED_X)!=0) element.sizeX = (x-element.x)/(element.scaleX*share);
			if ((element.enabledSize & Element.ENABLED_Y)!=0) element.sizeY = (y-element.y)/share;
		} else {
			if ((element.enabledPosition & Element.ENABLED_X)!=0) element.x = x+mOffsetX;
			if ((element.enabledPosition & Element.ENABLED_Y)!=0) element.y = y+mOffsetY;
		}
		repaint();
		element.fireInteraction(false);
	}
}
