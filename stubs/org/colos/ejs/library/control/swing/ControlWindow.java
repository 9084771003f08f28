/*
 * Stand-in for the simulation library: the base of the elements that are windows. While windows
 * are kept hidden, a window that should show waits, and shows when they are no longer kept hidden.
 */
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;

public abstract class ControlWindow extends ControlSwingElement {

	private static boolean sKeepHidden = false;
	private static final List<ControlWindow> sWaiting = new ArrayList<ControlWindow>();
	private boolean mShouldShow = false;

	public static void setKeepHidden(boolean keepHidden) {
		sKeepHidden = keepHidden;
		if (keepHidden) return;
		for (ControlWindow window : sWaiting) window.show();
		sWaiting.clear();
	}

	protected void setWindowVisible(boolean visible) {
		mShouldShow = visible;
		if (!sKeepHidden) show();
		else if (!sWaiting.contains(this)) sWaiting.add(this);
	}

	/**
	 * A window whose content a host took (the caller that embeds the view, or a LauncherApplet)
	 * never shows.
	 */
	private void show() {
		RootPaneContainer window = (RootPaneContainer) getComponent();
		boolean taken = myGroup.isHosted(myName) || window.getContentPane().getParent()!=window.getLayeredPane();
		getComponent().setVisible(mShouldShow && !taken);
	}
}
