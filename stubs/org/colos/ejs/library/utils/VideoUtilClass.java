/*
 * Stand-in for the simulation library: the video capture tool. No job records video, so it holds
 * nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
