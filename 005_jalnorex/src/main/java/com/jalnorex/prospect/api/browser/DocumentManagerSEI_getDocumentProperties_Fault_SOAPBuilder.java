/*
 * Attaches the deserialized detail of a getDocumentProperties fault to a SOAPFaultInfo.
 * setInstance and setMember must both be called before initialize, which copies the stored detail
 * into the fault only when the recorded member index is 0.
 */
package com.jalnorex.prospect.api.browser;

public final class DocumentManagerSEI_getDocumentProperties_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

    public DocumentManagerSEI_getDocumentProperties_Fault_SOAPBuilder() {
    }

    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }

    public Object getInstance() {
        return (Object) instance;
    }

    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
    }

    public int memberGateType(int index) {
        return 18;
    }

    public void initialize() {
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }

    public void construct() {
    }

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

    private Object detail;

    /**
     * Starts at -1, so initialize changes nothing until setMember has recorded an index.
     */
    private int index = -1;



    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

}
