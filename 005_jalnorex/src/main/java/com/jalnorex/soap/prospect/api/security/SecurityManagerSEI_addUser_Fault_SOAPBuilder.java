/*
 * Keeps a fault's detail value during reading and then sets it on a SOAPFaultInfo. setInstance
 * must supply the fault before initialize, which calls setDetail only when setMember stored index
 * 0.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_addUser_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs, and in that case initialize leaves the detail unset.
     */
    private int index = -1;

    @Override
    public int memberGateType(int i) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int i, Object value) {
        index = i;
        detail = value;

    }

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }

    public void setInstance(Object value) {
        instance = (SOAPFaultInfo) value;
    }

    public Object getInstance() {
        return instance;
    }

}
