/*
 * Stand-in for the simulation library: a JLabel.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {

	private final JLabel mLabel = new JLabel();

	public Component getComponent() {
		return mLabel;
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "text": mLabel.setText(value.toString()); break;
			case "alignment":
				mLabel.setHorizontalAlignment("LEFT".equals(value) ? SwingConstants.LEFT : "RIGHT".equals(value) ? SwingConstants.RIGHT : SwingConstants.CENTER);
				break;
			default: super.setValue(property,value);
		}
	}
}
