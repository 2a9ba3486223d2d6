/*
 * Collects the detail of a find-users-in-role-by-data-source SOAP fault into a SOAPFaultInfo. The
 * caller supplies the fault object with setInstance, records a member with setMember, then calls
 * initialize, which copies the recorded detail into the fault only when the member index is 0.
 */
package com.jalnorex.prospect.api.security;

public final class SecurityManagerSEI_findUsersInRoleByDataSource_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    /**
     * Starts at -1 so that initialize changes nothing if setMember was never called.
     */
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    /**
     * Keeps only the most recent call; an earlier index and detail are overwritten.
     */
    public void setMember(int memberIndex, java.lang.Object object) {
        index = memberIndex;
        detail = object;
    }
    
    /**
     * setInstance must come before this when index is 0, since instance is still null until then.
     */
    public void initialize() {
        switch (index) {
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            {
                instance.setDetail(detail);
            };
            break;
        
        }
    }
    
    public void setInstance(java.lang.Object object) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)object;
    }
    
    public java.lang.Object getInstance() {
        return instance;
    }
    
}
