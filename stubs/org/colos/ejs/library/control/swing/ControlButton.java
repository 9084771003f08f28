/*
 * Stand-in for the simulation library: a JButton that runs its action. An image that is not on the
 * class path shows as its file name without extension.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlSwingElement {

	protected final JButton mButton = new JButton();

	public ControlButton() {
		mButton.setMargin(new Insets(2,2,2,2));
		mButton.addActionListener(event -> pressed());
	}

	public Component getComponent() {
		return mButton;
	}

	protected void pressed() {
		invokeActions("action");
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "image": setImage(value.toString()); break;
			case "text": mButton.setText(value.toString()); break;
			default: super.setValue(property,value);
		}
	}

	protected void setImage(String path) {
		ImageIcon icon = ResourceLoader.getImageIcon(path);
		String name = path.substring(path.lastIndexOf('/')+1);
		mButton.setIcon(icon);
		mButton.setText((icon!=null) ? "" : (name.lastIndexOf('.')<0) ? name : name.substring(0,name.lastIndexOf('.')));
	}
}
