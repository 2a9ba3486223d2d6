/*
 * Holds a StatusMonitorCallerPermission array as one object; the constructor, fromArray and
 * setValue store the given array as is, and toArray and getValue return that same reference, so
 * outside changes show through.
 */
package com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermission;

public class StatusMonitorCallerPermissionArray {
	public StatusMonitorCallerPermissionArray() {
	}

	public StatusMonitorCallerPermissionArray(StatusMonitorCallerPermission[] value) {
		this.value = value;
	}

	public void fromArray(StatusMonitorCallerPermission[] value) {
		this.value = value;
	}

	public StatusMonitorCallerPermission[] toArray() {
		return value;
	}

	public StatusMonitorCallerPermission[] getValue() {
		return value;
	}

	public void setValue(StatusMonitorCallerPermission[] value) {
		this.value = value;
	}

	private StatusMonitorCallerPermission[] value;
}
