// Stand-in for ilog.views.chart.renderer.IlvPolylineChartRenderer (a commercial charting library
// that no registry serves): only the members 001_com calls, written from that caller.
package ilog.views.chart.renderer;

import ilog.views.chart.IlvChartRenderer;
import ilog.views.chart.IlvStyle;
import ilog.views.chart.data.IlvDataSet;
import ilog.views.chart.graphic.IlvMarker;
import ilog.views.chart.graphic.IlvMarkerFactory;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Draws each data set as a line through its values, with a marker at each point.
 */
public class IlvPolylineChartRenderer extends IlvChartRenderer {

	private IlvMarker marker = IlvMarkerFactory.getSquareMarker();
	private int markerSize = 3;

	/** @param size pixels from the marker's centre to each side */
	public void setMarker(IlvMarker marker, int size) {
		this.marker = marker;
		this.markerSize = size;
	}

	public int getMarkerSize() {
		return markerSize;
	}

	protected Shape[] layoutPoints(IlvDataSet set, AffineTransform toPixels, double slotStart,
			double slotWidth) {
		Shape[] points = new Shape[set.getDataCount()];
		for (int i = 0; i < points.length; i++) {
			Point2D p = toPixels.transform(new Point2D.Double(i + 0.5, set.getYData(i)), null);
			points[i] = marker != null ? marker.getShape(p.getX(), p.getY(), markerSize)
					: new Rectangle2D.Double(p.getX(), p.getY(), 0, 0);
		}
		return points;
	}

	protected void paintPoints(Graphics2D g, Shape[] points, IlvStyle style) {
		Path2D line = new Path2D.Double();
		for (int i = 0; i < points.length; i++) {
			Rectangle2D box = points[i].getBounds2D();
			if (i == 0) {
				line.moveTo(box.getCenterX(), box.getCenterY());
			} else {
				line.lineTo(box.getCenterX(), box.getCenterY());
			}
		}
		style.draw(g, line);
		if (marker != null) {
			for (Shape point : points) {
				style.fill(g, point);
				style.draw(g, point);
			}
		}
	}
}
