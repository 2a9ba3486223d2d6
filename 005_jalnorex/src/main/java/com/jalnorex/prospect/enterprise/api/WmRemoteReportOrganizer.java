package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.RemoteReportTaskInfo;

import java.sql.Connection;

/**
 * Organizes the report schedule specifications of a remote report task.
 *
 */
public interface WmRemoteReportOrganizer {

    /**
     * Saves the report schedule specifications from the task using the given local connection
     * and returns a result code.
     *
     * @throws LocalizedException
     */
    public int organize(RemoteReportTaskInfo info, Connection localConnection) throws LocalizedException;
}
