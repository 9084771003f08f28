/*
 * Stand-in for the simulation library: finds resources such as images on the class path.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {

	private static final List<String> sSearchPaths = new ArrayList<String>();

	/**
	 * Adds a folder of the class path where resources with a relative name are looked for.
	 */
	public static void addSearchPath(String path) {
		if (path!=null && !sSearchPaths.contains(path)) sSearchPaths.add(path);
	}

	/**
	 * The image with this name on the class path, or in one of the search paths; null when there
	 * is none.
	 */
	public static ImageIcon getImageIcon(String name) {
		ClassLoader loader = ResourceLoader.class.getClassLoader();
		URL url = loader.getResource(name.startsWith("/") ? name.substring(1) : name);
		if (!name.startsWith("/")) {
			for (String path : sSearchPaths) {
				if (url==null) url = loader.getResource(path.endsWith("/") ? path+name : path+"/"+name);
			}
		}
		return (url==null) ? null : new ImageIcon(url);
	}
}
