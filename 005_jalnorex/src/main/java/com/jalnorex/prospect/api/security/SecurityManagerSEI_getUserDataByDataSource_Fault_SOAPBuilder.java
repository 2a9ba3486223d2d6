/*
 * Assembles a getUserDataByDataSource SOAP fault. setInstance supplies the SOAPFaultInfo,
 * setMember records the detail value and its member index, initialize copies the detail onto the
 * fault, and getInstance then returns it; construct does nothing.
 */
package com.jalnorex.prospect.api.security;

public final class SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder 
{
    public SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPBuilder() {
    }

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

    private Object detail;

    /**
     * Starts at -1, so initialize changes nothing unless setMember has run.
     */
    private int index = -1;

    private static final int
        COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int idx) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int idx, Object member) {
        index = idx;
        detail = member;
    }

    /**
     * Index 0, the LocalizedException member, is the only case, and setInstance must already have
     * run or the call reaches a null instance.
     */
    public void initialize() {
        switch (index) {
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            ((com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance).setDetail(
                detail);
            break;
        }
    }

    public void setInstance(Object inst) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)inst;
    }

    public Object getInstance() {
        return instance;
    }
}
