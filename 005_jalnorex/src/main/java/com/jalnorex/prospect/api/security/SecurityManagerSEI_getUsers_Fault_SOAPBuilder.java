/*
 * Assembles the fault info for a getUsers fault while it is being read. The fault object arrives
 * through setInstance, and setMember records the latest member with its index. initialize copies
 * that member into the fault's detail only when the index is 0.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getUsers_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;

    private Object detail;
    
    private int index = -1;
    
    public int memberGateType(int idx) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int idx, Object member) {
        this.index = idx;
        this.detail = member;
    }
    
    /**
     * setInstance must have run first. If the index is still -1, or is any value other than 0, the
     * fault's detail is left unchanged.
     */
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                //illegal index
                break;

        }
    }
    
    public void setInstance(Object o) {
        instance = (SOAPFaultInfo)o;
    }
    
    public Object getInstance() {
        return instance;
    }
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
