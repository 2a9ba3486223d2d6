/*
 * Holds a list of StatusMonitorCallerPermission as one object. The constructor and setter store
 * the array reference as given, and it may be null.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorCallerPermissionArray {
    protected StatusMonitorCallerPermission[] value;

    public StatusMonitorCallerPermissionArray() {
    	
    }
    
    public StatusMonitorCallerPermissionArray(StatusMonitorCallerPermission[] value) {
    	this.value = value;
    }
    
    public StatusMonitorCallerPermission[] getValue() {
        return value;
    }

    public void setValue(StatusMonitorCallerPermission[] value) {
        this.value = value;
    }

}
