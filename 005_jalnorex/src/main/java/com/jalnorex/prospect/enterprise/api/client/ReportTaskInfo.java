package com.jalnorex.prospect.enterprise.api.client;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Properties;

/**
 * Report task information returned by the report file access interface.
 * @see ReportFileAccessApiBase
 */
public class ReportTaskInfo implements Comparable, Serializable {

	private static final long serialVersionUID = 6444677666182778738L;

	private Integer			_documentId = null;
	/**
	 * The value -1 marks unset ids, for the task id as well as the job and report ids below.
	 */
	private int 			_taskId = -1;
	private int 			_jobId = -1;
	private String 			_reportName = null;
	private int				_reportId = -1;
	private String 			_reportType = null;
	private String 			_entityName = null;
	private String 			_groupName = null;
	private String 			_owner = null;
	private Date 			_started = null;
	private Date 			_ended = null;
	private String 			_statusWord = null;
	private String 			_statusMessage = null;
	private String 			_spoolFileName = null;
	private String 			_scenarioName = null;
	private Timestamp 		_jobTime=null;
	// web autoOrganize fields
	private boolean			_isAutoPurge = false;
	/**
	 * The value -1 means no purge interval has been set.
	 */
	private int 			_purgeIntervalDays = -1;
	private String			_webAutoOrganize = null;
	private Integer			_webAutoOrganizeFolderId = null;
	// data start/end
	private Timestamp		_dataStart=null;
	private Timestamp 		_dataEnd=null;
	// for extensible props
	private Properties 		_properties=null;

	/**
	 * Constructor.
	 */	
	public ReportTaskInfo(int taskId) {
		_taskId = taskId;
	}
	
