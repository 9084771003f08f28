/*
 * Stand-in for the simulation library: a view built of named elements. It keeps a table of the
 * view's variables, binds the elements' properties to them and to methods of its targets, runs the
 * elements' actions, and hands each change the user makes to a listened variable to read.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {

	private static int sDefaultScreen = 0;

	private final Simulation mSimulation;
	private final String mViewName;
	private final Map<String,Object> mTargets = new HashMap<String,Object>();
	private final Map<String,ControlElement> mElements = new LinkedHashMap<String,ControlElement>();
	private final Map<String,Object> mValues = new HashMap<String,Object>();
	private final Set<String> mListened = new HashSet<String>();
	private final Map<String,Method> mMethods = new HashMap<String,Method>();
	private boolean mUpdateSimulation = true;

	/**
	 * The window named viewName is hosted by the caller (given the frame), so it never shows
	 * itself.
	 */
	public EjsControl(Simulation simulation, String viewName, Frame frame) {
		mSimulation = simulation;
		mViewName = viewName;
	}

	/**
	 * The screen on which the windows are placed.
	 */
	public static void setDefaultScreen(int screen) {
		sDefaultScreen = screen;
	}

	public static int getDefaultScreen() {
		return sDefaultScreen;
	}

	/**
	 * Copies one variable from the table into the model.
	 */
	public abstract void read(String variable);

	/**
	 * Copies the model's variables into the table.
	 */
	public abstract void propagateValues();

	/**
	 * Keeps propagateValues from overwriting a variable until it is read again.
	 */
	public abstract void blockVariable(String variable);

	public Simulation getSimulation() {
		return mSimulation;
	}

	public boolean isHosted(String windowName) {
		return windowName.equals(mViewName);
	}

	public void addTarget(String name, Object target) {
		mTargets.put(name,target);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.myGroup = this;
		element.myName = name;
		mElements.put(name,element);
		return element;
	}

	public ControlElement getElement(String name) {
		return mElements.get(name);
	}

	public ControlElement getConfigurableElement(String name) {
		return getElement(name);
	}

	public Component getComponent(String name) {
		Object object = getElement(name).getObject();
		if (object instanceof RootPaneContainer) return ((RootPaneContainer) object).getContentPane();
		return (Component) object;
	}

	/**
	 * A change the user makes to this variable is read into the model.
	 */
	public void addListener(String variable) {
		mListened.add(variable);
	}

	public void setValue(String variable, Object value) {
		mValues.put(variable,value);
	}

	public double getDouble(String variable) {
		Object value = mValues.get(variable);
		return (value instanceof Number) ? ((Number) value).doubleValue() : 0.0;
	}

	public boolean getBoolean(String variable) {
		return Boolean.TRUE.equals(mValues.get(variable));
	}

	public String getString(String variable) {
		Object value = mValues.get(variable);
		return (value==null) ? "" : value.toString();
	}

	/**
	 * A control changed a variable: the table takes the value, and the model reads it when the
	 * variable is listened to.
	 */
	void variableChanged(String variable, Object value) {
		mValues.put(variable,value);
		if (mListened.contains(variable)) read(variable);
	}

	/**
	 * The value of a binding: a variable of the table, or the result of a call such as
	 * "_model.method()". Null when there is none yet.
	 */
	Object valueOf(String binding) {
		return (binding.indexOf('(')>=0) ? call(binding) : mValues.get(binding);
	}

	void invokeAction(String action) {
		if (action!=null && mUpdateSimulation) call(action);
	}

	/**
	 * Calls a method with no arguments: "target.method()" on a target, "method()" on the
	 * simulation.
	 */
	private Object call(String expression) {
		String text = expression.trim();
		int parenthesis = text.indexOf('('), dot = text.lastIndexOf('.',parenthesis);
		Object target = (dot<0) ? mSimulation : mTargets.get(text.substring(0,dot));
		try {
			Method method = mMethods.get(text);
			if (method==null) {
				method = target.getClass().getMethod(text.substring(dot+1,parenthesis));
				method.setAccessible(true);
				mMethods.put(text,method);
			}
			return method.invoke(target);
		} catch (InvocationTargetException exc) {
			exc.getCause().printStackTrace();
		} catch (ReflectiveOperationException|NullPointerException exc) {
			System.err.println("Cannot call "+text+": "+exc);
		}
		return null;
	}

	/**
	 * Starts a new run: the elements drop what they gathered (trails clear).
	 */
	public void initialize() {
		for (ControlElement element : mElements.values()) element.initialize();
	}

	/**
	 * Copies the model's values into the table, then every element follows its bindings.
	 */
	public void update() {
		propagateValues();
		for (ControlElement element : mElements.values()) element.update();
	}

	public void reset() {
		initialize();
	}

	/**
	 * While off, the user's changes run no actions.
	 */
	public void setUpdateSimulation(boolean update) {
		mUpdateSimulation = update;
	}

	public void setUserCodebase(URL codebase) {
		// Resources are read from the class path only.
	}

	public void addElementsMenuEntries() {
		// The windows of this stand-in carry no menus.
	}
}
