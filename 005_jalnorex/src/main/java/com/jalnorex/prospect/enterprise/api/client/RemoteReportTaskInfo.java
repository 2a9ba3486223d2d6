package com.jalnorex.prospect.enterprise.api.client;

import java.io.Serializable;

/**
 * Report task information for a task held in a remote data source.
 */
public class RemoteReportTaskInfo extends ReportTaskInfo implements Comparable, Serializable {

	private static final long serialVersionUID = -5565089000742959661L;

	private String _remoteDatasourceName = null;
	private String _remoteOwner = null;
	private String _remoteSpoolFileName = null;
	private boolean _isAutoDownloaded = false;
	private int _rowCount = 0;
	private int _hash = 0;

	

	/**
	 * Constructor 
	 */
	public RemoteReportTaskInfo(int taskId, String dataSourceName) {
		// The data source name takes part in equals and hashCode, so constructing it here with
		// null makes both throw NullPointerException.
		super(taskId);
		setRemoteDataSourceName(dataSourceName);
	}

	/**
	 * Constructor that collects the basic information that is needed for auto download purposes. 
	 * @param taskId
	 * @param jobId
	 * @param reportName
	 * @param spoolFileName
	 * @param statusWord
	 * @param statusMessage
	 */
	public RemoteReportTaskInfo(int taskId, int jobId, String reportName, String spoolFileName, 
								String statusWord, String statusMessage) {
		// This constructor leaves the data source name null; equals and hashCode throw until
		// setRemoteDataSourceName is called.
		super(taskId);
		setJobId(jobId);
		setReportName(reportName);
		setRemoteSpoolFileName(spoolFileName);
		setStatusWord(statusWord);
		setStatusMessage(statusMessage);
	}
	
	/**
	 * Check equality
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true; 
		}

		// This method returns true even if the class of the object on which is being called
		// is not this (RemoteReportTaskInfo.class), as long as super.equals(Object) returns true.
		// For example, an extended ReportTaskInfo class may also extend equals(Object) 
		// to compare to objects of the same extended type.
		if (other instanceof RemoteReportTaskInfo) {
			RemoteReportTaskInfo o = (RemoteReportTaskInfo)other;
			// Throws NullPointerException when this object's data source name is null; a null name
			// on the other object only yields false.
			boolean matchesDsName = this.getRemoteDataSourceName().equals(o.getRemoteDataSourceName());
			// super.equals compares task ids only, so equal objects share both the data source
			// name and the task id.
			return matchesDsName && super.equals(other);
		}
		else {
			return false;
		}
	}
	
	/**
	 * Hash code, computed once from the data source name and the task id.
	 */
	public int hashCode() {
		// Zero doubles as "not yet computed", so a hash that really is zero is recomputed on every
		// call.
		if (_hash == 0) {
			// The cached value is not cleared when the data source name or task id changes, so
			// changing either after insertion into a hash set or map leaves the entry unreachable.
			// Example: name hash 10 and task 7 give 31*10+7 = 317.
			_hash = 31 * getRemoteDataSourceName().hashCode() + getTaskId();
		}
		return _hash;
	}
	
	/**
	 * Return the RemoteReportTaskInfo object as a String
	 */
	public String toString() {
		return new StringBuffer().append("RemoteReportTaskInfo{")
					.append(membersAsString())
					.append("}").toString();
	}
	
	/**
	 * Method used by toString(). Sub-classes may override this method.  
	 * @return
	 */
	protected String membersAsString() {
		String superAsString = super.membersAsString();
		// The extra 128 characters leave room for the three fields appended here, so the buffer
		// rarely needs to grow.
		StringBuffer buf = new StringBuffer(superAsString.length() + 128);
		buf.append("dataSourceName=").append(_remoteDatasourceName)
		   .append(", ").append(superAsString)
		   .append(", remoteSpoolFile=").append(_remoteSpoolFileName)
		   .append(", remoteOwner=").append(_remoteOwner);
		return buf.toString();
	}
	
	/**
	 * Accessor for the remoteDatasourceName field
	 */
	public String getRemoteDataSourceName() {
		return _remoteDatasourceName;
	}

	/**
	 * Accessor for the remoteDatasourceName field
	 */
	public void setRemoteDataSourceName(String name) {
		_remoteDatasourceName = name;
	}

	/**
	 * Accessor for the remoteOwner field
	 */
	public String getRemoteOwner() {
		return _remoteOwner;
	}

	/**
	 * Accessor for the remoteOwner field
	 */
	public void setRemoteOwner(String userName) {
		_remoteOwner = userName;
	}

	/**
	 * Accessor for the remoteSpoolFileName field
	 */
	public String getRemoteSpoolFileName() {
		return _remoteSpoolFileName;
	}

	/**
	 * Accessor for the remoteSpoolFileName field
	 */
	public void setRemoteSpoolFileName(String fileName) {
		_remoteSpoolFileName = fileName;
	}

	/**
	 * Accessor for the isAutoDownloaded field
	 */
	public boolean isAutoDownloaded() {
		return _isAutoDownloaded;
	}

	/**
	 * Accessor for the isAutoDownloaded field
	 */
	public void setAutoDownloaded(boolean isAutoDownloaded) {
		_isAutoDownloaded = isAutoDownloaded;
	}

	/**
	 * Accessor for the _rowCount field
	 */
	public int getRowCount() {
		return _rowCount;
	}

	/**
	 * Accessor for the _rowCount field
	 */
	public void setRowCount(int count) {
		_rowCount = count;
	}
}
