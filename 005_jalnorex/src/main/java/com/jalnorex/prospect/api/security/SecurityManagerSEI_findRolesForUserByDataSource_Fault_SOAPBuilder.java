/*
 * Attaches a detail value to a SOAPFaultInfo: setInstance supplies the fault, setMember records a
 * member index with its detail value, and initialize then stores that value as the fault's detail.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {


    public int memberGateType(int i) {
        return 18;
    }

    public void setMember(int i, Object value) {
        index = i;
        detail =  value;
    }

    public void construct() {        
    }

    public void setInstance(Object value) {
        instance = (SOAPFaultInfo) value;
    }

    public Object getInstance() {
        return instance;
    }

    public void initialize() {
        // Index 0 is the only case acted on. Any other index, including the initial -1, leaves the
        // fault's detail unchanged, and setInstance must have run first.
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private int index = -1;
    // Member index of the LocalizedException fault detail
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    private Object detail;

}
