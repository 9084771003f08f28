/*
 * Stand-in for the simulation library: the classic fourth-order Runge-Kutta engine.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class RK4 implements SolverEngine {

	public double step(EjsS_ODE ode, double dt) {
		double[] state = ode.getState();
		int n = state.length;
		double[] k1 = new double[n], k2 = new double[n], k3 = new double[n], k4 = new double[n], temp = new double[n];
		ode.getRate(state,k1);
		for (int i = 0; i<n; i++) temp[i] = state[i]+0.5*dt*k1[i];
		ode.getRate(temp,k2);
		for (int i = 0; i<n; i++) temp[i] = state[i]+0.5*dt*k2[i];
		ode.getRate(temp,k3);
		for (int i = 0; i<n; i++) temp[i] = state[i]+dt*k3[i];
		ode.getRate(temp,k4);
		for (int i = 0; i<n; i++) state[i] += dt*(k1[i]+2*k2[i]+2*k3[i]+k4[i])/6.0;
		return dt;
	}
}
