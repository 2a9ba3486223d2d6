/*
 * Immutable, serializable description of a job type: its numeric id, name, JNDI name, snapshot and
 * post-procedure strings, all fixed at construction.
 */
package com.jalnorex.prospect.scheduler.api;

import java.io.Serializable;

/**
 * Information about a job type.
 */
public class JobType implements Serializable {
    private final int _jobTypeId;
    private final String _name;
    private final String _jndi;
    private final String _snapshot;
    private final String _postProc;
    private static final long serialVersionUID = 1001L;

    public JobType(int jobTypeId, String name, String jndi, String snapshot, String postProc) {
        _jobTypeId = jobTypeId;
        _name = name;
        _jndi = jndi;
        _snapshot = snapshot;
        _postProc = postProc;
    }

    /**
     * Job puts this id into both its log file name and its description.
     */
    public int getJobTypeId() {
        return _jobTypeId;
    }

    public String getName() {
        return _name;
    }

    public String getJNDI() {
        return _jndi;
    }

    public String getSnapshot() {
        return _snapshot;
    }

    /**
     * StatusQueueDAO.runTaskEndAction calls this as a stored procedure name; null or empty means
     * no end action runs.
     */
    public String getPostProc() {
        return _postProc;
    }

}
