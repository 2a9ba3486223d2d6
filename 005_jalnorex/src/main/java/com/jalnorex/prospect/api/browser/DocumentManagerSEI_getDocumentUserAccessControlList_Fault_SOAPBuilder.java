/*
 * Collects one fault detail and its member index through setMember, then copies the detail onto
 * the SOAPFaultInfo given by setInstance when initialize runs. setInstance must come before
 * initialize, because initialize uses the stored instance.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getDocumentUserAccessControlList_Fault_SOAPBuilder implements SOAPInstanceBuilder {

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

        // Only index 0 copies the detail. The starting index of -1, or any other index, leaves the
        // fault unchanged.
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
