/*
 * Serializable container for one chart: its data rows, its series, its regression series, a
 * preferred form and the datasource name. Instances start empty and are filled through setters.
 * The getters return the stored lists themselves, not copies, so a caller that adds to a returned
 * list changes this chart.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.charts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartData
        implements Serializable {

    static private final long serialVersionUID = -326191023504647696L;

    /**
     * All three lists start empty rather than null, so a chart with no data still yields empty
     * lists. A setter given null removes that guarantee, and toString would then print null.
     */
    private List _data = new ArrayList();
    private ArrayList _series = new ArrayList();
    private ArrayList _regression = new ArrayList();
    private String _preferredForm;
    private String _datasourceName;

    public ChartData() {
    }

    public String toString() {
        final StringBuffer sb = new StringBuffer();
        // Each list prints through its own toString, so element output depends on the elements;
        // ChartSeries elements, for example, print over several lines each.
        sb.append(super.toString()).append("\n");
        sb.append("    _datasourceName=<").append(_datasourceName).append(">\n");
        sb.append("    _data=<").append(_data).append(">\n");
        sb.append("    _series=<").append(_series).append(">\n");
        sb.append("    _regression=<").append(_regression).append(">\n");
        sb.append("    _preferredForm=<").append(_preferredForm).append(">\n");
        return sb.toString();
    }

    /**
     * @return Returns the data.
     */
    public List getData() {
        return _data;
    }

    /**
     * @param newValue The data to set.
     */
    public void setData(List newValue) {
        this._data = newValue;
    }

    /**
     * @return Returns the series.
     */
    public ArrayList getSeries() {
        return this._series;
    }

    /**
     * @param newValue The series to set.
     */
    public void setSeries(ArrayList newValue) {
        this._series = newValue;
    }

    public ArrayList getRegressionSeries() {
        return this._regression;
    }

    public void setRegressionSeries(ArrayList newValue) {
        this._regression = newValue;
    }

    public String getDatasourceName() {
        return this._datasourceName;
    }

    public void setDatasourceName(String newValue) {
        this._datasourceName = newValue;
    }

    public String getPreferredForm() {
        return this._preferredForm;
    }

    public void setPreferredForm(String newValue) {
        this._preferredForm = newValue;
    }
}
