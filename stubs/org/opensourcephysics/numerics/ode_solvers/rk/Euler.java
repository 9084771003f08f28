/*
 * Stand-in for the simulation library: the first-order Euler engine.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Euler implements SolverEngine {

	public double step(EjsS_ODE ode, double dt) {
		double[] state = ode.getState();
		double[] rate = new double[state.length];
		ode.getRate(state,rate);
		for (int i = 0; i<state.length; i++) state[i] += dt*rate[i];
		return dt;
	}
}
