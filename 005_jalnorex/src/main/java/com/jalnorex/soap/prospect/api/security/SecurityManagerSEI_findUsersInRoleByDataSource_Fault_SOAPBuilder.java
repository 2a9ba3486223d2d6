/*
 * Collects a fault detail object and, if it arrived under member index 0, stores it on the
 * SOAPFaultInfo passed to setInstance when initialize runs.
 */
package com.jalnorex.soap.prospect.api.security;

public final class SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPBuilder
        implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

    private java.lang.Object detail;
    private int memberIndex = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public int memberGateType(int index) {
        // Returns the same value for every index.
        return 18;
    }
    
    public void construct() {}
    
    public void setMember(int index, java.lang.Object obj) {
        memberIndex = index;
        detail = obj;
    }
    
    public void initialize() {
        // setInstance must precede this when memberIndex is 0, because instance starts as null;
        // other indexes, including the starting -1, change nothing.
        switch (memberIndex) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX : 
                instance.setDetail(detail);
                break; 
            default:break;
        }
    }

    public void setInstance(java.lang.Object obj) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
    }

    public java.lang.Object getInstance() {
        return instance;
    }
}
