/*
 * Stand-in for the simulation library: the translation tool. No job translates the model's texts,
 * so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
