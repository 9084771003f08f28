/*
 * Stand-in for the simulation library: the base of a model. The model defines its pages as the
 * hooks below, and its simulation runs them.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {

	public static TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak;

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	public abstract View _getView();

	public abstract Simulation _getSimulation();

	public Simulation getSimulation() {
		return _getSimulation();
	}

	public void _initialize() {
		getSimulation().initialize();
	}

	public void _reset() {
		getSimulation().reset();
	}

	public void _play() {
		getSimulation().play();
	}

	public void _pause() {
		getSimulation().pause();
	}

	public boolean _isPaused() {
		return getSimulation().isPaused();
	}

	public boolean _isApplet() {
		return __theApplet!=null;
	}

	public LauncherApplet _getApplet() {
		return __theApplet;
	}
}
