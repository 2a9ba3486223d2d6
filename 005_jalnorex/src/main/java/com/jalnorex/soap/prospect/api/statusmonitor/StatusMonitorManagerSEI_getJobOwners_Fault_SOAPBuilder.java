/*
 * Fills the detail of a SOAPFaultInfo while a fault is decoded. setMember stores an index and
 * value, and initialize copies that value into the fault's detail only when the index is 0, the
 * LocalizedException slot. The fault must be supplied through setInstance before initialize,
 * because initialize dereferences it.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public final class StatusMonitorManagerSEI_getJobOwners_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    /**
     * -1 stands for no recorded member, so initialize falls to the default branch and changes
     * nothing.
     */
    private int index = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;   
    public int memberGateType(int index1) {
        return 18;
    }
    
    public void construct() {}
    
    /**
     * Only the most recent index and value are kept; earlier calls are overwritten.
     */
    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }
    
    public void initialize() {
        switch (index) {
        case (COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX) :
            ((com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance).setDetail(detail);
            break;
        default:
            break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }
    
    public Object getInstance() {
        return instance;
    }
}
