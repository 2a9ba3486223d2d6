// Stand-in for ilog.views.chart.interactor.IlvChartInfoViewInteractor (a commercial charting
// library that no registry serves): 001_com makes it by this class name.
package ilog.views.chart.interactor;

import ilog.views.chart.IlvChartInteractor;

/**
 * Shows the values of the point under the pointer. A chart drawn to an image has no pointer: its
 * image map carries the same text as area titles.
 */
public class IlvChartInfoViewInteractor extends IlvChartInteractor {
}
