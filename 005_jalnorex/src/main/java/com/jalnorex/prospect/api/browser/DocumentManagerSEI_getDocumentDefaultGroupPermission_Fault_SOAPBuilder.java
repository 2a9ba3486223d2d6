/*
 * Builds a getDocumentDefaultGroupPermission fault by setting the value recorded with setMember as
 * the detail of a SOAPFaultInfo. Callers must call setInstance before initialize. Only member
 * index 0 is applied, so calling initialize before any setMember, while the index is still -1,
 * changes nothing.
 */
package com.jalnorex.prospect.api.browser;

public final class DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPBuilder() {
    }

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Keeps only the latest index and value; an earlier call is overwritten.
     */
    public void setMember(int index, Object value) {
        _index = index;

        _value = value;
    }

    public void initialize() {
        switch (_index) {
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            _instance.setDetail(_value);
            break;

        }
    }

    public void setInstance(Object instance) {
        _instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return _instance;
    }

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo _instance = null;

    private Object _value;

    private int _index = -1;

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
