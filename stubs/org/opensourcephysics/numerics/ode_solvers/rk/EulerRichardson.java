/*
 * Stand-in for the simulation library: the Euler-Richardson (midpoint) engine.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class EulerRichardson implements SolverEngine {

	public double step(EjsS_ODE ode, double dt) {
		double[] state = ode.getState();
		int n = state.length;
		double[] rate = new double[n], middle = new double[n];
		ode.getRate(state,rate);
		for (int i = 0; i<n; i++) middle[i] = state[i]+0.5*dt*rate[i];
		ode.getRate(middle,rate);
		for (int i = 0; i<n; i++) state[i] += dt*rate[i];
		return dt;
	}
}
