/*
 * A plain holder for task search filters: an int match type plus optional criteria on job id,
 * owner name, task id, task type, and scheduled, start and end times. It has no logic.
 * Constructors and setters store the given references without copying or checking them, and
 * getters return them unchanged, so callers that share a criteria object see each other's changes.
 * Nothing here interprets the match type or gives a null criterion any special meaning.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.soap.prospect.api.common.TimeSearchCriteria;

public class TaskSearchCriteria {
    

    /**
     * A primitive, so it is 0 after the no-argument constructor. No range is enforced.
     */
    protected int matchType;
    /**
     * Has the same type as taskIdCriteria, so the compiler cannot catch the two being swapped.
     */
    protected IntegerSearchCriteria jobIdCriteria;
    /**
     * Has the same type as taskTypeCriteria. Either one may be null.
     */
    protected StringSetSearchCriteria ownerNameCriteria;
    /**
     * One of three TimeSearchCriteria fields. Their constructor arguments come in the order end,
     * scheduled, start.
     */
    protected TimeSearchCriteria taskEndTimeCriteria;
    protected IntegerSearchCriteria taskIdCriteria;
    protected TimeSearchCriteria taskScheduledTimeCriteria;
    protected TimeSearchCriteria taskStartTimeCriteria;
    protected StringSetSearchCriteria taskTypeCriteria;

    /**
     * Leaves every criterion null and matchType at 0, to be filled through the setters.
     */
    public TaskSearchCriteria() {
    }

    /**
     * After matchType, the arguments follow the alphabetical order of the field names. The three
     * time criteria, the two integer criteria and the two string-set criteria can each be
     * transposed without a compile error.
     */
    public TaskSearchCriteria(
        int matchType, 
        IntegerSearchCriteria jobIdCriteria, 
        StringSetSearchCriteria ownerNameCriteria, 
        TimeSearchCriteria taskEndTimeCriteria, 
        IntegerSearchCriteria taskIdCriteria, 
        TimeSearchCriteria taskScheduledTimeCriteria, 
        TimeSearchCriteria taskStartTimeCriteria, 
        StringSetSearchCriteria taskTypeCriteria)
    {
        // Each assignment stores the caller's reference, so later changes to a passed criteria
        // object show through this instance.
        this.matchType = matchType;
        this.jobIdCriteria = jobIdCriteria;
        this.ownerNameCriteria = ownerNameCriteria;
        this.taskEndTimeCriteria = taskEndTimeCriteria;
        this.taskIdCriteria = taskIdCriteria;
        this.taskScheduledTimeCriteria = taskScheduledTimeCriteria;
        this.taskStartTimeCriteria = taskStartTimeCriteria;
        this.taskTypeCriteria = taskTypeCriteria;
    }
    
    
    public int getMatchType() {
        return matchType;
    }
    
    
    /**
     * Accepts any int, including negatives, without validation.
     */
    public void setMatchType(
        int matchType) 
    {
        this.matchType = matchType;
    }
    
    
    public IntegerSearchCriteria getJobIdCriteria() {
        return jobIdCriteria;
    }
    
    
    /**
     * Null is accepted and simply replaces the current criterion.
     */
    public void setJobIdCriteria(
        IntegerSearchCriteria jobIdCriteria)
    {
        this.jobIdCriteria = jobIdCriteria;
    }
    
    
    public StringSetSearchCriteria getOwnerNameCriteria() {
        return ownerNameCriteria;
    }
    
    
    public void setOwnerNameCriteria(
        StringSetSearchCriteria ownerNameCriteria)
    {
        this.ownerNameCriteria = ownerNameCriteria;
    }
    
    
    public TimeSearchCriteria getTaskEndTimeCriteria() {
        return taskEndTimeCriteria;
    }
    
    
    public void setTaskEndTimeCriteria(
        TimeSearchCriteria taskEndTimeCriteria)
    {
        this.taskEndTimeCriteria = taskEndTimeCriteria;
    }
    
    
    public IntegerSearchCriteria getTaskIdCriteria() {
        return taskIdCriteria;
    }
    
    
    public void setTaskIdCriteria(
        IntegerSearchCriteria taskIdCriteria)
    {
        this.taskIdCriteria = taskIdCriteria;
    }
    
    
    public TimeSearchCriteria getTaskScheduledTimeCriteria() {
        return taskScheduledTimeCriteria;
    }
    
    
    public void setTaskScheduledTimeCriteria(
        TimeSearchCriteria taskScheduledTimeCriteria)
    {
        this.taskScheduledTimeCriteria = taskScheduledTimeCriteria;
    }
    
    
    public TimeSearchCriteria getTaskStartTimeCriteria() {
        return taskStartTimeCriteria;
    }
    
    
    public void setTaskStartTimeCriteria(
        TimeSearchCriteria taskStartTimeCriteria)
    {
        this.taskStartTimeCriteria = taskStartTimeCriteria;
    }
    
    
    public StringSetSearchCriteria getTaskTypeCriteria() {
        return taskTypeCriteria;
    }
    
    
    public void setTaskTypeCriteria(
        StringSetSearchCriteria taskTypeCriteria)
    {
        this.taskTypeCriteria = taskTypeCriteria;
    }
}
