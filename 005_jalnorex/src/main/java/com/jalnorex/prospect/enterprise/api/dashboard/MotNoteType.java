/*
 * A serializable description of one note type: its name, whether it is offered for alarms and for
 * devices, whether a document name may be given, and a sort column with a sort-only flag. toString
 * prints each field between colons on its own line.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;

public class MotNoteType implements Serializable {

	private static final long serialVersionUID = 3833745490645628982L;

	/**
	 * Line terminator appended after each field in toString.
	 */
	private static final char NEW_LINE = '\n';

	private String _type;
	/**
	 * The boolean flags default to false, so a new instance is offered for neither alarms nor
	 * devices, and allows no document name, until the setters are called.
	 */
	private boolean _availableForAlarm;
	private boolean _availableForDevice;
	private boolean _documentNameAllowed;
	private String _sortColumn;
	private boolean _sortOnly;

	public boolean isSortOnly() {
		return _sortOnly;
	}

	public void setSortOnly(boolean sortOnly) {
		_sortOnly = sortOnly;
	}

	public String getSortColumn() {
		return _sortColumn;
	}

	public void setSortColumn(String column) {
		_sortColumn = column;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		_type = type;
	}

	public boolean isAvailableForAlarm() {
		return _availableForAlarm;
	}

	public void setAvailableForAlarm(boolean flag) {
		_availableForAlarm = flag;
	}

	public boolean isDocumentNameAllowed() {
		return _documentNameAllowed;
	}

	public void setDocumentNameAllowed(boolean flag) {
		_documentNameAllowed = flag;
	}

	public boolean isAvailableForDevice() {
		return _availableForDevice;
	}

	public void setAvailableForDevice(boolean Flag) {
		_availableForDevice = Flag;
	}

	public String toString() {
		StringBuffer s = new StringBuffer(100);

		s.append("_type=:").append(_type).append(":").append(NEW_LINE);
		s.append("_availableForAlarm=:").append(_availableForAlarm).append(":").append(NEW_LINE);
		s.append("_availableForDevice=:").append(_availableForDevice).append(":").append(NEW_LINE);
		s.append("_documentNameAllowed=:").append(_documentNameAllowed).append(":").append(NEW_LINE);
		s.append("_sortColumn=:").append(_sortColumn).append(":").append(NEW_LINE);
		s.append("_sortOnly=:").append(_sortOnly).append(":").append(NEW_LINE);

		return s.toString();
	}

}
