/*
 * Carries the single detail object of a removeDocumentProperty fault into a SOAPFaultInfo. The
 * caller supplies the target fault with setInstance and records the member with setMember. It then
 * calls initialize, which stores the detail on the fault when the recorded index is 0. getInstance
 * returns that same fault object.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * SOAP instance builder for com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentProperty_Fault
 * */
public final class DocumentManagerSEI_removeDocumentProperty_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    
    
    private Object detail;
    /**
     * Stays -1 until setMember runs, so initialize without a recorded member matches no case and
     * leaves the fault unchanged.
     */
    private int index = -1;
    
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int index, Object member) {
        this.index = index;
        this.detail = member;
    }
    
    /**
     * instance must already be set by setInstance. Otherwise a recorded index of 0 makes setDetail
     * fail on null.
     */
    public void initialize() {
        switch(index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX: instance.setDetail(detail);
            break;
        }
    }
    
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo)obj;
    }
    
    public Object getInstance() {
        return instance;
    }
    
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
