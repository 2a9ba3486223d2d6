/*
 * Attaches a decoded fault detail to a SOAPFaultInfo for hasPrivilege. setInstance supplies the
 * fault and setMember supplies the decoded member with its index. initialize copies the member
 * into the fault's detail only for index 0, the LocalizedException position.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_hasPrivilege_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;

    private Object detail;

    public int memberGateType(int idx) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object member) {
        // The stored index is what initialize checks before applying the detail.
        this.index = index;
        detail = member;
    }

    public void initialize() {
        // If setMember never ran, the index is -1, and like any non-zero index it leaves the fault
        // without detail. Index 0 needs setInstance to have been called.
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX: 
    instance.setDetail(detail);
            break;
            default:
            break;
        }
    }

    public void setInstance(Object inst) {
        instance = (SOAPFaultInfo)inst;
    }

    public Object getInstance() {
        return this.instance;
    }

    /**
     * Starts at -1 to mark that no member has been supplied.
     */
    private int index = -1;
   private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

};
