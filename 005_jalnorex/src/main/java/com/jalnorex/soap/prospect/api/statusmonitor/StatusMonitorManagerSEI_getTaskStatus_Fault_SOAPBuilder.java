/*
 * Attaches the deserialized detail of a getTaskStatus SOAP fault to a SOAPFaultInfo supplied by
 * the caller. setMember stores a value with its index and setInstance provides the fault;
 * initialize then sets the detail only when that index is 0.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, so initialize is a no-op until a member has been set.
     */
    private int index = -1;
    
    private final static int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    /**
     * Returns one fixed value regardless of index.
     */
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;
    }
    
    /**
     * With index 0, instance must already be set through setInstance, because it starts null; a
     * repeated setMember replaces the earlier value.
     */
    public void initialize() {
        switch (index) {
        	case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            
            default:
                break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }
    
    public Object getInstance() {
        return instance;
    }
}
