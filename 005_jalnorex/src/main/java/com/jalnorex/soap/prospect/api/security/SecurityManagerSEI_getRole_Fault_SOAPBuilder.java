/*
 * Collects a getRole fault while it is being deserialized: the fault object arrives through
 * setInstance, the detail through setMember, and initialize copies the detail into the fault only
 * for member index 0.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getRole_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private SOAPFaultInfo instance = null;

    private Object detail;

    /**
     * -1 means no member has been recorded; initialize then returns without touching the fault.
     */
    private int memberIndex = -1;

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public void construct() {
    }

    public void setMember(int index, Object detail) {
        this.memberIndex = index;
        this.detail = detail;
    }

    public Object getInstance() {
        return instance;
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo) obj;
    }

    public int memberGateType(int index) {
        // Gives the same value whatever index is passed.
        return 18;
    }

    /**
     * For index 0, setInstance must have been called first, or setDetail is called on null.
     */
    public void initialize() {
        switch (memberIndex) {
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        default:
            return;
        }
    }

}
