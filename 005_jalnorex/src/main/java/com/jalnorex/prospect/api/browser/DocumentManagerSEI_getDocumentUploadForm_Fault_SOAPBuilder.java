/*
 * Collects a fault detail while a SOAPFaultInfo is being deserialized. setMember records the
 * member index and value, and initialize copies the value into the fault info's detail only when
 * the index is 0, the LocalizedException slot. setInstance must supply the fault info first, since
 * instance starts null.
 */
package com.jalnorex.prospect.api.browser;

public final class DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    /**
     * Stays -1 until setMember runs, so initialize then sets nothing.
     */
    private int index = -1;

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;


    public int memberGateType(int memberIndex) {
        return 18;
    } 
    
    public void construct() {
    } 
    
    public void setMember(int memberIndex, java.lang.Object member) {
        index = memberIndex;
        detail = member;
    } 
    
    public void initialize() {
        switch(index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX :
                instance.setDetail(detail);
                break;
            
        }
    }

    public void setInstance(java.lang.Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    } 

    public java.lang.Object getInstance() {
        return (java.lang.Object) instance;
    } 

}
