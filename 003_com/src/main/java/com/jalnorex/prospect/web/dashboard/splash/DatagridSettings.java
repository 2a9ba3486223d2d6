/*
 * Holds a grid's list of column settings on top of the inherited settings, and adds that list to
 * the inherited text in toString.
 */
package com.jalnorex.prospect.web.dashboard.splash;

import java.util.List;

public class DatagridSettings
    extends AbstractSettings {

	private static final long serialVersionUID = 4792011027478737827L;

	private List _columnSettingsList;

	public void setColumnSettingsList(List columnSettingsList) {
        _columnSettingsList = columnSettingsList;
    }

    /**
     * The list starts null, so setColumnSettingsList must first be given a mutable list, or this
     * add throws.
     */
    public void addColumnSettings(ColumnSettings columnSettings) {
        _columnSettingsList.add(columnSettings);
    }

    public List getColumnSettingsList() {
        return _columnSettingsList;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString()).append("\n")
            .append("_columnSettingsList=<").append(_columnSettingsList).append(">");

        return buffer.toString();
    }
}
