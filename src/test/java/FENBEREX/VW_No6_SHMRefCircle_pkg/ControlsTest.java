/*
 * Checks the controls that change the model: typed initial conditions, dragging the mass and the
 * velocity arrow, the k and m sliders, the reference circle switch and the legend's arrow buttons.
 * Each input arrives as Swing would deliver it, through action events, mouse events or slider
 * values set on the event thread. Each check then reads the model fields that the input should
 * have changed, and the derived values that follow from them, such as omega and A.
 */
package FENBEREX.VW_No6_SHMRefCircle_pkg;

import static FENBEREX.VW_No6_SHMRefCircle_pkg.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;

class ControlsTest {

	@AfterEach
	void close() {
		// Ends every tracked model's run and disposes the frames after each test.
		closeAll();
	}

	private static void type(JTextField field, String text) {
		onEdt(() -> {
			// setText followed by postActionEvent acts like typing the value and pressing Enter,
			// which is when the field hands its value to the model.
			field.setText(text);
			field.postActionEvent();
		});
	}

	@Test
	void typedInitialConditionsReinitializeAndTextThatIsNoNumberIsRefused() {
		VW_No6_SHMRefCircle model = newModel();
		VW_No6_SHMRefCircleView view = model._view;
		type(view.InitialPositionField,"1.5");
		onEdt(() -> {
			assertEquals(1.5,model.xinit);
			assertEquals(1.5,model.x);
			// A is worked out again as sqrt(x0^2 + (v0/omega)^2) from the new x(0) and the
			// unchanged v(0); for example with v0 = 0 it would be exactly 1.5.
			assertEquals(Math.sqrt(1.5*1.5+model.vxinit*model.vxinit/model.omega/model.omega),model.A,1e-12);
			assertEquals(new java.text.DecimalFormat("#.## m").format(model.A),view.AmplitudeField.getText());
		});
		// Text that does not parse is refused: xinit keeps 1.5, and the field shows the last
		// accepted value again.
		type(view.InitialPositionField,"1.5x");
		onEdt(() -> {
			assertEquals(1.5,model.xinit);
			assertEquals("1.5",view.InitialPositionField.getText());
		});
		// v(0) is held to [-2, 2]
		type(view.InitialVelocityField,"-5");
		onEdt(() -> {
			assertEquals(-2.0,model.vxinit);
			assertEquals("-2",view.InitialVelocityField.getText());
		});
		// Editable only while paused
		onEdt(() -> view.playPauseButton.doClick());
		// While the model plays, both initial-condition fields are locked.
		assertFalse(onEdt(() -> view.InitialPositionField.isEditable() || view.InitialVelocityField.isEditable()));
		onEdt(() -> view.playPauseButton.doClick());
		assertTrue(onEdt(() -> view.InitialPositionField.isEditable()));
	}

	@Test
	void whilePausedTheMassDragsAlongXAndTheVelocityArrowsTipSetsV() {
		VW_No6_SHMRefCircle model = newModel();
		DrawingPanel2D panel = model._view.AnimationDrawingPanel;
		// Painting first sets the panel's scale, so the pixel conversions below match what is
		// drawn.
		paint(panel);
		int axis = pixY(panel,-6.5);
		// The drag starts on the mass and then wanders 40 pixels below the axis; only the
		// pointer's x is taken, so the mass ends near x = 1, yMass stays -6.5, the new x also
		// becomes x(0), and t stays 0.
		drag(panel,new int[] { pixX(panel,model.x), axis },new int[] { pixX(panel,0), axis+40 },new int[] { pixX(panel,1), axis+40 });
		onEdt(() -> {
			assertEquals(1,model.x,0.05);
			assertEquals(model.x,model.xinit);
			assertEquals(-6.5,model.yMass);
			assertEquals(0,model.t);
		});
		// A drag past x = 5 stops at 3, the edge that the mass is held to.
		drag(panel,new int[] { pixX(panel,model.x), axis },new int[] { pixX(panel,5), axis });
		assertEquals(3.0,onEdt(() -> model.x));
		// The arrow is drawn at 0.75 of vx from the mass
		int arrow = pixY(panel,-7.3);
		// The tip lies at x + 0.75 vx, so moving it to x - 0.75 gives vx = -0.75 / 0.75 = -1,
		// which also becomes v(0).
		drag(panel,new int[] { pixX(panel,model.x+0.75*model.vx), arrow },new int[] { pixX(panel,model.x-0.75), arrow });
		onEdt(() -> {
			assertEquals(-1,model.vx,0.05);
			assertEquals(model.vx,model.vxinit);
		});
		// Moving the tip to x - 3 would give vx = -4; it is held to -2, the same bound as the
		// typed v(0).
		drag(panel,new int[] { pixX(panel,model.x+0.75*model.vx), arrow },new int[] { pixX(panel,model.x-3), arrow });
		assertEquals(-2.0,onEdt(() -> model.vx));
		// While playing the mass cannot be dragged
		onEdt(() -> model._view.playPauseButton.doClick());
		waitFor("a step",() -> model.t>0);
		onEdt(() -> {
			// The drag and the check share one event-thread task, so no frame runs between them; x
			// still lies on the analytic curve at the current t, so the drag moved nothing.
			drag(panel,new int[] { pixX(panel,model.x), axis },new int[] { pixX(panel,0), axis });
			assertEquals(model.A*Math.cos(model.omega*model.t+model.phi),model.x,1e-6);
		});
	}

