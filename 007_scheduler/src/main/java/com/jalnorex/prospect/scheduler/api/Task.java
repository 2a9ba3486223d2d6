/*
 * Abstract, serializable base that pairs a Job with a task id fixed at construction.
 */
package com.jalnorex.prospect.scheduler.api;

import java.io.Serializable;

public abstract class Task implements Serializable {

	private final Job _job;

	private final int _taskId;

	private static final long serialVersionUID = 9001L;

	public Task(Job job, int taskId) {
		_job = job;
		_taskId = taskId;
	}

	public Job getJob() {
		return _job;
	}

	public int getTaskId() {
		return _taskId;
	}
}
