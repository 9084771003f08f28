package FENBEREX.VW_No6_SHMRefCircle_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Runs the program's own classes as main joins them, and drives their Swing controls on the event
 * thread as a user would.
 */
class TestSupport {

	private static final List<VW_No6_SHMRefCircle> sModels = new ArrayList<VW_No6_SHMRefCircle>();

	static VW_No6_SHMRefCircle newModel() {
		return track(new VW_No6_SHMRefCircle(new String[0]));
	}

	/**
	 * The model's run is ended after the test.
	 */
	static VW_No6_SHMRefCircle track(VW_No6_SHMRefCircle model) {
		sModels.add(model);
		return model;
	}

	static void closeAll() {
		for (VW_No6_SHMRefCircle model : sModels) model._getSimulation().setEnded();
		sModels.clear();
		onEdt(() -> {
			for (Frame frame : Frame.getFrames()) frame.dispose();
		});
	}

	static void onEdt(Runnable runnable) {
		onEdt(() -> {
			runnable.run();
			return null;
		});
	}

	static <T> T onEdt(Callable<T> callable) {
		List<T> result = new ArrayList<T>();
		try {
			if (SwingUtilities.isEventDispatchThread()) return callable.call();
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.add(callable.call());
				} catch (Exception exc) {
					throw new RuntimeException(exc);
				}
			});
		} catch (Exception exc) {
			throw new RuntimeException(exc);
		}
		return result.get(0);
	}

	static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis()+10000;
		while (!onEdt(() -> condition.getAsBoolean())) {
			if (System.currentTimeMillis()>end) fail("Timed out waiting for "+what);
			try {
				Thread.sleep(20);
			} catch (InterruptedException exc) {
				throw new RuntimeException(exc);
			}
		}
	}

	/**
	 * Paints the component as it shows on screen; a drawing panel works out its scale doing so.
	 */
	static BufferedImage paint(JComponent component) {
		return onEdt(() -> {
			BufferedImage image = new BufferedImage(component.getWidth(),component.getHeight(),BufferedImage.TYPE_INT_RGB);
			component.paint(image.getGraphics());
			return image;
		});
	}

	/**
	 * Presses the mouse at the first point, drags it through the others and lets it go at the last.
	 */
	static void drag(Component component, int[]... points) {
		onEdt(() -> {
			for (int i = 0; i<points.length; i++) {
				int id = (i==0) ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED;
				component.dispatchEvent(new MouseEvent(component,id,System.currentTimeMillis(),InputEvent.BUTTON1_DOWN_MASK,points[i][0],points[i][1],1,false,MouseEvent.BUTTON1));
			}
			int[] last = points[points.length-1];
			component.dispatchEvent(new MouseEvent(component,MouseEvent.MOUSE_RELEASED,System.currentTimeMillis(),0,last[0],last[1],1,false,MouseEvent.BUTTON1));
		});
	}

	static <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) found.add(type.cast(component));
			if (component instanceof Container) found.addAll(find((Container) component,type));
		}
		return found;
	}

	static Frame showingFrame(String title) {
		for (Frame frame : Frame.getFrames()) {
			if (frame.isShowing() && title.equals(frame.getTitle())) return frame;
		}
		return null;
	}
}
