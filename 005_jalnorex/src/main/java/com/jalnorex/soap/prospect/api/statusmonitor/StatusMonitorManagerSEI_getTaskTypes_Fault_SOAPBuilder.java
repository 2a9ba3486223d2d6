/*
 * Fills a SOAPFaultInfo during deserialization by attaching a detail object to it. Calls must come
 * in order: setInstance and setMember, then initialize. initialize copies the detail only when the
 * stored index is 0; the index starts at -1, so without setMember it does nothing.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
        // Returns 18 for every index; the argument is not used.
        return 18;
    }

    public StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPBuilder() {
        instance = null;
        index = -1;
    }

    public void construct() {
    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    public void initialize() {
        switch(index) {
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }

}
