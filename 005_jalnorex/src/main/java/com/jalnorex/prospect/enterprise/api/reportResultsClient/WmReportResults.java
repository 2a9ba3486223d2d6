/*
 * Document recording one produced report result. It holds the keys for the result, its folder, the
 * report definition and the data source, along with the job time, file name, local report name and
 * folder, focal entity name and size in bytes. Every accessor is a plain field read or write with
 * no validation. A new instance has null references and size 0 until setters fill it.
 */
package com.jalnorex.prospect.enterprise.api.reportResultsClient;

import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.document.Document;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;

import java.util.Date;

/**
 * The class WmReportResults holds report result values like Pk,
 * job time, file name, folder path, file size and system.
 */
public class WmReportResults extends Document implements Cloneable {

    private static final long serialVersionUID = 3615777882536883522L;

    /**
     * The result key is kept in its own field, unlike WmScheduleValue, which keeps its schedule
     * key in the inherited _key.
     */
    private WmReportResultsPk _resultPk;
    private WmFolderKey _folderPk;
    private WmReportDefPk _reportPk;
    private String _fileName;
    /**
     * The setter stores the caller's Date reference, so later changes to that Date object show up
     * here.
     */
    private java.util.Date _jobTime;
    private String _localReportName;
    private String _localFolder;
    private String _focalEntityName;
    /**
     * An int caps the recorded size at 2,147,483,647 bytes, just under 2 GiB.
     */
    private int _sizeInBytes;
    /**
     * Exposed as the data source key through getDataSourcePk and setDataSourcePk.
     */
    private WmDataSourcePk _system;

    public WmReportResults() {

    }

    public void setReportResultsPk(WmReportResultsPk pk) {
        _resultPk = pk;
    }

    public WmReportResultsPk getReportResultsPk() {
        return _resultPk;
    }

    public void setReportDefPk(WmReportDefPk pk) {
        _reportPk = pk;
    }

    public WmReportDefPk getReportDefPk() {
        return _reportPk;
    }

    public String getLocalFolder() {
        return _localFolder;
    }

    public void setLocalFolder(String folder) {
        this._localFolder = folder;
    }

    public String getLocalReportName() {
        return _localReportName;
    }

    public void setLocalReportName(String name) {
        this._localReportName = name;
    }

    public void setJobTime(Date jobTime) {
        this._jobTime = jobTime;
    }

    public Date getJobTime() {
        return this._jobTime;
    }

    public java.lang.String getFileName() {
        return _fileName;
    }

    public void setFileName(String fileName) {
        this._fileName = fileName;
    }

    public java.lang.String getFocalEntityName() {
        return _focalEntityName;
    }

    public void setFocalEntityName(String focalEntityName) {
        this._focalEntityName = focalEntityName;
    }

    public WmFolderKey getFolderPk() {
        return _folderPk;
    }

    public void setFolderPk(WmFolderKey folderPk) {
        this._folderPk = folderPk;
    }

    /**
     * getSizeInBytes returns the size of the result in bytes.
     */
    public int getSizeInBytes() {
        return _sizeInBytes;
    }

    public void setSizeInBytes(int newSizeInBytes) {
        _sizeInBytes = newSizeInBytes;
    }

    public WmDataSourcePk getDataSourcePk() {
        return _system;
    }

    public void setDataSourcePk(WmDataSourcePk system) {
        this._system = system;
    }

}
