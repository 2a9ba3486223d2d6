/*
 * Fills in the detail of a SOAPFaultInfo for the findGroupsForUserByDataSource fault. A caller
 * passes the fault object through setInstance and the detail value through setMember. initialize
 * then copies the detail into the fault only when the recorded index is 0, the LocalizedException
 * slot. construct does nothing.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    public int memberGateType(int index) {
        return ( 18 ) ;
    }
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, which matches no case, so initialize sets no detail until setMember has
     * recorded an index.
     */
    private int index = -1;
    
    public void construct() {
    }
    
    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
        }
    
    public void initialize() {
        switch ( index ) {
            case ( 
                   COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX
                    ) :
                instance.setDetail(detail);
                break;
        }
    }
    
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo) obj;
    }
    
    public Object getInstance() {
        return instance;
    }
    
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
