/*
 * Builds the fault for getLocalDataSourceId by attaching a detail value to a SOAPFaultInfo. The
 * caller hands in the fault through setInstance and reports a member through setMember. initialize
 * then sets that value as the fault's detail only for index 0, the LocalizedException slot, and
 * ignores other indexes. Because instance starts null, setInstance has to be called before
 * initialize.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    
    private int index = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX  = 0;
    
    public DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPBuilder() {
    }

    public int memberGateType(int member) {
        
                return 18;
	
        }
    
    public void construct() {
        
    }
    
    public void setMember(int index, java.lang.Object value) {
        this.index = index;
        this.detail = value;
    }
    
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:  {
                instance.setDetail(detail);
            break;
            }
            default: {
            }
        }
    }
    
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo)obj;
    }
    
    public Object getInstance() {
        return instance;
    }

}
