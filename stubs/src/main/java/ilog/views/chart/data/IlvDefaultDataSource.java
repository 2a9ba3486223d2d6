// Stand-in for ilog.views.chart.data.IlvDefaultDataSource (a commercial charting library that no
// registry serves): only the members 001_com and 003_com call, written from those callers.
package ilog.views.chart.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A data source that holds its data sets in memory.
 */
public class IlvDefaultDataSource implements IlvDataSource {

	private IlvDataSet[] dataSets;

	public IlvDefaultDataSource(IlvDataSet[] dataSets) {
		setDataSets(dataSets);
	}

	/**
	 * Builds one data set per row of data.
	 *
	 * @param data         one row of y-values per data set
	 * @param xSeriesIndex the row that holds the x-values, which is then no data set; -1 for none
	 * @param names        the name of each row's data set
	 * @param labels       the label of each point, shared by all data sets
	 */
	public IlvDefaultDataSource(double[][] data, int xSeriesIndex, String[] names, String[] labels) {
		List<IlvDataSet> sets = new ArrayList<IlvDataSet>();
		for (int row = 0; row < data.length; row++) {
			// This stub drops the x row; the library makes its values each set's x-values.
			if (row != xSeriesIndex) {
				String name = names != null && row < names.length ? names[row] : null;
				sets.add(new IlvDataSet(name, data[row], labels));
			}
		}
		dataSets = sets.toArray(new IlvDataSet[sets.size()]);
	}

	public IlvDataSet[] getDataSets() {
		return dataSets.clone();
	}

	public void setDataSets(IlvDataSet[] dataSets) {
		this.dataSets = dataSets == null ? new IlvDataSet[0] : dataSets.clone();
	}
}
