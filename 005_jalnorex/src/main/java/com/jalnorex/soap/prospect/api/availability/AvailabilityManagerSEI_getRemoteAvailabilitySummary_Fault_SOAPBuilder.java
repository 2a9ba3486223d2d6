/*
 * Applies a decoded fault detail to a SOAPFaultInfo: setInstance supplies the fault, setMember
 * records which member arrived and its value, and initialize then copies that value into the
 * fault's detail.
 */
package com.jalnorex.soap.prospect.api.availability;

public final class AvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPBuilder() {}
    public int memberGateType(int memberIndex) {
        return 18;
    }
    public void construct() {}
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

    public void setInstance(Object inst) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)inst;
    }

    public Object getInstance() {
        return instance;
    }

    private int index = -1;
    private Object detail;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX  = 0;

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    /**
     * Only index 0 copies the detail; the starting index -1, left when setMember was never called,
     * changes nothing. Index 0 needs setInstance called first, or setDetail runs on a null
     * instance.
     */
    public void initialize() {
        switch (index) {
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
            break;
        }
    }

}
