/*
 * Gathers the detail of a getFolderContents fault through setMember and, when initialize runs,
 * stores it on the SOAPFaultInfo supplied by setInstance. That instance must be set first, because
 * initialize dereferences it.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getFolderContents_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;

    private static final int LOCALIZED_EXCEPTION_INDEX = 0;

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
        return;
    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    public void initialize() {

        // Only member index 0 sets the detail. The initial -1, or any other index, leaves the
        // fault as it was.
        switch (index) {
            case LOCALIZED_EXCEPTION_INDEX:
                instance.setDetail(detail);

                return;
        }

    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return instance;
    }
}
