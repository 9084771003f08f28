/*
 * Stand-in for the simulation library: a PlottingPanel2D, a drawing panel with axes and titles.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {

	public ControlPlottingPanel() {
		super(new PlottingPanel2D());
	}

	@Override
	protected void setValue(String property, Object value) {
		PlottingPanel2D panel = (PlottingPanel2D) mPanel;
		switch (property) {
			case "title": panel.setTitle(value.toString()); break;
			case "titleX": panel.setTitleX(value.toString()); break;
			case "titleY": panel.setTitleY(value.toString()); break;
			case "titleFont": panel.setTitleFont(toFont(value)); break;
			default: super.setValue(property,value);
		}
	}
}
