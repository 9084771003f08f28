/*
 * Stand-in for the simulation library: an ODE that tells the Velocity Verlet engine whether its
 * acceleration depends on the velocity.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {

	public boolean isAccelerationIndependentOfVelocity();
}
