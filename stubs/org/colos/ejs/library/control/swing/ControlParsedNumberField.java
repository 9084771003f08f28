/*
 * Stand-in for the simulation library: a JTextField that shows its variable in a number format such
 * as "#.## m". While the user types, the variable is blocked; Enter takes a number into the
 * variable and runs the action, and refuses other text.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ControlParsedNumberField extends ControlSwingElement {

	private final JTextField mField = new JTextField();
	private DecimalFormat mFormat = toFormat("0.#####");
	private double mValue = 0;
	private boolean mEditing = false, mShowing = false;

	public ControlParsedNumberField() {
		mField.addActionListener(event -> enter());
		mField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent event) {
				typed();
			}

			public void removeUpdate(DocumentEvent event) {
				typed();
			}

			public void changedUpdate(DocumentEvent event) {
				typed();
			}
		});
	}

	public Component getComponent() {
		return mField;
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "variable":
				mValue = toDouble(value);
				if (!mEditing) showValue();
				break;
			case "format":
				mFormat = toFormat(value);
				showValue();
				break;
			case "editable": mField.setEditable(toBoolean(value)); break;
			case "columns": mField.setColumns((int) toDouble(value)); break;
			default: super.setValue(property,value);
		}
	}

	private void showValue() {
		mShowing = true;
		String text = mFormat.format(mValue);
		if (!text.equals(mField.getText())) mField.setText(text);
		mShowing = false;
	}

	private void typed() {
		if (mShowing || mEditing) return;
		mEditing = true;
		String variable = getBinding("variable");
		if (variable!=null) myGroup.blockVariable(variable);
	}

	private void enter() {
		Double value = parse(mField.getText().trim());
		mEditing = false;
		if (value==null) {
			// Refused: the field shows its value again and the variable is no longer blocked
			Toolkit.getDefaultToolkit().beep();
			showValue();
			String variable = getBinding("variable");
			if (variable!=null) myGroup.read(variable);
			return;
		}
		mValue = value;
		showValue();
		variableChanged("variable",mValue);
		invokeActions("action");
	}

	/**
	 * The number in the text, with or without the format's prefix and suffix; null when there is
	 * no finite number.
	 */
	private Double parse(String text) {
		ParsePosition position = new ParsePosition(0);
		Number number = mFormat.parse(text,position);
		if (number!=null && position.getIndex()==text.length()) return number.doubleValue();
		try {
			double value = Double.parseDouble(text);
			return Double.isFinite(value) ? value : null;
		} catch (NumberFormatException exc) {
			return null;
		}
	}
}
