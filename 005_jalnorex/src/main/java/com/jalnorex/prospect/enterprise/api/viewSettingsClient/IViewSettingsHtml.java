/*
 * Adds table display switches, a view style, a list of multi-column sort criteria and one separate
 * click-column sort criterion on top of the base view settings.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import java.util.Iterator;
import java.util.List;

public interface IViewSettingsHtml extends IViewSettingsBase {

	public boolean isShowAllColumns();
	public void setShowAllColumns(boolean showAllColumns);

	public boolean isSortByMultiple();
	public void setSortByMultiple(boolean sortByMultiple);

	public boolean isSubSelectedEntities();
	public void setSubSelectedEntities(boolean subSelectedEntities);

	public String getViewStyle();
	public void setViewStyle(String viewStyle);

	public Iterator getFieldMultiColumnSortCriterias();
	public void addSortCriteria(WmSortCriteria sortCriteria);
	public void removeSortCriteria(WmSortCriteria sortCriteria);

	/**
	 * The click-column criterion is held apart from the multi-column list and has its own set and
	 * clear methods.
	 */
	public WmSortCriteria getClickColumnSortCrieria();
	public void setClickColumnSortCrieria(WmSortCriteria sortCriteria);
	public void clearClickColumnSortCrieria();

	public void setFieldMultiColumnSortCriteria(List sortCriteria);
	public void clearFieldMultiColumnSortCriteria();
}
