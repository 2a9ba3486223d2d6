/*
 * Describes one section of a page: its own key, the key of its page, the result it shows with its
 * name and folder path, its order, display flags, task id, message and change time, plus a list of
 * SectionFile objects. Page.addSection fills in the page key. Section files can be added one by
 * one, replaced in bulk, or read either as the live collection or as an array copy. Equality and
 * the text form each cover only part of these fields.
 */
package com.jalnorex.prospect.enterprise.api.myProspectClient;

import com.jalnorex.common.Utilities;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class Section implements Serializable {
	
	private static final long serialVersionUID = -4892947288377152797L;
	private WmSectionPk _sectionPk;
	private WmPagePk _pagePk;
	private int _resultid;
	private int _ordinal;
	private boolean _keepUpdated;
	private String _name;
	private String _userName;
	private Collection _sectionFiles = new ArrayList();
	private Date _changed;
	private boolean _overrideViewSettings;
	private String _resultName;
	private String _resultFolderPath;
	private int _taskId;
	private String _sectionMessage;
	private boolean _collapsed;
	private String _friendlyChanged;
	
	private static final String NULL_STRING_DISPLAY = "NULL";
	
	public Section() {
		super();
	}
	
	/**
	 * Unlike Page.addSection, this sets no key on the added file.
	 */
	public void addSectionFile(SectionFile sectionFile) {
		_sectionFiles.add(sectionFile);
	}
	
	public WmSectionPk getSectionPk() {
		return _sectionPk;
	}
	
	public void setSectionPk(WmSectionPk sectionPk) {
		_sectionPk = sectionPk;
	}
	
	public WmPagePk getPagePk() {
		return _pagePk;
	}
	
	public void setPagePk(WmPagePk pagePk) {
		_pagePk = pagePk;
	}
	
	public int getResultId() {
		return _resultid;
	}
	
	public void setResultId(int resultid) {
		_resultid = resultid;
	}
	
	public int getOrdinal() {
		return _ordinal;
	}
	
	public void setOrdinal(int ordinal) {
		_ordinal = ordinal;
	}
	
	public boolean getKeepUpdated() {
		return _keepUpdated;
	}
	
	public void setKeepUpdated(boolean keepUpdated) {
		_keepUpdated = keepUpdated;
	}
	
	public String getName() {
		return _name;
	}
	
	public void setName(String name) {
		_name = name;
	}
	
	public String getUserName() {
		return _userName;
	}
	
	public void setUserName(String userName) {
		_userName = userName;
	}
	
	public String getResultName() {
		return _resultName;
	}
	
	public void setResultName(String resultName) {
		_resultName = resultName;
	}
	
	public void setResultFolderPath(String path) {
		_resultFolderPath = path;
	}
	
	public String getResultFolderPath() {
		return _resultFolderPath;
	}
	
	public int getTaskId() {
		return _taskId;
	}
	
	public void setTaskId(int taskId) {
		_taskId = taskId;
	}
	
	public String getSectionMessage() {
		return _sectionMessage;
	}
	
	public void setSectionMessage(String sectionMessage) {
		_sectionMessage = sectionMessage;
	}
	
	public boolean isCollapsed() {
		return _collapsed;
	}
	
	public void setCollapsed(boolean collapsed) {
		_collapsed = collapsed;
	}
	
	public SectionFile[] getSectionFiles() {
		// Copies into a new array of the list's size, so the caller cannot change the list through
		// the result.
		SectionFile[] results = new SectionFile[_sectionFiles.size()];
		_sectionFiles.toArray(results);
		return results;
	}
	
	public void setSectionFiles(SectionFile[] sectionFiles) {
		// Clears first and then copies the elements; a null array throws only after the clear.
		_sectionFiles.clear();
		for (int i=0; i<sectionFiles.length; i++) {
			_sectionFiles.add(sectionFiles[i]);
		}
	}
	
	public Collection retrieveSectionFiles() {
		// Returns the live list; changes made through it show in this section.
		return _sectionFiles;
	}
	
	public void addAllSectionFiles(Collection files) {
		// Keeps the given collection itself, without copying it.
		_sectionFiles = files;
	}
	
	public Date getChanged() {
		return _changed;
	}
	
	public void setChanged(Date changed) {
		_changed = changed;
	}
	
	public String getFriendlyChanged() {
		// A new formatter is built on each call, so no SimpleDateFormat instance, which is not
		// thread-safe, is shared. HH is the 24-hour clock, so half past two in the afternoon
		// prints as 14:30:00. _changed must be set, because formatting null throws.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(_changed);
	}
	
	public boolean getOverrideViewSettings() {
		return _overrideViewSettings;
	}
	
	public void setOverrideViewSettings(boolean overrideViewSettings) {
		_overrideViewSettings = overrideViewSettings;
	}
	
	public boolean equals(Object other) {
		if (other == null) return false;
		if (this == other) return true;
		if (!(other instanceof Section)) return false;
		Section otherSection = (Section) other;
		// Compares page key, result id, ordinal, keep-updated flag, name, result name and files.
		// The section's own key, user name, change time, task id, message, folder path and other
		// flags are ignored, so sections with different keys can be equal.
		return
			Utilities.isEqual(_pagePk, otherSection._pagePk) &&
			(_resultid == otherSection._resultid) &&
			(_ordinal == otherSection._ordinal) &&
			(_keepUpdated == otherSection._keepUpdated) &&
			Utilities.isEqual(_name, otherSection._name) &&
			Utilities.isEqual(_resultName, otherSection._resultName) &&
			Utilities.isEqual(_sectionFiles, otherSection._sectionFiles);
	}
	
	public String toString() {
		// Uses the long date and time style of the default locale, unlike the fixed pattern of
		// getFriendlyChanged; only some fields are printed.
		DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
		return new StringBuffer()
			.append(super.toString())
			.append(" -- \n")
			.append("_sectionPk =<").append(_sectionPk == null ? NULL_STRING_DISPLAY : _sectionPk.toString()).append(">")
			.append("_pagePk=<").append(_pagePk == null ? NULL_STRING_DISPLAY : _pagePk.toString()).append(">")
			.append("_resultid=<").append(_resultid).append(">")
			.append("_ordinal=<").append(_ordinal).append(">")
			.append("_keepUpdated=<").append(_keepUpdated).append(">")
			.append("_name=<").append(_name == null ? NULL_STRING_DISPLAY : _name.toString()).append(">")
			.append("_resultName=<").append(_resultName == null ? NULL_STRING_DISPLAY : _resultName.toString()).append(">")
			.append("_sectionFiles=<").append(_sectionFiles == null ? NULL_STRING_DISPLAY : _sectionFiles.toString() ).append(">")
			.append("_changed=<").append(_changed == null ? NULL_STRING_DISPLAY : dateFormatter.format(getChanged())).append(">")
			.append("\n")
			.toString();
	}
	
}
