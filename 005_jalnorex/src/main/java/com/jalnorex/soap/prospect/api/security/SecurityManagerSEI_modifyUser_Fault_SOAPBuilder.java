/*
 * Lets the deserializer place a fault detail into a SOAPFaultInfo. setMember keeps only the latest
 * index and value, and initialize copies that value into the fault's detail when the index is 0
 * and otherwise does nothing. setInstance has to provide the SOAPFaultInfo before initialize sees
 * index 0, because the instance field starts null.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_modifyUser_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public SecurityManagerSEI_modifyUser_Fault_SOAPBuilder() {
    }

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object value) {
        this.index = index;
        this.memberValue = value;
    }

    public void initialize() {
        switch (index) {
            case LOCALIZED_EXCEPTION_INDEX: 
                instance.setDetail(memberValue);
                break;
            default:
                // do nothing
        };
    }

    private SOAPFaultInfo instance = null;
    private Object memberValue;
    private int index = -1;

    public void setInstance(Object value) {
        this.instance = (SOAPFaultInfo)value;
    }

    public Object getInstance() {
        return this.instance;
    }

    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
}
