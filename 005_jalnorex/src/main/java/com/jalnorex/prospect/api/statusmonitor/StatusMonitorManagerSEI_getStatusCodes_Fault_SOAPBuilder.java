/*
 * Fills a SOAP fault's detail during deserialization. setMember records which member index arrived
 * and its value, and initialize copies that value onto the fault only when the index is 0.
 * setInstance must supply the fault before initialize; otherwise a matching index dereferences a
 * null instance. Any other index, including the starting -1 left when setMember never ran, leaves
 * the fault untouched.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getStatusCodes_Fault_SOAPBuilder
implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;

    private Object detail;
    private int index = -1;

    public StatusMonitorManagerSEI_getStatusCodes_Fault_SOAPBuilder() {}

    public int memberGateType(int methodIndex) {
        return 18;
    }

    public void construct() {}

    public void setMember(int memberIndex, Object memberValue) {
        index = memberIndex;
        detail = memberValue;
    }

    public void initialize() {
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }

    public void setInstance(Object instanceIn) {
        instance = (SOAPFaultInfo)instanceIn;
    }

    public Object getInstance() {
        return instance;
    }

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
