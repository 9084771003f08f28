/*
 * Connects one model to its view under the EJS Simulation base class. The constructor points the
 * model and the simulation at each other and builds the view in the given frame. It then sets the
 * frame rate and steps per display, resets the model with autoplay off and applies a locale.
 * getWindowsList and getMainWindow give the framework the names of the two top-level windows.
 * setViewLocale writes display text, sizes and number formats into named view elements and then
 * hands over to the base class. initMoodle adds a Moodle connection when the launching applet
 * supplies all six required parameters.
 */
package FENBEREX.VW_No6_SHMRefCircle_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class VW_No6_SHMRefCircleSimulation extends Simulation {

	/**
	 * Holds the view with its concrete type, so setViewLocale can look up elements by name; it is
	 * the same object stored in the model's _view field.
	 */
	private VW_No6_SHMRefCircleView mMainView;
	
	/**
	 * When _haveExit is true, autoplay is switched off before reset; otherwise reset runs first.
	 * The view is built from _viewName inside frame.
	 */
	public VW_No6_SHMRefCircleSimulation(VW_No6_SHMRefCircle _model, String _viewName, Frame frame, URL _codebase, boolean _haveExit) {
		super();
		// videoUtil is inherited from Simulation and is filled in before any other setup.
		videoUtil = new VideoUtilClass();
		try {
			// Only the exact string "true" turns EJS mode on. A missing property gives null, and
			// "true".equals(null) is false. If reading the property throws, for example a
			// SecurityException, the catch also selects false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
		} catch(Exception exc) { setUnderEjs(false); }
		// Now the construction code
		setCodebase(_codebase);
		setModel(_model);
		// The model and the simulation reference each other, so the model's _simulation and _view
		// fields are valid only once these lines have run.
		_model._simulation = this;
		_model._view = mMainView = new VW_No6_SHMRefCircleView(this,_viewName,frame);
		setView(_model._view);
		// The window captured in applet mode uses the same name that getMainWindow returns and
		// that getWindowsList lists first.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "AnimationDrawingFrame");
		// Redraws 24 times per second, and the model chooses how many steps run between redraws.
		setFPS(24); 
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); 
		// In both branches autoplay ends up false, so the simulation never starts playing on its
		// own after construction.
		if(_haveExit)
		{
			setAutoplay(false); 
			reset(); 
		}else
		{
			reset(); 
			setAutoplay(false); 
		}
		// Rebuilt after reset, so the description panel reflects the model's reset state.
		recreateDescriptionPanel();
		// An applet "locale" parameter takes priority. Without an applet, or without that
		// parameter, the current locale item is applied again. The null check keeps
		// LocaleItem.getLocaleItem from receiving a missing parameter.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		} else setLocaleItem(getLocaleItem(), false);
	}
	
	@Override
	public List<String> getWindowsList() {
		// These names must match the element names used in setViewLocale, or the framework cannot
		// find the windows.
		ArrayList<String>windows = new ArrayList<String>();
		windows.add("AnimationDrawingFrame");
		windows.add("PlottingFrame");		
		return windows;
	}
	
	@Override
	public String getMainWindow() {
		// Must be one of the names in getWindowsList.
		return "AnimationDrawingFrame";
	}

	@Override
	protected void setViewLocale() 
	{
		// setProperty returns the element, which lets calls chain. Sizes are written as
		// "width,height", so this frame is 683 wide and 768 tall.
		mMainView.getConfigurableElement("AnimationDrawingFrame").setProperty("title","SHM and Reference Circle - Animation Frame").setProperty("size","683,768");
		mMainView.getConfigurableElement("FirstSpacerPanel").setProperty("size","0,5");
		// Elements looked up without a setProperty call keep the properties the view gave them;
		// only the lookup happens here.
		mMainView.getConfigurableElement("EquationConstantsPanel");
		mMainView.getConfigurableElement("AmplitudePanel");
		mMainView.getConfigurableElement("AmplitudeLabel").setProperty("text","A = ");
		// Format patterns mix number placeholders with literal text: here a value with up to two
		// decimals, followed by the unit " m".
		mMainView.getConfigurableElement("AmplitudeField").setProperty("format","#.## m");
		mMainView.getConfigurableElement("EquationLabel").setProperty("text","x(t) = A cos($\\omega$t+$\\phi$0)").setProperty("size","400,25");
		mMainView.getConfigurableElement("PhasePanel");
		mMainView.getConfigurableElement("PhaseLabel").setProperty("text","$\\phi$0 = ");
		mMainView.getConfigurableElement("PhaseField").setProperty("format","##.## $\\pi$ rad");
		
		mMainView.getConfigurableElement("SecondSpacerPanel").setProperty("size","0,10");
		mMainView.getConfigurableElement("AnimationDrawingPanel");
		
		mMainView.getConfigurableElement("ReferenceCircleDisk");
		mMainView.getConfigurableElement("PositionLineSegment");
		mMainView.getConfigurableElement("AngleLineSegment");
		mMainView.getConfigurableElement("ReferenceDot");
		
		mMainView.getConfigurableElement("xAxis");
		mMainView.getConfigurableElement("EquilibriumSegment");
		mMainView.getConfigurableElement("VelocityArrow");
		mMainView.getConfigurableElement("Spring");
		mMainView.getConfigurableElement("ShadowSegment");
		mMainView.getConfigurableElement("AxisText").setProperty("text","x");
		mMainView.getConfigurableElement("ICSegment");
		mMainView.getConfigurableElement("analyticCurve");
		mMainView.getConfigurableElement("ZeroRadText").setProperty("text","0 rad");
		mMainView.getConfigurableElement("PhiText");
		mMainView.getConfigurableElement("AmplitudeText");
		mMainView.getConfigurableElement("LeftScaleSegment");
		mMainView.getConfigurableElement("RightScaleSegment");
		// The scale labels are fixed text and are not recomputed from any model value here.
		mMainView.getConfigurableElement("LeftScaleText").setProperty("text","-3 m");
		mMainView.getConfigurableElement("RightScaleText").setProperty("text","+3 m");
		
		mMainView.getConfigurableElement("MassBlock");
		mMainView.getConfigurableElement("PiText").setProperty("text","$\\pi$"); 
		mMainView.getConfigurableElement("DisplacementArrow");
		mMainView.getConfigurableElement("AccelerationArrow");
		mMainView.getConfigurableElement("OriginText").setProperty("text","x = 0");
		
		mMainView.getConfigurableElement("TimePanel").setProperty("size","0,35");
		mMainView.getConfigurableElement("TimeField").setProperty("format","t = ##.### s");
		mMainView.getConfigurableElement("ThirdSpacerPanel").setProperty("size","0,10"); 	
		mMainView.getConfigurableElement("InputMainPanel");
		
		mMainView.getConfigurableElement("ControlPanel");
		// The button images are classpath resource paths, so they load from the library jar rather
		// than the file system.
		mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size","80,30");
		mMainView.getConfigurableElement("playPauseButton").setProperty("size","80,30").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		
		mMainView.getConfigurableElement("FourthSpacerPanel").setProperty("size","0,10");
		
		mMainView.getConfigurableElement("VectorLegendPanel").setProperty("size","0,40");		// Legend panel
		mMainView.getConfigurableElement("DisplacementLegendPanel");
		// The radio buttons get empty text because the legend label next to each one carries the
		// quantity's name.
		mMainView.getConfigurableElement("DisplacmentRadioButton").setProperty("text","");
		mMainView.getConfigurableElement("DisplacementLegendDrawingPanel").setProperty("size","40,20");
		mMainView.getConfigurableElement("DisplacementLegendArrow");
		mMainView.getConfigurableElement("DisplacementLegendLabel").setProperty("text","Position");
		mMainView.getConfigurableElement("VelocityLegendPanel"); 
		mMainView.getConfigurableElement("VelocityRadioButton").setProperty("text","");
		mMainView.getConfigurableElement("VelocityLegendDrawingPanel").setProperty("size","40,20");  
		mMainView.getConfigurableElement("VelocityLegendArrow");
		mMainView.getConfigurableElement("VelocityLegendLabel").setProperty("text","Velocity"); 
		mMainView.getConfigurableElement("AccelerationLegendPanel");
		mMainView.getConfigurableElement("AccelerationRadioButton").setProperty("text","");
		mMainView.getConfigurableElement("AccelerationLegendDrawingPanel").setProperty("size","40,20");  
		mMainView.getConfigurableElement("AccelerationLegendArrow");
		mMainView.getConfigurableElement("AccelerationLegendLabel").setProperty("text","Acceleration"); 
		
		mMainView.getConfigurableElement("ParameterPanel");
		mMainView.getConfigurableElement("InitialConditionsPanel");
		mMainView.getConfigurableElement("InitialPositionPanel");
		mMainView.getConfigurableElement("InitialPositionValuePanel");
		mMainView.getConfigurableElement("InitialPositionLabel").setProperty("text","x(0) = ");
		mMainView.getConfigurableElement("InitialPositionField");
		mMainView.getConfigurableElement("InitialPositionUnitLabel").setProperty("text"," m");

		mMainView.getConfigurableElement("SetICLabel").setProperty("text","Select Initial Conditions"); 
		mMainView.getConfigurableElement("InitialVelocityPanel");
		mMainView.getConfigurableElement("InitialVelocityValuePanel");
		mMainView.getConfigurableElement("InitialVelocityLabel").setProperty("text","v(0) = ");
		mMainView.getConfigurableElement("InitialVelocityField");
		mMainView.getConfigurableElement("InitialVelocityUnitLabel").setProperty("text"," m/s");
			
		mMainView.getConfigurableElement("AdjustParameterPanel");
		mMainView.getConfigurableElement("SpringConstantPanel");
		// The slider format puts the quantity symbol and unit around its value, for example " k =
		// 2.5 N/m ".
		mMainView.getConfigurableElement("SpringConstantSlider").setProperty("format"," k = ##.## N/m ");
		mMainView.getConfigurableElement("SpringConstantLabel").setProperty("text","k = ");
		mMainView.getConfigurableElement("SpringConstantField").setProperty("format","#.## N/m");
		mMainView.getConfigurableElement("AdjustParametersCheckBox").setProperty("text"," Adjust k & m");
		mMainView.getConfigurableElement("MassPanel");	
		mMainView.getConfigurableElement("MassSlider").setProperty("format"," m = ##.## kg ");
		mMainView.getConfigurableElement("MassLabel").setProperty("text","m = ");
		mMainView.getConfigurableElement("MassField").setProperty("format","#.## kg");

		mMainView.getConfigurableElement("CheckBoxPanel");
		mMainView.getConfigurableElement("GraphsCheckBox").setProperty("text"," Display Graphs");
		mMainView.getConfigurableElement("ReferenceCircleCheckBox").setProperty("text"," Include Reference Circle");
		
		// Individual graphs for x, v and a
		mMainView.getConfigurableElement("PlottingFrame").setProperty("title","SHM and Reference Circle - Graphs").setProperty("size","586,682");		
				
		mMainView.getConfigurableElement("PositionContainerPanel");
		mMainView.getConfigurableElement("PositionPlottingPanel").setProperty("title","Position vs Time").setProperty("titleX","Time (s)").setProperty("titleY","Position (m)");
		mMainView.getConfigurableElement("PositionTrail");
		mMainView.getConfigurableElement("PositionAxisSegment");
		mMainView.getConfigurableElement("PositionEquationPanel");
		mMainView.getConfigurableElement("PositionLabel").setProperty("text","x(t) ");
		mMainView.getConfigurableElement("PositionEqualsLabel").setProperty("text","= ");
		mMainView.getConfigurableElement("PositionAmplitudeField").setProperty("format","#.## m");
		mMainView.getConfigurableElement("PositionCosLabel").setProperty("text"," cos ( ");
		// The field's number sits between the literal "2π *" and "t" text, so it shows only the
		// coefficient that multiplies 2π. The same three-part layout repeats in the velocity and
		// acceleration equations.
		mMainView.getConfigurableElement("PositionTimeTermField").setProperty("format","2$\\pi$ * ###.#### t");
		mMainView.getConfigurableElement("PositionPlusLabel").setProperty("text"," + ");
		mMainView.getConfigurableElement("PositionPhaseConstantField").setProperty("format","##.## * $\\pi$");
		mMainView.getConfigurableElement("PositionBracketLabel").setProperty("text",")");
		
		mMainView.getConfigurableElement("VelocityContainerPanel");
		mMainView.getConfigurableElement("VelocityPlottingPanel").setProperty("title","Velocity vs Time").setProperty("titleX","Time (s)").setProperty("titleY","Velocity (m/s)");
		mMainView.getConfigurableElement("VelocityTrail");
		mMainView.getConfigurableElement("VelocityAxisSegment");
		mMainView.getConfigurableElement("VelocityEquationPanel");
		mMainView.getConfigurableElement("VelocityLabel").setProperty("text","vx(t) ");
		// The minus sign is part of the label text, not of the amplitude field's format.
		mMainView.getConfigurableElement("VelocityEqualsLabel").setProperty("text","= - ");
		mMainView.getConfigurableElement("VelocityAmplitudeField").setProperty("format","###.## m/s");
		mMainView.getConfigurableElement("VelocitySinLabel").setProperty("text"," sin ( ");
		mMainView.getConfigurableElement("VelocityTimeTermField").setProperty("format","2$\\pi$ * ###.#### t");
		mMainView.getConfigurableElement("VelocityPlusLabel").setProperty("text"," + ");
		mMainView.getConfigurableElement("VelocityPhaseConstantField").setProperty("format","##.## * $\\pi$");
		mMainView.getConfigurableElement("VelocityBracketLabel").setProperty("text",")");
		
		mMainView.getConfigurableElement("AccelerationContainerPanel");
		mMainView.getConfigurableElement("AccelerationPlottingPanel").setProperty("title","Acceleration vs Time").setProperty("titleX","Time (s)").setProperty("titleY","Acceleration (m/s^{2})");
		mMainView.getConfigurableElement("AccelerationTrail");
		mMainView.getConfigurableElement("AccelerationAxisSegment");
		mMainView.getConfigurableElement("AccelerationEquationPanel");
		mMainView.getConfigurableElement("AccelerationLabel").setProperty("text","ax(t) ");
		mMainView.getConfigurableElement("AccelerationEqualsLabel").setProperty("text","= - ");
		mMainView.getConfigurableElement("AccelerationAmplitudeField").setProperty("format","###.## m/s^2");
		mMainView.getConfigurableElement("AccelerationCosLabel").setProperty("text"," cos ( ");
		mMainView.getConfigurableElement("AccelerationTimeTermField").setProperty("format","2$\\pi$ * ###.#### t");
		mMainView.getConfigurableElement("AccelerationPlusLabel").setProperty("text"," + ");
		mMainView.getConfigurableElement("AccelerationPhaseConstantField").setProperty("format","##.## * $\\pi$");
		mMainView.getConfigurableElement("AccelerationBracketLabel").setProperty("text",")");
		
		mMainView.getConfigurableElement("ShowEquationsPanel");
		mMainView.getConfigurableElement("showEquationsCheckBox").setProperty("text"," Show Equations");
		
		mMainView.getConfigurableElement("DisplaySelectionPanel");
		mMainView.getConfigurableElement("DisplaySelectionLabel").setProperty("text","Show Graphs of: ");
		mMainView.getConfigurableElement("PositionGraphCheckBox").setProperty("text","Position");
		mMainView.getConfigurableElement("VelocityGraphCheckBox").setProperty("text","Velocity");
		mMainView.getConfigurableElement("AccelerationGraphCheckBox").setProperty("text","Acceleration");
	
		// Runs after every element above has its text, so the base class's locale handling comes
		// last.
		super.setViewLocale();
	}
	
	@Override
	public LauncherApplet initMoodle() {		
		// The base class may return no applet; the null check below covers that case.
		LauncherApplet applet = super.initMoodle();
		// All six parameters must be present. If any one is missing, moodle keeps whatever value
		// it had and no connection is created.
		if (applet != null && applet.getParameter("moodle_upload_file") != null && applet.getParameter("ejsapp_id") != null
				&& applet.getParameter("user_id") != null && applet.getParameter("context_id") != null
				&& applet.getParameter("language") != null && applet.getParameter("username") != null)
			moodle = new MoodleConnection(applet, this);
		// The applet is returned whether or not a Moodle connection was made.
		return applet;	
	}

}
