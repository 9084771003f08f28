/*
 * Stand-in for the simulation library: a JFrame. Closing the window that has exit set ends the
 * program, or in launcher mode closes the simulation's windows and frees the model. Closing another
 * window hides it, and its visible variable follows.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {

	private final JFrame mFrame = new JFrame();
	private boolean mExit = false;

	public ControlFrame() {
		mFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		mFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				closing();
			}
		});
	}

	public Component getComponent() {
		return mFrame;
	}

	@Override
	protected Container getContainer() {
		return mFrame.getContentPane();
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "title": mFrame.setTitle(value.toString()); break;
			case "visible": setWindowVisible(toBoolean(value)); break;
			case "exit": mExit = toBoolean(value); break;
			case "background": mFrame.getContentPane().setBackground(toColor(value)); break;
			case "size":
				int[] size = toInts(value);
				mFrame.setSize(size[0],size[1]);
				break;
			case "location":
				// The location is taken on the default screen, where it exists
				int[] location = toInts(value);
				GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
				int screen = EjsControl.getDefaultScreen();
				Rectangle bounds = (screen>=0 && screen<screens.length) ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
				mFrame.setLocation(bounds.x+location[0],bounds.y+location[1]);
				break;
			default: super.setValue(property,value);
		}
	}

	private void closing() {
		if (!mExit) {
			mFrame.setVisible(false);
			variableChanged("visible",false);
			invokeActions("action");
		} else if (OSPRuntime.isLauncherMode()) {
			Simulation simulation = myGroup.getSimulation();
			for (String name : simulation.getWindowsList()) ((Window) myGroup.getElement(name).getObject()).dispose();
			simulation.getModel()._freeMemory();
		} else System.exit(0);
	}
}
