/*
 * Holds one sub-entry of a Tab: an id, a display name and a selected flag that starts false and is
 * changed by Tab.setTabItemSelected.
 */
package com.jalnorex.prospect.web.struts.common;

public final class TabItem {
    private final String _tabItemId;
	private final String _tabItemName;
    private boolean _selected;
	
	public TabItem(String tabItemName) {
		_tabItemId = tabItemName;	
		_tabItemName = tabItemName;
	}

	public TabItem(String tabItemId, String tabItemName) {
		_tabItemId = tabItemId;	
		_tabItemName = tabItemName;
	}
    
    public String getTabItemId() {
    	return _tabItemId;
    }

    public String getTabItemName() {
    	return _tabItemName;
    }

	/**
	 * Swaps spaces for underscores, e.g. "new page" becomes new_page.
	 */
	public String getNoSpaceTabItemName() {
		return _tabItemName.replace(' ', '_');

	}


	public boolean isSelected() {
		return _selected;
	}
	
	public void setSelected(boolean selected) {
		_selected = selected;
	}	
	
}
