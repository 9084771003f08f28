/*
 * Stand-in for the simulation library: the base of the elements that show a Swing component. It
 * sets the common properties and lays out the children of a container.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

	protected String myPosition = BorderLayout.CENTER;
	protected Font myFont = null;
	protected int myFixedWidth = 0, myFixedHeight = 0;

	public abstract Component getComponent();

	public Object getObject() {
		return getComponent();
	}

	/**
	 * The container that takes the children.
	 */
	protected Container getContainer() {
		return (Container) getComponent();
	}

	/**
	 * A child goes to its position in a BORDER layout, and takes this element's font unless it
	 * has its own.
	 */
	@Override
	protected void addChild(ControlElement child) {
		ControlSwingElement element = (ControlSwingElement) child;
		if (element.myFont==null && myFont!=null) element.setValue("font",myFont);
		Container container = getContainer();
		container.add(element.getComponent(),(container.getLayout() instanceof BorderLayout) ? element.myPosition : null);
		container.revalidate();
	}

	@Override
	protected void setValue(String property, Object value) {
		Component component = getComponent();
		switch (property) {
			case "visible":
				if (component.isVisible()!=toBoolean(value)) {
					component.setVisible(toBoolean(value));
					if (component.getParent()!=null) component.getParent().revalidate();
				}
				break;
			case "enabled": component.setEnabled(toBoolean(value)); break;
			case "background": component.setBackground(toColor(value)); break;
			case "foreground": component.setForeground(toColor(value)); break;
			case "font":
				myFont = toFont(value);
				component.setFont(myFont);
				break;
			case "position":
				String position = value.toString();
				myPosition = position.substring(0,1).toUpperCase()+position.substring(1).toLowerCase();
				break;
			case "size":
				int[] size = toInts(value);
				myFixedWidth = size[0];
				myFixedHeight = size[1];
				if (myFixedWidth>0 && myFixedHeight>0) {
					((JComponent) component).setPreferredSize(new Dimension(myFixedWidth,myFixedHeight));
					((JComponent) component).setMaximumSize(new Dimension(myFixedWidth,myFixedHeight));
				}
				component.revalidate();
				break;
			case "layout": setLayout(getContainer(),value.toString()); break;
			case "borderType":
				((JComponent) component).setBorder("LINE".equals(value) ? BorderFactory.createLineBorder(java.awt.Color.BLACK) : BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				break;
			default: // Properties that the component does not show, such as waitForReset, change nothing
		}
	}

	/**
	 * VBOX, HBOX, GRID:rows,columns,hgap,vgap, FLOW:alignment,hgap,vgap or BORDER:hgap,vgap.
	 */
	private static void setLayout(Container container, String layout) {
		String[] parts = layout.split("[:,]");
		switch (parts[0]) {
			case "VBOX": container.setLayout(new BoxLayout(container,BoxLayout.Y_AXIS)); break;
			case "HBOX": container.setLayout(new BoxLayout(container,BoxLayout.X_AXIS)); break;
			case "GRID": container.setLayout(new GridLayout(number(parts[1]),number(parts[2]),number(parts[3]),number(parts[4]))); break;
			case "FLOW":
				int alignment = "left".equalsIgnoreCase(parts[1]) ? FlowLayout.LEFT : "right".equalsIgnoreCase(parts[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
				container.setLayout(new FlowLayout(alignment,number(parts[2]),number(parts[3])));
				break;
			default: container.setLayout(new BorderLayout(number(parts[1]),number(parts[2])));
		}
	}

	private static int number(String text) {
		return Integer.parseInt(text.trim());
	}

	/**
	 * A number format such as "#.## m": a pattern with a literal prefix and suffix.
	 */
	protected static DecimalFormat toFormat(Object pattern) {
		return new DecimalFormat(pattern.toString(),DecimalFormatSymbols.getInstance(Locale.US));
	}
}
