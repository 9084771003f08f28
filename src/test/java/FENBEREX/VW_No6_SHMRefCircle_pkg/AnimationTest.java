/*
 * Checks the running model end to end: the window that main opens, playing and pausing, reset, the
 * model's public page and solver calls, and the dialog that a failing solver raises. Each test
 * builds a model with newModel, drives its Swing controls through onEdt and reads model fields on
 * the event thread. The simulation's timer also runs each frame on that thread, so a read never
 * falls between the steps of one frame. waitFor polls until the run has got far enough. After each
 * test, closeAll ends every tracked model and disposes all frames, so no timer or window carries
 * over into the next test.
 */
package FENBEREX.VW_No6_SHMRefCircle_pkg;

import static FENBEREX.VW_No6_SHMRefCircle_pkg.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

class AnimationTest {

	/**
	 * An engine that never gets on, so the event solver runs out of internal steps.
	 */
	public static class StalledEngine implements SolverEngine {
		/**
		 * Returning 0 gains no time per call, so the event solver's loop runs out of internal
		 * steps and reports TOO_MANY_STEPS_ERROR, which the dialog test waits for.
		 */
		public double step(EjsS_ODE ode, double dt) {
			return 0;
		}
	}

	@AfterEach
	void close() {
		// Ends the tracked models' runs and disposes every frame, including the one main opened,
		// so the next test starts with no window showing.
		closeAll();
	}

	@Test
	void mainOpensTheAnimationWindowWithTheModelResetAndInitialized() {
		// main does the same setup as a launch from the command line, and its frame is then found
		// by title among the showing frames.
		VW_No6_SHMRefCircle.main(new String[0]);
		Frame frame = showingFrame("SHM and Reference Circle - Animation Frame");
		assertNotNull(frame);
		assertEquals(new Rectangle(596,36,683,768),frame.getBounds());
		// Only the animation window shows at the start; the graphs window must not.
		assertNull(showingFrame("SHM and Reference Circle - Graphs"));
		// The fields come in the depth-first order of the layout, so the order of this list is
		// part of the check and moving a field in the layout changes it.
		List<String> fields = onEdt(() -> find(frame,JTextField.class).stream().map(JTextField::getText).collect(Collectors.toList()));
		assertEquals(List.of("2.9 m","0.99 \u03c0 rad","t = 0 s","-2.90112","-0.04396","1 N/m","1.5 kg"),fields);
		List<String> buttons = onEdt(() -> find(frame,JButton.class).stream().map(JButton::getText).collect(Collectors.toList()));
		assertEquals(List.of("reset","play"),buttons);
		// The blue mass is drawn on the axis at x(0)
		DrawingPanel2D panel = find(frame,DrawingPanel2D.class).get(0);
		// Painting into an image makes the panel work out its scale, so xToPix and yToPix are only
		// valid after this call; the pixel under x(0) on the line y = -6.5 must be pure blue.
		BufferedImage image = paint(panel);
		assertEquals(Color.BLUE.getRGB(),image.getRGB((int) Math.round(panel.xToPix(-2.90112)),(int) Math.round(panel.yToPix(-6.5))));
		// A second, fresh model is checked too, so the start values do not depend on the program
		// having been launched through main.
		assertStartValues(newModel());
	}

	/**
	 * A and phi come from the one initialization with k = 1 and m = 2, before the constraints set m = 1.5.
	 */
	private static void assertStartValues(VW_No6_SHMRefCircle model) {
		// The tolerance of 1e-5 matches the five decimals of the expected values.
		onEdt(() -> assertArrayEquals(new double[] { 2.90179, 3.12016, 1, 1.5 },new double[] { model.A, model.phi, model.k, model.m },1e-5));
	}

