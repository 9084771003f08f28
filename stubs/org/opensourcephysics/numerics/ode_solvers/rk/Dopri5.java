/*
 * Stand-in for the simulation library: the Dormand-Prince 5(4) engine. It hands each step on to the
 * adaptive integrator of commons-math3, which takes it in as many steps as the tolerances need.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.AdaptiveStepsizeIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Dopri5 implements SolverEngine {

	private final AdaptiveStepsizeIntegrator mIntegrator;

	public Dopri5() {
		this(new DormandPrince54Integrator(0,Double.MAX_VALUE,1.0e-6,1.0e-6));
	}

	protected Dopri5(AdaptiveStepsizeIntegrator integrator) {
		mIntegrator = integrator;
	}

	public void setTolerances(double absolute, double relative) {
		mIntegrator.setStepSizeControl(0,Double.MAX_VALUE,absolute,relative);
	}

	/**
	 * The state array, time in its last slot included, is integrated in place over dt.
	 */
	public double step(final EjsS_ODE ode, double dt) {
		final double[] state = ode.getState();
		mIntegrator.setInitialStepSize(Math.abs(dt));
		mIntegrator.integrate(new FirstOrderDifferentialEquations() {
			public int getDimension() {
				return state.length;
			}

			public void computeDerivatives(double t, double[] y, double[] yDot) {
				ode.getRate(y,yDot);
			}
		},0,state,dt,state);
		return dt;
	}
}
