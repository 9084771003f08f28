/*
 * Stand-in for the simulation library: a coiled spring from (x,y) across (sizeX,sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementSpring extends Element {

	private static final int COILS = 10;
	private static final double RADIUS = 8;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double x0 = panel.xToPix(startX()), y0 = panel.yToPix(startY());
		double dx = panel.xToPix(startX()+sizeX*scaleX)-x0, dy = panel.yToPix(startY()+sizeY)-y0;
		double length = Math.hypot(dx,dy);
		if (length<1) return;
		// The coils fill the middle 80%; a straight piece leads to each end
		double nx = -dy/length*RADIUS, ny = dx/length*RADIUS;
		Path2D path = new Path2D.Double();
		path.moveTo(x0,y0);
		path.lineTo(x0+0.1*dx,y0+0.1*dy);
		for (int i = 0; i<2*COILS; i++) {
			double f = 0.1+0.8*(i+0.5)/(2*COILS), side = (i%2==0) ? 1 : -1;
			path.lineTo(x0+f*dx+side*nx,y0+f*dy+side*ny);
		}
		path.lineTo(x0+0.9*dx,y0+0.9*dy);
		path.lineTo(x0+dx,y0+dy);
		setStroke(g,lineColor);
		g.draw(path);
	}
}
