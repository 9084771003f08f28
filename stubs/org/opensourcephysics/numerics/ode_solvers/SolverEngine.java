/*
 * Stand-in for the simulation library: the one-step engine that an InterpolatorEventSolver drives.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {

	/**
	 * Advances the state array of the ODE in place by at most dt and returns the step it took.
	 */
	public double step(EjsS_ODE ode, double dt);

	/**
	 * The absolute and relative tolerances of an adaptive engine. Engines with fixed steps take none.
	 */
	public default void setTolerances(double absolute, double relative) {
	}
}
