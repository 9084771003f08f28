/*
 * Stand-in for the simulation library: a spring in a drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlElement2D {

	public ControlSpring2D() {
		super(new ElementSpring());
	}
}
