/*
 * Stand-in for the simulation library: a line through the points added to it.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {

	private final List<double[]> mPoints = new ArrayList<double[]>();
	private boolean mNoRepeat = false;

	/**
	 * With no repeat, a point equal to the last one is not added.
	 */
	public void setNoRepeat(boolean noRepeat) {
		mNoRepeat = noRepeat;
	}

	public void addPoint(double px, double py) {
		if (mNoRepeat && !mPoints.isEmpty()) {
			double[] last = mPoints.get(mPoints.size()-1);
			if (last[0]==px && last[1]==py) return;
		}
		mPoints.add(new double[] { px, py });
	}

	public void clear() {
		mPoints.clear();
	}

	public List<double[]> getPoints() {
		return mPoints;
	}

	@Override
	public double[] getExtent() {
		return pointsExtent(getPoints());
	}

	static double[] pointsExtent(List<double[]> points) {
		if (points.isEmpty()) return null;
		double[] extent = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
		for (double[] point : points) {
			extent[0] = Math.min(extent[0],point[0]);
			extent[1] = Math.max(extent[1],point[0]);
			extent[2] = Math.min(extent[2],point[1]);
			extent[3] = Math.max(extent[3],point[1]);
		}
		return extent;
	}

	static void drawLine(Graphics2D g, DrawingPanel2D panel, List<double[]> points) {
		Path2D path = new Path2D.Double();
		for (double[] point : points) {
			if (path.getCurrentPoint()==null) path.moveTo(panel.xToPix(point[0]),panel.yToPix(point[1]));
			else path.lineTo(panel.xToPix(point[0]),panel.yToPix(point[1]));
		}
		g.draw(path);
	}

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		setStroke(g,lineColor);
		drawLine(g,panel,getPoints());
	}
}
