/*
 * Stand-in for the simulation library: a button with two states, bound to a boolean. In the "on"
 * state it shows imageOn and a press runs actionOn; in the "off" state imageOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

public class ControlTwoStateButton extends ControlButton {

	private boolean mOn = true;
	private String mImageOn = "", mImageOff = "";
	private Color mBackgroundOn = null, mBackgroundOff = null;

	@Override
	protected void pressed() {
		boolean wasOn = mOn;
		setState(!wasOn);
		variableChanged("variable",mOn);
		invokeActions(wasOn ? "actionon" : "actionoff");
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "variable": setState(toBoolean(value)); break;
			case "imageOn": mImageOn = value.toString(); setState(mOn); break;
			case "imageOff": mImageOff = value.toString(); setState(mOn); break;
			case "background": mBackgroundOn = toColor(value); setState(mOn); break;
			case "backgroundOff": mBackgroundOff = toColor(value); setState(mOn); break;
			default: super.setValue(property,value);
		}
	}

	private void setState(boolean on) {
		mOn = on;
		setImage(on ? mImageOn : mImageOff);
		mButton.setBackground(on ? mBackgroundOn : mBackgroundOff);
	}
}
