/*
 * Builds a SOAPFaultInfo in steps. The builder first receives the fault instance and a member with
 * its index. initialize then stores the member as the fault's detail when the index is 0.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getDocumentDetails_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * The index starts at -1, so initialize changes nothing if setMember was never called.
     */
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DocumentManagerSEI_getDocumentDetails_Fault_SOAPBuilder() {
    }

    /**
     * Returns the same fixed value, 18, whatever arrayIndex is given.
     */
    public int memberGateType(int arrayIndex) {
        int memberGT = -1;
        memberGT = 18;

        return memberGT;
    }

    public void construct() {
    }

    public void setMember(int index, java.lang.Object member) {
        this.index = index;
        detail = member;
    }

    /**
     * setInstance must run before this with index 0; otherwise instance is still null and
     * setDetail fails. Any other index is ignored.
     */
    public void initialize() {
        switch (index) {
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        default:
            break;
        }
    }

    public void setInstance(java.lang.Object obj) {
        instance = (SOAPFaultInfo)obj;
    }

    public java.lang.Object getInstance() {
        return (Object)instance;
    }
}
