// Stand-in for ilog.views.chart.renderer.IlvSingleBarRenderer (a commercial charting library that
// no registry serves): only the members 003_com calls, written from that caller.
package ilog.views.chart.renderer;

import ilog.views.chart.IlvChartRenderer;
import ilog.views.chart.IlvStyle;
import ilog.views.chart.data.IlvDataSet;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * Draws one data set as bars from zero to each value.
 */
public class IlvSingleBarRenderer extends IlvChartRenderer {

	private double widthPercent = 80;

	/** @param widthPercent the bar's width, as a percent of the room it has in its category */
	public void setWidthPercent(double widthPercent) {
		this.widthPercent = widthPercent;
	}

	protected Shape[] layoutPoints(IlvDataSet set, AffineTransform toPixels, double slotStart,
			double slotWidth) {
		double width = slotWidth * widthPercent / 100;
		Shape[] bars = new Shape[set.getDataCount()];
		for (int i = 0; i < bars.length; i++) {
			double y = set.getYData(i);
			Rectangle2D bar = new Rectangle2D.Double(i + slotStart + (slotWidth - width) / 2,
					Math.min(0, y), width, Math.abs(y));
			bars[i] = toPixels.createTransformedShape(bar).getBounds2D();
		}
		return bars;
	}

	protected void paintPoints(Graphics2D g, Shape[] points, IlvStyle style) {
		for (Shape bar : points) {
			style.fill(g, bar);
			style.draw(g, bar);
		}
	}
}
