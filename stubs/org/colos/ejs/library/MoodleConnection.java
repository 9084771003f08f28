/*
 * Stand-in for the simulation library: a plain stand-in for the connection to a Moodle server.
 * There is no Moodle server here, so it connects to nothing.
 */
package org.colos.ejs.library;

public class MoodleConnection {

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		// Nothing to connect to.
	}
}
