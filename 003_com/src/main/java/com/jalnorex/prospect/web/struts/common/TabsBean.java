/*
 * Builds the ordered list of application tabs for a user from privileges and deployment settings,
 * and tracks which tab is selected. The constructor decides which tabs and sub-entries exist.
 * setTabSelected then moves the selection, logs it through dashboard instrumentation and switches
 * tab images between the plain and _h forms.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.enterprise.api.dashboard.instrumentation.DashboardInstrumenter;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;

import java.util.ArrayList;
import java.util.Iterator;

public final class TabsBean {
    private ArrayList _tabs = new ArrayList();

    private Tab _selectedTab;
	
	/**
	 * Tab order is fixed: the dashboard and my-page tabs come first when enabled, followed by
	 * Reporting, Alarms, Browse, Monitor, Preferences and Tools, which are always added. Alarm and
	 * Browse entries depend on individual privileges, and the help entries are always added. The
	 * myfavorites help item takes its display name from the page help setting while its id stays
	 * fixed.
	 */
	public TabsBean(PrivilegesBean pvBean) {
		Tab myDashBoard = null;
		if( DeploymentProps.getInstance().isFeatureEnabled("mydashboard") )
            myDashBoard = new Tab(DeploymentProps.getInstance().getPageName("mydashboard"));
		Tab myProspect = null;
        if(pvBean.isCanReadMyProspectPages() && DeploymentProps.getInstance().isFeatureEnabled("mypage")){
        	myProspect = new Tab(DeploymentProps.getInstance().getPageName("mypage"));
        	myProspect.add(new TabItem( "favorite" ));
        	myProspect.add(new TabItem("new page"));
        	myProspect.add(new TabItem("manage page"));
        	myProspect.add(new TabItem("myfavorites help", DeploymentProps.getInstance().getPageHelp("mypage")));
        }
        if( myDashBoard != null ) this._tabs.add(myDashBoard);
        if( myProspect != null ) this._tabs.add(myProspect);
        Tab reporting = new Tab("Reporting");
        reporting.add(new TabItem("define report"));
        reporting.add(new TabItem("manage report"));
        reporting.add(new TabItem("new schedule"));
        reporting.add(new TabItem("manage schedule"));
        reporting.add(new TabItem("reporting help"));
        _tabs.add(reporting);
        Tab alarms = new Tab("Alarms");
        if( pvBean.isAlarmViewerAccessible() ){
        	alarms.add(new TabItem("alarm viewer"));
        }
        if( pvBean.isAlarmManagerAccessible() ){
        	alarms.add(new TabItem("alarm manager"));
        }
        if( pvBean.isAlarmExporterAccessible() ){
        	alarms.add(new TabItem("alarm exporter"));
        }
        alarms.add(new TabItem("alarm help"));
        _tabs.add(alarms);
        Tab browse = new Tab("Browse");
        if( pvBean.isCanOwnPersonalDocuments() ){
        	browse.add(new TabItem("personal documents"));
        }
        if( pvBean.isCanReadVaultDocuments() ){
        	browse.add(new TabItem("vault"));
        }
        // Remote servers is offered on every product configuration except networkassure.
        if( !DeploymentProps.getInstance().isProductConf("networkassure") ) {
        	browse.add(new TabItem("remote servers"));
        }
        browse.add(new TabItem("browse help"));
        _tabs.add(browse);
        Tab monitor = new Tab("Monitor");
        monitor.add(new TabItem("jobs"));
        monitor.add(new TabItem("tasks"));
        monitor.add(new TabItem("monitor help"));
        _tabs.add(monitor);
        Tab preferences = new Tab("Preferences");
        _tabs.add(preferences);
        Tab tools = new Tab("Tools");
        _tabs.add(tools);
	}
    
    public Tab getSelectedTab() {
    	return _selectedTab;
    }

    /**
     * Returns false without logging for a null or empty name, or for one equal (case-sensitively)
     * to the current tab's name. Otherwise the selection is logged, and a failed log is ignored.
     * Tabs are matched on id, ignoring case. The match gets the plain image, e.g.
     * images/tabs/silver/browse.gif, and every other tab gets its _h image. With no match, every
     * image becomes _h, the previous selection stays and false is returned.
     */
    boolean setTabSelected(String name) {
    	if (name == null || name.length() == 0)
    		return false;    	
    	if (_selectedTab != null && name.equals(_selectedTab.getTabName()))
    		return false;

	        boolean wasOkay = false;
            // log the tab selection through the dashboard instrumentation
            try
            {
                DashboardInstrumenter di = new DashboardInstrumenter(DashboardInstrumenter.APPLICATION_TAB_SELECTED);
                di.log(name);
            }catch( LocalizedException le ) {
             }
    	
		Iterator it = _tabs.iterator();
    	Tab tab;
    	
    	while (it.hasNext()) {
    		tab = (Tab)it.next();
    		if (tab.getTabId().equalsIgnoreCase(name)) {
    			tab.setImageName(new StringBuffer().append("images/tabs/silver/").append(tab.getTabName().toLowerCase()).append(".gif").toString());
    			_selectedTab = tab;
    			wasOkay = true;
    		} else
    			tab.setImageName(new StringBuffer().append("images/tabs/silver/").append(tab.getTabName().toLowerCase()).append("_h.gif").toString());
    	}
    	      	
    	return wasOkay;
    }
    
    public ArrayList getTabs() {
    	return _tabs;
    }
}
