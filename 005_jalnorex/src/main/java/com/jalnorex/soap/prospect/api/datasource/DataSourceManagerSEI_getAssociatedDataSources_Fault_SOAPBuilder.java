/*
 * Collects the detail object of a getAssociatedDataSources fault and copies it into a
 * SOAPFaultInfo. setInstance must supply the fault info, and setMember must supply the detail,
 * before initialize runs. initialize copies the detail only when the recorded index is 0; while
 * the index is still -1, nothing is copied.
 */
package com.jalnorex.soap.prospect.api.datasource;

public final class DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    /* DETAIL ENTRY LIST
    [0] com.jalnorex.soap.common.exception.LocalizedException
    */
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * The value -1 means no member has been recorded yet.
     */
    private int index = -1;
    
    /*************** DETAIL ENTRY ***************/
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() {
    }
    
    /**
     * Each call overwrites the previous index and detail, so only the last member passed in is
     * kept.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }
    
    public void initialize() {
        switch (index) {
        case LOCALIZED_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }
    
    public Object getInstance() {
        return instance;
    }
}
