/*
 * Stand-in for the simulation library: the implicit three-stage Radau IIA engine of order 5, which
 * takes the step it is asked for.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Radau5 implements SolverEngine {

	private static final double ROOT6 = Math.sqrt(6);
	// The last row is also the weights of the solution
	private static final double[][] A = {
		{ (88-7*ROOT6)/360, (296-169*ROOT6)/1800, (-2+3*ROOT6)/225 },
		{ (296+169*ROOT6)/1800, (88+7*ROOT6)/360, (-2-3*ROOT6)/225 },
		{ (16-ROOT6)/36, (16+ROOT6)/36, 1.0/9 } };
	private static final int MAXIMUM_ITERATIONS = 50;
	private double mAbsoluteTolerance = 1.0e-6, mRelativeTolerance = 1.0e-6;

	public void setTolerances(double absolute, double relative) {
		mAbsoluteTolerance = absolute;
		mRelativeTolerance = relative;
	}

	/**
	 * The stage equations rate[s] = f(state + dt sum A[s][j] rate[j]) are solved by simple
	 * iteration from the rate at the state, until no stage moves the state by more than a hundredth
	 * of the tolerances.
	 */
	public double step(EjsS_ODE ode, double dt) {
		double[] state = ode.getState();
		int n = state.length;
		double[][] rates = new double[3][n];
		double[] temp = new double[n], rate = new double[n];
		ode.getRate(state,rate);
		for (int s = 0; s<3; s++) System.arraycopy(rate,0,rates[s],0,n);
		boolean converged = false;
		for (int iteration = 0; iteration<MAXIMUM_ITERATIONS && !converged; iteration++) {
			converged = true;
			for (int s = 0; s<3; s++) {
				for (int i = 0; i<n; i++) temp[i] = state[i]+dt*AdaptiveRungeKutta.sum(A[s],rates,i);
				ode.getRate(temp,rate);
				for (int i = 0; i<n; i++) {
					if (Math.abs(dt*(rate[i]-rates[s][i]))>0.01*(mAbsoluteTolerance+mRelativeTolerance*Math.abs(state[i]))) converged = false;
					rates[s][i] = rate[i];
				}
			}
		}
		for (int i = 0; i<n; i++) state[i] += dt*AdaptiveRungeKutta.sum(A[2],rates,i);
		return dt;
	}
}
