/*
 * Gathers a fault detail and attaches it to a SOAPFaultInfo for deleteGlobalDataSource.
 * setInstance must come before initialize. initialize stores the detail only when the recorded
 * index is 0. If setMember was never called the index stays -1 and nothing is stored, and each
 * setMember call replaces the previous index and value.
 */
package com.jalnorex.soap.prospect.api.datasource;

public final class DataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private final static int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;
    }
    
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                this.instance.setDetail(detail);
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
