/*
 * Loads report statuses and types, and deletes one report by id.
 */
package com.jalnorex.prospect.web.persistence;

import java.util.List;

public interface StatusMonitorDAO {
    public List loadAllReportStatuses();
    public void deleteReport(long taskId);
    public List loadReportTypes();
 }
