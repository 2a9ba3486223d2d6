/*
 * Attaches a deserialized detail object to the fault info of the enterprise availability summary
 * fault. The caller sets the target with setInstance, supplies the detail through setMember, and
 * then calls initialize to copy it across.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;

    public int memberGateType(int memberId) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Keeps only the last index and member; each call overwrites the previous ones.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }

    public void initialize() {
        // Only index 0 copies the detail. With the initial -1 or any other index, the fault info
        // is left unchanged.
        switch (index) {
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX =
                                 0;
}
