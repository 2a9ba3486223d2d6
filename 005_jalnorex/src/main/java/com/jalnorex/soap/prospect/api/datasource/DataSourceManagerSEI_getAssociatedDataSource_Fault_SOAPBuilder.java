/*
 * Populates a SOAPFaultInfo while a getAssociatedDataSource fault is deserialized. The fault
 * object arrives through setInstance, setMember keeps only the most recent index and value, and
 * initialize stores that value as the fault's detail when the index is 0. construct creates
 * nothing, so setInstance must come before initialize.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public DataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPBuilder() {
        this.instance = null;
        this.index = -1;
    }
    
    /**
     * Every member index, 0 or any other, gets the same gate type, 18.
     */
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
