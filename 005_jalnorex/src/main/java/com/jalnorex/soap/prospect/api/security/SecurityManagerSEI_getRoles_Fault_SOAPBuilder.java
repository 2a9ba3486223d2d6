/*
 * Builds the getRoles fault during deserialization: setInstance supplies the fault object,
 * setMember the detail and its index, and initialize copies the detail into the fault only when
 * the index is 0.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getRoles_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private SOAPFaultInfo instance = null;

    private Object detail;

    /**
     * Starts at -1, so initialize leaves the fault untouched if setMember was never called.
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
        // Returns the same value for every index.
        return 18;
    }

    /**
     * setInstance has to have been called before index 0 reaches this, or setDetail is called on
     * null.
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
