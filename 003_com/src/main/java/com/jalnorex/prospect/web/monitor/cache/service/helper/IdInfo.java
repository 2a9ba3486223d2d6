package com.jalnorex.prospect.web.monitor.cache.service.helper;

/**
 * One selected monitor item: its id, whether it is a job or a task ("jobs" / "tasks"), its status
 * word, the job it belongs to and, for a job, its number of tasks (null when not known).
 */
public final class IdInfo {
	private final String id;
	private final String idType;
	private final String statusWord;
	private final String jobId;
	private final String taskNo;

	/**
	 * Leaves jobId and taskNo null, so nothing is known of the item's job or task count.
	 */
	public IdInfo(String id, String idType, String statusWord) {
		this(id, idType, statusWord, null, null);
	} //end constructor

	public IdInfo(String id, String idType, String statusWord, String jobId) {
		this(id, idType, statusWord, jobId, null);
	} //end constructor

	/**
	 * Nothing is checked here. taskNo is a count in text, e.g. "0" for a job without tasks.
	 */
	public IdInfo(String id, String idType, String statusWord, String jobId, String taskNo) {
		this.id = id;
		this.idType = idType;
		this.statusWord = statusWord;
		this.jobId = jobId;
		this.taskNo = taskNo;
	} //end constructor

	public String getId() {
		return id;
	}

	public String getIdType() {
		return idType;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public String getJobId() {
		return jobId;
	}

	public String getTaskNo() {
		return taskNo;
	}
} //end IdInfo
