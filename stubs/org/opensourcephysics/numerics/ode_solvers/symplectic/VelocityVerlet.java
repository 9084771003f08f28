/*
 * Stand-in for the simulation library: the Velocity Verlet engine. The state holds the positions,
 * then as many velocities, then the independent variable.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet implements SolverEngine {

	public double step(EjsS_ODE ode, double dt) {
		double[] state = ode.getState();
		int n = (state.length-1)/2;
		double[] rate = new double[state.length], velocity = new double[n], acceleration = new double[n];
		ode.getRate(state,rate);
		for (int i = 0; i<n; i++) {
			velocity[i] = state[n+i];
			acceleration[i] = rate[n+i];
			state[i] += dt*velocity[i]+0.5*dt*dt*acceleration[i];
		}
		state[state.length-1] += dt;
		boolean independent = (ode instanceof VelocityVerletSavvy) && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
		// An acceleration that depends on the velocity is taken at a predicted new velocity
		if (!independent) for (int i = 0; i<n; i++) state[n+i] = velocity[i]+dt*acceleration[i];
		ode.getRate(state,rate);
		for (int i = 0; i<n; i++) state[n+i] = velocity[i]+0.5*dt*(acceleration[i]+rate[n+i]);
		return dt;
	}
}
