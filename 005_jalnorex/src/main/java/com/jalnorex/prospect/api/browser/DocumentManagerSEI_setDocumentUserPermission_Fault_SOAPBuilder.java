/*
 * Records the detail of a setDocumentUserPermission SOAP fault and copies it into the
 * SOAPFaultInfo when the JAX-RPC runtime calls initialize; setInstance has to come first, and only
 * member index 0 is applied.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {}

    public void setMember(int memberIndex, Object member) {
        index = memberIndex;
        detail = member;
    }

    public void initialize() {
        // The index stays -1 until setMember runs, so calling initialize earlier changes nothing,
        // and any index other than 0 is ignored as well.
        switch (index) {

            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object inst) {
        instance = (SOAPFaultInfo) inst;
    }

    public Object getInstance() {
        return instance;
    }

    
    // Private variables.
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;    
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