	@Test
	void playStepsTheOscillatorOnItsCurveAndPauseStopsIt() throws Exception {
		VW_No6_SHMRefCircle model = newModel();
		AbstractButton button = model._view.playPauseButton;
		// doClick fires the same action as a user's click, and the label turns to pause once the
		// timer runs.
		onEdt(() -> button.doClick());
		assertEquals("pause",onEdt(() -> button.getText()));
		// At 0.05 s a step, t > 1.0 needs at least 21 steps, for example t = 1.05.
		waitFor("a second of the run",() -> model.t>1.0);
		onEdt(() -> button.doClick());
		// t is read after the pause, so no later frame can change it before the checks below.
		double t = onEdt(() -> model.t);
		onEdt(() -> {
			assertTrue(model._isPaused());
			assertEquals("play",button.getText());
			// Whole steps of 0.05 s that keep the mass on x = A cos(omega t + phi), under the reference dot
			assertEquals(Math.round(t/0.05)*0.05,t,1e-9);
			assertEquals(model.A*Math.cos(model.omega*t+model.phi),model.x,1e-6);
			assertEquals(model.xdot,model.x,1e-6);
			assertEquals(-model.A*model.omega*Math.sin(model.omega*t+model.phi),model.vx,1e-6);
			// The time field shows up to three decimals without trailing zeros; for example t =
			// 1.05 gives "t = 1.05 s".
			assertEquals(String.format("t = %s s",new java.text.DecimalFormat("##.###").format(t)),model._view.TimeField.getText());
		});
		// A stopped timer fires no frame, so after 300 ms t still has the value read at the pause.
		Thread.sleep(300);
		assertEquals(t,onEdt(() -> model.t));
	}

	@Test
	void resetReturnsModelViewAndGraphsToTheStartPaused() {
		VW_No6_SHMRefCircle model = newModel();
		onEdt(() -> model._view.playPauseButton.doClick());
		waitFor("the run",() -> model.t>0.5);
		// Reset pauses the run itself, then runs the reset page, the view's reset and a fresh
		// initialization, so no pause click is needed first.
		onEdt(() -> model._view.resetButton.doClick());
		onEdt(() -> {
			assertTrue(model._isPaused());
			assertEquals("play",model._view.playPauseButton.getText());
			assertEquals(0,model.t);
			assertEquals(-2.90112,model.x);
			assertEquals(-0.04396,model.vx);
			assertStartValues(model);
			assertEquals("t = 0 s",model._view.TimeField.getText());
			// The position trail is cut back to the single point of the start state.
			assertEquals(1,((org.opensourcephysics.drawing2d.ElementTrail) model._view.PositionTrail).getPoints().size());
		});
	}

