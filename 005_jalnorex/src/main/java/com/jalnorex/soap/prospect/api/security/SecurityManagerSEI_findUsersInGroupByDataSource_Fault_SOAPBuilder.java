/*
 * Holds a fault detail object until the deserializer is done, then stores it as the detail of the
 * SOAPFaultInfo given through setInstance, but only when it arrived under member index 0.
 */
package com.jalnorex.soap.prospect.api.security;

public final class SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPBuilder
        implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

    private java.lang.Object detail;
    private int memberIndex = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public int memberGateType(int index) {
        // Gives the same value whatever index is passed.
        return 18;
    }
    
    public void construct() {}
    
    public void setMember(int index, java.lang.Object obj) {
        memberIndex = index;
        detail = obj;
    }
    
    public void initialize() {
        // When memberIndex is 0, setInstance must already have been called, since instance starts
        // null; any other index, including the initial -1, leaves the fault untouched.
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
