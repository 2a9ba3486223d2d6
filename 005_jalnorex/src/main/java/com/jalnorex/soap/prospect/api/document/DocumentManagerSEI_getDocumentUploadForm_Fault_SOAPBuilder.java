/*
 * Copies a decoded fault detail into a SOAPFaultInfo. The fault comes in through setInstance and
 * the detail through setMember, and initialize stores the detail on the fault. getInstance returns
 * that fault.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case LOCALIZED_EXCEPTION_INDEX: return 18;
 
        }
        return 18;
    }

    public void construct() {
    }

    /**
     * Later calls overwrite earlier ones, so only the final index and value count.
     */
    public void setMember(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Fails unless setInstance has run, since the constructor leaves instance null. When index is
     * still -1, or is anything other than 0, nothing happens.
     */
    public void initialize() {
        switch (index) {
            case LOCALIZED_EXCEPTION_INDEX: instance.setDetail(value); break;
            
            default:
                break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return instance;
    }
        
    private SOAPFaultInfo instance;
    private Object value;
    private int index = -1;
    
    public DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPBuilder() {
        instance = null;
    }
    
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;


}
