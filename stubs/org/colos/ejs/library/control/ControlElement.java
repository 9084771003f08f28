/*
 * Stand-in for the simulation library: an element of a view. A property value is a constant of
 * the property's type, or else it binds the property: a variable name, %name%, or %_model.method()%,
 * which is evaluated on each update. Action properties name a method to call.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ControlElement {

	private static final Set<String> NUMBERS = Set.of("x","y","sizeX","sizeY","scalex","lineWidth","minimumX","maximumX","minimumY","maximumY","minimum","maximum","min","max","points","inputX","inputY","yMarginPercentage","columns");
	private static final Set<String> BOOLEANS = Set.of("visible","enabled","editable","selected","exit","waitForReset","autoscaleX","autoscaleY","square","measured","pixelSize","norepeat","javaSyntax");
	private static final Set<String> ACTIONS = Set.of("action","actionon","actionoff","dragaction","releaseaction","_ejs_secondaction_");
	private static final Pattern GREEK = Pattern.compile("\\$\\\\(\\w+)\\$");

	protected EjsControl myGroup = null;
	protected String myName = null;
	private final Map<String,String> mBindings = new LinkedHashMap<String,String>();
	private final Map<String,String> mActions = new HashMap<String,String>();

	/**
	 * The Swing component or the drawable element that this element shows.
	 */
	public abstract Object getObject();

	/**
	 * Applies a value to a property: a constant (a String) or the value of its binding.
	 */
	protected abstract void setValue(String property, Object value);

	public ControlElement setProperty(String property, String value) {
		String key = property.toLowerCase();
		if (ACTIONS.contains(key)) mActions.put(key,value);
		else if ("parent".equals(property)) myGroup.getElement(value).addChild(this);
		else if (isBinding(property,value)) {
			String binding = value.startsWith("%") ? value.substring(1,value.length()-1) : value;
			mBindings.put(property,binding);
			Object bound = myGroup.valueOf(binding);
			if (bound!=null) setValue(property,bound);
		} else {
			mBindings.remove(property);
			setValue(property,toDisplay(value));
		}
		return this;
	}

	/**
	 * Whether the value binds the property rather than being a constant of its type.
	 */
	protected boolean isBinding(String property, String value) {
		if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) return true;
		if ("variable".equals(property)) return true;
		if (BOOLEANS.contains(property)) return !"true".equals(value) && !"false".equals(value);
		if (!NUMBERS.contains(property)) return false;
		try {
			Double.parseDouble(value);
			return false;
		} catch (NumberFormatException exc) {
			return true;
		}
	}

	protected String getBinding(String property) {
		return mBindings.get(property);
	}

	/**
	 * Takes in a child element; only windows, panels and drawing panels hold children.
	 */
	protected void addChild(ControlElement child) {
		throw new UnsupportedOperationException(myName+" holds no elements");
	}

	/**
	 * Every bound property takes the present value of its binding.
	 */
	protected void update() {
		for (Map.Entry<String,String> binding : mBindings.entrySet()) {
			Object value = myGroup.valueOf(binding.getValue());
			if (value!=null) setValue(binding.getKey(),value);
		}
	}

	/**
	 * Called when a run starts; an element that gathers points drops them here.
	 */
	protected void initialize() {
		// Most elements keep nothing from one run to the next.
	}

	/**
	 * The user changed a property: the variable it is bound to takes the new value.
	 */
	protected void variableChanged(String property, Object value) {
		String binding = mBindings.get(property);
		if (binding!=null && binding.indexOf('(')<0) myGroup.variableChanged(binding,value);
	}

	/**
	 * Runs the action under this key, if there is one, then the second action.
	 */
	protected void invokeActions(String key) {
		myGroup.invokeAction(mActions.get(key));
		myGroup.invokeAction(mActions.get("_ejs_secondaction_"));
	}

	/**
	 * Shows $\pi$ and the other Greek letters by name as the letters, and ^{2} as a superscript.
	 */
	protected static String toDisplay(String text) {
		Matcher matcher = GREEK.matcher(text.replace("^{2}","\u00b2"));
		return matcher.replaceAll(match -> {
			try {
				return Matcher.quoteReplacement(Character.toString(Character.codePointOf("GREEK SMALL LETTER "+match.group(1).toUpperCase())));
			} catch (IllegalArgumentException exc) {
				return Matcher.quoteReplacement(match.group());
			}
		});
	}

	protected static double toDouble(Object value) {
		return (value instanceof Number) ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return Boolean.TRUE.equals(value) || "true".equals(value);
	}

	protected static int[] toInts(Object value) {
		String[] parts = value.toString().split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i<parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	/**
	 * A colour by name, such as "LIGHTGRAY" or "green", or as "r,g,b" or "r,g,b,a"; null if unknown.
	 */
	protected static Color toColor(Object value) {
		String text = value.toString();
		if (text.indexOf(',')>=0) {
			int[] rgba = toInts(text);
			return new Color(rgba[0],rgba[1],rgba[2],(rgba.length>3) ? rgba[3] : 255);
		}
		for (Field field : Color.class.getFields()) {
			if (field.getType()==Color.class && field.getName().replace("_","").equalsIgnoreCase(text.replace("_",""))) {
				try {
					return (Color) field.get(null);
				} catch (IllegalAccessException exc) {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * A font given as "Name,STYLE,size", such as "Monospaced,PLAIN,16".
	 */
	protected static Font toFont(Object value) {
		if (value instanceof Font) return (Font) value;
		String[] parts = value.toString().split(",");
		int style = (parts[1].contains("BOLD") ? Font.BOLD : 0)|(parts[1].contains("ITALIC") ? Font.ITALIC : 0);
		return new Font(parts[0],style,Integer.parseInt(parts[2].trim()));
	}
}
