package com.jalnorex.prospect.web.struts.reporting;

/**
 * The report chosen to be associated with an alarm: the id and name of its document and the id of
 * the folder that holds it.
 */
public class AlarmAssociatedReport {

    private String _reportId;
    private String _reportName;
    /**
     * All three fields stay null until set. Nothing here checks that the folder holds the report.
     */
    private String _folderName;

    public String getReportId() {
        return _reportId;
    }

    public void setReportId(String reportId) {
        _reportId = reportId;
    }

    public String getReportName() {
        return _reportName;
    }

    public void setReportName(String reportName) {
        _reportName = reportName;
    }

    public String getFolderName() {
        return _folderName;
    }

    public void setFolderName(String folderName) {
        _folderName = folderName;
    }
}
