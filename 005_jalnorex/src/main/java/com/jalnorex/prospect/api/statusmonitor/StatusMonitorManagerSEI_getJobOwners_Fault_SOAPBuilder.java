/*
 * Stores the detail object of a getJobOwners fault into a SOAPFaultInfo passed in through
 * setInstance. Call setInstance and then setMember before initialize. construct is empty, so the
 * fault must be supplied from outside.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getJobOwners_Fault_SOAPBuilder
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
        // The index stays -1 when setMember was never called, and then no detail is set.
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
