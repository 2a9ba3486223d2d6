/*
 * Holds a TaskStatus array; the setter stores and the getter returns the same reference, without
 * copying or null checks.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class TaskStatusArray {
	protected TaskStatus[] value;
	public TaskStatusArray() {
	}
	public TaskStatusArray(TaskStatus[] value) {
		super();
		this.value = value;
	}
	public TaskStatus[] getValue() {
		return value;
	}
	public void setValue(TaskStatus[] value) {
		this.value = value;
	}
	
	
}
