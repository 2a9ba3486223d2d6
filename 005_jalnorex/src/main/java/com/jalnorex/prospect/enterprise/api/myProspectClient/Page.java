/*
 * Page holds a page of sections: a folder id, description, change time, refresh interval and a
 * list of Section objects, plus the key, user name and name kept by its Document superclass.
 * Sections can be added one by one, replaced in bulk, or read either as the live collection or as
 * an array copy.
 */
package com.jalnorex.prospect.enterprise.api.myProspectClient;

import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.enterprise.api.document.Document;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class Page extends Document {

	private static final long serialVersionUID = 8814508826947151160L;
	private int _folderid;
	private String _description;
	private Date _changed;
	private int _refreshInterval;
	private Collection _sections = new ArrayList();
	
	private static final String NULL_STRING_DISPLAY = "NULL";
	
	public Page() {
		super();
	}
	
	public void addSection(Section section) {
		// The section receives the page key current at the moment of adding, so setPagePk must be
		// called first; a key set later is not pushed to sections already added.
		section.setPagePk(getPagePk());
		_sections.add(section);
	}
	
	public WmPagePk getPagePk() {
		// Requires _key to hold a WmPagePk or null; any other type makes the cast throw
		// ClassCastException.
		return (WmPagePk) _key;
	}
	
	public void setPagePk(WmPagePk key) {
		_key = key;
	}
	
	public int getFolderId() {
		return _folderid;
	}
	
	public void setFolderId(int folderid) {
		_folderid = folderid;
	}
	
	public String getDescription() {
		return _description;
	}
	
	public void setDescription(String description) {
		_description = description;
	}
	
	public Date getChanged() {
		return _changed;
	}
	
	public void setChanged(Date changed) {
		_changed = changed;
	}
	
	public int getRefreshInterval() {
		return _refreshInterval;
	}
	
	public void setRefreshInterval(int refreshInterval) {
		_refreshInterval = refreshInterval;
	}
	
	public Collection retrieveSections() {
		// Returns the live collection, so changes made through it alter this page.
		return _sections;
	}
	
	public void addAllSections(Collection sections) {
		// Keeps the caller's collection itself rather than a copy, and unlike addSection sets no
		// page key on its sections.
		_sections = sections;
	}
	
	public Section[] getSections() {
		Section[] results = new Section[_sections.size()];
		_sections.toArray(results);
		return results;
	}
	
	public void setSections(Section[] sections) {
		// Clears first, so the old sections are gone even if a null array then throws; section
		// page keys are left as given.
		_sections.clear();
		for (int i=0; i<sections.length; i++) {
			_sections.add(sections[i]);
		}
	}
	
	public boolean equals(Object other) {
		if (other == null) return false;
		if (this == other) return true;
		if (!(other instanceof Page)) return false;
		Page otherPage = (Page) other;
		// The key and the change time are left out, so two pages with different keys but the same
		// contents compare equal.
		return
			Utilities.isEqual(_userName, otherPage._userName) &&
			(_folderid == otherPage._folderid) &&
			Utilities.isEqual(_name, otherPage._name) &&
			Utilities.isEqual(_description, otherPage._description) &&
			(_refreshInterval == otherPage._refreshInterval) &&
			Utilities.isEqual(_sections, otherPage._sections);
	}
	
	public String toString() {
		return new StringBuffer()
		.append(super.toString())
		.append(" -- \n")
		.append("_key =<").append(_key == null ? NULL_STRING_DISPLAY : _key.toString()).append(">")
		.append("_userName=<").append(_userName == null ?   NULL_STRING_DISPLAY : _userName.toString()).append(">")
		.append("_folderid=<").append(_folderid).append(">")
		.append("_name=<").append(_name == null ?   NULL_STRING_DISPLAY : _name.toString()).append(">")
		.append("_description=<").append(_description == null ?   NULL_STRING_DISPLAY : _description.toString()).append(">")
		.append("_changed=<").append(_changed == null ? NULL_STRING_DISPLAY : _changed.toString()).append(">")
		.append("_refreshInterval=<").append(_refreshInterval).append(">")
		.append("_sections=<").append(_sections == null ? NULL_STRING_DISPLAY : _sections.toString() ).append(">")
		.append("\n")
		.toString();
	}
	
}
