/*
 * Stand-in for the simulation library: the Dormand-Prince 8(5,3) engine, handed on to commons-math3
 * like Dopri5.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;

public class Dopri853 extends Dopri5 {

	public Dopri853() {
		super(new DormandPrince853Integrator(0,Double.MAX_VALUE,1.0e-6,1.0e-6));
	}
}
