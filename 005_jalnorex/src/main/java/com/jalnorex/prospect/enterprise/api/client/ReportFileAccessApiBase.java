package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Interface providing more complete local and remote access to report files.
 */
public interface ReportFileAccessApiBase {

	/**
	 * Call the API to get the report file location.
	 * @param taskId id of report.
	 * @return report file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 * @throws ReportFileAccessException
	 */
	public File getReportPath(int taskId) 
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the report file location when only have report-result id
	 * @param resultId id of report.
	 * @return report file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 * @throws ReportFileAccessException
	 */
	public File getReportPathForResultId(int resultId)
		throws RemoteException,
			   BadParamException,
			   ReportFileAccessException;

	/**
	 * Call the API to get the report file location.
	 * @param taskId id of report.
	 * @param dataSource data source from which to retrieve report.
	 * @return report file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getReportPath(int taskId, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;
	
	/**
	 * Call the API to get the report file location.
	 * @param documentId id of document containing report.
	 * @return report file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getReportDocumentPath(int documentId)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the report log file location.
	 * @param taskId id of report.
	 * @return report log file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getReportLogPath(int taskId) 
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the report log file location.
	 * @param taskId id of report.
	 * @param dataSource data source from which to retrieve report.
	 * @return report log file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getReportLogPath(int taskId, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the job log file location.
	 * @param jobId id of job.
	 * @return report log file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getJobLogPath(int jobId) 
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the job log file location.
	 * @param jobId id of job.
	 * @param dataSource data source from which to retrieve report.
	 * @return report log file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getJobLogPath(int jobId, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the report CSV file location.
	 * @param taskId id of report.
	 * @return report CSV file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getCSVReportPath(int taskId) 
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the report CSV file location.
	 * @param documentId id of document containing report.
	 * @return report CSV file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getCSVReportDocumentPath(int documentId)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;
	
	/**
	 * Call the API to get the report CSV file location.
	 * @param taskId id of report.
	 * @param dataSource data source from which to retrieve report.
	 * @return report CSV file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getCSVReportPath(int taskId, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;
		
	/**
	 * Call the API to get the spool report file location.
	 * @param taskId id of report.
	 * @param dataSource data source from which to retrieve report.
	 * @return spool report file location.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public File getSpoolReportPath(int taskId, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;
		
	/**
	 * Call the API to get the list of tasks associated with a job.
	 * @param jobId id of job.
	 * @return list of tasks.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public List getTaskList(int jobId)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the list of tasks associated with a job.
	 * @param jobId id of job.
	 * @param dataSource data source from which to retrieve report. 
	 * @return list of tasks.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public List getTaskList(int jobId, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the last report generated that is associated with an execute now report.
	 * @param reportId id of report.
	 * @return last report generated.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public Object getLatestReport(int reportId) 
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the list of reports associated with an execute now report.
	 * @param reportId id of report.
	 * @return list of reports.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public List getReportHistory(int reportId) 
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the list of reports associated with an execute now report.
	 * @param reportId id of report.
	 * @param dataSource data source from which to retrieve report.
	 * @return list of reports.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public List getReportHistory(int reportId, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the report task information.
	 * @param taskId id of report.
	 * @return report task information.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public ReportTaskInfo getTaskInfo(int taskId)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Call the API to get the report task information.
	 * @param taskId id of report.
	 * @param dataSource data source from which to retrieve report.
	 * @return report task information.
	 * @throws RemoteException
	 * @throws BadParamException
	 */
	public RemoteReportTaskInfo getTaskInfo(int taskId, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Terminate the tasks that have the id's provided in the tasks parameter. The forceful parameter 
	 * provides the option of being able to exclude tasks that would have been reported as non-terminable, 
	 * thus providing a way of purging out-of-date information.
	 * @param tasks   List of taskId's to be terminated.
	 * @param forceful boolean indicating whether to still include 'non-terminatable' tasks.
	 * @throws ReportFileAccessException on failure.
	 */
	public void terminateTasks(List tasks, boolean forceful)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Terminate the tasks that have the id's provided in the tasks parameter. The forceful parameter 
	 * provides the option of being able to exclude tasks that would have been reported as non-terminable, 
	 * thus providing a way of purging out-of-date information.
	 * @param tasks   List of taskId's to be terminated.
	 * @param forceful boolean indicating whether to still include 'non-terminatable' tasks.
	 * @param dataSource data source to be used for the terminate tasks call.
	 * @throws ReportFileAccessException on failure.
	 */
	public void terminateTasks(List tasks, boolean forceful, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Terminate the jobs that have the id's provided in the jobs parameter. The forceful parameter 
	 * provides the option of being able to exclude jobs that would have been reported as non-terminable, 
	 * thus providing a way of purging out-of-date information.
	 * @param jobs    List of jobId's to be terminated.
	 * @param forceful boolean indicating whether to still include 'non-terminatable' jobs.
	 * @throws ReportFileAccessException on failure.
	 */
	public void terminateJobs(List jobs, boolean forceful)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Terminate the jobs that have the id's provided in the jobs parameter. The forceful parameter 
	 * provides the option of being able to exclude jobs that would have been reported as non-terminable, 
	 * thus providing a way of purging out-of-date information.
	 * @param jobs    List of jobId's to be terminated.
	 * @param forceful boolean indicating whether to still include 'non-terminatable' jobs.
	 * @param dataSource data source to be used for the terminate jobs call.
	 * @throws ReportFileAccessException on failure.
	 */
	public void terminateJobs(List jobs, boolean forceful, final WmDataSourceValue dataSource)
		throws RemoteException, 
			   BadParamException, 
			   ReportFileAccessException;

	/**
	 * Retrieve user information from the target data source.
	 */
	public RemoteUserInfo getRemoteUserInfo(String dataSourceName, String userName, String password)
		throws RemoteException, BadParamException, ReportFileAccessException;

	/**
	 * Finalize report download. 
	 */
	public void finalizeReportDownload(final Collection reports)
		throws RemoteException, BadParamException, ReportFileAccessException;
	
	/**
	 * Organize a downloaded report.
	 * @return - data source id.
	 */
	public int organizeReportDownload(final RemoteReportTaskInfo taskInfo)
		throws RemoteException, BadParamException, ReportFileAccessException;

	/**
	 * Retrieve the size of the report associated with the specified taskId in the local data source.
	 */
	public long getReportSizeByTask(final int taskId)
		throws RemoteException, BadParamException, ReportFileAccessException;
	
	/**
	 * Retrieve the size of the report associated with the specified taskId in the specified data source.
	 */
	public long getReportSizeByTask(final int taskId, final WmDataSourceValue dataSource)
		throws RemoteException, BadParamException, ReportFileAccessException;
	
	/**
	 * Get the size of the latest report associated with the specified report id.
	 */
	public long getReportSizeByReportId(final int reportId)
		throws RemoteException, BadParamException, ReportFileAccessException;
	
	/**
	 * Get the maximum allowed report size.
	 * @throws LocalizedException 
	 */
	public long getMaxReportSize()
		throws RemoteException, LocalizedException;

}
