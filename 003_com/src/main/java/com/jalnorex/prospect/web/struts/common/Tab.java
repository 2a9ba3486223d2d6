/*
 * Holds one navigation tab: an id, a display name, an action URL and an image path built from the
 * name, and an ordered list of TabItem sub-entries whose selection setTabItemSelected moves
 * between them.
 */
package com.jalnorex.prospect.web.struts.common;

import java.util.ArrayList;
import java.util.Iterator;

public final class Tab {
	private ArrayList _tabItems = new ArrayList();
    private final String _tabId;
    private final String _tabName;
    private final String _tabURL;
    private String _imageName;

    /**
     * Builds the URL and the unselected (_h) image from the name, e.g. "Reporting" gives
     * /Reporting.do and images/tabs/silver/reporting_h.gif.
     */
    public Tab(String name) {
        _tabId = name;
        _tabName = name;
        _tabURL = new StringBuffer().append("/").append(name).append(".do").toString();
        _imageName = new StringBuffer().append("images/tabs/silver/").append(name.toLowerCase()).append("_h.gif").toString();        
    }
    
    /**
     * URL and image come from name, not id; the id is only what TabsBean matches on.
     */
    public Tab(String id, String name) {
        _tabId = id;
        _tabName = name;
        _tabURL = new StringBuffer().append("/").append(name).append(".do").toString();
        _imageName = new StringBuffer().append("images/tabs/silver/").append(name.toLowerCase()).append("_h.gif").toString();        
    }
    
    public String getTabId() {
    	return _tabId;
    }

    public String getTabName() {
        return _tabName;
    }
    
    public String getTabURL() {
        return _tabURL;
    }
    
    public String getImageName() {
        return _imageName;
    }
    
    public void setImageName(String imageName) {
        _imageName = imageName;
    }
    
    public void add(TabItem ti) {
    	_tabItems.add(ti);
    }
    
    /**
     * Returns the live list, so changes made by callers alter this tab.
     */
    public ArrayList getTabItems() {
    	return _tabItems;
    }
    
    /**
     * Returns the first selected item. If none is selected it falls back to the first item, and it
     * returns null only when there are no items.
     */
    public TabItem getSelectedTabItem() {
    	Iterator it = _tabItems.iterator();
    	TabItem ti;
    	while (it.hasNext()) {
    		ti = (TabItem)it.next();
    		if (ti.isSelected())
    			return ti;
    	}
    	if (_tabItems.isEmpty())
    		return null;	
		return (TabItem)_tabItems.get(0);
    }
    
    /**
     * Matching is case-insensitive. The first pass only checks that the name exists, so an unknown
     * name returns false and leaves the current selection unchanged. The second pass selects every
     * match and clears all others.
     */
    public boolean setTabItemSelected(String name) {
    	Iterator it = _tabItems.iterator();
    	TabItem ti;
    	boolean wasNameFound = false;
    	while(it.hasNext()) {
    		ti = (TabItem)it.next();
        	if (ti.getTabItemName().equalsIgnoreCase(name))
        		wasNameFound = true;
    	}
    	if (!wasNameFound)
    		return false;

    	it = _tabItems.iterator();
    	while(it.hasNext()) {
    		ti = (TabItem)it.next();
    		if (ti.getTabItemName().equalsIgnoreCase(name))
    			ti.setSelected(true);
    		else
    			ti.setSelected(false);
    	}
    	return true;       	
    }        
}
