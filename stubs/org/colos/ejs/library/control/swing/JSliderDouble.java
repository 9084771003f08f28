/*
 * Stand-in for the simulation library: a JSlider over a range of doubles, which shows its value in
 * a number format in its border.
 */
package org.colos.ejs.library.control.swing;

import java.text.NumberFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

@SuppressWarnings("serial")
public class JSliderDouble extends JSlider {

	private static final int STEPS = 1000;
	private double mMinimum = 0, mMaximum = 1;
	private NumberFormat mFormat = null;
	private final TitledBorder mBorder = new TitledBorder("");

	public JSliderDouble() {
		super(0,STEPS,0);
		setBorder(mBorder);
	}

	public void setDoubleMinimum(double minimum) {
		mMinimum = minimum;
	}

	public void setDoubleMaximum(double maximum) {
		mMaximum = maximum;
	}

	public void setDoubleValue(double value) {
		setValue((int) Math.round((value-mMinimum)/(mMaximum-mMinimum)*STEPS));
	}

	public double getDoubleValue() {
		return mMinimum+(mMaximum-mMinimum)*getValue()/STEPS;
	}

	/**
	 * Shows the value in the new format. The value does not change, so no change is fired.
	 */
	public void setFormat(NumberFormat format) {
		mFormat = format;
		showValue();
	}

	@Override
	protected void fireStateChanged() {
		showValue();
		super.fireStateChanged();
	}

	private void showValue() {
		if (mFormat!=null) mBorder.setTitle(mFormat.format(getDoubleValue()));
		repaint();
	}
}
