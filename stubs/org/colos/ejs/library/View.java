/*
 * Stand-in for the simulation library: what the simulation and the model call on a view. A view
 * implements it through EjsControl.
 */
package org.colos.ejs.library;

public interface View {

	/**
	 * Copies the model's values to the view and refreshes every element.
	 */
	public void update();

	/**
	 * Starts the view afresh for a new run: trails are cleared.
	 */
	public void initialize();

	public void reset();

	/**
	 * The Swing component of the named element; a window gives its content pane.
	 */
	public java.awt.Component getComponent(String name);
}
