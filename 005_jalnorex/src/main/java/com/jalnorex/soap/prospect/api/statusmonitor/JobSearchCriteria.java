/*
 * Holds the filters for a job search as a mutable bean: one int match type plus eight criteria
 * objects, covering end, scheduled and start times, job id, and sets of names, statuses, types and
 * owners. Nothing here checks or combines the criteria. JobSearchCriteria_LiteralSerializer builds
 * an instance through the no-argument constructor and the setters while reading XML, and reads it
 * back through the getters when writing. A criteria field that is never set stays null and
 * matchType stays 0, and the serializer hands those values to its per-type serializers as they
 * are.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.soap.prospect.api.common.TimeSearchCriteria;

public class JobSearchCriteria {
    /**
     * The only primitive field; the deserializer rejects a null result for it, while each criteria
     * field below may end up null.
     */
    protected int matchType;
    protected TimeSearchCriteria jobEndTimeCriteria;
    protected IntegerSearchCriteria jobIdCriteria;
    protected StringSetSearchCriteria jobNameCriteria;
    protected TimeSearchCriteria jobScheduledTimeCriteria;
    protected TimeSearchCriteria jobStartTimeCriteria;
    protected StringSetSearchCriteria jobStatusCriteria;
    protected StringSetSearchCriteria jobTypeCriteria;
    protected StringSetSearchCriteria ownerNameCriteria;

    /**
     * Used by the deserializer, which then fills each field by setter, one element at a time in
     * document order.
     */
    public JobSearchCriteria() {
    }

    /**
     * Assigns every field straight from its argument with no null checks or copying, so the
     * caller's criteria objects are shared with this instance.
     */
    public JobSearchCriteria(int matchType, TimeSearchCriteria jobEndTimeCriteria, IntegerSearchCriteria jobIdCriteria, StringSetSearchCriteria jobNameCriteria, TimeSearchCriteria jobScheduledTimeCriteria, TimeSearchCriteria jobStartTimeCriteria, StringSetSearchCriteria jobStatusCriteria, StringSetSearchCriteria jobTypeCriteria, StringSetSearchCriteria ownerNameCriteria) {
        this.matchType = matchType;
        this.jobEndTimeCriteria = jobEndTimeCriteria;
        this.jobIdCriteria = jobIdCriteria;
        this.jobNameCriteria = jobNameCriteria;
        this.jobScheduledTimeCriteria = jobScheduledTimeCriteria;
        this.jobStartTimeCriteria = jobStartTimeCriteria;
        this.jobStatusCriteria = jobStatusCriteria;
        this.jobTypeCriteria = jobTypeCriteria;
        this.ownerNameCriteria = ownerNameCriteria;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public TimeSearchCriteria getJobEndTimeCriteria() {
        return jobEndTimeCriteria;
    }

    public void setJobEndTimeCriteria(TimeSearchCriteria jobEndTimeCriteria) {
        this.jobEndTimeCriteria = jobEndTimeCriteria;
    }

    public IntegerSearchCriteria getJobIdCriteria() {
        return jobIdCriteria;
    }

    public void setJobIdCriteria(IntegerSearchCriteria jobIdCriteria) {
        this.jobIdCriteria = jobIdCriteria;
    }

    public StringSetSearchCriteria getJobNameCriteria() {
        return jobNameCriteria;
    }

    public void setJobNameCriteria(StringSetSearchCriteria jobNameCriteria) {
        this.jobNameCriteria = jobNameCriteria;
    }

    public TimeSearchCriteria getJobScheduledTimeCriteria() {
        return jobScheduledTimeCriteria;
    }

    public void setJobScheduledTimeCriteria(TimeSearchCriteria jobScheduledTimeCriteria) {
        this.jobScheduledTimeCriteria = jobScheduledTimeCriteria;
    }

    public TimeSearchCriteria getJobStartTimeCriteria() {
        return jobStartTimeCriteria;
    }

    public void setJobStartTimeCriteria(TimeSearchCriteria jobStartTimeCriteria) {
        this.jobStartTimeCriteria = jobStartTimeCriteria;
    }

    public StringSetSearchCriteria getJobStatusCriteria() {
        return jobStatusCriteria;
    }

    public void setJobStatusCriteria(StringSetSearchCriteria jobStatusCriteria) {
        this.jobStatusCriteria = jobStatusCriteria;
    }

    public StringSetSearchCriteria getJobTypeCriteria() {
        return jobTypeCriteria;
    }

    public void setJobTypeCriteria(StringSetSearchCriteria jobTypeCriteria) {
        this.jobTypeCriteria = jobTypeCriteria;
    }

    public StringSetSearchCriteria getOwnerNameCriteria() {
        return ownerNameCriteria;
    }

    public void setOwnerNameCriteria(StringSetSearchCriteria ownerNameCriteria) {
        this.ownerNameCriteria = ownerNameCriteria;
    }
}
