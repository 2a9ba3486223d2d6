/*
 * Wraps the StatusMonitorCallerPermission returned by getCallerPermission as the response body. It
 * is a plain holder that can be filled by either constructor or the setter, and null is not
 * rejected.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermission_ResponseStruct {
    protected StatusMonitorCallerPermission result;

    public StatusMonitorManagerSEI_getCallerPermission_ResponseStruct() {
    }

    public StatusMonitorManagerSEI_getCallerPermission_ResponseStruct(StatusMonitorCallerPermission result) {
        this.result = result;
    }

    public StatusMonitorCallerPermission getResult() {
        return result;
    }

    public void setResult(StatusMonitorCallerPermission result) {
        this.result = result;
    }
}
