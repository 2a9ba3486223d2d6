/*
 * Collects a fault detail during deserialization and, when initialize runs, stores it on the
 * SOAPFaultInfo given through setInstance.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_setDocumentOwner_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Keeps only the last member and its index; a later call overwrites both.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        this.detail = member;
    }

    /**
     * Only index 0, the LocalizedException slot, sets the detail; any other index leaves the fault
     * unchanged. For index 0, setInstance must already have been called, or instance is still
     * null.
     */
    public void initialize() {
        switch (this.index) {
            case 0: {
                this.instance.setDetail(this.detail);
                break;
            }
        }
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return this.instance;
    }
}
