/*
 * Collects the fault detail found while reading a fault and copies it into the SOAPFaultInfo given
 * through setInstance. setMember records only the last index and value it receives. initialize
 * applies the value only for index 0, so setInstance must come before initialize.
 */
package com.jalnorex.soap.prospect.api.availability;

public final class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object _detail;
    private int _memberIndex;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPBuilder() {
        // Starts at -1 so that initialize without a prior setMember matches no case and changes
        // nothing.
        _memberIndex = -1;
    }
    
    public void construct() {
    }
    
    public int memberGateType(int index) {
        return 18;
    }
    
    public void setMember(int index, Object value) {
        // A later call overwrites the earlier index and value; only one detail member is kept.
        _memberIndex = index;
        _detail = value;
    }
    
    public void initialize() {
        switch (_memberIndex) {
            
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                // Uses the instance from setInstance; calling initialize before setInstance would
                // dereference null.
                instance.setDetail(_detail);
                break;
            default: break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }
    
    public Object getInstance() {
        return instance;
    }
}
