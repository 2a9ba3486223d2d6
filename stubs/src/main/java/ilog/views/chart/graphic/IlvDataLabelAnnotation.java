// Stand-in for ilog.views.chart.graphic.IlvDataLabelAnnotation (a commercial charting library that
// no registry serves): only the members 001_com calls, written from that caller.
package ilog.views.chart.graphic;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Writes each point's text as a label beside the point.
 */
public class IlvDataLabelAnnotation implements IlvDataAnnotation {

	public void draw(Graphics2D g, String text, Shape point, boolean above) {
		if (text == null || text.length() == 0) {
			return;
		}
		Rectangle2D box = point.getBounds2D();
		FontMetrics fm = g.getFontMetrics();
		float x = (float) (box.getCenterX() - fm.stringWidth(text) / 2.0);
		float y = above ? (float) box.getMinY() - fm.getDescent() - 2
				: (float) (box.getCenterY() + (fm.getAscent() - fm.getDescent()) / 2.0);
		g.setColor(Color.black);
		g.drawString(text, x, y);
	}
}
