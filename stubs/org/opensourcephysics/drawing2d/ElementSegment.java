/*
 * Stand-in for the simulation library: a line from (x,y) across (sizeX,sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		setStroke(g,lineColor);
		g.draw(new Line2D.Double(panel.xToPix(startX()),panel.yToPix(startY()),panel.xToPix(startX()+sizeX*scaleX),panel.yToPix(startY()+sizeY)));
	}
}
