/*
 * Builds the disassociateDataSource fault while it is read. setInstance supplies the SOAPFaultInfo
 * and setMember records a detail value with its index. initialize then copies that detail into the
 * fault, but only when the index is 0. setInstance must come before initialize on that path, or
 * the null instance throws.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_disassociateDataSource_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {

    
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() {
        
    }

    public void setMember(int index, Object member) {
        // Only the last member set is kept. A later call replaces both the index and the detail.
        this.index = index;
        detail = member;
    }
    
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo)obj;
    }
    
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }

    public Object getInstance() {
        return instance;
    }

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays at -1 until setMember is called, and initialize then copies nothing.
     */
    private int index = -1;
}
