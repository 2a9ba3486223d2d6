/*
 * Collects the detail of the findGroupsForUserByDataSource fault and places it into a
 * SOAPFaultInfo. setInstance and setMember must be called before initialize. initialize copies the
 * stored detail into the instance only when the recorded index is 0. If setMember was never
 * called, the index stays -1 and nothing is copied.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    
    public int memberGateType(int index) {
        // gate flags for a complex type member
        return 18;
    }
    public void construct() {
    }
    public void setMember(int index, Object member) {
        // Only the most recent member is kept: a second call overwrites both the index and the
        // detail.
        this.index = index;
        this.detail = member;
    }
    
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX =     0;
    
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }
    public Object getInstance() {
        return (Object)instance;
    }
}
