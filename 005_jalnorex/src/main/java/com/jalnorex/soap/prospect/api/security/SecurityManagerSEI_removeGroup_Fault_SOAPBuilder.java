/*
 * Fills in the detail of a removeGroup fault. setInstance supplies the SOAPFaultInfo and setMember
 * supplies the detail value; initialize then stores that detail on the fault.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_removeGroup_Fault_SOAPBuilder 
    implements SOAPInstanceBuilder {
    
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Index from the last setMember call. It stays -1 if setMember is never called, and then
     * initialize changes nothing.
     */
    private int index = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    
    
    
    /**
     * Returns the same value for every index.
     */
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() {}
    
    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }
    
    /**
     * Only index 0 copies the detail. setInstance must have run first, because instance starts as
     * null.
     */
    public void initialize() { 
        switch(index){
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            return;
        }
    }
    
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo) obj;
    }
    
    public Object getInstance() {
        return instance;
    }
    
}
