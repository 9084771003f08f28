/*
 * Stand-in for the simulation library: a JRadioButton that, standing alone, toggles its boolean.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlCheckBox {

	public ControlRadioButton() {
		super(new JRadioButton());
	}
}
