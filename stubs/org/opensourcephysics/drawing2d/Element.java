/*
 * Stand-in for the simulation library: the base of the elements that a DrawingPanel2D draws in
 * world units.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {

	public static final int ENABLED_NONE = 0, ENABLED_X = 1, ENABLED_Y = 2, ENABLED_ANY = 3;

	/**
	 * Told when the user drags an element (released false) and when the user lets it go.
	 */
	public interface InteractionListener {
		public void interactionPerformed(Element element, boolean released);
	}

	protected double x = 0, y = 0, sizeX = 1, sizeY = 1, scaleX = 1;
	protected boolean visible = true, enabled = true, measured = true, centered = false;
	protected Color lineColor = Color.BLACK, fillColor = Color.BLUE;
	protected float lineWidth = 1;
	protected int enabledPosition = ENABLED_NONE, enabledSize = ENABLED_NONE;
	private InteractionListener mListener = null;

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setSizeX(double sizeX) {
		this.sizeX = sizeX;
	}

	public void setSizeY(double sizeY) {
		this.sizeY = sizeY;
	}

	public void setScaleX(double scaleX) {
		this.scaleX = scaleX;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setMeasured(boolean measured) {
		this.measured = measured;
	}

	public void setCentered(boolean centered) {
		this.centered = centered;
	}

	public void setLineColor(Color color) {
		lineColor = color;
	}

	public void setFillColor(Color color) {
		fillColor = color;
	}

	public void setLineWidth(double width) {
		lineWidth = (float) width;
	}

	public void setEnabledPosition(int enabled) {
		enabledPosition = enabled;
	}

	public void setEnabledSize(int enabled) {
		enabledSize = enabled;
	}

	public void setInteractionListener(InteractionListener listener) {
		mListener = listener;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getSizeX() {
		return sizeX;
	}

	public double getSizeY() {
		return sizeY;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Where the element starts: at (x,y), or half its size before when it is centred there.
	 */
	protected double startX() {
		return centered ? x-sizeX*scaleX/2 : x;
	}

	protected double startY() {
		return centered ? y-sizeY/2 : y;
	}

	protected void fireInteraction(boolean released) {
		if (mListener!=null) mListener.interactionPerformed(this,released);
	}

	protected void setStroke(Graphics2D g, Color color) {
		g.setColor(color);
		g.setStroke(new BasicStroke(lineWidth));
	}

	/**
	 * The least and greatest x and y of what the element shows, or null when it shows nothing.
	 */
	public double[] getExtent() {
		double x0 = startX(), y0 = startY(), x1 = x0+sizeX*scaleX, y1 = y0+sizeY;
		return new double[] { Math.min(x0,x1), Math.max(x0,x1), Math.min(y0,y1), Math.max(y0,y1) };
	}

	public abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
