/*
 * Mutable bean that carries the StatusMonitorCallerPermission returned by getCallerPermission. The
 * no-argument constructor leaves result null until setResult is called, while the other
 * constructor sets it directly.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermission_ResponseStruct {
    protected com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermission result;

    public StatusMonitorManagerSEI_getCallerPermission_ResponseStruct() {
    }

    public StatusMonitorManagerSEI_getCallerPermission_ResponseStruct(com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermission result) {
        this.result = result;
    }

    public com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermission getResult() {
        return result;
    }

    public void setResult(com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermission result) {
        this.result = result;
    }
}
