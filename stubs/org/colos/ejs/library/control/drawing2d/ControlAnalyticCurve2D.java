/*
 * Stand-in for the simulation library: the curve (functionx, functiony) of a parameter that runs
 * from min to max, drawn through a number of points. The functions are in Java syntax: numbers,
 * the parameter and the view's variables, + - * /, parentheses and the functions of Math.
 */
package org.colos.ejs.library.control.drawing2d;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlAnalyticCurve2D extends ControlElement2D {

	private interface Term {
		double value();
	}

	private int mPoints = 20;
	private double mMin = 0, mMax = 1, mParameterValue = 0;
	private String mParameter = "t";
	private Term mTermX = () -> 0, mTermY = () -> 0;

	public ControlAnalyticCurve2D() {
		super(new ElementPolygon());
	}

	/**
	 * The variable property names the curve's parameter; it binds nothing.
	 */
	@Override
	protected boolean isBinding(String property, String value) {
		return !"variable".equals(property) && super.isBinding(property,value);
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "points": mPoints = (int) toDouble(value); break;
			case "min": mMin = toDouble(value); break;
			case "max": mMax = toDouble(value); break;
			case "variable": mParameter = value.toString(); break;
			case "functionx": mTermX = new Parser(value.toString()).parse(); break;
			case "functiony": mTermY = new Parser(value.toString()).parse(); break;
			default: super.setValue(property,value);
		}
	}

	@Override
	protected void update() {
		super.update();
		List<double[]> points = new ArrayList<double[]>();
		for (int i = 0; i<mPoints; i++) {
			mParameterValue = mMin+(mMax-mMin)*i/Math.max(1,mPoints-1);
			points.add(new double[] { mTermX.value(), mTermY.value() });
		}
		((ElementPolygon) myElement).setData(points);
	}

	/**
	 * Reads a function by recursive descent into terms that are evaluated on each update.
	 */
	private class Parser {
		private final String mText;
		private int mPosition = 0;

		Parser(String text) {
			mText = text.replace(" ","");
		}

		Term parse() {
			Term term = sum();
			if (mPosition<mText.length()) throw new IllegalArgumentException("Cannot read "+mText+" at "+mPosition);
			return term;
		}

		private boolean next(char c) {
			if (mPosition>=mText.length() || mText.charAt(mPosition)!=c) return false;
			mPosition++;
			return true;
		}

		private void expect(char c) {
			if (!next(c)) throw new IllegalArgumentException("Expected "+c+" in "+mText+" at "+mPosition);
		}

		private Term sum() {
			Term term = product();
			while (true) {
				Term left = term;
				if (next('+')) {
					Term right = product();
					term = () -> left.value()+right.value();
				} else if (next('-')) {
					Term right = product();
					term = () -> left.value()-right.value();
				} else return term;
			}
		}

		private Term product() {
			Term term = factor();
			while (true) {
				Term left = term;
				if (next('*')) {
					Term right = factor();
					term = () -> left.value()*right.value();
				} else if (next('/')) {
					Term right = factor();
					term = () -> left.value()/right.value();
				} else return term;
			}
		}

		private Term factor() {
			if (next('-')) {
				Term term = factor();
				return () -> -term.value();
			}
			if (next('(')) {
				Term term = sum();
				expect(')');
				return term;
			}
			int start = mPosition;
			if (start<mText.length() && (Character.isDigit(mText.charAt(start)) || mText.charAt(start)=='.')) {
				while (mPosition<mText.length() && (Character.isDigit(mText.charAt(mPosition)) || mText.charAt(mPosition)=='.')) mPosition++;
				double number = Double.parseDouble(mText.substring(start,mPosition));
				return () -> number;
			}
			while (mPosition<mText.length() && (Character.isJavaIdentifierPart(mText.charAt(mPosition)) || mText.charAt(mPosition)=='.')) mPosition++;
			String name = mText.substring(start,mPosition);
			if (name.isEmpty()) throw new IllegalArgumentException("Cannot read "+mText+" at "+mPosition);
			if (!next('(')) return () -> name.equals(mParameter) ? mParameterValue : myGroup.getDouble(name);
			return function(name.substring(name.lastIndexOf('.')+1));
		}

		/**
		 * A function of Math, such as Math.sin(t), whose arguments follow.
		 */
		private Term function(String name) {
			List<Term> arguments = new ArrayList<Term>();
			if (!next(')')) {
				do arguments.add(sum()); while (next(','));
				expect(')');
			}
			Class<?>[] types = new Class<?>[arguments.size()];
			Arrays.fill(types,double.class);
			try {
				Method method = Math.class.getMethod(name,types);
				return () -> {
					Object[] values = new Object[arguments.size()];
					for (int i = 0; i<values.length; i++) values[i] = arguments.get(i).value();
					try {
						return ((Number) method.invoke(null,values)).doubleValue();
					} catch (ReflectiveOperationException exc) {
						return Double.NaN;
					}
				};
			} catch (NoSuchMethodException exc) {
				throw new IllegalArgumentException("No function Math."+name+" of "+types.length+" numbers in "+mText);
			}
		}
	}
}
