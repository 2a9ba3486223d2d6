/*
 * Fills in a SOAPFaultInfo during fault deserialization: setMember records a detail object and its
 * index, and initialize copies the detail onto the instance passed to setInstance only when that
 * index is the LocalizedException slot, 0.
 */
package com.jalnorex.soap.prospect.api.security;

public final class SecurityManagerSEI_getUser_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    /**
     * Starts at -1, which matches no case, so calling initialize before setMember leaves the fault
     * untouched.
     */
    private int index = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public SecurityManagerSEI_getUser_Fault_SOAPBuilder() {
    }
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    /**
     * Does nothing, because the fault object arrives through setInstance rather than being created
     * here.
     */
    public void construct() {
    }
    public void setMember(int index, java.lang.Object detail) {
        this.index = index;
        this.detail = detail;
    }
    
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                // Needs setInstance to have run first, or instance is still null.
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }
    
    public void setInstance(java.lang.Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }
    
    public java.lang.Object getInstance() {
        return (java.lang.Object)instance;
    }
}
