/*
 * Stand-in for the simulation library: an ellipse centred at (x,y) with axes sizeX and sizeY.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {

	public ElementShape() {
		centered = true;
	}

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double x0 = panel.xToPix(startX()), x1 = panel.xToPix(startX()+sizeX*scaleX);
		double y0 = panel.yToPix(startY()), y1 = panel.yToPix(startY()+sizeY);
		Ellipse2D ellipse = new Ellipse2D.Double(Math.min(x0,x1),Math.min(y0,y1),Math.abs(x1-x0),Math.abs(y1-y0));
		if (fillColor!=null) {
			g.setColor(fillColor);
			g.fill(ellipse);
		}
		setStroke(g,lineColor);
		g.draw(ellipse);
	}
}
