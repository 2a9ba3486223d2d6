/*
 * Applies a deserialized fault detail to a SOAPFaultInfo supplied from outside. setInstance
 * provides the target, setMember records the member index and its value, and initialize copies the
 * value into the fault's detail only when the recorded index is 0. Because the instance starts
 * null, setInstance has to come before initialize.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;
    }

    public void initialize() {
        switch(this.index) {
            case 0:
                this.instance.setDetail(this.detail);
            default:
        }
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return this.instance;
    }
}
