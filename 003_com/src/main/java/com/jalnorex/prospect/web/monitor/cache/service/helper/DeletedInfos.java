package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.prospect.web.monitor.cache.repository.BasicStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.RptGrpStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.RptStatus;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The jobs and tasks a user has deleted on a server while the cache still lists them. Items of a
 * list whose id is recorded here are shown as deleted; an id that a list no longer holds is gone
 * from the cache and is forgotten by updateJobList / updateTaskList.
 */
public final class DeletedInfos {
	/**
	 * Ids are kept as decimal strings as Integer.toString writes them. A job added as "042" never
	 * matches job 42.
	 */
	private final Set jobs = new HashSet();
	private final Set tasks = new HashSet();
	private final Set jobsSeen = new HashSet();
	private final Set tasksSeen = new HashSet();

	public synchronized void addJob(String jobId) {
		jobs.add(jobId);
	}

	public synchronized void addTask(String taskId) {
		tasks.add(taskId);
	}

	/**
	 * Marks each job of the list (BasicStatus items) whose id was deleted.
	 */
	public synchronized void updateDeletedInfo4JobList(List list) {
		// Cleared on each call, so only the latest list decides what updateJobList keeps. Call it
		// after the list update of the same pass.
		jobsSeen.clear();
		for (Iterator it = list.iterator(); it.hasNext();) {
			BasicStatus st = (BasicStatus) it.next();
			String id = Integer.toString(st.getJobId());
			if (jobs.contains(id)) {
				jobsSeen.add(id);
				((RptGrpStatus) st).setStatus();
			}
		}
	}

	/**
	 * Marks each task of the list (BasicStatus items) whose id was deleted.
	 */
	public synchronized void updateDeletedInfo4TaskList(List list) {
		// As for jobs: only the latest task list decides what updateTaskList keeps.
		tasksSeen.clear();
		for (Iterator it = list.iterator(); it.hasNext();) {
			BasicStatus st = (BasicStatus) it.next();
			String id = Integer.toString(st.getTaskId());
			if (tasks.contains(id)) {
				tasksSeen.add(id);
				((RptStatus) st).setStatus();
			}
		}
	}

	/**
	 * Keeps only the deleted jobs that the last list still held.
	 */
	public synchronized void updateJobList() {
		// Drops deleted ids the last list no longer held. After an empty list, every deleted id is
		// dropped.
		jobs.retainAll(jobsSeen);
	}

	/**
	 * Keeps only the deleted tasks that the last list still held.
	 */
	public synchronized void updateTaskList() {
		tasks.retainAll(tasksSeen);
	}
} //end DeletedInfos
