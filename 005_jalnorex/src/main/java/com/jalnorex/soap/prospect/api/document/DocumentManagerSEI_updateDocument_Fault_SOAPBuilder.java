/*
 * Builds the SOAPFaultInfo for an updateDocument fault while it is being read. setInstance
 * supplies the fault, setMember records one index and detail value, and initialize sets the
 * fault's detail only for index 0. setInstance must be called before initialize, or the fault is
 * still null.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_updateDocument_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance;
    
    public DocumentManagerSEI_updateDocument_Fault_SOAPBuilder() {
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
     * Starts at -1, so initialize leaves the fault untouched until setMember has recorded index 0.
     */
    private int index = -1;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
}
