/*
 * Stand-in for the simulation library: the base of the elements drawn in a drawing panel. When the
 * user drags an element, its bound position and size variables take the new values and the
 * dragAction runs; letting it go runs the releaseAction.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement implements Element.InteractionListener {

	protected final Element myElement;

	protected ControlElement2D(Element element) {
		myElement = element;
		element.setInteractionListener(this);
	}

	public Element getElement() {
		return myElement;
	}

	public Object getObject() {
		return myElement;
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "x": myElement.setX(toDouble(value)); break;
			case "y": myElement.setY(toDouble(value)); break;
			case "sizeX": myElement.setSizeX(toDouble(value)); break;
			case "sizeY": myElement.setSizeY(toDouble(value)); break;
			case "scalex": myElement.setScaleX(toDouble(value)); break;
			case "visible": myElement.setVisible(toBoolean(value)); break;
			case "measured": myElement.setMeasured(toBoolean(value)); break;
			case "lineColor": myElement.setLineColor(toColor(value)); break;
			case "fillColor": myElement.setFillColor(toColor(value)); break;
			case "lineWidth": myElement.setLineWidth(toDouble(value)); break;
			case "elementposition": myElement.setCentered("CENTERED".equals(value)); break;
			case "enabledPosition": myElement.setEnabledPosition(toInteraction(value)); break;
			case "enabledSize": myElement.setEnabledSize(toInteraction(value)); break;
			default: // Properties the element does not draw with, such as pixelSize, change nothing
		}
	}

	private static int toInteraction(Object value) {
		switch (value.toString()) {
			case "ENABLED_X": return Element.ENABLED_X;
			case "ENABLED_Y": return Element.ENABLED_Y;
			case "ENABLED_ANY": return Element.ENABLED_ANY;
			default: return Element.ENABLED_NONE;
		}
	}

	public void interactionPerformed(Element element, boolean released) {
		if (released) {
			invokeActions("releaseaction");
			return;
		}
		variableChanged("x",element.getX());
		variableChanged("y",element.getY());
		variableChanged("sizeX",element.getSizeX());
		variableChanged("sizeY",element.getSizeY());
		invokeActions("dragaction");
	}
}
