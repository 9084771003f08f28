/*
 * Stand-in for the simulation library: the panel of a launcher that runs a model, with the
 * parameters the launcher gives by name.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class LauncherApplet extends JPanel {

	private final Map<String,String> mParameters;

	public LauncherApplet(Map<String,String> parameters) {
		super(new BorderLayout());
		mParameters = parameters;
	}

	public String getParameter(String name) {
		return mParameters.get(name);
	}

	/**
	 * Takes the content of the model's window into this panel; the window then stays hidden.
	 */
	public void captureWindow(Model model, String windowName) {
		add(model._getView().getComponent(windowName),BorderLayout.CENTER);
		revalidate();
	}
}
