/*
 * Stand-in for the simulation library: an ellipse centred at (x,y) in a drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {

	public ControlShape2D() {
		super(new ElementShape());
	}
}
