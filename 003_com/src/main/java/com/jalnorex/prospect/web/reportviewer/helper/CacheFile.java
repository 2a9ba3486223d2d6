/*
 * Holds a report's data together with a long size value that the field comment calls the
 * approximate memory it needs, as one cache entry; neither value is checked when set.
 */
package com.jalnorex.prospect.web.reportviewer.helper;

import com.jalnorex.prospect.web.reportviewer.model.ReportData;

public class CacheFile {
	/**
	 * the report
	 */
	private ReportData _reportData = null;

	/**
	 * the approximate memory needed by the cache
	 */
	private long _fileSize = 0;

	/**
	 * @param reportData
	 * @param fileSize
	 */
	public CacheFile(ReportData reportData, long fileSize) {
		_reportData = reportData;
		_fileSize = fileSize;
	}
	
	/**
	 * Leaves the report null and the size zero until the setters are called.
	 */
	public CacheFile(){}

	public long getFileSize() {
		return _fileSize;
	}

	public ReportData getReportData() {
		return _reportData;
	}

	public void setFileSize(long l) {
		_fileSize = l;
	}

	public void setReportData(ReportData bean) {
		_reportData = bean;
	}

}
