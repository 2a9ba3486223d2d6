/*
 * Adds chart sizing, type, legend and hint switches, a view type, and a selected-field list on top
 * of the base view settings. Fields go in as WmSelectedField objects and come out by name.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import java.util.Iterator;
import java.util.List;

public interface IViewSettingsChart extends IViewSettingsBase {

	public int getChartHeight();
	public void setChartHeight(int chartHeight);

	public String getChartType();
	public void setChartType(String chartType);

	public int getChartWidth();
	public void setChartWidth(int chartWidth);

	public boolean isShowHints();
	public void setShowHints(boolean showHints);

	public boolean isShowLegend();
	public void setShowLegend(boolean showLegend);

	public String getViewType();
	public void setViewType(String viewType);

	/**
	 * Replaces the whole field selection; the list is expected to hold WmSelectedField objects.
	 */
	public void setSelectedFields(List selectedFields);
	public Iterator getSelectedFields();
	public void clearSelectedFields();
	public void addSelectedField(WmSelectedField selectedField);
	public void removeSelectedField(String selectedField);
	public String[] toArraySelectedFields();

}
