/*
 * Stand-in for the simulation library: a trail that adds the point (inputX, inputY) on each update
 * and clears when a run starts.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D {

	private double mInputX = 0, mInputY = 0;

	public ControlTrail2D() {
		super(new ElementTrail());
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "inputX": mInputX = toDouble(value); break;
			case "inputY": mInputY = toDouble(value); break;
			case "norepeat": ((ElementTrail) myElement).setNoRepeat(toBoolean(value)); break;
			default: super.setValue(property,value);
		}
	}

	@Override
	protected void update() {
		super.update();
		((ElementTrail) myElement).addPoint(mInputX,mInputY);
	}

	@Override
	protected void initialize() {
		((ElementTrail) myElement).clear();
	}
}
