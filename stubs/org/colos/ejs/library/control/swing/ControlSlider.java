/*
 * Stand-in for the simulation library: a JSliderDouble bound to a double. Dragging runs the
 * dragaction; letting go runs the action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

public class ControlSlider extends ControlSwingElement {

	private final JSliderDouble mSlider = new JSliderDouble();
	private double mValue = 0;
	private boolean mShowing = false;

	public ControlSlider() {
		mSlider.addChangeListener(event -> {
			if (mShowing) return;
			mValue = mSlider.getDoubleValue();
			variableChanged("variable",mValue);
			invokeActions(mSlider.getValueIsAdjusting() ? "dragaction" : "action");
		});
	}

	public Component getComponent() {
		return mSlider;
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "variable": mValue = toDouble(value); break;
			case "minimum": mSlider.setDoubleMinimum(toDouble(value)); break;
			case "maximum": mSlider.setDoubleMaximum(toDouble(value)); break;
			case "format": mSlider.setFormat(toFormat(value)); break;
			default:
				super.setValue(property,value);
				return;
		}
		// The knob shows the value on the present range
		mShowing = true;
		mSlider.setDoubleValue(mValue);
		mShowing = false;
	}
}
