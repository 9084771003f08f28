/*
 * Stand-in for the simulation library: a text in a drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {

	public ControlText2D() {
		super(new ElementText());
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "text": ((ElementText) myElement).setText(value.toString()); break;
			case "font": ((ElementText) myElement).setFont(toFont(value)); break;
			default: super.setValue(property,value);
		}
	}
}
