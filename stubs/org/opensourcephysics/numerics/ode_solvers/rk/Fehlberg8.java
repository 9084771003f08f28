/*
 * Stand-in for the simulation library: Fehlberg's 13-stage 7(8) pair, advancing with its
 * eighth-order solution.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg8 extends AdaptiveRungeKutta {

	public Fehlberg8() {
		super(Fehlberg78.A,Fehlberg78.B8,Fehlberg78.B7,7);
	}
}