	@Test
	void thePagesAndSolversAnswerTheModelsPublicCalls() {
		VW_No6_SHMRefCircle model = newModel();
		// _initialize runs the initialization page and updates the view, which gives a known state
		// for the step check.
		onEdt(() -> model._initialize());
		// With the ODE page off a step leaves the state
		model._setPageEnabled("ODE's",false);
		// With the page disabled, _stepModel advances nothing, so t stays 0.
		onEdt(() -> model._stepModel());
		assertEquals(0,model.t);
		model._setPageEnabled("ODE's",true);
		// System.out is swapped only around the call and is restored in finally, so the warning is
		// captured and later output still reaches the console.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			model._setPageEnabled("No Page",false);
		} finally {
			System.setOut(out);
		}
		assertEquals("_setPageEnabled() warning. Page not found: No Page",printed.toString().trim());
		// The ODE page hands back the very solver it holds, and an unknown ODE name gives null.
		assertSame(model._getODE("ODE's").getEventSolver(),model._getEventSolver("ODE's"));
		assertNull(model._getEventSolver("No ODE"));
		// Each engine named goes on from the present state; Euler drifts off the curve, the others keep to it
		assertEquals("org.opensourcephysics.numerics.ode_solvers.rk.Euler",model._setSolverClass("ODE's","Euler"));
		assertTrue(distanceFromCurveAfterSteps(model)>1e-2);
		// An unknown name returns null, and the test expects the engine in use to stay Euler, so
		// its drift is checked again.
		assertNull(model._setSolverClass("ODE's","No Solver"));
		assertTrue(distanceFromCurveAfterSteps(model)>1e-2);
		assertEquals("org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson",model._setSolverClass("ODE's","Euler-Richardson"));
		assertTrue(distanceFromCurveAfterSteps(model)<1e-2);
		assertEquals("org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerlet",model._setSolverClass("ODE's","Verlet"));
		assertTrue(distanceFromCurveAfterSteps(model)<1e-2);
		// Passing the class sets the engine with no name lookup; RK4 must hold the curve to 1e-6,
		// ten thousand times tighter than the check for Euler-Richardson and Verlet.
		model._setSolverClass("ODE's",RK4.class);
		assertTrue(distanceFromCurveAfterSteps(model)<1e-6);
		// The adaptive engines load with no trace and keep to the curve
		String[][] adaptive = { { "Bogacki-Shampine 2/3", "BogackiShampine23" }, { "Cash-Karp 4/5", "CashKarp45" }, { "Fehlberg 7(8)", "Fehlberg78" },
			{ "Fehlberg 8", "Fehlberg8" }, { "Dormand-Prince 5", "Dopri5" }, { "DOPRI 853", "Dopri853" }, { "Radau 5", "Radau5" } };
		for (String[] engine : adaptive) {
			PrintStream err = System.err;
			ByteArrayOutputStream trace = new ByteArrayOutputStream();
			// System.err is captured for each engine and restored in finally; an empty capture
			// means that loading the engine printed no stack trace.
			System.setErr(new PrintStream(trace));
			try {
				assertEquals("org.opensourcephysics.numerics.ode_solvers.rk."+engine[1],model._setSolverClass("ODE's",engine[0]));
			} finally {
				System.setErr(err);
			}
			assertEquals("",trace.toString());
			// engine[0] is the assertion message, so a failure names the engine.
			assertTrue(distanceFromCurveAfterSteps(model)<1e-4,engine[0]);
		}
		// A Turkish locale lowercases the I of DOPRI to a dotless one; the name must still match
		Locale locale = Locale.getDefault();
		// The default locale is global to the JVM, so it is restored in finally even when the
		// assertion fails.
		Locale.setDefault(Locale.forLanguageTag("tr-TR"));
		try {
			assertEquals("org.opensourcephysics.numerics.ode_solvers.rk.Dopri853",model._setSolverClass("ODE's","DOPRI 853"));
		} finally {
			Locale.setDefault(locale);
		}
	}

	/**
	 * Starts again from x(0), takes 40 steps to t = 2 and measures how far (x, vx / omega) is from
	 * the circle's point.
	 */
	private static double distanceFromCurveAfterSteps(VW_No6_SHMRefCircle model) {
		return onEdt(() -> {
			model._initialize();
			// _initialize first brings t and the state back to the start, so every engine starts
			// from the same x(0), and 40 steps of 0.05 s end at t = 2.
			for (int i = 0; i<40; i++) model._stepModel();
			assertEquals(2.0,model.t,1e-9);
			double phase = model.omega*model.t+model.phi;
			// On the exact solution x = A cos(phase) and vx = -A omega sin(phase), so both terms
			// are 0; for example at phase = pi/2 the point is (0, A) in (x, -vx/omega), and any
			// drift of the engine shows as a length greater than 0.
			return Math.hypot(model.A*Math.cos(phase)-model.x,model.A*Math.sin(phase)+model.vx/model.omega);
		});
	}

	@Test
	void aSolverErrorAsksTheUserAndCancelPauses() {
		VW_No6_SHMRefCircle model = newModel();
		// The engine is set before play, so the very first frame's step fails.
		model._setSolverClass("ODE's",StalledEngine.class);
		onEdt(() -> model._view.playPauseButton.doClick());
		// The dialog is found by its title among all showing windows, since the test holds no
		// reference to it.
		waitFor("the error dialog",() -> errorDialog()!=null);
		JDialog dialog = onEdt(() -> errorDialog());
		assertEquals(Simulation.getEjsString("ODEError.Continue"),onEdt(() -> find(dialog,JOptionPane.class).get(0).getMessage()));
		// Cancel is picked by its text among the dialog's buttons; the dialog's message names it
		// as the choice that pauses.
		onEdt(() -> find(dialog,JButton.class).stream().filter(button -> "Cancel".equals(button.getText())).findFirst().get().doClick());
		// The run must be paused and the dialog gone before the error code is read.
		waitFor("the pause",() -> model._isPaused() && errorDialog()==null);
		assertEquals(InterpolatorEventSolver.ERROR.TOO_MANY_STEPS_ERROR,model._getEventSolver("ODE's").getErrorCode());
	}

	private static JDialog errorDialog() {
		// Window.getWindows lists the program's windows whether shown or not, so isShowing leaves
		// out those that are hidden or disposed.
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing() && "Error".equals(((JDialog) window).getTitle())) return (JDialog) window;
		}
		return null;
	}
}
