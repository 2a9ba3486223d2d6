/*
 * Serializable holder for a dashboard's display name and two lists of widget settings, one for
 * stoplights and one for charts. Each list starts empty. A setter replaces a whole list, and an
 * add method appends one item. Getters return the list objects themselves, so a caller's changes
 * to a returned list show up here.
 */
package com.jalnorex.prospect.web.dashboard.splash;

import com.jalnorex.common.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Views are created from the configuration defined by this class.
 * </p>
 * 
 */
public class DashboardConfiguration implements Serializable {

    private static final long serialVersionUID = 3342680969097879074L;

    private final Log LOG = LogFactory.getLog(getClass());

    private String _displayName;

    private List _stoplightSettingsList = new ArrayList();
    private List _chartSettingsList = new ArrayList();

    public DashboardConfiguration() {
        LOG.debug(new StringBuffer().append("Instantiating instance (invoked by: ").append(Utilities.parentStackTraceElement()).append(")").toString());
    }

    public void setDisplayName(String displayName) {
        _displayName = displayName;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public void setStoplightSettingsList(List list) {
        // The given list is kept as is, so later adds go into it, and passing null makes
        // addStoplightSettings throw NullPointerException.
        _stoplightSettingsList = list;
    }

    public void addStoplightSettings(StoplightSettings stoplightSettings) {
        _stoplightSettingsList.add(stoplightSettings);
    }

    public List getStoplightSettingsList() {
        return _stoplightSettingsList;
    }

    public void setChartSettingsList(List list) {
        _chartSettingsList = list;
    }

    /**
     * Appends to whatever list is current, including one supplied through setChartSettingsList.
     */
    public void addChartSettingsList(ChartSettings chartSettings) {
        _chartSettingsList.add(chartSettings);
    }

    public List getChartSettingsList() {
        return _chartSettingsList;
    }

}
