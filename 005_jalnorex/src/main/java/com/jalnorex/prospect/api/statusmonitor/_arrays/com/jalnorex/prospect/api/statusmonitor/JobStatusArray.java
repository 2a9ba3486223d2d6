/*
 * Wraps a JobStatus array as one object; every constructor, setter and getter shares the same
 * array reference, with no copying.
 */
package com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor.JobStatus;

public class JobStatusArray {
	public JobStatusArray() {
	}

	public JobStatusArray(JobStatus[] value) {
		this.value = value;
	}

	public void fromArray(JobStatus[] value) {
		this.value = value;
	}

	public JobStatus[] toArray() {
		return value;
	}

	public JobStatus[] getValue() {
		return value;
	}

	public void setValue(JobStatus[] value) {
		this.value = value;
	}

	private JobStatus[] value;
}
