/*
 * Fills in the detail of a SOAPFaultInfo for the remove fault. setInstance supplies the fault,
 * setMember records one member with its index, and initialize copies that member into the fault's
 * detail.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_remove_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int memberIndex, Object member) {
        // Only the latest call counts, because each call overwrites the stored index and member.
        index = memberIndex;
        this.member = member;
    }
    
    public void initialize() {
        // The starting index of -1, or any index other than 0, leaves the detail unchanged. Index
        // 0 needs setInstance to have run first, or setDetail is called on null.
        switch (index) {
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(member);
            break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }
    
    public Object getInstance() {
        return instance;
    }
    
    private SOAPFaultInfo  instance = null;
    private Object member;
    private int index = -1;
    private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
