/*
 * Stand-in for the simulation library: an arrow (style ARROW) or a plain segment (SEGMENT) in a
 * drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {

	public ControlArrow2D() {
		super(new ElementArrow());
	}

	@Override
	protected void setValue(String property, Object value) {
		if ("style".equals(property)) ((ElementArrow) myElement).setStyle("SEGMENT".equals(value) ? ElementArrow.SEGMENT : ElementArrow.ARROW);
		else super.setValue(property,value);
	}
}