	private static int pixX(DrawingPanel2D panel, double x) {
		// The result is rounded to the nearest pixel, because mouse events carry whole pixels.
		return (int) Math.round(panel.xToPix(x));
	}

	private static int pixY(DrawingPanel2D panel, double y) {
		return (int) Math.round(panel.yToPix(y));
	}

	@Test
	void adjustKAndMShowsSlidersThatReinitializeAndOffGivesTheFixedValuesAgain() {
		VW_No6_SHMRefCircle model = newModel();
		VW_No6_SHMRefCircleView view = model._view;
		// Checking Adjust swaps the fixed k and m fields for sliders.
		onEdt(() -> view.AdjustParametersCheckBox.doClick());
		onEdt(() -> {
			assertTrue(view.SpringConstantSlider.isVisible() && view.MassSlider.isVisible());
			assertFalse(view.SpringConstantField.isVisible() || view.MassField.isVisible());
		});
		slide(view.SpringConstantSlider,2.0);
		slide(view.MassSlider,0.5);
		onEdt(() -> {
			assertEquals(2.0,model.k,0.002);
			assertEquals(0.5,model.m,0.002);
			// With k = 2 and m = 0.5, omega = sqrt(2 / 0.5) = 2, and A is worked out again from
			// x(0) and v(0) with that omega.
			assertEquals(Math.sqrt(model.k/model.m),model.omega,1e-12);
			assertEquals(Math.sqrt(model.xinit*model.xinit+model.vxinit*model.vxinit/model.omega/model.omega),model.A,1e-12);
			assertEquals(" k = 2 N/m ",((TitledBorder) view.SpringConstantSlider.getBorder()).getTitle());
		});
		// Unchecking brings back k = 1 and m = 1.5 and shows the fixed fields in place of the
		// sliders.
		onEdt(() -> view.AdjustParametersCheckBox.doClick());
		onEdt(() -> {
			assertEquals(1.0,model.k);
			assertEquals(1.5,model.m);
			assertFalse(view.SpringConstantSlider.isVisible());
			assertTrue(view.SpringConstantField.isVisible());
		});
	}

	/**
	 * Drags the slider's knob to the value, then lets it go.
	 */
	private static void slide(JSliderDouble slider, double value) {
		onEdt(() -> {
			// Setting the value while adjusting, then clearing the flag, gives the final release
			// event that a user's drag would give.
			slider.setValueIsAdjusting(true);
			slider.setDoubleValue(value);
			slider.setValueIsAdjusting(false);
		});
	}

	@Test
	void theReferenceCircleSwitchHidesTheCircleAndMovesTheDrawingsTop() {
		VW_No6_SHMRefCircle model = newModel();
		VW_No6_SHMRefCircleView view = model._view;
		// The arc runs from angle 0 to phi at radius 1.8 about the circle's centre
		List<double[]> arc = onEdt(() -> ((ElementPolygon) view.analyticCurve).getData());
		// The first and last points pin the arc's ends: angle 0 gives (1.8, -4 + A), which places
		// the centre at (0, -4 + A).
		assertEquals(100,arc.size());
		assertArrayEquals(new double[] { 1.8, -4+model.A },arc.get(0),1e-9);
		assertArrayEquals(new double[] { 1.8*Math.cos(model.phi), -4+model.A+1.8*Math.sin(model.phi) },arc.get(99),1e-9);
		// The top of the drawing is read only after a paint, once the panel has worked out its
		// bounds.
		paint(view.AnimationDrawingPanel);
		double top = view.AnimationDrawingPanel.getYMax();
		onEdt(() -> view.ReferenceCircleCheckBox.doClick());
		onEdt(() -> {
			// Hiding the circle drops PlotHeight from 4.5 to -2, which lowers the top of the
			// drawing, as the check after the next paint shows.
			assertEquals(-2.0,model.PlotHeight);
			assertFalse(view.ReferenceCircleDisk.isVisible() || view.ReferenceDot.isVisible() || view.ShadowSegment.isVisible()
					|| view.ICSegment.isVisible() || view.analyticCurve.isVisible() || view.ZeroRadText.isVisible()
					|| view.PhiText.isVisible() || view.AmplitudeText.isVisible());
		});
		paint(view.AnimationDrawingPanel);
		assertTrue(view.AnimationDrawingPanel.getYMax()<top);
		onEdt(() -> view.ReferenceCircleCheckBox.doClick());
		onEdt(() -> assertTrue(view.ReferenceCircleDisk.isVisible() && view.analyticCurve.isVisible() && model.PlotHeight==4.5));
	}

	@Test
	void theLegendsRadioButtonsShowAndHideTheirArrows() {
		VW_No6_SHMRefCircleView view = newModel()._view;
		onEdt(() -> {
			// The test expects each click to flip its arrow: Displacement and Acceleration appear,
			// Velocity is hidden, and a second click on Acceleration hides it again.
			view.DisplacmentRadioButton.doClick();
			view.VelocityRadioButton.doClick();
			view.AccelerationRadioButton.doClick();
			assertTrue(view.DisplacementArrow.isVisible());
			assertFalse(view.VelocityArrow.isVisible());
			assertTrue(view.AccelerationArrow.isVisible());
			view.AccelerationRadioButton.doClick();
			assertFalse(view.AccelerationArrow.isVisible());
		});
	}
}
