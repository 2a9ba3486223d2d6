package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.prospect.api.common.SearchCriteria;
import com.jalnorex.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.prospect.api.common.TimeSearchCriteria;

/**
 * Search filter for jobs that adds eight optional sub-criteria to the base criteria. A null field
 * means no constraint on that attribute and is skipped by validate.
 */
public class JobSearchCriteria
    extends SearchCriteria
{
    /**
     * Changing this value breaks Java deserialization of instances written with the current value.
     */
    static final long serialVersionUID = 1000L;

    private IntegerSearchCriteria   _jobIdCriteria;
    private StringSetSearchCriteria _jobNameCriteria;
    private StringSetSearchCriteria _ownerNameCriteria;
    private StringSetSearchCriteria _jobStatusCriteria;
    private StringSetSearchCriteria _jobTypeCriteria;
    private TimeSearchCriteria      _jobSchedTimeCriteria;
    private TimeSearchCriteria      _jobStartTimeCriteria;
    private TimeSearchCriteria      _jobEndTimeCriteria;
    
    /**
     * Sets the job ID criteria.
     * 
     * @param criteria The job ID criteria
     */
    public void setJobIdCriteria(IntegerSearchCriteria criteria)
    {
        _jobIdCriteria = criteria;
    }
    
    /**
     * Returns the job ID criteria.
     * 
     * @return The job ID criteria.
     */
    public IntegerSearchCriteria getJobIdCriteria()
    {
        return _jobIdCriteria;
    }
    
    /**
     * Sets the job name criteria.
     * 
     * @param criteria The job name criteria
     */
    public void setJobNameCriteria(StringSetSearchCriteria criteria)
    {
        _jobNameCriteria = criteria;
    }
    
    /**
     * Returns the job name criteria.
     * 
     * @return The job name criteria.
     */
    public StringSetSearchCriteria getJobNameCriteria()
    {
        return _jobNameCriteria;
    }
    
    /**
     * Sets the owner name criteria.
     * 
     * @param criteria The owner name criteria
     */
    public void setOwnerNameCriteria(StringSetSearchCriteria criteria)
    {
        _ownerNameCriteria = criteria;
    }
    
    /**
     * Returns the owner name criteria.
     * 
     * @return The owner name criteria.
     */
    public StringSetSearchCriteria getOwnerNameCriteria()
    {
        return _ownerNameCriteria;
    }
    
    /**
     * Sets the job status criteria.
     * 
     * @param criteria The job status criteria
     */
    public void setJobStatusCriteria(StringSetSearchCriteria criteria)
    {
        _jobStatusCriteria = criteria;
    }
    
    /**
     * Returns the job status criteria.
     * 
     * @return The job status criteria.
     */
    public StringSetSearchCriteria getJobStatusCriteria()
    {
        return _jobStatusCriteria;
    }
    
    /**
     * Sets the job type criteria.
     * 
     * @param criteria The job type criteria
     */
    public void setJobTypeCriteria(StringSetSearchCriteria criteria)
    {
        _jobTypeCriteria = criteria;
    }
    
    /**
     * Returns the job type criteria.
     * 
     * @return The job type criteria.
     */
    public StringSetSearchCriteria getJobTypeCriteria()
    {
        return _jobTypeCriteria;
    }
    
    /**
     * Sets the job scheduled time criteria.
     * 
     * @param criteria The job scheduled time criteria
     */
    public void setJobScheduledTimeCriteria(TimeSearchCriteria criteria)
    {
        _jobSchedTimeCriteria = criteria;
    }
    
    /**
     * Returns the job scheduled time criteria.
     * 
     * @return The job scheduled time criteria.
     */
    public TimeSearchCriteria getJobScheduledTimeCriteria()
    {
        return _jobSchedTimeCriteria;
    }
    
    /**
     * Sets the job start time criteria.
     * 
     * @param criteria The job start time criteria
     */
    public void setJobStartTimeCriteria(TimeSearchCriteria criteria)
    {
        _jobStartTimeCriteria = criteria;
    }
    
    /**
     * Returns the job start time criteria.
     * 
     * @return The job start time criteria.
     */
    public TimeSearchCriteria getJobStartTimeCriteria()
    {
        return _jobStartTimeCriteria;
    }
    
    /**
     * Sets the job end time criteria.
     * 
     * @param criteria The job end time criteria
     */
    public void setJobEndTimeCriteria(TimeSearchCriteria criteria)
    {
        _jobEndTimeCriteria = criteria;
    }
    
    /**
     * Returns the job end time criteria.
     * 
     * @return The job end time criteria.
     */
    public TimeSearchCriteria getJobEndTimeCriteria()
    {
        return _jobEndTimeCriteria;
    }
    
    /**
     * Validates the base criteria and every set sub-criteria.
     *
     * @return The first validation message found, or null if all are valid.
     */
    public LocalizedMessage validate()
    {
        // The base criteria are checked first, so a base error always wins over any sub-criteria
        // error.
        LocalizedMessage msg = super.validate();
        if (msg != null) return msg;

        // The order of these checks fixes which message is returned when several sub-criteria are
        // invalid. Reordering them changes the message the caller sees without changing validity.
        if (_jobIdCriteria     != null)
        {
            msg = _jobIdCriteria.validate();
            if (msg != null) return msg;
        }
        if (_jobNameCriteria   != null)
        {
            msg = _jobNameCriteria.validate();
            if (msg != null) return msg;
        }
        if (_ownerNameCriteria != null)
        {
            msg = _ownerNameCriteria.validate();
            if (msg != null) return msg;
        }
        if (_jobStatusCriteria != null)
        {
            msg = _jobStatusCriteria.validate();
            if (msg != null) return msg;
        }
        // Every sub-criteria is optional, so with all eight null only the base check can fail.
        if (_jobTypeCriteria     != null)
        {
            msg = _jobTypeCriteria.validate();
            if (msg != null) return msg;
        }
        if (_jobSchedTimeCriteria     != null)
        {
            msg = _jobSchedTimeCriteria.validate();
            if (msg != null) return msg;
        }
        if (_jobStartTimeCriteria != null)
        {
            msg = _jobStartTimeCriteria.validate();
            if (msg != null) return msg;
        }
        if (_jobEndTimeCriteria     != null)
        {
            msg = _jobEndTimeCriteria.validate();
            if (msg != null) return msg;
        }
        // msg is always null here, because every earlier non-null result has already been
        // returned.
        return msg;
    }
}
