/*
 * Document describing one report schedule. It combines the include-day flags, a date-time scope
 * and options with the report definition key and data source key. The schedule key itself lives in
 * the inherited _key field. setOptions also copies the report name and folder path from the
 * options into the document's dependency name and path. validate() runs the superclass check and
 * then each part in turn, stopping at the first problem.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.document.Document;

/**
 * The value containers for the schedule value object
 * are scheduleOptions, scheduleIncludes, and
 * scheduleDateTimeScope. It also holds the reportpk and datasourcepk.
 */

public class WmScheduleValue extends Document {

    private static final long serialVersionUID = 3834025879079891250L;

    private WmScheduleIncludeDays _includes;
    private WmScheduleDateTimeScope _dateTimeScope;
    private WmScheduleOptions _options;
    private WmReportDefPk _reportDefPk;
    private WmDataSourcePk _dataSourcePk;

    public WmDataSourcePk getDataSourcePk() {
        return _dataSourcePk;
    }

    public void setDataSourcePk(WmDataSourcePk dsKey) {
        this._dataSourcePk = dsKey;
    }

    /**
     * The cast throws ClassCastException if the inherited _key holds a key of another type.
     */
    public WmSchedulePk getSchedulePk() {
        return (WmSchedulePk) _key;
    }

    public void setSchedulePk(WmSchedulePk key) {
        this._key = key;
    }

    public WmReportDefPk getReportDefPk() {
        return _reportDefPk;
    }

    public void setReportDefPk(WmReportDefPk pk) {
        this._reportDefPk = pk;
    }

    public void setDateTimeScope(WmScheduleDateTimeScope dateTimeScope) {
        this._dateTimeScope = dateTimeScope;
    }

    public WmScheduleDateTimeScope getDateTimeScope() {
        return _dateTimeScope;
    }

    /**
     * The dependency name and path are copied once, at this call. Changing the report name or
     * folder path on the options object afterwards does not update them. Passing null clears
     * _options but leaves the earlier dependency values in place.
     */
    public void setOptions(WmScheduleOptions options) {
        this._options = options;
        if (options != null) {
            setDocDependName(options.getReportName());
            setDocDependPath(options.getReportFolderPath());
        }
    }

    public WmScheduleOptions getOptions() {
        return _options;
    }

    public void setIncludes(WmScheduleIncludeDays includes) {
        this._includes = includes;
    }

    public WmScheduleIncludeDays getIncludes() {
        return _includes;
    }

    /**
     * The checks run in stages, and each stage runs only while result is still null: the
     * superclass check, then includes and date-time scope, then options, then user and name. The
     * first message found is returned, or null if all pass.
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = super.validate();
        if (result == null) {
            if (_includes == null) {
                result = new LocalizedMessage("report.schedule.null_includes");
            } else if (_dateTimeScope == null) {
                result = new LocalizedMessage("report.schedule.null_date_time_scope");
            } else {
                // Both parts are present, so the scope's own validation decides this stage.
                result = _dateTimeScope.validate();
            }
        }
        if (result == null) {
            if (_options == null) {
                result = new LocalizedMessage("report.schedule.null_options");
            } else {
                // Any failure reported by WmScheduleOptions.validate(), such as a non-positive
                // frequency, stops the chain here.
                result = _options.validate();
            }
        }
        if (result == null) {
            if (_userName == null) {
                result = new LocalizedMessage("report.schedule.null_user");
            } else if (_name == null) {
                result = new LocalizedMessage("report.schedule.null_name");
            } else {
                // Passes "report.schedule", the same prefix as this method's own message keys.
                result = WmReportDefValue.validateReportName(_name,
                        "report.schedule");
            }
        }
        return result;
    }
}
