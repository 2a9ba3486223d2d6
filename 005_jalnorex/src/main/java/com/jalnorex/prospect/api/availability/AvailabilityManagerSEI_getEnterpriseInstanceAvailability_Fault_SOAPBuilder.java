/*
 * Lets the deserialization runtime finish a SOAPFaultInfo for getEnterpriseInstanceAvailability
 * once its detail is known. setInstance supplies the fault, setMember records which member arrived
 * and its value, and initialize copies that value into the fault's detail.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    public void initialize() {
        // Only index 0 is handled; the initial -1 or any other index sets nothing, and with index
        // 0, setInstance must already have run.
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);

                break;
        }
    }

    public void setInstance(Object state) {
        instance = (SOAPFaultInfo) state;
    }

    public Object getInstance() {
        return instance;
    }
}
