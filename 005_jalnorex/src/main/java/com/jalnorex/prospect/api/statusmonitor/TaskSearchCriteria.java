/*
 * Groups optional filters for a task search: integer filters on task and job ids, string-set
 * filters on task type, status and owner name, and time filters on scheduled, start and end times.
 * Each filter lives in its own field behind a setter and getter pair, and a null field means that
 * filter is unset. validate runs the superclass check, then the set filters in a fixed order, and
 * reports the first problem it meets.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.prospect.api.common.SearchCriteria;
import com.jalnorex.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.prospect.api.common.TimeSearchCriteria;

public class TaskSearchCriteria extends SearchCriteria {
    static final long serialVersionUID = 1000;
    private IntegerSearchCriteria _jobIdCriteria;
    private StringSetSearchCriteria _ownerNameCriteria;
    private TimeSearchCriteria _taskEndTimeCriteria;
    private StringSetSearchCriteria _taskStatusCriteria;
    /**
     * Backs the getTaskScheduledTimeCriteria and setTaskScheduledTimeCriteria accessors, despite
     * its shorter name.
     */
    private TimeSearchCriteria _taskSchedTimeCriteria;
    private TimeSearchCriteria _taskStartTimeCriteria;
    private IntegerSearchCriteria _taskIdCriteria;
    private StringSetSearchCriteria _taskTypeCriteria;

    public void setTaskIdCriteria(IntegerSearchCriteria taskIdCriteria) {
        this._taskIdCriteria = taskIdCriteria;
    }

    public IntegerSearchCriteria getTaskIdCriteria() {
        return this._taskIdCriteria;
    }

    public void setJobIdCriteria(IntegerSearchCriteria jobIdCriteria) {
        this._jobIdCriteria = jobIdCriteria;
    }

    public IntegerSearchCriteria getJobIdCriteria() {
        return this._jobIdCriteria;
    }

    public void setOwnerNameCriteria(StringSetSearchCriteria ownerNameCriteria) {
        this._ownerNameCriteria = ownerNameCriteria;
    }

    public StringSetSearchCriteria getOwnerNameCriteria() {
        return this._ownerNameCriteria;
    }

    public void setTaskStatusCriteria(StringSetSearchCriteria taskStatusCriteria) {
        this._taskStatusCriteria = taskStatusCriteria;
    }

    public StringSetSearchCriteria getTaskStatusCriteria() {
        return this._taskStatusCriteria;
    }

    public void setTaskTypeCriteria(StringSetSearchCriteria taskTypeCriteria) {
        this._taskTypeCriteria = taskTypeCriteria;
    }

    public StringSetSearchCriteria getTaskTypeCriteria() {
        return this._taskTypeCriteria;
    }

    public void setTaskScheduledTimeCriteria(TimeSearchCriteria taskScheduledTimeCriteria) {
        this._taskSchedTimeCriteria = taskScheduledTimeCriteria;
    }

    public TimeSearchCriteria getTaskScheduledTimeCriteria() {
        return this._taskSchedTimeCriteria;
    }

    public void setTaskStartTimeCriteria(TimeSearchCriteria taskStartTimeCriteria) {
        this._taskStartTimeCriteria = taskStartTimeCriteria;
    }

    public TimeSearchCriteria getTaskStartTimeCriteria() {
        return this._taskStartTimeCriteria;
    }

    public void setTaskEndTimeCriteria(TimeSearchCriteria taskEndTimeCriteria) {
        this._taskEndTimeCriteria = taskEndTimeCriteria;
    }

    public TimeSearchCriteria getTaskEndTimeCriteria() {
        return this._taskEndTimeCriteria;
    }

    /**
     * Returns the first non-null message, checking the superclass first and then type, status,
     * owner, scheduled time, start time and end time; null means every check passed. The task id
     * and job id filters are not checked by this method. For example, an invalid status filter
     * together with an invalid end time filter reports only the status problem.
     */
    public LocalizedMessage validate() {
        LocalizedMessage validate = super.validate();
        if (validate != null) {
            return validate;
        }
        // Unset filters are skipped, so a criteria object with no filters set passes as long as
        // the superclass check passes.
        if (this._taskTypeCriteria != null) {
            validate = this._taskTypeCriteria.validate();
            if (validate != null) {
                return validate;
            }
        }
        if (this._taskStatusCriteria != null) {
            validate = this._taskStatusCriteria.validate();
            if (validate != null) {
                return validate;
            }
        }
        if (this._ownerNameCriteria != null) {
            validate = this._ownerNameCriteria.validate();
            if (validate != null) {
                return validate;
            }
        }
        if (this._taskSchedTimeCriteria != null) {
            validate = this._taskSchedTimeCriteria.validate();
            if (validate != null) {
                return validate;
            }
        }
        if (this._taskStartTimeCriteria != null) {
            validate = this._taskStartTimeCriteria.validate();
            if (validate != null) {
                return validate;
            }
        }
        if (this._taskEndTimeCriteria != null) {
            validate = this._taskEndTimeCriteria.validate();
            if (validate != null) {
                return validate;
            }
        }
        // Reaching this point means the superclass and every set filter returned null, so this
        // returns null.
        return validate;
    }
}
