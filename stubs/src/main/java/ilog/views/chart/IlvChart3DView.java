// Stand-in for ilog.views.chart.IlvChart3DView (a commercial charting library that no registry
// serves): the chart's 3D view, with only the members 001_com and 003_com call.
package ilog.views.chart;

/**
 * The view angles of a chart drawn in 3D: they set the direction of the depth drawn behind the
 * points.
 */
public class IlvChart3DView {

	private double elevation = 30;
	private double rotation = 30;
	private int projectionType;

	IlvChart3DView() {
	}

	/** @param degrees the view's angle above the plot */
	public void setElevation(double degrees) {
		this.elevation = degrees;
	}

	/** @param degrees the view's angle beside the plot */
	public void setRotation(double degrees) {
		this.rotation = degrees;
	}

	/** Kept for the caller; the plain drawing of this stand-in has one projection only. */
	public void setProjectionType(int projectionType) {
		this.projectionType = projectionType;
	}

	/** @return the pixel offset of the depth, for a depth of the given length */
	double depthX(double depth) {
		return depth * Math.cos(Math.toRadians(rotation));
	}

	double depthY(double depth) {
		return -depth * Math.sin(Math.toRadians(elevation));
	}
}
