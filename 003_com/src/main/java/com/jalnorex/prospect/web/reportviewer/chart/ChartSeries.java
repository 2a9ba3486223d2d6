/*
 * Holds chart series in a TreeMap keyed by field name, so iteration runs in ascending field-name
 * order. Adding a second series with the same field name replaces the first one.
 */
package com.jalnorex.prospect.web.reportviewer.chart;

import java.util.Iterator;
import java.util.TreeMap;

public class ChartSeries implements Cloneable {
	
	private TreeMap chartSeries;
	
	public ChartSeries() {
		chartSeries = new TreeMap();
	}
	
	public TreeMap getChartSeries() {
		return chartSeries;
	}
	
	public ChartSerie getChartSerie(String yFieldName) {
		return (ChartSerie)chartSeries.get(yFieldName);
	}
	
	public void clearChartSeries() {
		Iterator i = chartSeries.keySet().iterator();
		while(i.hasNext()) {
			ChartSerie cs = (ChartSerie)chartSeries.get(i.next());
			cs=null;
		}
		chartSeries.clear();
	}

	public void addChartSeries(String fieldName, String plotType, String yAxis, String color) {
		ChartSerie cs = new ChartSerie(fieldName, plotType, yAxis, color);
		
		// With natural ordering, a null fieldName makes TreeMap.put throw NullPointerException.
		chartSeries.put(fieldName, cs);
	}

    public Object clone() throws CloneNotSupportedException {
        ChartSeries result = (ChartSeries) super.clone();
        // TreeMap.clone is shallow, so the copy has its own map but shares the ChartSerie objects.
        // Those objects are immutable, so sharing them is harmless.
        result.chartSeries = (TreeMap) chartSeries.clone();
        return result;
    }

}
