/*
 * Stores decoded fault detail on the SOAPFaultInfo given through setInstance. setMember records
 * only the latest index and value, and initialize copies the value only for index 0, so
 * setInstance must come before initialize.
 */
package com.jalnorex.prospect.api.datasource;

public final class DataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public int memberGateType(int idx){
        return 18;
    }
    
    public void construct(){}
    
    public void setMember(int index, Object value){
        this.index = index;
        detail = value;
    }
    
    public void initialize(){
        switch(index){
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }
    public void setInstance(Object instance){
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }
    
    public Object getInstance(){
        return instance;
    }
}
