// Stand-in for ilog.views.chart.data.IlvDataSource (a commercial charting library that no registry
// serves): only the members 001_com and 003_com call, written from those callers.
package ilog.views.chart.data;

/**
 * An ordered group of data sets that a chart draws.
 */
public interface IlvDataSource {

	IlvDataSet[] getDataSets();

	void setDataSets(IlvDataSet[] dataSets);
}
