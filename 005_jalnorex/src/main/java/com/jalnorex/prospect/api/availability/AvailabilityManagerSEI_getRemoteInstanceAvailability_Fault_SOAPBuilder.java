/*
 * Completes a SOAPFaultInfo once its detail member has been decoded. setInstance supplies the
 * fault object, setMember records the member and its index, and initialize copies the detail into
 * the fault only when that index equals COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public final class AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    
    /**
     * The starting value of -1 matches no case, so initialize changes nothing until setMember has
     * been called.
     */
    private int index = -1;
    
    public int memberGateType(int index) {
        // every member gates initialization and requires completion
        return 18;
    }
    
    public void construct() {}
    
    /**
     * Each call overwrites both fields, so only the last member set is applied.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }
    
    /**
     * setInstance must have been called before this point; otherwise the matching case calls
     * setDetail on null.
     */
    public void initialize() {
        switch (index) {
        
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }
    
    public void setInstance(Object obj) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
    }
    
    public Object getInstance() {
        return instance;
    }
    
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
}
