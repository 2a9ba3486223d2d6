/*
 * Attaches a deserialized fault detail to a SOAPFaultInfo. setMember records the index and the
 * value, setInstance supplies the fault object, and initialize copies the detail only when the
 * recorded index is 0.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * A value of -1 means setMember has not been called, so initialize does nothing.
     */
    private int index = -1;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex_) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index_, Object member_) {
        index = index_;
        detail = member_;
    }

    public void initialize() {
        // When index is 0, setInstance must have been called before this, because instance starts
        // null.
        switch (index) {
            case LOCALIZED_EXCEPTION_INDEX: {
                instance.setDetail(detail);
            }
            break;
        }
    }

    public void setInstance(Object instance_) {
        instance = (SOAPFaultInfo) instance_;
    }

    public Object getInstance() {
        return instance;
    }

}
