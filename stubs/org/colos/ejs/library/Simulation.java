/*
 * Stand-in for the simulation library: runs a model and its view. A javax.swing.Timer on the
 * event thread plays the frames, so model and Swing share one thread.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {

	private static final Map<String,String> EJS_STRINGS = Map.of(
			"ODEError.Continue","The ODE solver reported an error. Yes: ignore further errors, No: go on, Cancel: pause.",
			"Error","Error");

	public VideoUtilClass videoUtil = null;
	public MoodleConnection moodle = null;
	private Model mModel = null;
	private View mView = null;
	private boolean mAutoplay = false;
	private boolean mEnded = false;
	private int mStepsPerDisplay = 1;
	private LocaleItem mLocaleItem = LocaleItem.getLocaleItem("default");
	private final Timer mTimer = new Timer(100,e -> step());

	public static void setPathToLibrary(String path) {
		// The library's own files are not read by this stand-in.
	}

	/**
	 * The library's own texts, by key.
	 */
	public static String getEjsString(String key) {
		return EJS_STRINGS.getOrDefault(key,key);
	}

	public void setUnderEjs(boolean underEjs) {
		// No job behaves otherwise under the authoring tool.
	}

	public void setCodebase(URL codebase) {
		// Resources are read from the class path only.
	}

	/**
	 * A model run inside a LauncherApplet gets its Moodle connection here.
	 */
	public void setModel(Model model) {
		mModel = model;
		if (model._isApplet()) initMoodle();
	}

	public Model getModel() {
		return mModel;
	}

	public void setView(View view) {
		mView = view;
	}

	public void setFPS(int fps) {
		mTimer.setDelay(1000/fps);
		mTimer.setInitialDelay(1000/fps);
	}

	public void setStepsPerDisplay(int steps) {
		mStepsPerDisplay = steps;
	}

	/**
	 * With autoplay on, a reset starts playing.
	 */
	public void setAutoplay(boolean autoplay) {
		mAutoplay = autoplay;
	}

	public void processArguments(String[] args) {
		// No argument is meant for the simulation itself; the model reads its own.
	}

	public void recreateDescriptionPanel() {
		// No description pages are shown by this stand-in.
	}

	public abstract List<String> getWindowsList();

	public abstract String getMainWindow();

	/**
	 * Sets the texts of the view for the current locale.
	 */
	protected void setViewLocale() {
		// The library adds no texts of its own to the view.
	}

	public void setLocaleItem(LocaleItem item, boolean updateView) {
		if (item!=null) mLocaleItem = item;
		setViewLocale();
	}

	public LocaleItem getLocaleItem() {
		return mLocaleItem;
	}

	public LauncherApplet initMoodle() {
		return mModel._getApplet();
	}

	public void setEnded() {
		pause();
		mEnded = true;
	}

	public void play() {
		if (!mEnded) mTimer.start();
	}

	public void pause() {
		mTimer.stop();
	}

	public boolean isPlaying() {
		return mTimer.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	/**
	 * Back to the start: the model's reset page, the view's reset, then a new initialization.
	 */
	public void reset() {
		pause();
		mModel._resetModel();
		mView.reset();
		initialize();
		if (mAutoplay) play();
	}

	public void initialize() {
		mModel._initializeModel();
		mModel._updateModel();
		mView.initialize();
		mView.update();
	}

	/**
	 * The elements' second action: the model's constraints, then the view follows.
	 */
	public void updateAfterModelAction() {
		mModel._updateModel();
		mView.update();
	}

	/**
	 * One frame of the run.
	 */
	private void step() {
		for (int i = 0; i<mStepsPerDisplay; i++) mModel._stepModel();
		mModel._updateModel();
		mView.update();
	}
}
