/*
 * Collects the one detail member of a getRoles SOAP fault and copies it onto a SOAPFaultInfo
 * supplied through setInstance. The caller is expected to call setInstance and setMember before
 * initialize, then read the result with getInstance; construct creates nothing.
 */
package com.jalnorex.prospect.api.security;

public final class SecurityManagerSEI_getRoles_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder 
{
    public SecurityManagerSEI_getRoles_Fault_SOAPBuilder() {
    }

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

    private Object detail;

    /**
     * -1 means no member has been recorded yet, so initialize does nothing until setMember runs.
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
     * Only index 0, the LocalizedException member, sets the fault detail; any other index is
     * ignored.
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
