/*
 * Collects one fault detail value during deserialization and puts it on the SOAPFaultInfo given
 * through setInstance. setMember only records the last index and value, and nothing reaches the
 * fault until initialize copies index 0. So setInstance must come before initialize, or initialize
 * dereferences a null fault.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_setDocumentDefaultGroupPermission_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() {}
    
    public void setMember(int index, Object value) {
        this.index = index;
        this.value = value;
    }
    
    public void initialize() {
        switch (index) {
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            _instance.setDetail(value);
            return;
        default:
            return;
        }
    }
    
    public void setInstance(Object inst) {
        _instance = (SOAPFaultInfo)inst;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
    private SOAPFaultInfo _instance = null;
    private Object value;
    /**
     * -1 matches no case, so initialize does nothing before setMember has been called.
     */
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
