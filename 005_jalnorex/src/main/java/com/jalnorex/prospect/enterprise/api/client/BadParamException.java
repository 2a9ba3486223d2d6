/*
 * Builds localized bad-parameter exceptions for report access. Each static factory pairs a fixed
 * message key with the offending value turned into text. The private constructors pass the key and
 * parameters on to LocalizedException, so the factories are the only way to create one.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;

public class BadParamException extends LocalizedException {
  /**
   * Constructors are private; the one chosen decides how many message parameters go with the key.
   */
  private BadParamException(String messageKey) { super(messageKey); }
  private BadParamException(String messageKey, String param) { super(messageKey, param); }
  private BadParamException(String messageKey, String param1, String param2) { super(messageKey, param1, param2); }
  private static final long serialVersionUID = -5879819811216383013L;
  /**
   * Int ids become message text through Integer.toString, so taskId(42) yields key
   * report.access.bad_task_id with the parameter "42".
   */
  public static final BadParamException taskId(int taskId) { return new BadParamException("report.access.bad_task_id", Integer.toString(taskId)); }
  public static final BadParamException documentId(int docId) { return new BadParamException("report.access.bad_document_id", Integer.toString(docId)); }
  public static final BadParamException reportResultId(int reportResultId) { return new BadParamException("report.access.bad_report_result_id", Integer.toString(reportResultId)); }
  public static final BadParamException noSuchTask(int taskId) { return new BadParamException("report.access.no_such_task", Integer.toString(taskId)); }
  public static final BadParamException jobId(int jobId) { return new BadParamException("report.access.bad_job_id", Integer.toString(jobId)); }
  public static final BadParamException taskList(final String list) { return new BadParamException("report.access.bad_task_list", list); }
  public static final BadParamException jobList(final String list) { return new BadParamException("report.access.bad_job_list", list); }
  public static final BadParamException noJobTasks(final int jobId) { return new BadParamException("report.access.no_job_tasks", Integer.toString(jobId)); }
  /**
   * A null data source is reported as the literal text NULL rather than passed on as null;
   * userName does the same for a null name.
   */
  public static final BadParamException dataSource(final String dataSource) { return new BadParamException("report.access.bad_datasource", dataSource == null ? "NULL" : dataSource); }
  /**
   * The user name is the first message parameter and the data source name the second, the reverse
   * of the argument order.
   */
  public static final BadParamException unknownRemoteUser(final String dataSourceName, final String userName) { return new BadParamException("report.access.unknown_remote_user", userName, dataSourceName); }
  public static final BadParamException userName(final String userName) { return new BadParamException("report.access.bad_user_name", userName == null ? "NULL" : userName); }
  /**
   * Carries the key alone, with no message parameter.
   */
  public static final BadParamException nullPassword() { return new BadParamException("report.access.null_password"); }
}
