/*
 * Attaches a fault detail to a SOAPFaultInfo in three steps: setInstance supplies the fault,
 * setMember records a member index and the detail value, and initialize copies that value onto the
 * fault.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {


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
        // Only member index 0 sets the detail. With index still -1 (setMember never called)
        // nothing happens, and instance must already be set or setDetail is called on null.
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
