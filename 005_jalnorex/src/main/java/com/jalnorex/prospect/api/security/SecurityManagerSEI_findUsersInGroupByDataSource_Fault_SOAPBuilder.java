/*
 * Collects fault detail while a SOAP fault is being deserialized and copies it into a
 * SOAPFaultInfo. setInstance must supply the target before initialize runs. setMember records the
 * index and value, and initialize sets the detail only when that index is 0, the
 * LocalizedException slot.
 */
package com.jalnorex.prospect.api.security;

/**
 * An intermediate Fault Builder class to get Fault details. 
 **/
public final class SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder  {

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object fault;
    /**
     * Starts at -1, so initialize changes nothing if setMember was never called.
     */
    private int index = -1;

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int i) {
        return 18;
}

    public void construct() {}

    public void setMember(int i, Object member) {
        index = i;
        fault = member;

}

    public void initialize() {
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(fault);
                break;
            
        }
    }

    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }

}
