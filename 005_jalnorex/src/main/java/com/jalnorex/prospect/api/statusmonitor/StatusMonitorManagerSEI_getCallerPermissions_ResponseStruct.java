/*
 * Holds the getCallerPermissions response, a single permission-array result. Both constructors and
 * the setter accept null, but the literal serializer rejects a null result on write and throws
 * rather than store one on read.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray;

public class StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct
{
    protected StatusMonitorCallerPermissionArray result;

    public StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct() {
    }

    public StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct(StatusMonitorCallerPermissionArray result) {
        this.result = result;
    }

    public StatusMonitorCallerPermissionArray getResult() {
        return result;
    }

    public void setResult(StatusMonitorCallerPermissionArray result) {
        this.result = result;
    }
}
