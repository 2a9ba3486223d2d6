package com.jalnorex.prospect.web.dashboard.splash;

/**
 * Settings for configuring a chart of a datasource widget.
 * 
 */
public class ChartSettings extends AbstractSettings {

    private static final long serialVersionUID = 4852464654412150003L;

    /**
     * A form may be used to tabulate or otherwise manipulate the chart data and
     * display.
     */
    private String _form;
    /**
     * Names the datasource whose data the chart draws; no default, so it stays null until set.
     */
    private String _datasourceName;
    /**
     * Held as free text; no value is checked against a fixed set of chart types.
     */
    private String _chartType;

    public void setForm(String form) {
        _form = form;
    }

    public String getForm() {
        return _form;
    }

    public String getDatasourceName() {
        return _datasourceName;
    }

    public void setDatasourceName(String name) {
        _datasourceName = name;
    }

    public String getChartType() {
        return _chartType;
    }

    public void setChartType(String type) {
        _chartType = type;
    }
}
