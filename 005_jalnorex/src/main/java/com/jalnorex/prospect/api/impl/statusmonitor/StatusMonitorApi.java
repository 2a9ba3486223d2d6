/*
 * Front end for status monitor queries: each method hands the caller's JDBC Connection to a DAO or
 * builder in this package. Job and task searches validate their criteria before any SQL is run.
 * The job owner list holds every name only for callers who may administer status.
 */
package com.jalnorex.prospect.api.impl.statusmonitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.api.statusmonitor.JobSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.JobStatus;
import com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup;
import com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermission;
import com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.TaskStatus;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

public class StatusMonitorApi {
	public StatusCodeLookup getStatusCodes(Connection connection, 
	                                DataSourceId dsId)
	throws LocalizedException {
		// The result is the same fixed set of strings whatever connection or data source is
		// passed.
		return StatusCodeLookupBuilder.buildStatusCodeLookup();
	}

	public JobStatus[] getJobStatus(Connection connection,
	                                DataSourceId dsId,
	                                JobSearchCriteria jsCriteria)
	throws LocalizedException {
		// validate runs before the SQL is built, so criteria it rejects never reach JobStatusDAO;
		// a search with no matches returns null.
		jsCriteria.validate();
		return JobStatusDAO.findStatus(connection, jsCriteria);
	}
    
	public TaskStatus[] getTaskStatus(Connection connection,
	                                  DataSourceId dsId,
	                                  TaskSearchCriteria tsCriteria)
	throws LocalizedException {
		tsCriteria.validate();
		return TaskStatusDAO.findStatus(connection, tsCriteria);
	}

	public String[] getJobTypes(Connection connection) throws LocalizedException {
		return JobTypesDAO.getJobTypes(connection);
	}

	public String[] getTaskTypes(Connection connection) throws LocalizedException {
		return TaskTypesDAO.getTaskTypes(connection);
	}

	public String[] getJobOwners(Connection connection, StatusMonitorCallerPermission sm_cp) throws LocalizedException {
		List jobOwnerList = new ArrayList();
		// Administrators get every distinct name in pm_user; other callers get a one-element array
		// with their own user name and no database call.
		if (sm_cp.isUserAbleToAdministerStatus()) {
			// Replaces the empty list with the DAO's list.
			jobOwnerList = JobOwnerDAO.getJobOwners(connection) ;
		}
		else {
			jobOwnerList.add(sm_cp.getUserName());
		}
		
		return ((String[]) jobOwnerList.toArray(new String[jobOwnerList.size()]));
	}

}
