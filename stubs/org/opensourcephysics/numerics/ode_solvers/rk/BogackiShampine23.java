/*
 * Stand-in for the simulation library: the Bogacki-Shampine 3(2) pair, which advances with its
 * third-order solution.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class BogackiShampine23 extends AdaptiveRungeKutta {

	public BogackiShampine23() {
		super(new double[][] { {}, { 1.0/2 }, { 0, 3.0/4 }, { 2.0/9, 1.0/3, 4.0/9 } },
			new double[] { 2.0/9, 1.0/3, 4.0/9, 0 },
			new double[] { 7.0/24, 1.0/4, 1.0/3, 1.0/8 },2);
	}
}
