package com.jalnorex.prospect.scheduler.api;

import javax.ejb.EJBLocalObject;

public interface JobStatusSession extends EJBLocalObject, JobStatus {
    // inherit all functionality defined by JobStatus
}
