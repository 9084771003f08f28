/*
 * Builds and drives the user interface of a simple-harmonic-motion simulation: an animation window
 * showing a mass on a spring with an optional reference circle, motion vectors and parameter
 * controls, and a second window with position, velocity and acceleration graphs. The view
 * registers the simulation and model as named targets, creates each element through chained
 * setProperty calls, and binds element properties to model fields by variable name. Values move
 * both ways: propagateValues pushes model fields into the view, read(String) copies one edited
 * view value back into the model, and blockVariable stops the push for a single variable until
 * read or reset releases it. The constructor must finish building elements before it adds
 * listeners, and reset restores fixed properties and clears every block before handing over to the
 * superclass.
 */
package FENBEREX.VW_No6_SHMRefCircle_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl, which holds the named elements, variables and targets that the methods here
 * add and look up, and implements View through read, propagateValues, blockVariable and reset.
 * Variable names appear as plain strings in four places (read, propagateValues, blockVariable and
 * the addListener calls) as well as inside property values, so renaming a model field means
 * changing each of those strings by hand.
 */
@SuppressWarnings("serial")
class VW_No6_SHMRefCircleView extends EjsControl implements View {

	/**
	 * The owning simulation, registered as the "_simulation" target and asked for its playing and
	 * paused state on each propagateValues call.
	 */
	private VW_No6_SHMRefCircleSimulation _simulation = null;
	/**
	 * The model whose public fields back every bound variable; it is taken from the simulation in
	 * the constructor and linked back through _model._view, and the action and expression strings
	 * of many elements call methods on it under the target name "_model".
	 */
	private VW_No6_SHMRefCircle _model = null;


	/**
	 * Public handles to the Swing components and drawing elements, each assigned from getObject()
	 * while createControl, createControl50 or createControl100 runs; they stay null until then.
	 * The two windows, AnimationDrawingFrame and PlottingFrame, are held as Component, so
	 * frame-specific calls on them need a cast.
	 */
	public Component AnimationDrawingFrame;
	public JPanel FirstSpacerPanel;
	public JPanel EquationConstantsPanel;
	public JPanel AmplitudePanel;
	public JLabel AmplitudeLabel;
	public JTextField AmplitudeField;
	public JLabel EquationLabel;
	public JPanel PhasePanel;
	public JLabel PhaseLabel;
	public JTextField PhaseField;
	public JPanel SecondSpacerPanel;
	/**
	 * The main drawing surface; the element fields that follow it, down to OriginText, are drawn
	 * inside it and are created in the same order as they are declared here.
	 */
	public DrawingPanel2D AnimationDrawingPanel;
	public ElementShape ReferenceCircleDisk;
	public ElementSegment PositionLineSegment;
	public ElementSegment AngleLineSegment;
	public ElementShape ReferenceDot;
	public ElementArrow xAxis;
	public ElementSegment EquilibriumSegment;
	public ElementArrow VelocityArrow;
	public ElementSpring Spring;
	public ElementSegment ShadowSegment;
	public ElementText AxisText;
	public ElementSegment ICSegment;
	public ElementPolygon analyticCurve;
	public ElementText ZeroRadText;
	public ElementText PhiText;
	public ElementText AmplitudeText;
	public ElementSegment LeftScaleSegment;
	public ElementSegment RightScaleSegment;
	public ElementText LeftScaleText;
	public ElementText RightScaleText;
	public ElementShape MassBlock;
	public ElementText PiText;
	public ElementArrow DisplacementArrow;
	public ElementArrow AccelerationArrow;
	public ElementText OriginText;
	public JPanel TimePanel;
	public JTextField TimeField;
	public JPanel ThirdSpacerPanel;
	public JPanel InputMainPanel;
	public JPanel ControlPanel;
	public JButton resetButton;
	public JButton playPauseButton;
	public JPanel FourthSpacerPanel;
	public JPanel VectorLegendPanel;
	public JPanel DisplacementLegendPanel;
	public JRadioButton DisplacmentRadioButton;
	public DrawingPanel2D DisplacementLegendDrawingPanel;
	public ElementArrow DisplacementLegendArrow;
	public JLabel DisplacementLegendLabel;
	public JPanel VelocityLegendPanel;
	public JRadioButton VelocityRadioButton;
	public DrawingPanel2D VelocityLegendDrawingPanel;
	public ElementArrow VelocityLegendArrow;
	public JLabel VelocityLegendLabel;
	public JPanel AccelerationLegendPanel;
	public JRadioButton AccelerationRadioButton;
	public DrawingPanel2D AccelerationLegendDrawingPanel;
	public ElementArrow AccelerationLegendArrow;
	public JLabel AccelerationLegendLabel;
	public JPanel ParameterPanel;
	public JPanel InitialConditionsPanel;
	public JPanel InitialPositionPanel;
	public JPanel InitialPositionValuePanel;
	public JLabel InitialPositionLabel;
	public JTextField InitialPositionField;
	public JLabel InitialPositionUnitLabel;
	public JLabel SetICLabel;
	public JPanel InitialVelocityPanel;
	public JPanel InitialVelocityValuePanel;
	public JLabel InitialVelocityLabel;
	public JTextField InitialVelocityField;
	public JLabel InitialVelocityUnitLabel;
	public JPanel AdjustParameterPanel;
	public JPanel SpringConstantPanel;
	/**
	 * Sliders are held as the library's double-valued slider type rather than JSlider, so the k
	 * and m values they carry are not limited to integers.
	 */
	public JSliderDouble SpringConstantSlider;
	public JLabel SpringConstantLabel;
	public JTextField SpringConstantField;
	public JCheckBox AdjustParametersCheckBox;
	public JPanel MassPanel;
	public JSliderDouble MassSlider;
	public JLabel MassLabel;
	public JTextField MassField;
	public JPanel CheckBoxPanel;
	public JCheckBox GraphsCheckBox;
	public JCheckBox ReferenceCircleCheckBox;
	/**
	 * Second window, holding the three graph containers and the equation and graph-selection
	 * controls; its visibility follows the showGraphs variable.
	 */
	public Component PlottingFrame;
	public JPanel PositionContainerPanel;
	public PlottingPanel2D PositionPlottingPanel;
	public ElementTrail PositionTrail;
	public ElementSegment PositionAxisSegment;
	public JPanel PositionEquationPanel;
	public JLabel PositionLabel;
	public JLabel PositionEqualsLabel;
	public JTextField PositionAmplitudeField;
	public JLabel PositionCosLabel;
	public JTextField PositionTimeTermField;
	public JLabel PositionPlusLabel;
	public JTextField PositionPhaseConstantField;
	public JLabel PositionBracketLabel;
	public JPanel VelocityContainerPanel;
	public PlottingPanel2D VelocityPlottingPanel;
	public ElementTrail VelocityTrail;
	public ElementSegment VelocityAxisSegment;
	public JPanel VelocityEquationPanel;
	public JLabel VelocityLabel;
	public JLabel VelocityEqualsLabel;
	public JTextField VelocityAmplitudeField;
	public JLabel VelocitySinLabel;
	public JTextField VelocityTimeTermField;
	public JLabel VelocityPlusLabel;
	public JTextField VelocityPhaseConstantField;
	public JLabel VelocityBracketLabel;
	public JPanel AccelerationContainerPanel;
	public PlottingPanel2D AccelerationPlottingPanel;
	public ElementTrail AccelerationTrail;
	public ElementSegment AccelerationAxisSegment;
	public JPanel AccelerationEquationPanel;
	public JLabel AccelerationLabel;
	public JLabel AccelerationEqualsLabel;
	public JTextField AccelerationAmplitudeField;
	public JLabel AccelerationCosLabel;
	public JTextField AccelerationTimeTermField;
	public JLabel AccelerationPlusLabel;
	public JTextField AccelerationPhaseConstantField;
	public JLabel AccelerationBracketLabel;
	public JPanel ShowEquationsPanel;
	public JCheckBox showEquationsCheckBox;
	public JPanel DisplaySelectionPanel;
	public JLabel DisplaySelectionLabel;
	public JCheckBox PositionGraphCheckBox;
	public JCheckBox VelocityGraphCheckBox;
	public JCheckBox AccelerationGraphCheckBox;
	

	/**
	 * One flag per listened variable. While a flag is true, propagateValues may overwrite the
	 * view's copy of that variable with the model value; blockVariable sets it false, and
	 * read(String) or reset sets it true again. All start true so the first propagation pushes
	 * every model value into the newly built elements.
	 */
	private boolean __x_canBeChanged__ = true, __vx_canBeChanged__ = true, __t_canBeChanged__ = true, __k_canBeChanged__ = true, __yMass_canBeChanged__ = true, __m_canBeChanged__ = true, __showgraph_canBeChanged__ = true, __autoscale_canBeChanged__ = true, __omega_canBeChanged__ = true, __A_canBeChanged__ = true, __Astring_canBeChanged__ = true, __Phistring_canBeChanged__ = true, __phi_canBeChanged__ = true, __phi_pi_canBeChanged__ = true, __phi_deg_canBeChanged__ = true, __PhiLabelVisibility_canBeChanged__ = true, __ALabelVisibility_canBeChanged__ = true, __ArcVisibility_canBeChanged__ = true, __AdjustParameters_canBeChanged__ = true, __showVectors_canBeChanged__ = true, __showDisplacementVector_canBeChanged__ = true, __showVelocityVector_canBeChanged__ = true, __showAccelerationVector_canBeChanged__ = true, __showGraphs_canBeChanged__ = true, __showPositionGraph_canBeChanged__ = true, __showVelocityGraph_canBeChanged__ = true, __showAccelerationGraph_canBeChanged__ = true, __showEquations_canBeChanged__ = true, __showReferenceCircle_canBeChanged__ = true, __PlotHeight_canBeChanged__ = true, __xinit_canBeChanged__ = true, __vxinit_canBeChanged__ = true, __xdot_canBeChanged__ = true, __ydot_canBeChanged__ = true;

	/**
	 * Wires the view to its simulation and model, builds every element and only then starts
	 * listening for variables. The order of steps is load-bearing: the model must be reset before
	 * elements read bound values, simulation updates stay off while building, and listeners are
	 * added only after the final update so building does not trigger them.
	 */
	public VW_No6_SHMRefCircleView(VW_No6_SHMRefCircleSimulation simulation,String _name,Frame _frame ) {
		super(simulation,_name,_frame);
		_simulation = simulation;
		_model = (VW_No6_SHMRefCircle) _simulation.getModel();
		// The back-link is set before _resetModel and initialize run, so any model code they reach
		// that uses _view finds this instance instead of null.
		_model._view = this;
		// Registers both objects under fixed names; the action strings and %-wrapped expressions
		// given to elements start with "_model.", so this name must not change without changing
		// all of them.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Resetting the model before initialize and createControl means model fields already hold
		// their starting values when elements first evaluate their bound properties.
		_model._resetModel();
		initialize();
		// Simulation updates are switched off while the view is assembled and switched back on
		// after the second update call, so the two update calls during building run with it off.
		setUpdateSimulation(false);
		try {
			// Reads the jnlp.codebase system property; when it is unset the property is null, the
			// URL constructor throws, and the empty catch leaves the user codebase as it was, so
			// running outside a JNLP launch still works.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		}	catch (Exception exc) {}
		// First update, made while simulation updates are off and before any element has been
		// created.
		update();
		// Swing components must be built on the event dispatch thread: createControl runs directly
		// when already on it, otherwise invokeAndWait blocks this thread until building is done,
		// so the steps below see every field assigned. If building throws or the wait is
		// interrupted, the stack trace is printed and construction carries on with whatever
		// elements were created.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			}	catch (InvocationTargetException exc) {exc.printStackTrace();} 
			catch(InterruptedException exc) {	exc.printStackTrace(); }
		}
		// Menu entries are added only after all elements exist, since they are built from the
		// registered elements.
		addElementsMenuEntries();
		// Second update, now that the elements exist, still with simulation updates off; updates
		// are switched on right after it.
		update();
		setUpdateSimulation(true);
		// Listeners are added last, one per variable; each name here must match the strings in
		// read, propagateValues and blockVariable and the variable names used in element
		// properties such as "xinit" or "showGraphs".
		addListener("x");
		addListener("vx");
		addListener("t");
		addListener("k");
		addListener("yMass");
		addListener("m");
		addListener("showgraph");
		addListener("autoscale");
		addListener("omega");
		addListener("A");
		addListener("Astring");
		addListener("Phistring");
		addListener("phi");
		addListener("phi_pi");
		addListener("phi_deg");
		addListener("PhiLabelVisibility");
		addListener("ALabelVisibility");
		addListener("ArcVisibility");
		addListener("AdjustParameters");
		addListener("showVectors");
		addListener("showDisplacementVector");
		addListener("showVelocityVector");
		addListener("showAccelerationVector");
		addListener("showGraphs");
		addListener("showPositionGraph");
		addListener("showVelocityGraph");
		addListener("showAccelerationGraph");
		addListener("showEquations");
		addListener("showReferenceCircle");
		addListener("PlotHeight");
		addListener("xinit");
		addListener("vxinit");
		addListener("xdot");
		addListener("ydot");
	}

