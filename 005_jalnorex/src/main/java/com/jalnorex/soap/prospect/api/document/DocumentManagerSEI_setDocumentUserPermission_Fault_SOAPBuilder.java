/*
 * Builds the SOAPFaultInfo for a setDocumentUserPermission fault while it is being read.
 * setInstance supplies the fault, setMember records one index and detail value, and initialize
 * copies that detail onto the fault only when the index is 0. setInstance must come before
 * initialize, or the fault is still null.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance;
    
    public DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPBuilder() {
        this.instance = null;
    }
    
    public int memberGateType(final int member) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(final int index, final Object detail) {
        this.index = index;
        this.detail = detail;
    }
    
    public void initialize() {
        switch (this.index) {
            case 0: {
                this.instance.setDetail(this.detail);
            }
        }
    }
    
    public void setInstance(final Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    public Object getInstance() {
        return this.instance;
    }
    
    private Object detail;
    /**
     * -1 means no member has been recorded, so initialize changes nothing until setMember runs.
     */
    private int index = -1;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
}
