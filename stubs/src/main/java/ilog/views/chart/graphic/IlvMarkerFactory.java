// Stand-in for ilog.views.chart.graphic.IlvMarkerFactory (a commercial charting library that no
// registry serves): only the members 001_com and 003_com call, written from those callers.
package ilog.views.chart.graphic;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Gives the markers drawn at the points of a line.
 */
public final class IlvMarkerFactory {

	private static final IlvMarker SQUARE = new IlvMarker() {
		public Shape getShape(double x, double y, int size) {
			return new Rectangle2D.Double(x - size, y - size, 2 * size, 2 * size);
		}
	};

	private IlvMarkerFactory() {
	}

	public static IlvMarker getSquareMarker() {
		return SQUARE;
	}
}