	/**
	 * The no-argument form does nothing; model fields are updated one variable at a time through
	 * read(String).
	 */
	public void read(){}

	/**
	 * Copies the view's current value for one named variable into the matching model field, using
	 * getDouble, getBoolean or getString to match the field's type, then lifts any block on it.
	 * Each test runs in turn rather than as else-if, but the names are distinct so at most one
	 * matches; an unknown name changes nothing, and a null name matches none because
	 * "x".equals(null) is false.
	 */
	public void read(String _variable) {
		// x is also the position MassBlock is dragged along, so a drag that updates the view's x
		// reaches the model through this branch.
		if ("x".equals(_variable)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
		if ("vx".equals(_variable)) { _model.vx = getDouble("vx"); __vx_canBeChanged__ = true; }
		if ("t".equals(_variable)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
		if ("k".equals(_variable)) { _model.k = getDouble("k"); __k_canBeChanged__ = true; }
		if ("yMass".equals(_variable)) { _model.yMass = getDouble("yMass"); __yMass_canBeChanged__ = true; }
		if ("m".equals(_variable)) { _model.m = getDouble("m"); __m_canBeChanged__ = true; }
		if ("showgraph".equals(_variable)) { _model.showgraph = getBoolean("showgraph"); __showgraph_canBeChanged__ = true; }
		if ("autoscale".equals(_variable)) { _model.autoscale = getBoolean("autoscale"); __autoscale_canBeChanged__ = true; }
		if ("omega".equals(_variable)) { _model.omega = getDouble("omega"); __omega_canBeChanged__ = true; }
		if ("A".equals(_variable)) { _model.A = getDouble("A"); __A_canBeChanged__ = true; }
		// The two string variables feed the texts of AmplitudeText and PhiText through the
		// %Astring% and %Phistring% property values.
		if ("Astring".equals(_variable)) { _model.Astring = getString("Astring"); __Astring_canBeChanged__ = true; }
		if ("Phistring".equals(_variable)) { _model.Phistring = getString("Phistring"); __Phistring_canBeChanged__ = true; }
		if ("phi".equals(_variable)) { _model.phi = getDouble("phi"); __phi_canBeChanged__ = true; }
		if ("phi_pi".equals(_variable)) { _model.phi_pi = getDouble("phi_pi"); __phi_pi_canBeChanged__ = true; }
		if ("phi_deg".equals(_variable)) { _model.phi_deg = getDouble("phi_deg"); __phi_deg_canBeChanged__ = true; }
		if ("PhiLabelVisibility".equals(_variable)) { _model.PhiLabelVisibility = getBoolean("PhiLabelVisibility"); __PhiLabelVisibility_canBeChanged__ = true; }
		if ("ALabelVisibility".equals(_variable)) { _model.ALabelVisibility = getBoolean("ALabelVisibility"); __ALabelVisibility_canBeChanged__ = true; }
		if ("ArcVisibility".equals(_variable)) { _model.ArcVisibility = getBoolean("ArcVisibility"); __ArcVisibility_canBeChanged__ = true; }
		if ("AdjustParameters".equals(_variable)) { _model.AdjustParameters = getBoolean("AdjustParameters"); __AdjustParameters_canBeChanged__ = true; }
		if ("showVectors".equals(_variable)) { _model.showVectors = getBoolean("showVectors"); __showVectors_canBeChanged__ = true; }
		if ("showDisplacementVector".equals(_variable)) { _model.showDisplacementVector = getBoolean("showDisplacementVector"); __showDisplacementVector_canBeChanged__ = true; }
		if ("showVelocityVector".equals(_variable)) { _model.showVelocityVector = getBoolean("showVelocityVector"); __showVelocityVector_canBeChanged__ = true; }
		if ("showAccelerationVector".equals(_variable)) { _model.showAccelerationVector = getBoolean("showAccelerationVector"); __showAccelerationVector_canBeChanged__ = true; }
		if ("showGraphs".equals(_variable)) { _model.showGraphs = getBoolean("showGraphs"); __showGraphs_canBeChanged__ = true; }
		if ("showPositionGraph".equals(_variable)) { _model.showPositionGraph = getBoolean("showPositionGraph"); __showPositionGraph_canBeChanged__ = true; }
		if ("showVelocityGraph".equals(_variable)) { _model.showVelocityGraph = getBoolean("showVelocityGraph"); __showVelocityGraph_canBeChanged__ = true; }
		if ("showAccelerationGraph".equals(_variable)) { _model.showAccelerationGraph = getBoolean("showAccelerationGraph"); __showAccelerationGraph_canBeChanged__ = true; }
		if ("showEquations".equals(_variable)) { _model.showEquations = getBoolean("showEquations"); __showEquations_canBeChanged__ = true; }
		if ("showReferenceCircle".equals(_variable)) { _model.showReferenceCircle = getBoolean("showReferenceCircle"); __showReferenceCircle_canBeChanged__ = true; }
		if ("PlotHeight".equals(_variable)) { _model.PlotHeight = getDouble("PlotHeight"); __PlotHeight_canBeChanged__ = true; }
		// Example: after the user types 1.5 into InitialPositionField, which is bound to xinit,
		// read("xinit") stores 1.5 in _model.xinit and re-enables the flag, so the next
		// propagateValues pushes the model's xinit back into the view.
		if ("xinit".equals(_variable)) { _model.xinit = getDouble("xinit"); __xinit_canBeChanged__ = true; }
		if ("vxinit".equals(_variable)) { _model.vxinit = getDouble("vxinit"); __vxinit_canBeChanged__ = true; }
		if ("xdot".equals(_variable)) { _model.xdot = getDouble("xdot"); __xdot_canBeChanged__ = true; }
		if ("ydot".equals(_variable)) { _model.ydot = getDouble("ydot"); __ydot_canBeChanged__ = true; }
	}

	/**
	 * Pushes model values into the view. The play and pause state is taken from the simulation on
	 * every call with no flag check, which keeps playPauseButton, bound to _isPaused, in step with
	 * the simulation; each model variable is pushed only while its flag is true.
	 */
	public void propagateValues() {
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Example: between blockVariable("x") and read("x"), changes to _model.x are not pushed,
		// so MassBlock, DisplacementArrow, VelocityArrow, AccelerationArrow and PositionTrail,
		// which all use x, keep the view's own value.
		if (__x_canBeChanged__) setValue("x",_model.x);
		if (__vx_canBeChanged__) setValue("vx",_model.vx);
		if (__t_canBeChanged__) setValue("t",_model.t);
		if (__k_canBeChanged__) setValue("k",_model.k);
		if (__yMass_canBeChanged__) setValue("yMass",_model.yMass);
		if (__m_canBeChanged__) setValue("m",_model.m);
		if (__showgraph_canBeChanged__) setValue("showgraph",_model.showgraph);
		if (__autoscale_canBeChanged__) setValue("autoscale",_model.autoscale);
		if (__omega_canBeChanged__) setValue("omega",_model.omega);
		if (__A_canBeChanged__) setValue("A",_model.A);
		if (__Astring_canBeChanged__) setValue("Astring",_model.Astring);
		if (__Phistring_canBeChanged__) setValue("Phistring",_model.Phistring);
		if (__phi_canBeChanged__) setValue("phi",_model.phi);
		if (__phi_pi_canBeChanged__) setValue("phi_pi",_model.phi_pi);
		if (__phi_deg_canBeChanged__) setValue("phi_deg",_model.phi_deg);
		if (__PhiLabelVisibility_canBeChanged__) setValue("PhiLabelVisibility",_model.PhiLabelVisibility);
		if (__ALabelVisibility_canBeChanged__) setValue("ALabelVisibility",_model.ALabelVisibility);
		if (__ArcVisibility_canBeChanged__) setValue("ArcVisibility",_model.ArcVisibility);
		if (__AdjustParameters_canBeChanged__) setValue("AdjustParameters",_model.AdjustParameters);
		if (__showVectors_canBeChanged__) setValue("showVectors",_model.showVectors);
		if (__showDisplacementVector_canBeChanged__) setValue("showDisplacementVector",_model.showDisplacementVector);
		if (__showVelocityVector_canBeChanged__) setValue("showVelocityVector",_model.showVelocityVector);
		if (__showAccelerationVector_canBeChanged__) setValue("showAccelerationVector",_model.showAccelerationVector);
		if (__showGraphs_canBeChanged__) setValue("showGraphs",_model.showGraphs);
		if (__showPositionGraph_canBeChanged__) setValue("showPositionGraph",_model.showPositionGraph);
		if (__showVelocityGraph_canBeChanged__) setValue("showVelocityGraph",_model.showVelocityGraph);
		if (__showAccelerationGraph_canBeChanged__) setValue("showAccelerationGraph",_model.showAccelerationGraph);
		if (__showEquations_canBeChanged__) setValue("showEquations",_model.showEquations);
		if (__showReferenceCircle_canBeChanged__) setValue("showReferenceCircle",_model.showReferenceCircle);
		if (__PlotHeight_canBeChanged__) setValue("PlotHeight",_model.PlotHeight);
		if (__xinit_canBeChanged__) setValue("xinit",_model.xinit);
		if (__vxinit_canBeChanged__) setValue("vxinit",_model.vxinit);
		if (__xdot_canBeChanged__) setValue("xdot",_model.xdot);
		if (__ydot_canBeChanged__) setValue("ydot",_model.ydot);
	}

	/**
	 * Blocks one named variable so propagateValues stops overwriting it; only a later read of the
	 * same name or a reset lifts the block. An unknown or null name blocks nothing, and blocking
	 * the same name twice has the same effect as once.
	 */
	public void blockVariable(String _variable) {
		if ("x".equals(_variable)) __x_canBeChanged__ = false;
		if ("vx".equals(_variable)) __vx_canBeChanged__ = false;
		if ("t".equals(_variable)) __t_canBeChanged__ = false;
		if ("k".equals(_variable)) __k_canBeChanged__ = false;
		if ("yMass".equals(_variable)) __yMass_canBeChanged__ = false;
		if ("m".equals(_variable)) __m_canBeChanged__ = false;
		if ("showgraph".equals(_variable)) __showgraph_canBeChanged__ = false;
		if ("autoscale".equals(_variable)) __autoscale_canBeChanged__ = false;
		if ("omega".equals(_variable)) __omega_canBeChanged__ = false;
		if ("A".equals(_variable)) __A_canBeChanged__ = false;
		if ("Astring".equals(_variable)) __Astring_canBeChanged__ = false;
		if ("Phistring".equals(_variable)) __Phistring_canBeChanged__ = false;
		if ("phi".equals(_variable)) __phi_canBeChanged__ = false;
		if ("phi_pi".equals(_variable)) __phi_pi_canBeChanged__ = false;
		if ("phi_deg".equals(_variable)) __phi_deg_canBeChanged__ = false;
		if ("PhiLabelVisibility".equals(_variable)) __PhiLabelVisibility_canBeChanged__ = false;
		if ("ALabelVisibility".equals(_variable)) __ALabelVisibility_canBeChanged__ = false;
		if ("ArcVisibility".equals(_variable)) __ArcVisibility_canBeChanged__ = false;
		if ("AdjustParameters".equals(_variable)) __AdjustParameters_canBeChanged__ = false;
		if ("showVectors".equals(_variable)) __showVectors_canBeChanged__ = false;
		if ("showDisplacementVector".equals(_variable)) __showDisplacementVector_canBeChanged__ = false;
		if ("showVelocityVector".equals(_variable)) __showVelocityVector_canBeChanged__ = false;
		if ("showAccelerationVector".equals(_variable)) __showAccelerationVector_canBeChanged__ = false;
		if ("showGraphs".equals(_variable)) __showGraphs_canBeChanged__ = false;
		if ("showPositionGraph".equals(_variable)) __showPositionGraph_canBeChanged__ = false;
		if ("showVelocityGraph".equals(_variable)) __showVelocityGraph_canBeChanged__ = false;
		if ("showAccelerationGraph".equals(_variable)) __showAccelerationGraph_canBeChanged__ = false;
		if ("showEquations".equals(_variable)) __showEquations_canBeChanged__ = false;
		if ("showReferenceCircle".equals(_variable)) __showReferenceCircle_canBeChanged__ = false;
		if ("PlotHeight".equals(_variable)) __PlotHeight_canBeChanged__ = false;
		if ("xinit".equals(_variable)) __xinit_canBeChanged__ = false;
		if ("vxinit".equals(_variable)) __vxinit_canBeChanged__ = false;
		if ("xdot".equals(_variable)) __xdot_canBeChanged__ = false;
		if ("ydot".equals(_variable)) __ydot_canBeChanged__ = false;
	}

	/**
	 * Creates the hidden frame and the animation window with its children, then calls
	 * createControl50 to continue. Each element names its parent by string, and each is added
	 * after the element it names, so new elements must be inserted after their parent.
	 */
	private void createControl() {
		// A hidden frame registered only by name: invisible, 100 by 100, green, waiting for reset;
		// no field holds it and nothing else in this class refers to it.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Main window. Its VBOX layout stacks children top to bottom in the order they are added:
		// FirstSpacerPanel, EquationConstantsPanel, SecondSpacerPanel, AnimationDrawingPanel,
		// TimePanel, ThirdSpacerPanel, InputMainPanel, FourthSpacerPanel, VectorLegendPanel and
		// ParameterPanel. Each element after the hidden frame names updateAfterModelAction() as
		// its secondary action, and this is the only frame set with exit true.
		AnimationDrawingFrame = (Component) addElement(new ControlFrame(),"AnimationDrawingFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("waitForReset","true")
				.setProperty("title","SHM and Reference Circle - Animation Frame")
				.setProperty("layout","VBOX")
				.setProperty("visible","true")
				.setProperty("location","596,36")
				.setProperty("size","683,768")
				.setProperty("background","WHITE")
				.getObject();
		// Spacer panels are empty HBOX panels with zero width and a height of 5 or 10, which in
		// the VBOX frame act as fixed vertical gaps between sections.
		FirstSpacerPanel = (JPanel) addElement(new ControlPanel(),"FirstSpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","HBOX")
				.setProperty("size","0,5")
				.getObject();
		// Holds AmplitudePanel, EquationLabel and PhasePanel. If the grid numbers map to
		// java.awt.GridLayout rows, columns and gaps, a nonzero row count of 1 means the column
		// count is derived from the three children, so they sit side by side in one row.
		EquationConstantsPanel = (JPanel) addElement(new ControlPanel(),"EquationConstantsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","GRID:1,2,2,0")
				.setProperty("font","Monospaced,PLAIN,18")
				.getObject();
		AmplitudePanel = (JPanel) addElement(new ControlPanel(),"AmplitudePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","EquationConstantsPanel")
				.setProperty("layout","FLOW:center,2,0")
				.setProperty("background","WHITE")
				.getObject();
		AmplitudeLabel = (JLabel) addElement(new ControlLabel(),"AmplitudeLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AmplitudePanel")
				.setProperty("text","A = ")
				.setProperty("alignment","CENTER")
				.setProperty("background","WHITE")
				.getObject();
		// Read-only display of A; with the "#.## m" format an amplitude of 2.5 shows as "2.5 m"
		// and 2.345 rounds to two decimals.
		AmplitudeField = (JTextField) addElement(new ControlParsedNumberField(),"AmplitudeField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AmplitudePanel")
				.setProperty("variable","A")
				.setProperty("format","#.## m")
				.setProperty("editable","false")
				.setProperty("columns","8")
				.setProperty("background","WHITE")
				.setProperty("foreground","BLACK")
				.getObject();
		// Fixed formula text, not bound to any variable; the $\\omega$ and $\\phi$ markers are
		// written inside the string and the values appear in the neighbouring fields.
		EquationLabel = (JLabel) addElement(new ControlLabel(),"EquationLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","EquationConstantsPanel")
				.setProperty("text","x(t) = A cos($\\omega$t+$\\phi$0)")
				.setProperty("alignment","CENTER")
				.setProperty("size","400,25")
				.setProperty("background","WHITE")
				.setProperty("foreground","BLACK")
				.getObject();
		PhasePanel = (JPanel) addElement(new ControlPanel(),"PhasePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","EquationConstantsPanel")
				.setProperty("layout","FLOW:center,1,0")
				.setProperty("background","WHITE")
				.getObject();
		PhaseLabel = (JLabel) addElement(new ControlLabel(),"PhaseLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","PhasePanel")
				.setProperty("text","$\\phi$0 = ")
				.setProperty("font","Times New Roman,PLAIN,18")
				.getObject();
		// Bound to phi_pi rather than phi, so the phase is shown as a multiple of pi: a phi_pi of
		// 1.5 displays as "1.5 π rad".
		PhaseField = (JTextField) addElement(new ControlParsedNumberField(),"PhaseField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PhasePanel")
				.setProperty("variable","phi_pi")
				.setProperty("format","##.## $\\pi$ rad")
				.setProperty("editable","false")
				.setProperty("columns","12")
				.setProperty("foreground","BLACK")
				.getObject();
		SecondSpacerPanel = (JPanel) addElement(new ControlPanel(),"SecondSpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","HBOX")
				.setProperty("size","0,10")
				.getObject();
		// Fixed horizontal range of -6.25 to 6.25, 12.5 units wide, while the top of the vertical
		// range comes from the model's PlotHeight and the bottom stays at -8. With square set,
		// both axes use one scale, so a PlotHeight of 0 would give a region 12.5 wide and 8 tall;
		// changing PlotHeight changes the region the panel must fit.
		AnimationDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"AnimationDrawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-6.25")
				.setProperty("maximumX","6.25")
				.setProperty("minimumY","-8")
				.setProperty("maximumY","PlotHeight")
				.setProperty("square","true")
				.setProperty("background","WHITE")
				.getObject();
		// Pale yellow disk centred at x = 0 whose height and size come from model methods; it is
		// shown only with showReferenceCircle, which also controls PositionLineSegment,
		// AngleLineSegment, ReferenceDot, ShadowSegment, ICSegment and ZeroRadText.
		ReferenceCircleDisk = (ElementShape) addElement(new ControlShape2D(),"ReferenceCircleDisk")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","0")
				.setProperty("y","%_model._method_for_ReferenceCircleDisk_y()%")
				.setProperty("sizeX","%_model._method_for_ReferenceCircleDisk_sizeX()%")
				.setProperty("sizeY","%_model._method_for_ReferenceCircleDisk_sizeY()%")
				.setProperty("visible","showReferenceCircle")
				.setProperty("style","ELLIPSE")
				.setProperty("lineColor","255,255,192,255")
				.setProperty("fillColor","255,255,192,255")
				.getObject();
		// Starts at x = 0 at a model-computed height and spans (xdot, ydot), so its far end lies
		// xdot to the right of the start; with xdot 1 and ydot 1.5 it ends 1 unit right and 1.5
		// units above its start. ReferenceDot uses the same xdot as its x.
		PositionLineSegment = (ElementSegment) addElement(new ControlSegment2D(),"PositionLineSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","0.")
				.setProperty("y","%_model._method_for_PositionLineSegment_y()%")
				.setProperty("sizeX","xdot")
				.setProperty("sizeY","ydot")
				.setProperty("visible","showReferenceCircle")
				.setProperty("lineColor","BLACK")
				.getObject();
		// Horizontal line of length A starting at x = 0, thickened to 1.2; with A = 2 it spans x
		// from 0 to 2 at the model-computed height.
		AngleLineSegment = (ElementSegment) addElement(new ControlSegment2D(),"AngleLineSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","0.")
				.setProperty("y","%_model._method_for_AngleLineSegment_y()%")
				.setProperty("sizeX","A")
				.setProperty("sizeY","0.")
				.setProperty("visible","showReferenceCircle")
				.setProperty("lineColor","BLACK")
				.setProperty("lineWidth","1.2")
				.getObject();
		// Small black disk, 0.3 units across, placed at x = xdot with its height from a model
		// method.
		ReferenceDot = (ElementShape) addElement(new ControlShape2D(),"ReferenceDot")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","xdot")
				.setProperty("y","%_model._method_for_ReferenceDot_y()%")
				.setProperty("sizeX","0.3")
				.setProperty("sizeY","0.3")
				.setProperty("visible","showReferenceCircle")
				.setProperty("style","ELLIPSE")
				.setProperty("fillColor","BLACK")
				.getObject();
		// Centred light-gray arrow 11 units long at y = -6.5, so it spans x from -5.5 to 5.5 with
		// the head at the right; AxisText at x = 6 labels it.
		xAxis = (ElementArrow) addElement(new ControlArrow2D(),"xAxis")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","0")
				.setProperty("y","-6.5")
				.setProperty("sizeX","11")
				.setProperty("sizeY","0")
				.setProperty("style","ARROW")
				.setProperty("elementposition","CENTERED")
				.setProperty("lineColor","LIGHTGRAY")
				.setProperty("fillColor","LIGHTGRAY")
				.getObject();
		// Thick light-gray vertical line anchored at (0, -7.5) with a height of 2, marking the x =
		// 0 position the mass moves about.
		EquilibriumSegment = (ElementSegment) addElement(new ControlSegment2D(),"EquilibriumSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","0.")
				.setProperty("y","-7.5")
				.setProperty("sizeX","0")
				.setProperty("sizeY","2")
				.setProperty("lineColor","LIGHTGRAY")
				.setProperty("lineWidth","4")
				.getObject();
		// Green arrow drawn from the mass position (x, -7.3) with horizontal size vx, scaled by
		// 0.75, so vx = 2 gives a length of about 1.5. ENABLED_X lets the user drag its tip
		// horizontally; the drag and release actions call model methods, and the arrow is shown
		// only with showVelocityVector.
		VelocityArrow = (ElementArrow) addElement(new ControlArrow2D(),"VelocityArrow")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","x")
				.setProperty("y","-7.3")
				.setProperty("sizeX","vx")
				.setProperty("sizeY","0.0")
				.setProperty("scalex","0.75")
				.setProperty("visible","showVelocityVector")
				.setProperty("enabledSize","ENABLED_X")
				.setProperty("dragAction","_model._method_for_VelocityArrow_dragAction()")
				.setProperty("releaseAction","_model._method_for_VelocityArrow_releaseAction()")
				.setProperty("lineColor","0,255,0,255")
				.setProperty("fillColor","0,255,0,255")
				.setProperty("lineWidth","3")
				.getObject();
		// Red spring starting at the fixed point (-5, -6.5) and lying along the axis; its
		// horizontal length comes from a model method, so a sizeX of 5 would reach x = 0.
		Spring = (ElementSpring) addElement(new ControlSpring2D(),"Spring")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","-5")
				.setProperty("y","-6.5")
				.setProperty("sizeX","%_model._method_for_Spring_sizeX()%")
				.setProperty("sizeY","0")
				.setProperty("lineColor","255,0,0")
				.setProperty("lineWidth","1")
				.getObject();
		// Vertical light-gray line at x = xdot whose start height and length come from model
		// methods; it moves sideways with ReferenceDot because both use xdot.
		ShadowSegment = (ElementSegment) addElement(new ControlSegment2D(),"ShadowSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","xdot")
				.setProperty("y","%_model._method_for_ShadowSegment_y()%")
				.setProperty("sizeX","0")
				.setProperty("sizeY","%_model._method_for_ShadowSegment_sizeY()%")
				.setProperty("visible","showReferenceCircle")
				.setProperty("lineColor","LIGHTGRAY")
				.getObject();
		// pixelSize true makes the text size a pixel measure rather than a world-unit one, so the
		// label keeps its font size when the panel is resized.
		AxisText = (ElementText) addElement(new ControlText2D(),"AxisText")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","6")
				.setProperty("y","-6.5")
				.setProperty("pixelSize","true")
				.setProperty("text","x")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Light-gray segment from x = 0 with horizontal extent xinit; its start height and
		// vertical extent come from model methods, so it moves as the initial position is edited.
		ICSegment = (ElementSegment) addElement(new ControlSegment2D(),"ICSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","0")
				.setProperty("y","%_model._method_for_ICSegment_y()%")
				.setProperty("sizeX","xinit")
				.setProperty("sizeY","%_model._method_for_ICSegment_sizeY()%")
				.setProperty("visible","showReferenceCircle")
				.setProperty("lineColor","LIGHTGRAY")
				.getObject();
		// Arc of radius 1.80 centred at (0, A - 4), traced over 100 points as the curve's own
		// parameter t runs from 0 to phi. With A = 2 and phi = π/2 it runs from (1.8, -2) up to
		// (0, -0.2); it is shown only with ArcVisibility.
		analyticCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("points","100")
				.setProperty("min","0")
				.setProperty("max","phi")
				.setProperty("variable","t")
				.setProperty("functionx","1.80*Math.cos(t)")
				.setProperty("functiony","-4+A+1.80*Math.sin(t)")
				.setProperty("javaSyntax","true")
				.setProperty("visible","ArcVisibility")
				.setProperty("lineColor","LIGHTGRAY")
				.getObject();
		// Fixed "0 rad" label whose position comes from model methods; it shares the
		// reference-circle visibility flag.
		ZeroRadText = (ElementText) addElement(new ControlText2D(),"ZeroRadText")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","%_model._method_for_ZeroRadText_x()%")
				.setProperty("y","%_model._method_for_ZeroRadText_y()%")
				.setProperty("pixelSize","true")
				.setProperty("visible","showReferenceCircle")
				.setProperty("text","0 rad")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Blue centred label whose text is the model's Phistring and whose position comes from
		// model methods; its visibility follows PhiLabelVisibility rather than the
		// reference-circle flag.
		PhiText = (ElementText) addElement(new ControlText2D(),"PhiText")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","%_model._method_for_PhiText_x()%")
				.setProperty("y","%_model._method_for_PhiText_y()%")
				.setProperty("pixelSize","true")
				.setProperty("visible","PhiLabelVisibility")
				.setProperty("text","%Phistring%")
				.setProperty("font","Monospaced,PLAIN,16")
				.setProperty("elementposition","CENTERED")
				.setProperty("lineColor","BLUE")
				.getObject();
		// Label whose text is the model's Astring, positioned by model methods and shown with
		// ALabelVisibility.
		AmplitudeText = (ElementText) addElement(new ControlText2D(),"AmplitudeText")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","%_model._method_for_AmplitudeText_x()%")
				.setProperty("y","%_model._method_for_AmplitudeText_y()%")
				.setProperty("pixelSize","true")
				.setProperty("visible","ALabelVisibility")
				.setProperty("text","%Astring%")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Tick marks at x = -3 and x = 3, each 0.4 tall and centred on the axis at y = -6.5, so
		// each spans y from -6.7 to -6.3.
		LeftScaleSegment = (ElementSegment) addElement(new ControlSegment2D(),"LeftScaleSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","-3")
				.setProperty("y","-6.5")
				.setProperty("sizeX","0")
				.setProperty("sizeY","0.4")
				.setProperty("elementposition","CENTERED")
				.setProperty("lineColor","GRAY")
				.getObject();
		RightScaleSegment = (ElementSegment) addElement(new ControlSegment2D(),"RightScaleSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","3")
				.setProperty("y","-6.5")
				.setProperty("sizeX","0")
				.setProperty("sizeY","0.4")
				.setProperty("elementposition","CENTERED")
				.setProperty("lineColor","GRAY")
				.getObject();
		// Scale labels placed 0.4 below the axis at y = -6.9, directly under the matching tick;
		// their texts are fixed and do not follow any variable.
		LeftScaleText = (ElementText) addElement(new ControlText2D(),"LeftScaleText")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","-3")
				.setProperty("y","-6.9")
				.setProperty("pixelSize","true")
				.setProperty("text","-3 m")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		RightScaleText = (ElementText) addElement(new ControlText2D(),"RightScaleText")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","3")
				.setProperty("y","-6.9")
				.setProperty("pixelSize","true")
				.setProperty("text","+3 m")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// The mass, drawn as a blue disk 0.3 units across at (x, yMass). ENABLED_X allows dragging
		// along x only, and the drag and release actions call model methods, while read("x")
		// carries the dragged value into the model.
		MassBlock = (ElementShape) addElement(new ControlShape2D(),"MassBlock")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","x")
				.setProperty("y","yMass")
				.setProperty("sizeX","0.3")
				.setProperty("sizeY","0.3")
				.setProperty("enabledPosition","ENABLED_X")
				.setProperty("dragAction","_model._method_for_MassBlock_dragAction()")
				.setProperty("releaseAction","_model._method_for_MassBlock_releaseAction()")
				.setProperty("style","ELLIPSE")
				.setProperty("lineColor","BLACK")
				.setProperty("fillColor","BLUE")
				.getObject();
		// Hidden text with no position set; reset re-applies visible false, so it stays hidden
		// after a reset.
		PiText = (ElementText) addElement(new ControlText2D(),"PiText")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("visible","false")
				.setProperty("text","$\\pi$")
				.getObject();
		// Blue arrow from the fixed origin point (0, -6) with horizontal size x, so its head sits
		// at the mass position: x = -1.5 gives an arrow pointing left to -1.5. It is shown only
		// with showDisplacementVector.
		DisplacementArrow = (ElementArrow) addElement(new ControlArrow2D(),"DisplacementArrow")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","0")
				.setProperty("y","-6")
				.setProperty("sizeX","x")
				.setProperty("sizeY","0")
				.setProperty("visible","showDisplacementVector")
				.setProperty("style","ARROW")
				.setProperty("lineColor","BLUE")
				.setProperty("fillColor","BLUE")
				.setProperty("lineWidth","3")
				.getObject();
		// Red arrow drawn from the mass position at y = -7.8 with a model-computed length scaled
		// by 0.7; unlike VelocityArrow it cannot be dragged. It is shown only with
		// showAccelerationVector.
		AccelerationArrow = (ElementArrow) addElement(new ControlArrow2D(),"AccelerationArrow")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","x")
				.setProperty("y","-7.8")
				.setProperty("sizeX","%_model._method_for_AccelerationArrow_sizeX()%")
				.setProperty("sizeY","0.0")
				.setProperty("scalex","0.7")
				.setProperty("visible","showAccelerationVector")
				.setProperty("lineColor","RED")
				.setProperty("fillColor","RED")
				.setProperty("lineWidth","3")
				.getObject();
		// Fixed "x = 0" label at (0, -5.2), above the equilibrium line.
		OriginText = (ElementText) addElement(new ControlText2D(),"OriginText")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingPanel")
				.setProperty("x","0")
				.setProperty("y","-5.2")
				.setProperty("pixelSize","true")
				.setProperty("text","x = 0")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Fixed-height strip, 35 pixels tall, that holds the running time display.
		TimePanel = (JPanel) addElement(new ControlPanel(),"TimePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","FLOW:center,0,0")
				.setProperty("size","0,35")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Read-only time display; the "t = ##.### s" format shows the text around the number, so t
		// = 3.14159 shows as roughly "t = 3.142 s".
		TimeField = (JTextField) addElement(new ControlParsedNumberField(),"TimeField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","TimePanel")
				.setProperty("variable","t")
				.setProperty("format","t = ##.### s")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","WHITE")
				.setProperty("foreground","BLACK")
				.getObject();
		ThirdSpacerPanel = (JPanel) addElement(new ControlPanel(),"ThirdSpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","HBOX")
				.setProperty("size","0,10")
				.getObject();
		// Row holding the button panel; children placed in it lay out horizontally.
		InputMainPanel = (JPanel) addElement(new ControlPanel(),"InputMainPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","HBOX")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		ControlPanel = (JPanel) addElement(new ControlPanel(),"ControlPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InputMainPanel")
				.setProperty("layout","FLOW:center,20,2")
				.getObject();
		// Reset button showing an image loaded from the library's resource path; clicking calls
		// the model's reset-button method.
		resetButton = (JButton) addElement(new ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","ControlPanel")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("action","_model._method_for_resetButton_action()")
				.setProperty("size","80,30")
				.setProperty("background","LIGHTGRAY")
				.getObject();
		// Two-state button whose state follows _isPaused, pushed from the simulation on every
		// propagation. One state shows the play image and runs actionOn, the other shows the pause
		// image and runs actionOff, and both states use the same light-gray background.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","ControlPanel")
				.setProperty("variable","_isPaused")
				.setProperty("size","80,30")
				.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
				.setProperty("background","LIGHTGRAY")
				.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
				.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
				.setProperty("backgroundOff","LIGHTGRAY")
				.getObject();
		FourthSpacerPanel = (JPanel) addElement(new ControlPanel(),"FourthSpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","HBOX")
				.setProperty("size","0,10")
				.getObject();
		// Row holding three legend panels, one each for position, velocity and acceleration; each
		// is visible only while showVectors is true, so clearing it hides the whole legend.
		VectorLegendPanel = (JPanel) addElement(new ControlPanel(),"VectorLegendPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","HBOX")
				.setProperty("size","0,40")
				.setProperty("background","WHITE")
				.getObject();
		DisplacementLegendPanel = (JPanel) addElement(new ControlPanel(),"DisplacementLegendPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VectorLegendPanel")
				.setProperty("layout","FLOW:center,5,0")
				.setProperty("visible","showVectors")
				.getObject();
		// Radio button bound to showDisplacementVector with no text, so clicking it shows or hides
		// DisplacementArrow; the element name keeps its spelling and must match the string used in
		// reset.
		DisplacmentRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"DisplacmentRadioButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DisplacementLegendPanel")
				.setProperty("variable","showDisplacementVector")
				.setProperty("text","")
				.getObject();
		// Tiny fixed-scale panel, 40 by 20 pixels, with both axes from -1 to 1, so the legend
		// arrow drawn from x = -1 with size 2 spans its full width.
		DisplacementLegendDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DisplacementLegendDrawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","DisplacementLegendPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-1.0")
				.setProperty("maximumX","1.0")
				.setProperty("minimumY","-1.0")
				.setProperty("maximumY","1.0")
				.setProperty("size","40,20")
				.getObject();
		createControl50();
	}
	/**
	 * Continues element creation; it has to run after createControl, since its first elements name
	 * DisplacementLegendDrawingPanel and DisplacementLegendPanel as parents. It ends by calling
	 * createControl100.
	 */
	private void createControl50() {

		// Legend swatches use the SEGMENT style, so no head is drawn, and take the same colour as
		// their motion vector: blue for displacement, 0,255,0 green for velocity, red for
		// acceleration.
		DisplacementLegendArrow = (ElementArrow) addElement(new ControlArrow2D(),"DisplacementLegendArrow")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DisplacementLegendDrawingPanel")
				.setProperty("x","-1")
				.setProperty("y","0")
				.setProperty("sizeX","2")
				.setProperty("sizeY","0")
				.setProperty("style","SEGMENT")
				.setProperty("lineColor","BLUE")
				.setProperty("fillColor","BLUE")
				.setProperty("lineWidth","2")
				.getObject();
		DisplacementLegendLabel = (JLabel) addElement(new ControlLabel(),"DisplacementLegendLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DisplacementLegendPanel")
				.setProperty("text","Position")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Velocity legend, built like the displacement one; its radio button toggles
		// showVelocityVector, which controls VelocityArrow.
		VelocityLegendPanel = (JPanel) addElement(new ControlPanel(),"VelocityLegendPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VectorLegendPanel")
				.setProperty("layout","FLOW:center,5,0")
				.setProperty("visible","showVectors")
				.getObject();
		VelocityRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"VelocityRadioButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityLegendPanel")
				.setProperty("variable","showVelocityVector")
				.setProperty("text","")
				.getObject();
		VelocityLegendDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"VelocityLegendDrawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","VelocityLegendPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-1.0")
				.setProperty("maximumX","1.0")
				.setProperty("minimumY","-1.0")
				.setProperty("maximumY","1.0")
				.setProperty("size","40,20")
				.getObject();
		VelocityLegendArrow = (ElementArrow) addElement(new ControlArrow2D(),"VelocityLegendArrow")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityLegendDrawingPanel")
				.setProperty("x","-1")
				.setProperty("y","0")
				.setProperty("sizeX","2")
				.setProperty("sizeY","0")
				.setProperty("style","SEGMENT")
				.setProperty("lineColor","0,255,0,255")
				.setProperty("fillColor","0,255,0,255")
				.setProperty("lineWidth","2")
				.getObject();
		VelocityLegendLabel = (JLabel) addElement(new ControlLabel(),"VelocityLegendLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityLegendPanel")
				.setProperty("text","Velocity")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Acceleration legend, built like the other two; its radio button toggles
		// showAccelerationVector, which controls AccelerationArrow.
		AccelerationLegendPanel = (JPanel) addElement(new ControlPanel(),"AccelerationLegendPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VectorLegendPanel")
				.setProperty("layout","FLOW:center,5,0")
				.setProperty("visible","showVectors")
				.getObject();
		AccelerationRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"AccelerationRadioButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationLegendPanel")
				.setProperty("variable","showAccelerationVector")
				.setProperty("text","")
				.getObject();
		AccelerationLegendDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"AccelerationLegendDrawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","AccelerationLegendPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-1.0")
				.setProperty("maximumX","1.0")
				.setProperty("minimumY","-1.0")
				.setProperty("maximumY","1.0")
				.setProperty("size","40,20")
				.getObject();
		AccelerationLegendArrow = (ElementArrow) addElement(new ControlArrow2D(),"AccelerationLegendArrow")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationLegendDrawingPanel")
				.setProperty("x","-1")
				.setProperty("y","0")
				.setProperty("sizeX","2")
				.setProperty("sizeY","0")
				.setProperty("style","SEGMENT")
				.setProperty("lineColor","RED")
				.setProperty("fillColor","RED")
				.setProperty("lineWidth","2")
				.getObject();
		AccelerationLegendLabel = (JLabel) addElement(new ControlLabel(),"AccelerationLegendLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationLegendPanel")
				.setProperty("text","Acceleration")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Bottom parameter area with a line border in the same pale yellow as the reference disk;
		// the grid holds its three children, InitialConditionsPanel, AdjustParameterPanel and
		// CheckBoxPanel, as three stacked rows with gaps of 40 and 10.
		ParameterPanel = (JPanel) addElement(new ControlPanel(),"ParameterPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AnimationDrawingFrame")
				.setProperty("layout","GRID:3,1,40,10")
				.setProperty("borderType","LINE")
				.setProperty("background","255,255,192,255")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Flow row with three children in this order: InitialPositionPanel, SetICLabel and
		// InitialVelocityPanel, so the label sits between the two input fields.
		InitialConditionsPanel = (JPanel) addElement(new ControlPanel(),"InitialConditionsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ParameterPanel")
				.setProperty("layout","FLOW:center,30,5")
				.setProperty("background","255,255,192,255")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		InitialPositionPanel = (JPanel) addElement(new ControlPanel(),"InitialPositionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InitialConditionsPanel")
				.setProperty("layout","VBOX")
				.getObject();
		InitialPositionValuePanel = (JPanel) addElement(new ControlPanel(),"InitialPositionValuePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InitialPositionPanel")
				.setProperty("layout","FLOW:center,1,0")
				.getObject();
		InitialPositionLabel = (JLabel) addElement(new ControlLabel(),"InitialPositionLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","InitialPositionValuePanel")
				.setProperty("text","x(0) = ")
				.setProperty("alignment","CENTER")
				.getObject();
		// Editable input bound to xinit, with no number format set. Whether it accepts typing is
		// decided by a model method, and pressing enter runs a model action, after which
		// read("xinit") copies the value into the model.
		InitialPositionField = (JTextField) addElement(new ControlParsedNumberField(),"InitialPositionField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","InitialPositionValuePanel")
				.setProperty("variable","xinit")
				.setProperty("editable","%_model._method_for_InitialPositionField_editable()%")
				.setProperty("action","_model._method_for_InitialPositionField_action()")
				.setProperty("columns","6")
				.setProperty("background","WHITE")
				.setProperty("foreground","BLACK")
				.getObject();
		InitialPositionUnitLabel = (JLabel) addElement(new ControlLabel(),"InitialPositionUnitLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InitialPositionValuePanel")
				.setProperty("text"," m")
				.getObject();
		// Prompt text whose visibility comes from a model method rather than from a bound
		// variable.
		SetICLabel = (JLabel) addElement(new ControlLabel(),"SetICLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InitialConditionsPanel")
				.setProperty("text","Select Initial Conditions")
				.setProperty("visible","%_model._method_for_SetICLabel_visible()%")
				.getObject();
		InitialVelocityPanel = (JPanel) addElement(new ControlPanel(),"InitialVelocityPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InitialConditionsPanel")
				.setProperty("layout","VBOX")
				.getObject();
		InitialVelocityValuePanel = (JPanel) addElement(new ControlPanel(),"InitialVelocityValuePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InitialVelocityPanel")
				.setProperty("layout","FLOW:center,1,0")
				.getObject();
		InitialVelocityLabel = (JLabel) addElement(new ControlLabel(),"InitialVelocityLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","InitialVelocityValuePanel")
				.setProperty("text","v(0) = ")
				.getObject();
		// Input bound to vxinit, built like the initial-position field: editability comes from a
		// model method and the enter action calls a model method.
		InitialVelocityField = (JTextField) addElement(new ControlParsedNumberField(),"InitialVelocityField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InitialVelocityValuePanel")
				.setProperty("variable","vxinit")
				.setProperty("editable","%_model._method_for_InitialVelocityField_editable()%")
				.setProperty("action","_model._method_for_InitialVelocityField_action()")
				.setProperty("columns","6")
				.setProperty("background","WHITE")
				.setProperty("foreground","BLACK")
				.getObject();
		InitialVelocityUnitLabel = (JLabel) addElement(new ControlLabel(),"InitialVelocityUnitLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InitialVelocityValuePanel")
				.setProperty("text"," m/s")
				.getObject();
		// Flow row holding SpringConstantPanel, AdjustParametersCheckBox and MassPanel in that
		// order, so the check box sits between the spring and mass controls.
		AdjustParameterPanel = (JPanel) addElement(new ControlPanel(),"AdjustParameterPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ParameterPanel")
				.setProperty("layout","FLOW:center,30,0")
				.getObject();
		SpringConstantPanel = (JPanel) addElement(new ControlPanel(),"SpringConstantPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","AdjustParameterPanel")
				.setProperty("layout","FLOW:center,0,0")
				.getObject();
		// Slider for k from 1.0 to 2.5, shown only while AdjustParameters is true; its own label
		// comes from the format, so k = 1.75 reads " k = 1.75 N/m ". Enabling, dragging and
		// release go through model methods, and since SpringConstantField is bound to the same k,
		// the field follows the slider.
		SpringConstantSlider = (JSliderDouble) addElement(new ControlSlider(),"SpringConstantSlider")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","SpringConstantPanel")
				.setProperty("variable","k")
				.setProperty("minimum","1.0")
				.setProperty("maximum","2.5")
				.setProperty("format"," k = ##.## N/m ")
				.setProperty("enabled","%_model._method_for_SpringConstantSlider_enabled()%")
				.setProperty("dragaction","_model._method_for_SpringConstantSlider_dragaction()")
				.setProperty("action","_model._method_for_SpringConstantSlider_action()")
				.setProperty("visible","AdjustParameters")
				.getObject();
		// The plain label and read-only field for k take their visibility from model methods,
		// separately from the slider's AdjustParameters binding.
		SpringConstantLabel = (JLabel) addElement(new ControlLabel(),"SpringConstantLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SpringConstantPanel")
				.setProperty("text","k = ")
				.setProperty("visible","%_model._method_for_SpringConstantLabel_visible()%")
				.getObject();
		SpringConstantField = (JTextField) addElement(new ControlParsedNumberField(),"SpringConstantField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","SpringConstantPanel")
				.setProperty("variable","k")
				.setProperty("format","#.## N/m")
				.setProperty("editable","false")
				.setProperty("columns","8")
				.setProperty("visible","%_model._method_for_SpringConstantField_visible()%")
				.setProperty("background","WHITE")
				.setProperty("foreground","BLACK")
				.getObject();
		// Check box bound to AdjustParameters, which also decides whether both sliders are
		// visible; it starts unselected here and reset re-applies that. Its action and visibility
		// go through model methods.
		AdjustParametersCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"AdjustParametersCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AdjustParameterPanel")
				.setProperty("variable","AdjustParameters")
				.setProperty("selected","false")
				.setProperty("text"," Adjust k & m")
				.setProperty("action","_model._method_for_AdjustParametersCheckBox_action()")
				.setProperty("visible","%_model._method_for_AdjustParametersCheckBox_visible()%")
				.getObject();
		MassPanel = (JPanel) addElement(new ControlPanel(),"MassPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","AdjustParameterPanel")
				.setProperty("layout","FLOW:center,0,0")
				.getObject();
		// Slider for m from 0.5 to 2.0, built like the spring slider: visible with
		// AdjustParameters, enabled and driven through model methods, and shared with MassField
		// through the variable m.
		MassSlider = (JSliderDouble) addElement(new ControlSlider(),"MassSlider")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","MassPanel")
				.setProperty("variable","m")
				.setProperty("minimum","0.5")
				.setProperty("maximum","2.0")
				.setProperty("format"," m = ##.## kg ")
				.setProperty("enabled","%_model._method_for_MassSlider_enabled()%")
				.setProperty("dragaction","_model._method_for_MassSlider_dragaction()")
				.setProperty("action","_model._method_for_MassSlider_action()")
				.setProperty("visible","AdjustParameters")
				.getObject();
		MassLabel = (JLabel) addElement(new ControlLabel(),"MassLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MassPanel")
				.setProperty("text","m = ")
				.setProperty("visible","%_model._method_for_MassLabel_visible()%")
				.getObject();
		MassField = (JTextField) addElement(new ControlParsedNumberField(),"MassField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MassPanel")
				.setProperty("variable","m")
				.setProperty("format","#.## kg")
				.setProperty("editable","false")
				.setProperty("columns","8")
				.setProperty("visible","%_model._method_for_MassField_visible()%")
				.setProperty("background","WHITE")
				.setProperty("foreground","BLACK")
				.getObject();
		// Row for the display check boxes in the last grid row of ParameterPanel.
		CheckBoxPanel = (JPanel) addElement(new ControlPanel(),"CheckBoxPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ParameterPanel")
				.setProperty("layout","FLOW:center,10,0")
				.getObject();
		// Bound to showGraphs, which is also the visibility of PlottingFrame, so ticking this box
		// opens the graph window and clearing it hides the window.
		GraphsCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"GraphsCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","CheckBoxPanel")
				.setProperty("variable","showGraphs")
				.setProperty("text"," Display Graphs")
				.getObject();
		// Bound to showReferenceCircle, the flag that shows or hides the reference-circle
		// elements; whether it is enabled or visible comes from model methods, and toggling it
		// runs a model action.
		ReferenceCircleCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ReferenceCircleCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","CheckBoxPanel")
				.setProperty("variable","showReferenceCircle")
				.setProperty("text"," Include Reference Circle")
				.setProperty("enabled","%_model._method_for_ReferenceCircleCheckBox_enabled()%")
				.setProperty("action","_model._method_for_ReferenceCircleCheckBox_action()")
				.setProperty("visible","%_model._method_for_ReferenceCircleCheckBox_visible()%")
				.getObject();
		// Graph window whose visibility is bound to showGraphs and which has no exit property. Its
		// VBOX layout stacks PositionContainerPanel, VelocityContainerPanel,
		// AccelerationContainerPanel, ShowEquationsPanel and DisplaySelectionPanel in the order
		// they are added.
		PlottingFrame = (Component) addElement(new ControlFrame(),"PlottingFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title","SHM and Reference Circle - Graphs")
				.setProperty("layout","VBOX")
				.setProperty("visible","showGraphs")
				.setProperty("location","16,13")
				.setProperty("size","586,682")
				.setProperty("background","WHITE")
				.getObject();
		// Border layout with the plot in the centre and the equation row at the south; the whole
		// container is shown only with showPositionGraph, so hiding it removes both plot and
		// equation.
		PositionContainerPanel = (JPanel) addElement(new ControlPanel(),"PositionContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingFrame")
				.setProperty("layout","BORDER:0,0")
				.setProperty("visible","showPositionGraph")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// Horizontal autoscale is bound to the model's autoscale flag, while the vertical axis
		// always autoscales with a 20 percent margin; the fixed ranges of 0 to 10 seconds and -4.2
		// to 4.2 metres are the starting values.
		PositionPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PositionPlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","PositionContainerPanel")
				.setProperty("autoscaleX","autoscale")
				.setProperty("autoscaleY","true")
				.setProperty("minimumX","0.")
				.setProperty("maximumX","10.")
				.setProperty("minimumY","-4.2")
				.setProperty("maximumY","+4.2")
				.setProperty("yMarginPercentage","20")
				.setProperty("title","Position vs Time")
				.setProperty("titleFont","Monospaced,PLAIN,16")
				.setProperty("titleX","Time (s)")
				.setProperty("titleY","Position (m)")
				.setProperty("background","WHITE")
				.getObject();
		// Adds a point (t, x) at each update; norepeat set to true keeps a repeated identical
		// point from being added again, for instance while the simulation is paused.
		PositionTrail = (ElementTrail) addElement(new ControlTrail2D(),"PositionTrail")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionPlottingPanel")
				.setProperty("inputX","t")
				.setProperty("inputY","x")
				.setProperty("norepeat","true")
				.setProperty("lineColor","BLUE")
				.getObject();
		PositionAxisSegment = (ElementSegment) addElement(new ControlSegment2D(),"PositionAxisSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionPlottingPanel")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("sizeX","1000")
				.setProperty("measured","false")
				.setProperty("lineColor","GRAY")
				.setProperty("lineWidth","2")
				.getObject();
		// Equation row shown only with showEquations; the labels and fields added to it below read
		// left to right as the formula.
		PositionEquationPanel = (JPanel) addElement(new ControlPanel(),"PositionEquationPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","PositionContainerPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("visible","showEquations")
				.setProperty("foreground","BLACK")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		PositionLabel = (JLabel) addElement(new ControlLabel(),"PositionLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","PositionEquationPanel")
				.setProperty("text","x(t) ")
				.setProperty("foreground","BLUE")
				.getObject();
		PositionEqualsLabel = (JLabel) addElement(new ControlLabel(),"PositionEqualsLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionEquationPanel")
				.setProperty("text","= ")
				.getObject();
		// Read-only amplitude, using the same A as the animation header and the same "#.## m"
		// format.
		PositionAmplitudeField = (JTextField) addElement(new ControlParsedNumberField(),"PositionAmplitudeField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionEquationPanel")
				.setProperty("variable","A")
				.setProperty("format","#.## m")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","WHITE")
				.getObject();
		PositionCosLabel = (JLabel) addElement(new ControlLabel(),"PositionCosLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionEquationPanel")
				.setProperty("text"," cos ( ")
				.getObject();
		// Its value comes from a model method and is printed inside the "2π * ###.#### t" format,
		// so a value of 0.2251 reads "2π * 0.2251 t".
		PositionTimeTermField = (JTextField) addElement(new ControlParsedNumberField(),"PositionTimeTermField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionEquationPanel")
				.setProperty("variable","%_model._method_for_PositionTimeTermField_variable()%")
				.setProperty("format","2$\\pi$ * ###.#### t")
				.setProperty("editable","false")
				.setProperty("columns","13")
				.setProperty("background","WHITE")
				.getObject();
		PositionPlusLabel = (JLabel) addElement(new ControlLabel(),"PositionPlusLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionEquationPanel")
				.setProperty("text"," + ")
				.getObject();
		createControl100();
	}
	/**
	 * Last part of element creation; it must run after createControl50, because its first elements
	 * name PositionEquationPanel, created there, as their parent.
	 */
	private void createControl100() {

		// Phase value from a model method, printed as a multiple of pi: 1.25 reads "1.25 * π".
		PositionPhaseConstantField = (JTextField) addElement(new ControlParsedNumberField(),"PositionPhaseConstantField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionEquationPanel")
				.setProperty("variable","%_model._method_for_PositionPhaseConstantField_variable()%")
				.setProperty("format","##.## * $\\pi$")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","WHITE")
				.getObject();
		PositionBracketLabel = (JLabel) addElement(new ControlLabel(),"PositionBracketLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PositionEquationPanel")
				.setProperty("text",")")
				.getObject();
		// Velocity graph container, built like the position one and shown only with
		// showVelocityGraph.
		VelocityContainerPanel = (JPanel) addElement(new ControlPanel(),"VelocityContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingFrame")
				.setProperty("layout","BORDER:0,0")
				.setProperty("visible","showVelocityGraph")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// Same axis handling as the position plot, with a starting vertical range of -5 to 5 m/s.
		VelocityPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"VelocityPlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","VelocityContainerPanel")
				.setProperty("autoscaleX","autoscale")
				.setProperty("autoscaleY","true")
				.setProperty("minimumX","0.")
				.setProperty("maximumX","10.")
				.setProperty("minimumY","-5")
				.setProperty("maximumY","5")
				.setProperty("yMarginPercentage","20")
				.setProperty("title","Velocity vs Time")
				.setProperty("titleFont","Monospaced,PLAIN,16")
				.setProperty("titleX","Time (s)")
				.setProperty("titleY","Velocity (m/s)")
				.setProperty("background","WHITE")
				.getObject();
		// Adds (t, vx) points in the same green as VelocityArrow, skipping repeated points.
		VelocityTrail = (ElementTrail) addElement(new ControlTrail2D(),"VelocityTrail")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityPlottingPanel")
				.setProperty("inputX","t")
				.setProperty("inputY","vx")
				.setProperty("norepeat","true")
				.setProperty("lineColor","0,255,0,255")
				.getObject();
		// Zero line for the velocity plot, also left out of the scale limits.
		VelocityAxisSegment = (ElementSegment) addElement(new ControlSegment2D(),"VelocityAxisSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityPlottingPanel")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("sizeX","1000")
				.setProperty("measured","false")
				.setProperty("lineColor","GRAY")
				.setProperty("lineWidth","2")
				.getObject();
		VelocityEquationPanel = (JPanel) addElement(new ControlPanel(),"VelocityEquationPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","VelocityContainerPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("visible","showEquations")
				.setProperty("foreground","BLACK")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		VelocityLabel = (JLabel) addElement(new ControlLabel(),"VelocityLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","VelocityEquationPanel")
				.setProperty("text","vx(t) ")
				.setProperty("foreground","0,255,0,255")
				.getObject();
		// The minus sign is fixed label text; the amplitude field after it prints the
		// model-computed value as it is.
		VelocityEqualsLabel = (JLabel) addElement(new ControlLabel(),"VelocityEqualsLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityEquationPanel")
				.setProperty("text","= - ")
				.getObject();
		// Velocity amplitude from a model method, shown in the "###.## m/s" format inside the
		// velocity equation row.
		VelocityAmplitudeField = (JTextField) addElement(new ControlParsedNumberField(),"VelocityAmplitudeField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityEquationPanel")
				.setProperty("variable","%_model._method_for_VelocityAmplitudeField_variable()%")
				.setProperty("format","###.## m/s")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","255,255,255,255")
				.getObject();
		VelocitySinLabel = (JLabel) addElement(new ControlLabel(),"VelocitySinLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityEquationPanel")
				.setProperty("text"," sin ( ")
				.getObject();
		VelocityTimeTermField = (JTextField) addElement(new ControlParsedNumberField(),"VelocityTimeTermField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityEquationPanel")
				.setProperty("variable","%_model._method_for_VelocityTimeTermField_variable()%")
				.setProperty("format","2$\\pi$ * ###.#### t")
				.setProperty("editable","false")
				.setProperty("columns","13")
				.setProperty("background","WHITE")
				.getObject();
		VelocityPlusLabel = (JLabel) addElement(new ControlLabel(),"VelocityPlusLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityEquationPanel")
				.setProperty("text"," + ")
				.getObject();
		VelocityPhaseConstantField = (JTextField) addElement(new ControlParsedNumberField(),"VelocityPhaseConstantField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityEquationPanel")
				.setProperty("variable","%_model._method_for_VelocityPhaseConstantField_variable()%")
				.setProperty("format","##.## * $\\pi$")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","WHITE")
				.getObject();
		VelocityBracketLabel = (JLabel) addElement(new ControlLabel(),"VelocityBracketLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","VelocityEquationPanel")
				.setProperty("text",")")
				.getObject();
		// Acceleration graph container, shown only with showAccelerationGraph.
		AccelerationContainerPanel = (JPanel) addElement(new ControlPanel(),"AccelerationContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingFrame")
				.setProperty("layout","BORDER:0,0")
				.setProperty("visible","showAccelerationGraph")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// Same axis handling as the other two plots, with a starting range of -5 to 5 and a
		// superscript in the vertical axis title.
		AccelerationPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"AccelerationPlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","AccelerationContainerPanel")
				.setProperty("autoscaleX","autoscale")
				.setProperty("autoscaleY","true")
				.setProperty("minimumX","0.")
				.setProperty("maximumX","10.")
				.setProperty("minimumY","-5")
				.setProperty("maximumY","5")
				.setProperty("yMarginPercentage","20")
				.setProperty("title","Acceleration vs Time")
				.setProperty("titleFont","Monospaced,PLAIN,16")
				.setProperty("titleX","Time (s)")
				.setProperty("titleY","Acceleration (m/s^{2})")
				.setProperty("background","WHITE")
				.getObject();
		// Unlike the position and velocity trails, the vertical input here is not a model variable
		// but is computed by a model method at each update.
		AccelerationTrail = (ElementTrail) addElement(new ControlTrail2D(),"AccelerationTrail")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationPlottingPanel")
				.setProperty("inputX","t")
				.setProperty("inputY","%_model._method_for_AccelerationTrail_inputY()%")
				.setProperty("norepeat","true")
				.setProperty("lineColor","RED")
				.getObject();
		// Zero line for the acceleration plot, also left out of the scale limits.
		AccelerationAxisSegment = (ElementSegment) addElement(new ControlSegment2D(),"AccelerationAxisSegment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationPlottingPanel")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("sizeX","1000")
				.setProperty("measured","false")
				.setProperty("lineColor","GRAY")
				.setProperty("lineWidth","2")
				.getObject();
		AccelerationEquationPanel = (JPanel) addElement(new ControlPanel(),"AccelerationEquationPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","AccelerationContainerPanel")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("visible","showEquations")
				.setProperty("foreground","BLACK")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		AccelerationLabel = (JLabel) addElement(new ControlLabel(),"AccelerationLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","AccelerationEquationPanel")
				.setProperty("text","ax(t) ")
				.setProperty("foreground","RED")
				.getObject();
		AccelerationEqualsLabel = (JLabel) addElement(new ControlLabel(),"AccelerationEqualsLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationEquationPanel")
				.setProperty("text","= - ")
				.getObject();
		// Acceleration amplitude from a model method, shown after the fixed minus sign in the
		// "###.## m/s^2" format.
		AccelerationAmplitudeField = (JTextField) addElement(new ControlParsedNumberField(),"AccelerationAmplitudeField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationEquationPanel")
				.setProperty("variable","%_model._method_for_AccelerationAmplitudeField_variable()%")
				.setProperty("format","###.## m/s^2")
				.setProperty("editable","false")
				.setProperty("columns","12")
				.setProperty("background","WHITE")
				.getObject();
		AccelerationCosLabel = (JLabel) addElement(new ControlLabel(),"AccelerationCosLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationEquationPanel")
				.setProperty("text"," cos ( ")
				.getObject();
		// Time term shown in the same "2π * ###.#### t" format as the position and velocity rows.
		AccelerationTimeTermField = (JTextField) addElement(new ControlParsedNumberField(),"AccelerationTimeTermField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationEquationPanel")
				.setProperty("variable","%_model._method_for_AccelerationTimeTermField_variable()%")
				.setProperty("format","2$\\pi$ * ###.#### t")
				.setProperty("editable","false")
				.setProperty("columns","13")
				.setProperty("background","WHITE")
				.getObject();
		AccelerationPlusLabel = (JLabel) addElement(new ControlLabel(),"AccelerationPlusLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationEquationPanel")
				.setProperty("text"," + ")
				.getObject();
		AccelerationPhaseConstantField = (JTextField) addElement(new ControlParsedNumberField(),"AccelerationPhaseConstantField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationEquationPanel")
				.setProperty("variable","%_model._method_for_AccelerationPhaseConstantField_variable()%")
				.setProperty("format","##.## * $\\pi$")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","WHITE")
				.getObject();
		AccelerationBracketLabel = (JLabel) addElement(new ControlLabel(),"AccelerationBracketLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","AccelerationEquationPanel")
				.setProperty("text",")")
				.getObject();
		// Row holding the one check box that controls all three equation rows at once.
		ShowEquationsPanel = (JPanel) addElement(new ControlPanel(),"ShowEquationsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingFrame")
				.setProperty("layout","FLOW:center,0,0")
				.setProperty("background","255,255,192,255")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		// Bound to showEquations, the visibility shared by PositionEquationPanel,
		// VelocityEquationPanel and AccelerationEquationPanel.
		showEquationsCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"showEquationsCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","ShowEquationsPanel")
				.setProperty("variable","showEquations")
				.setProperty("text"," Show Equations")
				.getObject();
		// Row of check boxes, each bound to one graph container's visibility variable, so any mix
		// of the three graphs can be shown.
		DisplaySelectionPanel = (JPanel) addElement(new ControlPanel(),"DisplaySelectionPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingFrame")
				.setProperty("layout","FLOW:center,10,0")
				.setProperty("background","255,255,192,255")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
		DisplaySelectionLabel = (JLabel) addElement(new ControlLabel(),"DisplaySelectionLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DisplaySelectionPanel")
				.setProperty("text","Show Graphs of: ")
				.getObject();
		PositionGraphCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"PositionGraphCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DisplaySelectionPanel")
				.setProperty("variable","showPositionGraph")
				.setProperty("text","Position")
				.getObject();
		VelocityGraphCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"VelocityGraphCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DisplaySelectionPanel")
				.setProperty("variable","showVelocityGraph")
				.setProperty("text","Velocity")
				.getObject();
		AccelerationGraphCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"AccelerationGraphCheckBox")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DisplaySelectionPanel")
				.setProperty("variable","showAccelerationGraph")
				.setProperty("text","Acceleration")
				.getObject();
	}

	/**
	 * Re-applies only the fixed property values set during creation; properties bound to variables
	 * or model methods, such as visibility, positions, sizes, actions, parents and layouts, are
	 * left for propagation to refresh. It then clears every block and calls the superclass reset
	 * last.
	 */
	public void reset() {
		// Frame location, size and layout are not re-applied, so a window the user has moved or
		// resized keeps its place after a reset.
		getElement("AnimationDrawingFrame").setProperty("title","SHM and Reference Circle - Animation Frame").setProperty("visible","true").setProperty("background","WHITE");
		getElement("FirstSpacerPanel").setProperty("size","0,5");
		getElement("EquationConstantsPanel").setProperty("font","Monospaced,PLAIN,18");
		getElement("AmplitudePanel").setProperty("background","WHITE");
		getElement("AmplitudeLabel").setProperty("text","A = ").setProperty("alignment","CENTER").setProperty("background","WHITE");
		getElement("AmplitudeField").setProperty("format","#.## m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("EquationLabel").setProperty("text","x(t) = A cos($\\omega$t+$\\phi$0)").setProperty("alignment","CENTER").setProperty("size","400,25").setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("PhasePanel").setProperty("background","WHITE");
		getElement("PhaseLabel").setProperty("text","$\\phi$0 = ").setProperty("font","Times New Roman,PLAIN,18");
		getElement("PhaseField").setProperty("format","##.## $\\pi$ rad").setProperty("editable","false").setProperty("columns","12").setProperty("foreground","BLACK");
		getElement("SecondSpacerPanel").setProperty("size","0,10");
		// maximumY is left out because it is bound to PlotHeight and comes back through
		// propagation.
		getElement("AnimationDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-6.25").setProperty("maximumX","6.25").setProperty("minimumY","-8").setProperty("square","true").setProperty("background","WHITE");
		getElement("ReferenceCircleDisk").setProperty("x","0").setProperty("style","ELLIPSE").setProperty("lineColor","255,255,192,255").setProperty("fillColor","255,255,192,255");
		getElement("PositionLineSegment").setProperty("x","0.").setProperty("lineColor","BLACK");
		getElement("AngleLineSegment").setProperty("x","0.").setProperty("sizeY","0.").setProperty("lineColor","BLACK").setProperty("lineWidth","1.2");
		getElement("ReferenceDot").setProperty("sizeX","0.3").setProperty("sizeY","0.3").setProperty("style","ELLIPSE").setProperty("fillColor","BLACK");
		getElement("xAxis").setProperty("x","0").setProperty("y","-6.5").setProperty("sizeX","11").setProperty("sizeY","0").setProperty("style","ARROW").setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").setProperty("fillColor","LIGHTGRAY");
		getElement("EquilibriumSegment").setProperty("x","0.").setProperty("y","-7.5").setProperty("sizeX","0").setProperty("sizeY","2").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","4");
		getElement("VelocityArrow").setProperty("y","-7.3").setProperty("sizeY","0.0").setProperty("scalex","0.75").setProperty("enabledSize","ENABLED_X").setProperty("lineColor","0,255,0,255").setProperty("fillColor","0,255,0,255").setProperty("lineWidth","3");
		getElement("Spring").setProperty("x","-5").setProperty("y","-6.5").setProperty("sizeY","0").setProperty("lineColor","255,0,0").setProperty("lineWidth","1");
		getElement("ShadowSegment").setProperty("sizeX","0").setProperty("lineColor","LIGHTGRAY");
		getElement("AxisText").setProperty("x","6").setProperty("y","-6.5").setProperty("pixelSize","true").setProperty("text","x").setProperty("font","Monospaced,PLAIN,16");
		getElement("ICSegment").setProperty("x","0").setProperty("lineColor","LIGHTGRAY");
		// max and visible are left out because they are bound to phi and ArcVisibility.
		getElement("analyticCurve").setProperty("points","100").setProperty("min","0").setProperty("variable","t").setProperty("functionx","1.80*Math.cos(t)").setProperty("functiony","-4+A+1.80*Math.sin(t)").setProperty("javaSyntax","true").setProperty("lineColor","LIGHTGRAY");
		getElement("ZeroRadText").setProperty("pixelSize","true").setProperty("text","0 rad").setProperty("font","Monospaced,PLAIN,16");
		getElement("PhiText").setProperty("pixelSize","true").setProperty("font","Monospaced,PLAIN,16").setProperty("elementposition","CENTERED").setProperty("lineColor","BLUE");
		getElement("AmplitudeText").setProperty("pixelSize","true").setProperty("font","Monospaced,PLAIN,16");
		getElement("LeftScaleSegment").setProperty("x","-3").setProperty("y","-6.5").setProperty("sizeX","0").setProperty("sizeY","0.4").setProperty("elementposition","CENTERED").setProperty("lineColor","GRAY");
		getElement("RightScaleSegment").setProperty("x","3").setProperty("y","-6.5").setProperty("sizeX","0").setProperty("sizeY","0.4").setProperty("elementposition","CENTERED").setProperty("lineColor","GRAY");
		getElement("LeftScaleText").setProperty("x","-3").setProperty("y","-6.9").setProperty("pixelSize","true").setProperty("text","-3 m").setProperty("font","Monospaced,PLAIN,16");
		getElement("RightScaleText").setProperty("x","3").setProperty("y","-6.9").setProperty("pixelSize","true").setProperty("text","+3 m").setProperty("font","Monospaced,PLAIN,16");
		getElement("MassBlock").setProperty("sizeX","0.3").setProperty("sizeY","0.3").setProperty("enabledPosition","ENABLED_X").setProperty("style","ELLIPSE").setProperty("lineColor","BLACK").setProperty("fillColor","BLUE");
		// PiText has no bound properties, so both its hidden state and its text are restored here.
		getElement("PiText").setProperty("visible","false").setProperty("text","$\\pi$");
		getElement("DisplacementArrow").setProperty("x","0").setProperty("y","-6").setProperty("sizeY","0").setProperty("style","ARROW").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","3");
		getElement("AccelerationArrow").setProperty("y","-7.8").setProperty("sizeY","0.0").setProperty("scalex","0.7").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","3");
		getElement("OriginText").setProperty("x","0").setProperty("y","-5.2").setProperty("pixelSize","true").setProperty("text","x = 0").setProperty("font","Monospaced,PLAIN,16");
		getElement("TimePanel").setProperty("size","0,35").setProperty("background","WHITE").setProperty("font","Monospaced,PLAIN,16");
		getElement("TimeField").setProperty("format","t = ##.### s").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("ThirdSpacerPanel").setProperty("size","0,10");
		getElement("InputMainPanel").setProperty("font","Monospaced,PLAIN,16");
		getElement("ControlPanel");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size","80,30").setProperty("background","LIGHTGRAY");
		getElement("playPauseButton").setProperty("size","80,30").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("background","LIGHTGRAY").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("backgroundOff","LIGHTGRAY");
		getElement("FourthSpacerPanel").setProperty("size","0,10");
		getElement("VectorLegendPanel").setProperty("size","0,40").setProperty("background","WHITE");
		getElement("DisplacementLegendPanel");
		getElement("DisplacmentRadioButton").setProperty("text","");
		getElement("DisplacementLegendDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("size","40,20");
		getElement("DisplacementLegendArrow").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("style","SEGMENT").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2");
		getElement("DisplacementLegendLabel").setProperty("text","Position").setProperty("font","Monospaced,PLAIN,16");
		getElement("VelocityLegendPanel");
		getElement("VelocityRadioButton").setProperty("text","");
		getElement("VelocityLegendDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("size","40,20");
		getElement("VelocityLegendArrow").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("style","SEGMENT").setProperty("lineColor","0,255,0,255").setProperty("fillColor","0,255,0,255").setProperty("lineWidth","2");
		getElement("VelocityLegendLabel").setProperty("text","Velocity").setProperty("font","Monospaced,PLAIN,16");
		getElement("AccelerationLegendPanel");
		getElement("AccelerationRadioButton").setProperty("text","");
		getElement("AccelerationLegendDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("size","40,20");
		getElement("AccelerationLegendArrow").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("style","SEGMENT").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2");
		getElement("AccelerationLegendLabel").setProperty("text","Acceleration").setProperty("font","Monospaced,PLAIN,16");
		getElement("ParameterPanel").setProperty("borderType","LINE").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,16");
		getElement("InitialConditionsPanel").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,16");
		getElement("InitialPositionPanel");
		getElement("InitialPositionValuePanel");
		getElement("InitialPositionLabel").setProperty("text","x(0) = ").setProperty("alignment","CENTER");
		getElement("InitialPositionField").setProperty("columns","6").setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("InitialPositionUnitLabel").setProperty("text"," m");
		getElement("SetICLabel").setProperty("text","Select Initial Conditions");
		getElement("InitialVelocityPanel");
		getElement("InitialVelocityValuePanel");
		getElement("InitialVelocityLabel").setProperty("text","v(0) = ");
		getElement("InitialVelocityField").setProperty("columns","6").setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("InitialVelocityUnitLabel").setProperty("text"," m/s");
		getElement("AdjustParameterPanel");
		getElement("SpringConstantPanel");
		getElement("SpringConstantSlider").setProperty("minimum","1.0").setProperty("maximum","2.5").setProperty("format"," k = ##.## N/m ");
		getElement("SpringConstantLabel").setProperty("text","k = ");
		getElement("SpringConstantField").setProperty("format","#.## N/m").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").setProperty("foreground","BLACK");
		// Resets the check box to unselected, although its state is also bound to
		// AdjustParameters, which the next propagation pushes again.
		getElement("AdjustParametersCheckBox").setProperty("selected","false").setProperty("text"," Adjust k & m");
		getElement("MassPanel");
		getElement("MassSlider").setProperty("minimum","0.5").setProperty("maximum","2.0").setProperty("format"," m = ##.## kg ");
		getElement("MassLabel").setProperty("text","m = ");
		getElement("MassField").setProperty("format","#.## kg").setProperty("editable","false").setProperty("columns","8").setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("CheckBoxPanel");
		getElement("GraphsCheckBox").setProperty("text"," Display Graphs");
		getElement("ReferenceCircleCheckBox").setProperty("text"," Include Reference Circle");
		// Visibility is not re-applied here because it is bound to showGraphs.
		getElement("PlottingFrame").setProperty("title","SHM and Reference Circle - Graphs").setProperty("background","WHITE");
		getElement("PositionContainerPanel").setProperty("borderType","LOWERED_ETCHED");
		// autoscaleX is left out because it is bound to the model's autoscale variable.
		getElement("PositionPlottingPanel").setProperty("autoscaleY","true").setProperty("minimumX","0.").setProperty("maximumX","10.").setProperty("minimumY","-4.2").setProperty("maximumY","+4.2").setProperty("yMarginPercentage","20").setProperty("title","Position vs Time").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","Time (s)").setProperty("titleY","Position (m)").setProperty("background","WHITE");
		getElement("PositionTrail").setProperty("norepeat","true").setProperty("lineColor","BLUE");
		getElement("PositionAxisSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1000").setProperty("measured","false").setProperty("lineColor","GRAY").setProperty("lineWidth","2");
		getElement("PositionEquationPanel").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16");
		getElement("PositionLabel").setProperty("text","x(t) ").setProperty("foreground","BLUE");
		getElement("PositionEqualsLabel").setProperty("text","= ");
		getElement("PositionAmplitudeField").setProperty("format","#.## m").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE");
		getElement("PositionCosLabel").setProperty("text"," cos ( ");
		getElement("PositionTimeTermField").setProperty("format","2$\\pi$ * ###.#### t").setProperty("editable","false").setProperty("columns","13").setProperty("background","WHITE");
		getElement("PositionPlusLabel").setProperty("text"," + ");
		getElement("PositionPhaseConstantField").setProperty("format","##.## * $\\pi$").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE");
		getElement("PositionBracketLabel").setProperty("text",")");
		getElement("VelocityContainerPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("VelocityPlottingPanel").setProperty("autoscaleY","true").setProperty("minimumX","0.").setProperty("maximumX","10.").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("yMarginPercentage","20").setProperty("title","Velocity vs Time").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","Time (s)").setProperty("titleY","Velocity (m/s)").setProperty("background","WHITE");
		getElement("VelocityTrail").setProperty("norepeat","true").setProperty("lineColor","0,255,0,255");
		getElement("VelocityAxisSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1000").setProperty("measured","false").setProperty("lineColor","GRAY").setProperty("lineWidth","2");
		getElement("VelocityEquationPanel").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16");
		getElement("VelocityLabel").setProperty("text","vx(t) ").setProperty("foreground","0,255,0,255");
		getElement("VelocityEqualsLabel").setProperty("text","= - ");
		getElement("VelocityAmplitudeField").setProperty("format","###.## m/s").setProperty("editable","false").setProperty("columns","10").setProperty("background","255,255,255,255");
		getElement("VelocitySinLabel").setProperty("text"," sin ( ");
		getElement("VelocityTimeTermField").setProperty("format","2$\\pi$ * ###.#### t").setProperty("editable","false").setProperty("columns","13").setProperty("background","WHITE");
		getElement("VelocityPlusLabel").setProperty("text"," + ");
		getElement("VelocityPhaseConstantField").setProperty("format","##.## * $\\pi$").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE");
		getElement("VelocityBracketLabel").setProperty("text",")");
		getElement("AccelerationContainerPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("AccelerationPlottingPanel").setProperty("autoscaleY","true").setProperty("minimumX","0.").setProperty("maximumX","10.").setProperty("minimumY","-5").setProperty("maximumY","5").setProperty("yMarginPercentage","20").setProperty("title","Acceleration vs Time").setProperty("titleFont","Monospaced,PLAIN,16").setProperty("titleX","Time (s)").setProperty("titleY","Acceleration (m/s^{2})").setProperty("background","WHITE");
		getElement("AccelerationTrail").setProperty("norepeat","true").setProperty("lineColor","RED");
		getElement("AccelerationAxisSegment").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1000").setProperty("measured","false").setProperty("lineColor","GRAY").setProperty("lineWidth","2");
		getElement("AccelerationEquationPanel").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16");
		getElement("AccelerationLabel").setProperty("text","ax(t) ").setProperty("foreground","RED");
		getElement("AccelerationEqualsLabel").setProperty("text","= - ");
		getElement("AccelerationAmplitudeField").setProperty("format","###.## m/s^2").setProperty("editable","false").setProperty("columns","12").setProperty("background","WHITE");
		getElement("AccelerationCosLabel").setProperty("text"," cos ( ");
		getElement("AccelerationTimeTermField").setProperty("format","2$\\pi$ * ###.#### t").setProperty("editable","false").setProperty("columns","13").setProperty("background","WHITE");
		getElement("AccelerationPlusLabel").setProperty("text"," + ");
		getElement("AccelerationPhaseConstantField").setProperty("format","##.## * $\\pi$").setProperty("editable","false").setProperty("columns","10").setProperty("background","WHITE");
		getElement("AccelerationBracketLabel").setProperty("text",")");
		getElement("ShowEquationsPanel").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,16");
		getElement("showEquationsCheckBox").setProperty("text"," Show Equations");
		getElement("DisplaySelectionPanel").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,16");
		getElement("DisplaySelectionLabel").setProperty("text","Show Graphs of: ");
		getElement("PositionGraphCheckBox").setProperty("text","Position");
		getElement("VelocityGraphCheckBox").setProperty("text","Velocity");
		getElement("AccelerationGraphCheckBox").setProperty("text","Acceleration");
		// Lifts every block, so any variable blocked before the reset is pushed from the model
		// again on the next propagation.
		__x_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__yMass_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__showgraph_canBeChanged__ = true;
		__autoscale_canBeChanged__ = true;
		__omega_canBeChanged__ = true;
		__A_canBeChanged__ = true;
		__Astring_canBeChanged__ = true;
		__Phistring_canBeChanged__ = true;
		__phi_canBeChanged__ = true;
		__phi_pi_canBeChanged__ = true;
		__phi_deg_canBeChanged__ = true;
		__PhiLabelVisibility_canBeChanged__ = true;
		__ALabelVisibility_canBeChanged__ = true;
		__ArcVisibility_canBeChanged__ = true;
		__AdjustParameters_canBeChanged__ = true;
		__showVectors_canBeChanged__ = true;
		__showDisplacementVector_canBeChanged__ = true;
		__showVelocityVector_canBeChanged__ = true;
		__showAccelerationVector_canBeChanged__ = true;
		__showGraphs_canBeChanged__ = true;
		__showPositionGraph_canBeChanged__ = true;
		__showVelocityGraph_canBeChanged__ = true;
		__showAccelerationGraph_canBeChanged__ = true;
		__showEquations_canBeChanged__ = true;
		__showReferenceCircle_canBeChanged__ = true;
		__PlotHeight_canBeChanged__ = true;
		__xinit_canBeChanged__ = true;
		__vxinit_canBeChanged__ = true;
		__xdot_canBeChanged__ = true;
		__ydot_canBeChanged__ = true;
		// The superclass reset runs only after the fixed properties and flags have been restored.
		super.reset();
	}
}
