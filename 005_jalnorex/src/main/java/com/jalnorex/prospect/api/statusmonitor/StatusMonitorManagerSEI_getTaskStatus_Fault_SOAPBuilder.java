/*
 * Fills a getTaskStatus SOAP fault's detail during deserialization. setMember stores the member
 * index and value, and initialize passes the value to the fault's setDetail only for index 0. The
 * fault object must arrive through setInstance before initialize; otherwise index 0 hits a null
 * instance. Every other index, including the initial -1 when no member was set, changes nothing.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPBuilder
implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;

    private Object detail;
    private int index = -1;

    public StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPBuilder() {}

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
