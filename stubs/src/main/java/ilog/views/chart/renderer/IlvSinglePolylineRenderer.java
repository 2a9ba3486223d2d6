// Stand-in for ilog.views.chart.renderer.IlvSinglePolylineRenderer (a commercial charting library
// that no registry serves): only the members 003_com calls, written from that caller.
package ilog.views.chart.renderer;

import ilog.views.chart.graphic.IlvMarker;

/**
 * Draws one data set as a line through its values, with a marker at each point.
 */
public class IlvSinglePolylineRenderer extends IlvPolylineChartRenderer {

	/** Sets the marker, keeping its size. */
	public void setMarker(IlvMarker marker) {
		setMarker(marker, getMarkerSize());
	}
}
