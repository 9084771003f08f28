/*
 * Stand-in for the simulation library: an adaptive embedded Runge-Kutta engine driven by the Butcher
 * tableau of a pair. It advances with one solution of the pair, and the difference of the two
 * estimates the error. A step whose error is past the tolerances is taken again shorter.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public abstract class AdaptiveRungeKutta implements SolverEngine {

	private final double[][] mA;
	private final double[] mB;
	private final double[] mError;
	private final double mExponent;
	private double mAbsoluteTolerance = 1.0e-6, mRelativeTolerance = 1.0e-6;
	private double mNextStep = 0;

	/**
	 * The rows of a hold each stage's weights of the stages before it. b are the weights of the
	 * solution that advances and other those of the other solution; lowOrder is the lower order of
	 * the pair.
	 */
	protected AdaptiveRungeKutta(double[][] a, double[] b, double[] other, int lowOrder) {
		mA = a;
		mB = b;
		mError = new double[b.length];
		for (int s = 0; s<b.length; s++) mError[s] = b[s]-other[s];
		mExponent = 1.0/(lowOrder+1);
	}

	public void setTolerances(double absolute, double relative) {
		mAbsoluteTolerance = absolute;
		mRelativeTolerance = relative;
	}

	/**
	 * Tries dt, or the shorter step that the last error asked for, and returns the step taken.
	 */
	public double step(EjsS_ODE ode, double dt) {
		double[] state = ode.getState();
		int n = state.length;
		double[][] rates = new double[mB.length][n];
		double[] temp = new double[n];
		double h = dt;
		if (mNextStep>0 && mNextStep<Math.abs(dt)) h = Math.signum(dt)*mNextStep;
		while (true) {
			for (int s = 0; s<mB.length; s++) {
				for (int i = 0; i<n; i++) temp[i] = state[i]+h*sum(mA[s],rates,i);
				ode.getRate(temp,rates[s]);
			}
			// The largest error in units of its tolerance
			double ratio = 0;
			for (int i = 0; i<n; i++) {
				ratio = Math.max(ratio,Math.abs(h*sum(mError,rates,i))/(mAbsoluteTolerance+mRelativeTolerance*Math.abs(state[i])));
			}
			// The step grows or shrinks with the error, at most five times or to a fifth
			double factor = Math.min(5,Math.max(0.2,0.9*Math.pow(ratio,-mExponent)));
			if (ratio<=1) {
				for (int i = 0; i<n; i++) state[i] += h*sum(mB,rates,i);
				mNextStep = Math.abs(h)*factor;
				return h;
			}
			h *= factor;
		}
	}

	/**
	 * The weighted sum of the stages' rates of slot i.
	 */
	static double sum(double[] weights, double[][] rates, int i) {
		double sum = 0;
		for (int s = 0; s<weights.length; s++) sum += weights[s]*rates[s][i];
		return sum;
	}
}
