/*
 * Stand-in for the simulation library: a text at (x,y), drawn in the line colour with a font of
 * fixed pixel size. It starts at x, or is centred there.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {

	private String mText = "";
	private Font mFont = new Font("Dialog",Font.PLAIN,12);

	public void setText(String text) {
		mText = text;
	}

	public String getText() {
		return mText;
	}

	public void setFont(Font font) {
		mFont = font;
	}

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		g.setFont(mFont);
		g.setColor(lineColor);
		FontMetrics metrics = g.getFontMetrics();
		double px = panel.xToPix(x), py = panel.yToPix(y);
		if (centered) px -= metrics.stringWidth(mText)/2.0;
		g.drawString(mText,(float) px,(float) (py+(metrics.getAscent()-metrics.getDescent())/2.0));
	}
}
