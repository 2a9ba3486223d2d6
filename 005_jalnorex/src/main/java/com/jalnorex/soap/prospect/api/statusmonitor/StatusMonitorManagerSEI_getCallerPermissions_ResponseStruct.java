/*
 * Holds the call's response value, a StatusMonitorCallerPermissionArray in result. The no-argument
 * constructor leaves it null until setResult is called.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct {
    public StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct() {
    }
    public StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct(StatusMonitorCallerPermissionArray result) {
        this.result = result;
    }
    
    /**
     * Protected, so subclasses in other packages can read it directly.
     */
    protected StatusMonitorCallerPermissionArray result;
    public StatusMonitorCallerPermissionArray getResult(){
        return result;
    }
    public void setResult(StatusMonitorCallerPermissionArray result){
        this.result = result;
    }
}
