package com.jalnorex.prospect.enterprise.api.autoDownloadClient;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.util.WmHashUtil;
import com.jalnorex.common.util.WmStringUtil;

import java.io.Serializable;

/**
 * Value object that represents the data for a remote auto-download setting.
 */
public class RemoteAutoDownload implements Serializable {

    private static final long serialVersionUID = -4664647464670980710L;

    private String _datasource;

    /**
     * -1 marks an unset schedule, and isValid rejects a setting that still holds it.
     */
    private int _scheduleId = -1;

    private int _resultFolderId;

    private String _resultFolderPath;

    private String _autoOrganize;

    private boolean _backload;

    /**
     * Cached hash code, where -1 means not yet computed; every setter resets it to -1 so the next
     * hashCode call recomputes it.
     */
    private int _hashCode = -1;

    public RemoteAutoDownload() {
        // default constructor
    }

    /**
     * Gets the autoOrganize string value for this RemoteAutoDownload object.
     * 
     * @return autoOrganize
     */
    public String getAutoOrganize() {
        return _autoOrganize;
    }

    /**
     * Sets the autoOrganize string value for this RemoteAutoDownload object.
     * 
     * @param organize
     */
    public void setAutoOrganize(final String organize) {
        _autoOrganize = organize;
        _hashCode = -1;
    }

    /**
     * Gets the backload value for this RemoteAutoDownload object.
     * 
     * @return backload
     */
    public boolean isBackload() {
        return _backload;
    }

    /**
     * Sets the backload value for this RemoteAutoDownload object.
     * 
     * @param backload
     */
    public void setBackload(final boolean backload) {
        _backload = backload;
        _hashCode = -1;
    }

    /**
     * Gets the datasource value for this RemoteAutoDownload object.
     * 
     * @return datasource
     */
    public String getDatasource() {
        return _datasource;
    }

    /**
     * Sets the datasource value for this RemoteAutoDownload object.
     * 
     * @param id
     */
    public void setDatasource(final String id) {
        _datasource = id;
        _hashCode = -1;
    }

    /**
     * Gets the resultFolderId value for this RemoteAutoDownload object.
     * 
     * @return resultFolderId
     */
    public int getResultFolderId() {
        return _resultFolderId;
    }

    /**
     * Sets the resultFolderId value for this RemoteAutoDownload object.
     * 
     * @param folderId
     */
    public void setResultFolderId(final int folderId) {
        _resultFolderId = folderId;
        _hashCode = -1;
    }

    /**
     * Gets the scheduleId value for this RemoteAutoDownload object.
     * 
     * @return scheduleId
     */
    public int getScheduleId() {
        return _scheduleId;
    }

    /**
     * Sets the scheduleId value for this RemoteAutoDownload object.
     * 
     * @param id
     */
    public void setScheduleId(final int id) {
        _scheduleId = id;
        _hashCode = -1;
    }

    /**
     * Gets the resultFolderPath value for this RemoteAutoDownload object.
     * 
     * @return resultFolderPath
     */
    public String getResultFolderPath() {
        return _resultFolderPath;
    }

    /**
     * Sets the resultFolderPath value for this RemoteAutoDownload object.
     * Trailing '/' characters are removed.
     * 
     * @param resultFolderPath
     */
    public void setResultFolderPath(final String resultFolderPath) {
        // Stored without trailing slashes, so "a/b/" and "a/b" compare equal in equals and hash
        // alike.
        _resultFolderPath = WmStringUtil.trimEnd(resultFolderPath, '/');
        _hashCode = -1;
    }

    /**
     * Compares datasource, schedule id, folder path, auto-organize string and backload; the result
     * folder id takes no part, so two settings that differ only in folder id are equal.
     */
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteAutoDownload)) {
            return false;
        }
        final RemoteAutoDownload otherPage = (RemoteAutoDownload) other;
        return (Utilities.isEqual(_datasource, otherPage._datasource) &&
                _scheduleId == otherPage._scheduleId &&
                Utilities.isEqual(_resultFolderPath, otherPage._resultFolderPath) &&
                Utilities.isEqual(_autoOrganize, otherPage._autoOrganize) && 
                _backload == otherPage._backload);
    }

    /**
     * Hashes a subset of the fields equals compares (auto-organize is left out), which still keeps
     * equal objects at equal hash codes.
     */
    public int hashCode() {
        // A computed hash that happens to be -1 cannot be told apart from "not cached" and is
        // recomputed on every call, with the same result.
        if (_hashCode == -1) {
            _hashCode = WmHashUtil.makeHashCode(
                new Object[] {
                    _datasource,
                    new Integer(_scheduleId),
                    _resultFolderPath,
                    (_backload ? Boolean.TRUE : Boolean.FALSE) 
                });
        }
        return _hashCode;
    }

    public String toString() {
        return new StringBuffer()
            .append(super.toString())
            .append(" -- ")
            .append("\n")
            .append("_datasourceId=<").append(WmStringUtil.nvl(_datasource, "NULL")).append(">")
            .append("_scheduleId=<").append(_scheduleId).append(">")
            .append("_resultFolderId=<").append(_resultFolderId).append(">")
            .append("_resultFolderPath=<").append(_resultFolderPath).append(">")
            .append("_autoOrganize=<").append(WmStringUtil.nvl(_autoOrganize, "NULL")).append(">")
            .append("_backload=<").append(_backload).append(">")
            .append("\n")
            .toString();
    }
    
    /**
     * A setting needs a non-blank datasource and a schedule id other than -1; the folder fields
     * are not checked.
     */
    public boolean isValid() {
        return (_datasource != null && _datasource.trim().length() > 0 && _scheduleId != -1);
    }
}
