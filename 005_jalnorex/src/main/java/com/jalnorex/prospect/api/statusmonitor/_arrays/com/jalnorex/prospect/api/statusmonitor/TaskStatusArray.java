/*
 * Keeps a TaskStatus array in one object; all accessors share the stored reference without
 * copying, so an array passed in can still be changed by its owner.
 */
package com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor.TaskStatus;

public class TaskStatusArray {
	public TaskStatusArray() {
	}

	public TaskStatusArray(TaskStatus[] value) {
		this.value = value;
	}

	public void fromArray(TaskStatus[] value) {
		this.value = value;
	}

	public TaskStatus[] toArray() {
		return value;
	}

	public TaskStatus[] getValue() {
		return value;
	}

	public void setValue(TaskStatus[] value) {
		this.value = value;
	}

	private TaskStatus[] value;
}
