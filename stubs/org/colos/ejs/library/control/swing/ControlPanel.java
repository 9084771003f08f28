/*
 * Stand-in for the simulation library: a JPanel. A side given in its size is kept; the other is
 * free. In a VBOX it keeps its height, unless it lays out a centre (BORDER) that takes the rest.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {

	@SuppressWarnings("serial")
	private final JPanel mPanel = new JPanel() {
		@Override
		public Dimension getPreferredSize() {
			Dimension size = super.getPreferredSize();
			if (myFixedWidth>0) size.width = myFixedWidth;
			if (myFixedHeight>0) size.height = myFixedHeight;
			return size;
		}

		@Override
		public Dimension getMaximumSize() {
			int height = (myFixedHeight>0) ? myFixedHeight : (getLayout() instanceof BorderLayout) ? Integer.MAX_VALUE : getPreferredSize().height;
			return new Dimension((myFixedWidth>0) ? myFixedWidth : Integer.MAX_VALUE,height);
		}
	};

	public Component getComponent() {
		return mPanel;
	}
}
