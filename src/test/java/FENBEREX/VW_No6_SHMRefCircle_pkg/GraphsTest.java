/*
 * Checks the graphs window: it opens with Display Graphs, its three trails record the run point by
 * point, and the position plot scales its axes to the data. It also checks that the equations
 * panel shows the run's numbers, that at least one graph stays checked, and that closing the
 * window unchecks the option. The run plays for just over a second and is then paused, so the
 * trails and the model fields can be compared on the event thread with no frame moving in between.
 */
package FENBEREX.VW_No6_SHMRefCircle_pkg;

import static FENBEREX.VW_No6_SHMRefCircle_pkg.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.ElementTrail;

class GraphsTest {

	@AfterEach
	void close() {
		closeAll();
	}

	@Test
	void displayGraphsPlotsTheRunAndShowsTheEquations() {
		VW_No6_SHMRefCircle model = newModel();
		VW_No6_SHMRefCircleView view = model._view;
		onEdt(() -> view.GraphsCheckBox.doClick());
		Frame graphs = showingFrame("SHM and Reference Circle - Graphs");
		// The graphs window opens at fixed bounds.
		assertEquals(new Rectangle(16,13,586,682),graphs.getBounds());
		onEdt(() -> {
			// The velocity and acceleration graphs are turned on before play, so all three trails
			// fill from the same start.
			view.VelocityGraphCheckBox.doClick();
			view.AccelerationGraphCheckBox.doClick();
			view.playPauseButton.doClick();
		});
		waitFor("a second of the run",() -> model.t>1.0);
		onEdt(() -> view.playPauseButton.doClick());
		onEdt(() -> {
			// A point a frame from the start of the run, none repeated
			List<double[]> points = ((ElementTrail) view.PositionTrail).getPoints();
			// There is one point per frame plus the start point; for example t = 1.05 is 21 frames
			// of 0.05 s, which gives 22 points.
			assertEquals(Math.round(model.t/0.05)+1,points.size());
			assertArrayEquals(new double[] { model.t, model.x },points.get(points.size()-1));
			List<double[]> velocity = ((ElementTrail) view.VelocityTrail).getPoints();
			assertArrayEquals(new double[] { model.t, model.vx },velocity.get(velocity.size()-1));
			List<double[]> acceleration = ((ElementTrail) view.AccelerationTrail).getPoints();
			// The acceleration point is worked out from the last x as -k/m x.
			assertArrayEquals(new double[] { model.t, -model.k/model.m*model.x },acceleration.get(acceleration.size()-1));
		});
		// The axes span the data, y with a 20% margin; the zero line is not measured
		paint(view.PositionPlottingPanel);
		onEdt(() -> {
			List<double[]> points = ((ElementTrail) view.PositionTrail).getPoints();
			double low = points.stream().mapToDouble(point -> point[1]).min().getAsDouble();
			double high = points.stream().mapToDouble(point -> point[1]).max().getAsDouble();
			assertEquals(0,view.PositionPlottingPanel.getXMin());
			assertEquals(model.t,view.PositionPlottingPanel.getXMax(),1e-12);
			// Each side gets 0.1 of the range; for example x from -2.9 to 2.9 spans 5.8, so the
			// axis runs from -3.48 to 3.48.
			assertEquals(low-0.1*(high-low),view.PositionPlottingPanel.getYMin(),1e-12);
			assertEquals(high+0.1*(high-low),view.PositionPlottingPanel.getYMax(),1e-12);
		});
		onEdt(() -> view.showEquationsCheckBox.doClick());
		onEdt(() -> {
			assertTrue(view.PositionEquationPanel.isVisible() && view.VelocityEquationPanel.isVisible() && view.AccelerationEquationPanel.isVisible());
			assertEquals("2\u03c0 * 0.1299 t",view.PositionTimeTermField.getText());
			// The phase is shown as a multiple of pi with up to two decimals.
			assertEquals(new DecimalFormat("##.## * \u03c0").format(model.phi/Math.PI),view.PositionPhaseConstantField.getText());
			// The velocity amplitude is A omega, and the acceleration amplitude is A omega
			// squared.
			assertEquals(new DecimalFormat("###.## m/s").format(model.A*model.omega),view.VelocityAmplitudeField.getText());
			assertEquals(new DecimalFormat("###.## m/s^2").format(model.A*model.omega*model.omega),view.AccelerationAmplitudeField.getText());
		});
		// At least one graph stays
		onEdt(() -> {
			view.VelocityGraphCheckBox.doClick();
			view.AccelerationGraphCheckBox.doClick();
			// Position is the last graph still checked, so unchecking it is refused and its panel
			// stays.
			view.PositionGraphCheckBox.doClick();
			assertTrue(view.PositionGraphCheckBox.isSelected() && view.PositionContainerPanel.isVisible());
			assertFalse(view.VelocityContainerPanel.isVisible() || view.AccelerationContainerPanel.isVisible());
		});
		// Closing the window unchecks Display Graphs
		onEdt(() -> graphs.dispatchEvent(new WindowEvent(graphs,WindowEvent.WINDOW_CLOSING)));
		// Closing the window clears the checkbox and model.showGraphs together.
		onEdt(() -> assertFalse(graphs.isShowing() || view.GraphsCheckBox.isSelected() || model.showGraphs));
	}
}
