/*
 * Builds the SOAPFaultInfo for a getCallerPermission fault in steps. setInstance supplies the
 * target and setMember records a detail value with its index. initialize then copies the detail
 * into the target only when the index is zero, the LocalizedException slot. Before setInstance, an
 * index-zero initialize has no target to write to.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public final class StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPBuilder() {
    }

    public int memberGateType(int i) {
        // Returns the same value for every member index.
        return 18;
    }

    public void construct() {
    }

    public void setMember(int i, Object member) {
        // Only the most recent call is kept; an earlier index and member are overwritten.
        index = i;
        detail = member;
    }

    public void initialize() {
        // The index starts at -1, so initialize does nothing until setMember has run.
        switch (index) {
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object obj) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return instance;
    }

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