	/**
     * Indicates whether some other object is "equal to" this one.
     */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (other instanceof ReportTaskInfo) {
			// Identity rests on the task id alone; a subclass such as RemoteReportTaskInfo narrows
			// this by adding the data source name.
			return (this.getTaskId() == ((ReportTaskInfo)other).getTaskId());
		}
		else {
			return false;
		}
	}
	
    /**
     * Returns a hash code value for the object.
     */
	public int hashCode() {
		// Consistent with equals: the task id is both the identity and the hash.
		return getTaskId();
	}

	/**
     * Compares this object with the specified object for order.
     */
	public int compareTo(Object other) {
		ReportTaskInfo that = (ReportTaskInfo)other;
		int thisVal = this.getTaskId();
		int thatVal = that.getTaskId();
		// Explicit comparison rather than subtraction, because subtracting ids such as
		// Integer.MIN_VALUE and 1 would overflow and flip the sign.
		return (thisVal<thatVal ? -1 : (thisVal==thatVal ? 0 : 1));
	}

	/**
	 * Accessor for the _documentId field.
	 */
	public Integer getDocumentId() {
		return this._documentId;
	}

	/**
	 * Accessor for the _ended field.
	 */
	public Date getEnded() {
		return _ended;
	}

	/**
	 * Accessor for the _groupName field.
	 */
	public String getGroupName() {
		return _groupName;
	}

	/**
	 * Accessor for the _jobId field.
	 */
	public int getJobId() {
		return _jobId;
	}

	/**
	 * Accessor for the _owner field.
	 */
	public String getOwner() {
		return _owner;
	}

	/**
	 * Accessor for the _reportName field.
	 */
	public String getReportName() {
		return _reportName;
	}

	/**
	 * Accessor for the _reportId field.
	 */
	public int getReportId() {
		return _reportId;
	}

	/**
	 * Accessor for the _reportType field.
	 */
	public String getReportType() {
		return _reportType;
	}

	/**
	 * Accessor for the _spoolFileName field.
	 */
	public String getSpoolFileName() {
		return _spoolFileName;
	}

	/**
	 * Accessor for the _started field.
	 */
	public Date getStarted() {
		return _started;
	}

	/**
	 * Accessor for the _statusMessage field.
	 */
	public String getStatusMessage() {
		return _statusMessage;
	}

	/**
	 * Accessor for the _statusWord field.
	 */
	public String getStatusWord() {
		return _statusWord;
	}

	/**
	 * Accessor for the _taskId field.
	 */
	public int getTaskId() {
		return _taskId;
	}

	/**
	 * Accessor for the _documentId field.
	 */
	public void setDocumentId(Integer val) {
		this._documentId = val;
	}

	/**
	 * Accessor for the _ended field.
	 */
	public void setEnded(Date date) {
		_ended = date;
	}

	/**
	 * Accessor for the _groupName field.
	 */
	public void setGroupName(String string) {
		_groupName = string;
	}

	/**
	 * Accessor for the _jobId field.
	 */
	public void setJobId(int i) {
		_jobId = i;
	}

	/**
	 * Accessor for the _owner field.
	 */
	public void setOwner(String userName) {
		_owner = userName;
	}

	/**
	 * Accessor for the _reportName field.
	 */
	public void setReportName(String string) {
		_reportName = string;
	}

	/**
	 * Accessor for the _reportId field.
	 */
	public void setReportId(int id) {
		_reportId = id;
	}

	/**
	 * Accessor for the _reportType field.
	 */
	public void setReportType(String string) {
		_reportType = string;
	}

	/**
	 * Accessor for the _spoolFileName field.
	 */
	public void setSpoolFileName(String string) {
		_spoolFileName = string;
	}

	/**
	 * Accessor for the _started field.
	 */
	public void setStarted(Date date) {
		_started = date;
	}

	/**
	 * Accessor for the _statusMessage field.
	 */
	public void setStatusMessage(String string) {
		_statusMessage = string;
	}

	/**
	 * Accessor for the _statusWord field.
	 */
	public void setStatusWord(String string) {
		_statusWord = string;
	}

	/**
	 * Accessor for the _taskId field.
	 */
	public void setTaskId(int i) {
		// Changing the task id changes equals, hashCode and ordering, so an object stored in a
		// hash set, map or sorted collection must not be changed this way.
		_taskId = i;
	}

	/**
	 * Accessor for the _entityName field.
	 */
	public String getEntityName() {
		return _entityName;
	}

	/**
	 * Accessor for the _entityName field.
	 */
	public void setEntityName(String name) {
		_entityName = name;
	}

	/**
	 * Accessor for the _isAutoPurge field.
	 */
	public boolean isAutoPurge() {
		return _isAutoPurge;
	}

	/**
	 * Accessor for the _isAutoPurge field.
	 */
	public void setAutoPurge(boolean autoPurge) {
		_isAutoPurge = autoPurge;
	}

	/**
	 * Accessor for the _scenarioName field.
	 */
	public String getScenarioName() {
		return _scenarioName;
	}

	/**
	 * Accessor for the _scenarioName field.
	 */
	public void setScenarioName(String name) {
		_scenarioName = name;
	}

	/**
	 * Accessor for the _purgeIntervalDays field.
	 */
	public int getPurgeIntervalDays() {
		return _purgeIntervalDays;
	}

	/**
	 * Accessor for the _purgeIntervalDays field.
	 */
	public void setPurgeIntervalDays(int purgeIntervalDays) {
		_purgeIntervalDays = purgeIntervalDays;
	}

	/**
	 * Return the ReportTaskInfo object as a String
	 */
	public String toString() {
		return new StringBuffer().append("ReportTaskInfo{")
					.append(membersAsString())
					.append("}").toString();
	}

	/**
	 * Accessor for jobTime.
	 * 
	 * @return Returns a Timestamp
	 */
	public Timestamp getJobTime() {
		return _jobTime;
	}
	
	/**
	 * Mutator for jobTime.
	 * 
	 * @param t The jobTime to set.
	 */
	public void setJobTime( Timestamp t ){
		_jobTime = t;
	}

	/**
	 * Accessor for WebAutoOrganize.
	 * 
	 * @return Returns a String
	 */
	public String getWebAutoOrganize() {
		return _webAutoOrganize;
	}
	
	/**
	 * Mutator for WebAutoOrganize String.
	 * 
	 * @param s The WebAutoOrganize String that determines how to automatically organize files on the web server.
	 * 
	 */
	public void setWebAutoOrganize( String s ){
		_webAutoOrganize = s;
	}

	/**
	 * Accessor for WebAutoOrganizeFolderId Integer.
	 * 
	 * @return Returns an Integer
	 */
	public Integer getWebAutoOrganizeFolderId() {
		return _webAutoOrganizeFolderId;
	}
	
	/**
	 * Mutator for WebAutoOrganizeFolderId Integer.
	 * 
	 * @param folderId The WebAutoOrganizeFolderId that lists folder ID for files to be organized in.
	 * 
	 */
	public void setWebAutoOrganizeFolderId( int folderId ){
		// The parameter is a primitive int, so once this is called the folder id can no longer be
		// reset to null through this method.
		_webAutoOrganizeFolderId = new Integer( folderId );
	}

	
	/**
	 * Accessor for a named property.
	 * 
	 * @param key The unique identifier of the property, it may be of any class
	 * 
	 */
	public Object getProperty( Object key ){
		// The table is created only on the first setProperty, so reads before that return null or
		// false without allocating.
		if ( _properties==null ) return null;
		return _properties.get( key );
	}
	
	/**
	 * Mutator for a named property.
	 * 
	 * @param key 	The unique identifier of the property, it may be of any class
	 * @param value The value of the property, it may be of any class
	 * 
	 */
	public void setProperty( Object key, Object value ){
		if ( _properties==null ) _properties=new Properties();
		// Properties is a Hashtable, so a null key or a null value throws NullPointerException.
		_properties.put( key, value );
	}
	
	/**
	 * Indicates whether a named property is set.
	 * 
	 * @param key The unique identifier of the property, it may be of any class
	 * @return		True if the property is set
	 * 
	 */
	public boolean hasProperty( Object key ){
		if ( _properties==null ) return false;
		return _properties.containsKey( key );
	}
		
	/**
	 * Method used by toString(). Sub-classes may override this method.  
	 * @return
	 */
	protected String membersAsString() {
		StringBuffer result = new StringBuffer();
		result.append("taskId=").append(_taskId)
		   .append(", jobId=").append(_jobId)
		   .append(", entityName=").append(_entityName)
		   .append(", reportName=").append(_reportName)
		   .append(", reportId=").append(_reportId)
		   .append(", reportType=").append(_reportType)
		   .append(", groupName=").append(_groupName)
		   .append(", owner=").append(_owner)
		   .append(", started=").append(_started)
		   .append(", ended=").append(_ended)
		   .append(", jobTime=").append(_jobTime)
		   .append(", statusWord=").append(_statusWord)
		   .append(", statusMessage=").append(_statusMessage)
		   .append(", spoolFileName=").append(_spoolFileName)
		   .append(", isAutoPurge=").append(_isAutoPurge)
		   .append(", purgeIntervalDays=").append(_purgeIntervalDays)
		   .append(", documentId=").append(String.valueOf(_documentId))
		   .append(", webAutoOrganize=").append(_webAutoOrganize)
		   .append(", webAutoOrganizeFolderId=").append(_webAutoOrganizeFolderId)
		   .append(", dataStart=").append(_dataStart)
		   .append(", dataEnd=").append(_dataEnd);
		return result.toString();
	}

	/**
	 * Accessor for the _dataEnd field
	 */
	public java.sql.Timestamp getDataEnd() {
	    return _dataEnd;
	}

	/**
	 * Accessor for the _dataEnd field
	 */
	public void setDataEnd(final java.sql.Timestamp dataEnd) {
	    this._dataEnd = dataEnd;
	}

	/**
	 * Accessor for the _dataStart field
	 */
	public java.sql.Timestamp getDataStart() {
	    return _dataStart;
	}

	/**
	 * Accessor for the _dataStart field
	 */
	public void setDataStart(final java.sql.Timestamp dataStart) {
	    this._dataStart = dataStart;
	}

}
