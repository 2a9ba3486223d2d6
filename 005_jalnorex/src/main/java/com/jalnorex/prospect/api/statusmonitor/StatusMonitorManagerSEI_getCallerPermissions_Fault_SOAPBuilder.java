/*
 * Collects the detail object of a getCallerPermissions SOAP fault and stores it into a
 * SOAPFaultInfo supplied from outside; construct does nothing, so the builder never creates the
 * fault itself. setInstance must come before initialize, or initialize fails on a null instance.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int i, Object obj) {
        index = i;
        detail = obj;
    }

    public void initialize() {
        // Only member index 0 is copied; any other index, including the initial -1, leaves the
        // detail unset.
        switch(index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX :
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return instance;
    }
}
