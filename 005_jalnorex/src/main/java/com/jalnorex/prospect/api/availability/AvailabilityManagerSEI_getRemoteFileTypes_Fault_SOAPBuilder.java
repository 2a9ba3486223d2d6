/*
 * Sets a SOAPFaultInfo's detail for the getRemoteFileTypes fault. setInstance supplies the fault,
 * setMember keeps only the last index and value, and initialize copies that value into the detail
 * when the index is 0.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object prop;
    private int propIndex = -1;
    private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public void construct() {
    }

    /**
     * Returns the same constant for every index.
     */
    public int memberGateType(int index) {
        return 18;
    }

    public void setMember(int index, Object prop) {
        propIndex = index;
        this.prop = prop;
    }

    /**
     * Acts only on index 0. Without setMember, propIndex stays -1 and nothing happens. instance
     * starts null, so setInstance must come first.
     */
    public void initialize() {
        switch (propIndex) {
            case 0: 
                instance.setDetail(prop); 
                break;
        }
    }

    public void setInstance(Object inst) { 
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)inst;
    }

    public Object getInstance() { return instance;
    }

}
