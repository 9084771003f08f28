/*
 * Stand-in for the simulation library: a DrawingPanel2D that holds the drawable elements.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {

	protected final DrawingPanel2D mPanel;

	public ControlDrawingPanel() {
		this(new DrawingPanel2D());
	}

	protected ControlDrawingPanel(DrawingPanel2D panel) {
		mPanel = panel;
	}

	public Component getComponent() {
		return mPanel;
	}

	@Override
	protected void addChild(ControlElement child) {
		mPanel.addElement(((ControlElement2D) child).getElement());
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "minimumX": mPanel.setMinimumX(toDouble(value)); break;
			case "maximumX": mPanel.setMaximumX(toDouble(value)); break;
			case "minimumY": mPanel.setMinimumY(toDouble(value)); break;
			case "maximumY": mPanel.setMaximumY(toDouble(value)); break;
			case "autoscaleX": mPanel.setAutoscaleX(toBoolean(value)); break;
			case "autoscaleY": mPanel.setAutoscaleY(toBoolean(value)); break;
			case "square": mPanel.setSquareAspect(toBoolean(value)); break;
			case "yMarginPercentage": mPanel.setYMarginPercentage(toDouble(value)); break;
			default: super.setValue(property,value);
		}
		mPanel.repaint();
	}

	@Override
	protected void update() {
		super.update();
		mPanel.repaint();
	}
}
