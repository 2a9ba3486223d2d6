// Stand-in for ilog.views.chart.graphic.IlvMarker (a commercial charting library that no registry
// serves): the type that IlvMarkerFactory hands to the renderers 001_com and 003_com set up.
package ilog.views.chart.graphic;

import java.awt.Shape;

/**
 * The shape drawn at each point of a line.
 */
public interface IlvMarker {

	/**
	 * @return the marker's outline centred on (x, y), size pixels from the centre to each side
	 */
	Shape getShape(double x, double y, int size);
}
