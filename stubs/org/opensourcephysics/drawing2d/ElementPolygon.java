/*
 * Stand-in for the simulation library: an open line through a given list of points.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class ElementPolygon extends Element {

	private List<double[]> mPoints = new ArrayList<double[]>();

	public void setData(List<double[]> points) {
		mPoints = points;
	}

	public List<double[]> getData() {
		return mPoints;
	}

	@Override
	public double[] getExtent() {
		return ElementTrail.pointsExtent(getData());
	}

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		setStroke(g,lineColor);
		ElementTrail.drawLine(g,panel,getData());
	}
}
