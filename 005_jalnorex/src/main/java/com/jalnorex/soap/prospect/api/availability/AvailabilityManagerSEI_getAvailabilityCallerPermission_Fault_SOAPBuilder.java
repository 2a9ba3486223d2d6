/*
 * Holds one fault member while a SOAP fault is being read, and copies it into the SOAPFaultInfo
 * detail when initialize runs. setInstance has to come before initialize, since initialize writes
 * into that instance. Only member index 0, the LocalizedException slot, is applied; any other
 * index leaves the detail untouched.
 */
package com.jalnorex.soap.prospect.api.availability;

public final class AvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private java.lang.Object member;
    /**
     * Starts at -1, which matches no case, so initialize before setMember changes nothing.
     */
    private int memberIndex = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    public AvailabilityManagerSEI_getAvailabilityCallerPermission_Fault_SOAPBuilder() {
    }

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Keeps only the latest member; a second call replaces the first.
     */
    public void setMember(int memberIndex, Object member) {
        this.memberIndex = memberIndex;
        this.member = member;
    }

    public void initialize() {
        switch (memberIndex) {
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(member);
            break;
        default:
            break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }
}
