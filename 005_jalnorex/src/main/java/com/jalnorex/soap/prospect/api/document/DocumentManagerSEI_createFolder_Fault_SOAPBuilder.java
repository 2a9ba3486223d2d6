/*
 * Builds the SOAPFaultInfo for a createFolder fault: setInstance supplies the fault object,
 * setMember records a detail and its index, and initialize copies that detail into the fault only
 * when the index is zero. setInstance must come before initialize, which dereferences the stored
 * fault.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_createFolder_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;

    // private index of the field
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;

    public DocumentManagerSEI_createFolder_Fault_SOAPBuilder() {}
    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {}

    /**
     * Only the last call is kept; a later call overwrites both the index and the detail.
     */
    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    /**
     * With the initial index of -1, or any index other than zero, the fault's detail is left
     * untouched.
     */
    public void initialize() {
        switch (index) {
            case LOCALIZED_EXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return instance;
    }
}
