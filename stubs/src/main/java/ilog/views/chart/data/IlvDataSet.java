// Stand-in for ilog.views.chart.data.IlvDataSet (a commercial charting library that no registry
// serves): only the members 001_com and 003_com call, written from those callers.
package ilog.views.chart.data;

/**
 * One named series of y-values, each point with an optional label.
 */
public class IlvDataSet {

	private final String name;
	private final double[] yData;
	private final String[] labels;

	IlvDataSet(String name, double[] yData, String[] labels) {
		this.name = name;
		this.yData = yData.clone();
		this.labels = labels == null ? new String[0] : labels.clone();
	}

	public String getName() {
		return name;
	}

	public int getDataCount() {
		return yData.length;
	}

	public double getYData(int index) {
		return yData[index];
	}

	/**
	 * @return the label of the point, or null when the point has none
	 */
	public String getDataLabel(int index) {
		return index < labels.length ? labels[index] : null;
	}
}
