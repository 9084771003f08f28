/*
 * Example: the host program's part when the simulation runs inside another program. With "embed"
 * the animation goes into the host's own frame through getModelPane; with "launcher" the model
 * runs in a LauncherApplet, with named parameters, that captures its main window.
 */
import java.util.Map;

import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;

import FENBEREX.VW_No6_SHMRefCircle_pkg.VW_No6_SHMRefCircle;

public class HostExample {

	public static void main(String[] args) {
		JFrame host = new JFrame("Host");
		host.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		if (args.length>0 && "launcher".equals(args[0])) {
			LauncherApplet applet = new LauncherApplet(Map.of("locale","en"));
			new VW_No6_SHMRefCircle(null,host,null,applet,null,true);
			host.add(applet);
		} else host.add(VW_No6_SHMRefCircle.getModelPane(new String[0],host));
		host.setSize(VW_No6_SHMRefCircle._getEjsAppletDimension());
		host.setVisible(true);
	}
}
