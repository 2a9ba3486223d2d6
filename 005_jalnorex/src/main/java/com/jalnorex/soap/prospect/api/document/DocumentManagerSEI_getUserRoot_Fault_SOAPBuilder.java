/*
 * Holds the single detail object of a getUserRoot SOAP fault and, on initialize, places it on the
 * SOAPFaultInfo supplied through setInstance. setInstance and setMember must both come before
 * initialize.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getUserRoot_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private java.lang.Object detail;

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    private int index = -1;

    /**
     * A later call replaces the index and item from an earlier one, so only the last member
     * counts.
     */
    public void setMember(int index, java.lang.Object item) {
        this.index = index;
        detail = item;
    }

    /**
     * Only index 0 sets the detail. The initial index of -1, or any other index, leaves the fault
     * untouched. With index 0, a null instance from a missing setInstance call would fail here.
     */
    public void initialize() {
        switch (index) {
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            return;
        default:
            return;
        }
    }

    public void setInstance(java.lang.Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public java.lang.Object getInstance() {
        return instance;
    }

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
