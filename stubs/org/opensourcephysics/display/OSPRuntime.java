/*
 * Stand-in for the simulation library: the run-time settings of the program.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

	private static boolean sLauncherMode = false;

	/**
	 * Sets the Swing look and feel by its name (such as "Nimbus") or class name, and whether the
	 * look and feel decorates the windows. Returns false when no such look and feel is installed.
	 */
	public static boolean setLookAndFeel(boolean decorated, String name) {
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception exc) {
			System.err.println("Look and feel not found: "+name);
			return false;
		}
		JFrame.setDefaultLookAndFeelDecorated(decorated);
		JDialog.setDefaultLookAndFeelDecorated(decorated);
		return true;
	}

	/**
	 * In launcher mode, closing a window that would end the program closes its windows instead.
	 */
	public static void setLauncherMode(boolean launcherMode) {
		sLauncherMode = launcherMode;
	}

	public static boolean isLauncherMode() {
		return sLauncherMode;
	}
}
