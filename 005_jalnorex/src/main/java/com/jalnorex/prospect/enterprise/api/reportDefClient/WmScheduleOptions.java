/*
 * Serializable options for a scheduling job: its periodicity, frequency, folder keys, run and
 * retrieve modes, description, result and report names and paths, active flag and a mail recipient
 * map. Most setters store their value unchecked. setPeriodicity is the exception: it rejects any
 * code outside a fixed set of eight at the moment of the call. validate() later checks the
 * remaining required fields in a fixed order and returns the first problem found, or null. valid()
 * turns that result into a thrown LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;

import java.io.Serializable;
import java.util.Map;

/**
 * VO containing details of the options in a scheduling job.
 */
public class WmScheduleOptions implements Serializable {

    private static final long serialVersionUID = 8586851376648310596L;

    private String _periodicity;
    /**
     * Any int is accepted here, but validate() rejects values below 1.
     */
    private int _frequency;
    private WmFolderKey _folderPk;
    private WmFolderKey _reportResultFolderPk;
    private String _description;
    private String _runMode;
    private String _retrieveMode;
    private String _resultName;
    /**
     * Not checked by validate(); it defaults to false, so a new options object is inactive until
     * set.
     */
    private boolean _isActive;
    private String _autoOrganize;
    private String _reportFolderPath;
    private String _reportName;
    private String _reportResultsPath;
    /**
     * Raw Map stored by reference and not checked by validate().
     */
    private Map userListToMail;

    public String getReportResultsPath() {
        return _reportResultsPath;
    }

    public void setReportResultsPath(String Path) {
        this._reportResultsPath = Path;
    }

    public String getReportFolderPath() {
        return _reportFolderPath;
    }

    public void setReportFolderPath(String folderPath) {
        this._reportFolderPath = folderPath;
    }

    public String getReportName() {
        return _reportName;
    }

    public void setReportName(String name) {
        this._reportName = name;
    }

    public String getResultName() {
        return _resultName;
    }

    public void setResultName(String resultName) {
        this._resultName = resultName;
    }

    public WmFolderKey getReportResultFolderPk() {
        return _reportResultFolderPk;
    }

    public void setReportResultFolderPk(WmFolderKey fk) {
        this._reportResultFolderPk = fk;
    }

    public boolean getIsActive() {
        return _isActive;
    }

    public void setIsActive(boolean isActive) {
        this._isActive = isActive;
    }

    public String getPeriodicity() {
        return _periodicity;
    }

    /**
     * Periodicity is checked only here and not in validate(), so the field is either null (never
     * set) or one of the eight accepted codes.
     */
    public void setPeriodicity(String periodicity) throws LocalizedException {
        // Calling equals on the literals means a null argument matches none of them and is
        // rejected rather than causing a NullPointerException. Matching is case-sensitive, so "W"
        // is stored but "w" throws.
        if (!("S".equals(periodicity)
                || "H".equals(periodicity)
                || "D".equals(periodicity)
                || "W".equals(periodicity)
                || "M".equals(periodicity)
                || "A".equals(periodicity)
                || "O".equals(periodicity)
                || "I".equals(periodicity))) {
            // The rejected value goes into the message arguments, and the previous periodicity is
            // kept unchanged.
            throw new LocalizedException("report.schedule.invalid_periodicity", periodicity);
        } else {
            this._periodicity = periodicity;
        }
    }

    public int getFrequency() {
        return _frequency;
    }

    public void setFrequency(int frequency) {
        this._frequency = frequency;
    }

    public WmFolderKey getFolderPk() {
        return this._folderPk;
    }

    public void setFolderPk(WmFolderKey folderPk) {
        this._folderPk = folderPk;
    }

    public String getDescription() {
        return this._description;
    }

    public void setDescription(String description) {
        this._description = description;
    }

    /**
     * getRunMode() returns the run mode parameter for this schedule.
     */
    public String getRunMode() {
        return _runMode;
    }

    public void setRunMode(String runMode) {
        this._runMode = runMode;
    }

    /**
     * getRetrieveMode() returns the retrieve mode parameter for this schedule.
     */
    public String getRetrieveMode() {
        return _retrieveMode;
    }

    public void setRetrieveMode(String retrieveMode) {
        this._retrieveMode = retrieveMode;
    }

    /**
     * getAutoOrganize() returns the auto organize parameter for this schedule.
     */
    public String getAutoOrganize() {
        return _autoOrganize;
    }

    public void setAutoOrganize(String autoOrg) {
        this._autoOrganize = autoOrg;
    }

    /**
     * No exception is thrown when validate() returns null.
     */
    public void valid() throws LocalizedException {
        LocalizedMessage message = validate();
        if (message != null) {
            throw new LocalizedException(message);
        }
    }

    /**
     * Only the first failing check is reported. For example, frequency 0 with a null folder key
     * yields invalid_frequency, and the folder problem appears only after the frequency is fixed.
     * Reordering these branches changes which message callers see.
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = null;
        if (_frequency <= 0) {
            // The frequency is boxed so the offending number can be shown in the message.
            result = new LocalizedMessage("report.schedule.invalid_frequency",
                    new Integer(_frequency));
        } else if (_folderPk == null) {
            result = new LocalizedMessage("report.schedule.null_folder");
        } else if (_reportResultFolderPk == null) {
            result = new LocalizedMessage("report.schedule.null_result_folder");
        } else if (_runMode == null) {
            result = new LocalizedMessage("report.schedule.null_run_mode");
        } else if (_retrieveMode == null) {
            result = new LocalizedMessage("report.schedule.null_retrieve_mode");
        } else if (_description != null) {
            result = WmReportSpec.validateReportDescription(_description);
        }
        return result;
    }

    public Map getUserListToMail() {
        return userListToMail;
    }

    public void setUserListToMail(Map userListToMail) {
        this.userListToMail = userListToMail;
    }
}
