/*
 * Stand-in for the simulation library: drives a SolverEngine over one step of the simulation in
 * internal steps. An adaptive engine may take a shorter internal step than it is asked for; it
 * handles no events.
 */
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {

	public enum ERROR { NO_ERROR, TOO_MANY_STEPS_ERROR }

	private final SolverEngine mEngine;
	private final EjsS_ODE mODE;
	private double mStepSize = 0.1;
	private double mInternalStepSize = 0.1;
	private int mMaximumInternalSteps = 10000;
	private ERROR mErrorCode = ERROR.NO_ERROR;

	public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
		mEngine = engine;
		mODE = ode;
	}

	/**
	 * Sets both the step and the internal step, and restarts from the ODE's current state.
	 */
	public void initialize(double stepSize) {
		mStepSize = stepSize;
		mInternalStepSize = stepSize;
		reinitialize();
	}

	public void setStepSize(double stepSize) {
		mStepSize = stepSize;
	}

	public void setInternalStepSize(double stepSize) {
		mInternalStepSize = stepSize;
	}

	public void setMaximumInternalSteps(int steps) {
		mMaximumInternalSteps = steps;
	}

	public void setBestInterpolation(boolean best) {
		// Every step here ends where an internal step ends, so nothing is interpolated.
	}

	public void setEstimateFirstStep(boolean estimate) {
		// None is estimated: an adaptive engine tries the internal step it is asked for, or the
		// shorter one that its last error asked for.
	}

	public void setEnableExceptions(boolean enable) {
		// Errors are always reported through getErrorCode here.
	}

	public void setTolerances(double absolute, double relative) {
		mEngine.setTolerances(absolute,relative);
	}

	public void removeAllEvents() {
		// This stand-in holds no events.
	}

	/**
	 * Restarts from the ODE's current state: an error reported before is cleared.
	 */
	public void reinitialize() {
		mErrorCode = ERROR.NO_ERROR;
	}

	public void userReinitialize() {
		reinitialize();
	}

	/**
	 * Advances the ODE by the step size and returns the step taken.
	 */
	public double step() {
		return advance(mStepSize);
	}

	/**
	 * Advances the ODE by one internal step, the most the solver takes at once.
	 */
	public double maxStep() {
		return advance(mInternalStepSize);
	}

	/**
	 * Internal steps until the target is reached, the last one shortened, and each as long as the
	 * engine takes it. More internal steps than the maximum stop the advance and report an error.
	 */
	private double advance(double target) {
		double done = 0;
		int steps = 0;
		while (Math.abs(target-done)>1.0e-9*Math.abs(target)) {
			if (steps>=mMaximumInternalSteps) {
				mErrorCode = ERROR.TOO_MANY_STEPS_ERROR;
				break;
			}
			double dt = target-done;
			if (Math.abs(dt)>mInternalStepSize) dt = Math.signum(dt)*mInternalStepSize;
			done += mEngine.step(mODE,dt);
			steps++;
		}
		return done;
	}

	public ERROR getErrorCode() {
		return mErrorCode;
	}

	public String getErrorMessage() {
		if (mErrorCode==ERROR.TOO_MANY_STEPS_ERROR) return "More than "+mMaximumInternalSteps+" internal steps were needed for a step of "+mStepSize;
		return "No error";
	}

	public double getIndependentVariableValue() {
		double[] state = mODE.getState();
		return state[state.length-1];
	}

	public double getInternalStepSize() {
		return mInternalStepSize;
	}
}
