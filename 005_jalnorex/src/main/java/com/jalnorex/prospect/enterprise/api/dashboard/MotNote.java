/*
 * A serializable note record with its type, author, date, text, a base alarm key, alarm and
 * incident ids, device and document details, plus a sort column, sort order and instance id used
 * when querying. validate checks that the type is present and the text is not too long, returning
 * a LocalizedMessage or null. valid turns a failed check into a LocalizedException. toString
 * prints most fields, each between colons on its own line.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.Date;

public class MotNote implements Serializable {

	private static final long serialVersionUID = 3257845497963492659L;

	/**
	 * Line terminator appended after each field in toString.
	 */
	private static final char NEW_LINE = '\n';

	private String _type;

	private String _userId;

	private Date _date;

	private String _text;

	private MotBaseAlarmKey _baseAlarmKey;

	private String _deviceFDN;

	private String _deviceType;

	private String _documentName;

	private int _instanceId;

	private String _sortColumn;

	private boolean _isAscending;

	/**
	 * _incidentId and _alarmId are boxed Integers, so unlike the int fields they can hold null
	 * when unset.
	 */
	private Integer _incidentId;

	private Integer _alarmId;

	private boolean _isEnabled;

	/**
	 * Like _instanceId, this is an int field that reads 0 until it is set.
	 */
	private int _noteId;

	public int getNoteId() {
		return _noteId;
	}

	public void setNoteId(int noteId) {
		_noteId = noteId;
	}

	public boolean isAscendingOrder() {
		return _isAscending;
	}

	public void setIsAscendingOrder(boolean isAscending) {
		_isAscending = isAscending;
	}

	public void setSortColumn(String sortColumn) {
		_sortColumn = sortColumn;
	}

	public String getSortColumn() {
		return _sortColumn;
	}

	public int getInstanceId() {
		return _instanceId;
	}

	public void setInstanceId(int instanceId) {
		_instanceId = instanceId;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		_type = type;
	}

	public String getUserId() {
		return _userId;
	}

	public void setUserId(String userId) {
		_userId = userId;
	}

	public Date getDate() {
		return _date;
	}

	public void setDate(Date date) {
		_date = date;
	}

	public String getText() {
		return _text;
	}

	public void setText(String text) {
		_text = text;
	}

	public MotBaseAlarmKey getBaseAlarmKey() {
		return _baseAlarmKey;
	}

	public void setBaseAlarmKey(MotBaseAlarmKey alarmKey) {
		_baseAlarmKey = alarmKey;
	}

	public String getDeviceFDN() {
		return _deviceFDN;
	}

	public void setDeviceFDN(String deviceFDN) {
		_deviceFDN = deviceFDN;
	}

	public String getDeviceType() {
		return _deviceType;
	}

	public void setDeviceType(String deviceType) {
		_deviceType = deviceType;
	}

	public String getDocumentName() {
		return _documentName;
	}

	public void setDocumentName(String documentName) {
		_documentName = documentName;
	}

	/**
	 * 
	 * @return Returns the _alarmId.
	 */
	public Integer getAlarmId() {
		return _alarmId;
	}

	/**
	 * 
	 * @param id
	 *            The _alarmId to set.
	 */
	public void setAlarmId(Integer id) {
		_alarmId = id;
	}

	/**
	 * 
	 * @return Returns the _incidentId.
	 */
	public Integer getIncidentId() {
		return _incidentId;
	}

	/**
	 * 
	 * @param id
	 *            The _incidentId to set.
	 */
	public void setIncidentId(Integer id) {
		_incidentId = id;
	}

	public void setIsEnabled(boolean isEnabled) {
		_isEnabled = isEnabled;
	}

	public boolean getIsEnabled() {
		return _isEnabled;
	}

	/**
	 * Does standard validation on the object.
	 * 
	 * @exception LocalizedException
	 *                if validation fails with a <code>LocalizedMessage</code>.
	 */
	public void valid() throws LocalizedException {
		// Delegates to validate. A non-null message is thrown wrapped in a LocalizedException;
		// otherwise the method returns normally.
		LocalizedMessage msg = validate();
		if (msg != null)
			throw new LocalizedException(msg);
	}

	/**
	 * Does standard validation on the object. Returns <code>null</code> if
	 * valid.
	 * 
	 * @return null if valid or a <code>LocalizedMessage</code>.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage msg = null;

		// The type is checked first, so a note with no type and over-long text reports only
		// "null_type". An empty string counts as missing. A null text passes. Text of 3999
		// characters passes, and 4000 fails with "text_to_long".
		if (getType() == null || getType().length() == 0)
			msg = new LocalizedMessage("splash.note.null_type");
		else if (getText() != null
				&& getText().length() > 3999)
			msg = new LocalizedMessage("splash.note.text_to_long");

		return msg;
	}

	/**
	 * The capacity of 100 is only a sizing hint. _isEnabled and _noteId are not included in the
	 * output.
	 */
	public String toString() {
		StringBuffer s = new StringBuffer(100);

		s.append("_type=:").append(_type).append(":").append(NEW_LINE);
		s.append("_userId=:").append(_userId).append(":").append(NEW_LINE);
		s.append("_date=:").append(_date).append(":").append(NEW_LINE);
		s.append("_text=:").append(_text).append(":").append(NEW_LINE);
		s.append("_baseAlarmKey=:").append(_baseAlarmKey).append(":").append(NEW_LINE);
		s.append("_deviceFDN=:").append(_deviceFDN).append(":").append(NEW_LINE);
		s.append("_deviceType=:").append(_deviceType).append(":").append(NEW_LINE);
		s.append("_documentName=:").append(_documentName).append(":").append(NEW_LINE);
		s.append("_instanceId=:").append(_instanceId).append(":").append(NEW_LINE);
		s.append("_sortColumn=:").append(_sortColumn).append(":").append(NEW_LINE);
		s.append("_isAscending=:").append(_isAscending).append(":").append(NEW_LINE);
		s.append("_alarmId=:").append(_alarmId).append(":").append(NEW_LINE);
		s.append("_incidentId=:").append(_incidentId).append(":").append(NEW_LINE);

		return s.toString();
	}

}
