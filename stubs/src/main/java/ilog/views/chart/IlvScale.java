// Stand-in for ilog.views.chart.IlvScale (a commercial charting library that no registry serves):
// the chart's X scale, with only the members 001_com and 003_com call, written from those callers.
package ilog.views.chart;

/**
 * The X scale of a chart: how its labels are written.
 */
public class IlvScale {

	private boolean category;
	private double labelRotation;

	IlvScale() {
	}

	/** @param category true to label each category with its point label, false with its number */
	public void setCategory(boolean category) {
		this.category = category;
	}

	boolean isCategory() {
		return category;
	}

	/** @param degrees the angle of the labels, counter-clockwise */
	public void setLabelRotation(double degrees) {
		this.labelRotation = degrees;
	}

	double getLabelRotation() {
		return labelRotation;
	}
}
