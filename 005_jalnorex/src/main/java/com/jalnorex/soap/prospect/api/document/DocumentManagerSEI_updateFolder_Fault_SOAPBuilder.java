/*
 * Fills a SOAPFaultInfo for an updateFolder fault while it is being read. The fault arrives
 * through setInstance, setMember stores one index and detail value, and initialize copies the
 * detail onto the fault only when the index is 0. initialize relies on setInstance having been
 * called first.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_updateFolder_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance;
    
    public DocumentManagerSEI_updateFolder_Fault_SOAPBuilder() {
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
     * The initial -1 matches no case, so initialize does nothing until setMember has recorded
     * index 0.
     */
    private int index = -1;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
}
