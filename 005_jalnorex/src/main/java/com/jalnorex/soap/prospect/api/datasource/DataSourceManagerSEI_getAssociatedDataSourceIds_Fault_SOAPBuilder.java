/*
 * Fills in a SOAPFaultInfo while a getAssociatedDataSourceIds fault is deserialized. setInstance
 * supplies the fault object, setMember records a member index and value, and initialize copies the
 * value into the fault as its detail when the index is 0. construct does nothing, so the fault
 * must come from setInstance before initialize runs.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPBuilder() {
        this.instance = null;
        // -1 matches no case, so initialize is a no-op until setMember has been called.
        this.index = -1;
    }
    
    public int memberGateType(final int n) {
        switch (n) {
            case 0: {
                return 18;
            }
            default: {
                return 18;
            }
        }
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
                break;
            }
        }
    }
    
    public void setInstance(final Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    public Object getInstance() {
        return this.instance;
    }
}
