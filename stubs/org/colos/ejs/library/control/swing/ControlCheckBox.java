/*
 * Stand-in for the simulation library: a JCheckBox that toggles its boolean and runs its action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class ControlCheckBox extends ControlSwingElement {

	private final JToggleButton mButton;

	public ControlCheckBox() {
		this(new JCheckBox());
	}

	protected ControlCheckBox(JToggleButton button) {
		mButton = button;
		button.addActionListener(event -> {
			variableChanged("variable",mButton.isSelected());
			// Unlike the simulation library, this stub never runs actionOn or actionOff, only
			// action.
			invokeActions("action");
		});
	}

	public Component getComponent() {
		return mButton;
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "variable":
			case "selected": mButton.setSelected(toBoolean(value)); break;
			case "text": mButton.setText(value.toString()); break;
			default: super.setValue(property,value);
		}
	}
}
