package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;

/**
 * Exception thrown by the report file access interface.
 * @see ReportFileAccessApiBase
 */
public class ReportFileAccessException extends LocalizedException {

	private static final long serialVersionUID = -8302930753394060133L;

	/**
	 * Construction goes only through the static factories, which tie each message key to the order
	 * of its arguments.
	 */
	private ReportFileAccessException(String messageKey, String messageArgs) {
		super(messageKey, messageArgs);
	}
	
	private ReportFileAccessException(String messageKey, String messageArgs1, String messageArgs2) {
		super(messageKey, messageArgs1, messageArgs2);
	}

	
    /**
     * Indicates that the task was unavailable.
     */
	public static final ReportFileAccessException taskError(int taskId) {
		return new ReportFileAccessException("report.access.task_error", Integer.toString(taskId));
	}

    /**
     * Indicates that the task was unavailable in the remote data source.
     */
	public static final ReportFileAccessException taskError(int taskId, String dataSource) {
		return new ReportFileAccessException("report.access.remote_task_error", Integer.toString(taskId), dataSource);
	}

    /**
     * Indicates that the job was unavailable.
     */
	public static final ReportFileAccessException jobError(int jobId) {
		return new ReportFileAccessException("report.access.job_error", Integer.toString(jobId));
	}

    /**
     * Indicates that the job was unavailable in the remote data source.
     */
	public static final ReportFileAccessException jobError(int jobId, String dataSource) {
		return new ReportFileAccessException("report.access.remote_job_error", Integer.toString(jobId), dataSource);
	}

    /**
     * Error thrown when the report task is not accessible due to a SQL Error.
     */
	public static final ReportFileAccessException sqlTaskError(int taskId) {
		return new ReportFileAccessException("report.access.sql.task_error", Integer.toString(taskId));
	}

    /**
     * Error thrown when the remote report task is not accessible due to a SQL Error.
     */
	public static final ReportFileAccessException sqlTaskError(int taskId, final String datasource) {
		return new ReportFileAccessException("report.access.sql.remote_task_error", Integer.toString(taskId), datasource);
	}

    /**
     * Error thrown when the job task is not accessible due to a SQL Error.
     */
	public static final ReportFileAccessException sqlJobError(int jobId) {
		return new ReportFileAccessException("report.access.sql.job_error", Integer.toString(jobId));
	}

    /**
     * Error thrown when the remote job is not accessible due to a SQL Error.
     */
	public static final ReportFileAccessException sqlJobError(int jobId, final String datasource) {
		return new ReportFileAccessException("report.access.sql.remote_job_error", Integer.toString(jobId), datasource);
	}

    /**
     * Error thrown when a report file cannot be converted. 
     */
	public static final ReportFileAccessException conversionError(String fileName) {
		return new ReportFileAccessException("report.access.conversion_error", fileName);
	}

    /**
     * Error thrown when one or more tasks cannot be terminated. 
     */
	public static final ReportFileAccessException terminateTasksError(String tasks) {
		return new ReportFileAccessException("report.access.terminate_tasks_error", tasks);
	}

    /**
     * Error thrown when one or more jobs cannot be terminated. 
     */
	public static final ReportFileAccessException terminateJobsError(String jobs) {
		return new ReportFileAccessException("report.access.terminate_jobs_error", jobs);
	}

    /**
     * Error thrown when one or more tasks cannot be terminated. 
     */
	public static final ReportFileAccessException terminateTasksError(String tasks, String dataSource) {
		return new ReportFileAccessException("report.access.terminate_remote_tasks_error", tasks, dataSource);
	}

    /**
     * Error thrown when one or more jobs cannot be terminated. 
     */
	public static final ReportFileAccessException terminateJobsError(String jobs, String dataSource) {
		return new ReportFileAccessException("report.access.terminate_remote_jobs_error", jobs, dataSource);
	}

    /**
     * Indicates that no connection could be made to the remote data source.
     */
	public static final ReportFileAccessException noRemoteConnection(String dataSource) {
		return new ReportFileAccessException("report.access.no_remote_connection", dataSource);
	}

    /**
     * Indicates that a report file is not present.
     */
	public static final ReportFileAccessException noRemoteReportFile(int taskId, String dataSource) {
		// The argument order here is data source first, then task id, the reverse of taskError and
		// remoteDownloadError; the message text for this key must follow that order.
		return new ReportFileAccessException("report.access.no_remote_report_file", dataSource, Integer.toString(taskId));
	}

    /**
     * Indicates that a log file is not present.
     */
	public static final ReportFileAccessException noRemoteLogFile(int taskId, String dataSource) {
		// The argument order matches noRemoteReportFile: data source first, then task id.
		return new ReportFileAccessException("report.access.no_remote_log_file", dataSource, Integer.toString(taskId));
	}

    /**
     * Error thrown when unable to download a file from the remote data source.
     */
	public static final ReportFileAccessException remoteDownloadError(int taskId, String dataSource) {
		return new ReportFileAccessException("report.access.remote_download_error", Integer.toString(taskId), dataSource);
	}

    /**
     * Error thrown when a SQL Exception is caught during the user information retrieval.
     */
	public static final ReportFileAccessException sqlGetUserInfoError(final String dataSource, final String userName) {
		return new ReportFileAccessException("report.access.sql.get_user_info_error", dataSource, userName);
	}

    /**
     * Exception block provided by any LocalizedExceptions caught in the file access API.
     */
	public static final ReportFileAccessException localizedException(final LocalizedException ex) {
		// Only the message text of the caught exception is kept; its key, arguments and stack
		// trace are not chained.
		return new ReportFileAccessException("report.access.error", ex.getMessage());
	}
	
    /**
     * Exception block provided by any LocalizedRuntimeExceptions caught in the file access API.
     */
	public static final ReportFileAccessException localizedException(final LocalizedRuntimeException ex) {
		// Same as the checked overload: only the message is carried over, under the generic key.
		return new ReportFileAccessException("report.access.error", ex.getMessage());
	}

    /**
     * Error thrown when file finalization fails. 
     */
	public static ReportFileAccessException finalizeDownloadError(String dataSource) {
		return new ReportFileAccessException("report.access.finalize_download_error", dataSource);
	}

    /**
     * Error thrown when file organization fails. 
     */
	public static ReportFileAccessException organizeDownloadError(String dataSource) {
		return new ReportFileAccessException("report.access.organize_error", dataSource);
	}

    /**
     * Error thrown when document cannot be found. 
     */
	public static ReportFileAccessException documentError(int documentId) {
		return new ReportFileAccessException("report.access.document_error" , String.valueOf(documentId));
	}

	/**
	 * Thrown when a report result id cannot be resolved to a report.
	 */
	public static ReportFileAccessException reportResultError(int resultId) {
		return new ReportFileAccessException("report.access.report_result_error" , String.valueOf(resultId));
	}

}
