/*
 * Checks the ways of starting the model other than a plain run: command-line options for the look
 * and feel, launcher mode, embedding in a host's frame through getModelPane, running inside a
 * LauncherApplet with named parameters, and lookups of the description pages by locale. Several of
 * these change state shared by the whole JVM, namely the look and feel, window decoration, a
 * system property and launcher mode. Each such test puts that state back in a finally block, so
 * the next test starts from the usual setup.
 */
package FENBEREX.VW_No6_SHMRefCircle_pkg;

import static FENBEREX.VW_No6_SHMRefCircle_pkg.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

class EntryPointsTest {

	/**
	 * This title is used to show that no animation window opens when the model runs inside
	 * something else.
	 */
	private static final String ANIMATION = "SHM and Reference Circle - Animation Frame";

	@AfterEach
	void close() {
		closeAll();
	}

	@Test
	void theLookAndFeelOptionSetsItWithOrWithoutDecoratedWindows() throws Exception {
		LookAndFeel before = UIManager.getLookAndFeel();
		try {
			// The options are flags in the argument list; the look and feel can be given as a
			// short name or as a full class name, as the second call shows.
			VW_No6_SHMRefCircle._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
			assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			VW_No6_SHMRefCircle._common_initialization(new String[] { "-_decorateWindows", "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel" });
			assertEquals("Metal",UIManager.getLookAndFeel().getName());
			assertTrue(JFrame.isDefaultLookAndFeelDecorated());
		} finally {
			// Both the look and feel and window decoration are global, so they are put back even
			// if an assertion fails.
			UIManager.setLookAndFeel(before);
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	void inLauncherModeClosingTheWindowClosesTheSimulationAndTheProgramGoesOn() {
		// The property is set before _common_initialization so that the run starts in launcher
		// mode; the finally block clears both the property and the mode.
		System.setProperty("org.osp.launcher","true");
		try {
			VW_No6_SHMRefCircle._common_initialization(new String[0]);
			VW_No6_SHMRefCircle model = newModel();
			// The graphs window is shown too, so the test can check that closing the animation
			// window also closes it.
			onEdt(() -> model._view.GraphsCheckBox.doClick());
			Frame animation = showingFrame(ANIMATION);
			onEdt(() -> animation.dispatchEvent(new WindowEvent(animation,WindowEvent.WINDOW_CLOSING)));
			onEdt(() -> {
				assertFalse(animation.isDisplayable() || ((Frame) model._view.PlottingFrame).isDisplayable());
				// The model is freed: it plays no more
				model._play();
				assertTrue(model._isPaused());
			});
		} finally {
			System.clearProperty("org.osp.launcher");
			OSPRuntime.setLauncherMode(false);
		}
	}

	@Test
	void getModelPaneEmbedsTheAnimationThatRunsInTheCallersFrame() {
		// The host frame is built on the event thread, like every Swing component in these tests.
		JFrame host = onEdt(() -> new JFrame("Host"));
		JComponent pane = VW_No6_SHMRefCircle.getModelPane(new String[0],host);
		onEdt(() -> {
			host.add(pane);
			host.pack();
			host.setVisible(true);
		});
		// The animation goes into the pane, so no window with its title opens.
		assertNull(showingFrame(ANIMATION));
		// The play button and the time field are found by their text inside the pane, as the host
		// would see them.
		JButton play = onEdt(() -> find(pane,JButton.class).stream().filter(button -> "play".equals(button.getText())).findFirst().get());
		JTextField time = onEdt(() -> find(pane,JTextField.class).stream().filter(field -> field.getText().startsWith("t = ")).findFirst().get());
		onEdt(() -> play.doClick());
		// A change in the time text shows that the run steps inside the host's frame.
		waitFor("the time to move",() -> !"t = 0 s".equals(time.getText()));
		onEdt(() -> play.doClick());
		assertEquals("play",onEdt(() -> play.getText()));
	}

	@Test
	void inALauncherTheWindowIsCapturedAndTheParametersPickTheLocaleAndMoodle() {
		// The parameters go into a HashMap because Map.of is immutable and the test later removes
		// one of them.
		Map<String,String> parameters = new HashMap<String,String>(Map.of("locale","es","moodle_upload_file","upload","ejsapp_id","1",
				"user_id","2","context_id","3","language","es","username","student"));
		LauncherApplet applet = onEdt(() -> new LauncherApplet(parameters));
		// track makes closeAll end this model's run as well.
		VW_No6_SHMRefCircle model = track(new VW_No6_SHMRefCircle(null,null,null,applet,null,true));
		// The launcher takes the animation window's content as its first component instead of the
		// window showing on its own.
		assertSame(model._view.getComponent("AnimationDrawingFrame"),applet.getComponent(0));
		assertNull(showingFrame(ANIMATION));
		// The locale parameter picks the Spanish locale item.
		assertEquals(LocaleItem.getLocaleItem("es"),model._simulation.getLocaleItem());
		// With all the Moodle parameters present, the connection is made.
		assertNotNull(model._simulation.moodle);
		// Without all six Moodle parameters there is no connection
		parameters.remove("username");
		LauncherApplet second = onEdt(() -> new LauncherApplet(parameters));
		assertNull(track(new VW_No6_SHMRefCircle(null,null,null,second,null,true))._simulation.moodle);
	}

	@Test
	void descriptionPagesAreFoundForTheLocaleElseForTheDefault() {
		// Unknown is registered only under a locale that does not exist, so a Spanish lookup finds
		// nothing for it.
		VW_No6_SHMRefCircle._addHtmlPageInfo("Intro","default","intro.html","Introduction");
		VW_No6_SHMRefCircle._addHtmlPageInfo("Intro","es","intro_es.html","Introducci\u00f3n");
		VW_No6_SHMRefCircle._addHtmlPageInfo("Intro","no_such_locale","intro_x.html","X");
		VW_No6_SHMRefCircle._addHtmlPageInfo("Unknown","no_such_locale","unknown.html","X");
		LocaleItem spanish = LocaleItem.getLocaleItem("es");
		assertEquals(spanish,VW_No6_SHMRefCircle._getHtmlPageClassInfo("Intro",spanish).getLocaleItem());
		// Intro has no French entry, so the default one is returned.
		assertTrue(newModel()._getHtmlPageInfo("Intro",LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
		assertNull(VW_No6_SHMRefCircle._getHtmlPageClassInfo("Unknown",spanish));
		assertNull(VW_No6_SHMRefCircle._getHtmlPageClassInfo("No Page",spanish));
	}
}
