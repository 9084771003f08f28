/*
 * Stand-in for the simulation library: the ODE as a model's own ODE class offers it to the solvers.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {

	/**
	 * The state array that the solvers advance in place. Its last slot is the independent variable.
	 */
	public double[] getState();

	/**
	 * Fills the rate of change of each slot of the given state.
	 */
	public void getRate(double[] state, double[] rate);

	public void initializeSolver();

	public InterpolatorEventSolver getEventSolver();

	public void setSolverClass(Class<?> solverClass);

	public String setSolverClass(String solverName);
}
