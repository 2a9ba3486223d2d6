/*
 * Fills in the detail of a SOAPFaultInfo for getUserDataByDataSource once its parts are read.
 * setMember records the member index and value, setInstance supplies the fault object, and
 * initialize copies the detail into it only when the index is 0, the LocalizedException slot.
 * setInstance has to be called before initialize.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;
    
    private Object detail;
    
    /**
     * Starts at -1, so initialize changes nothing if setMember was never called.
     */
    private int index = -1;
    
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public SecurityManagerSEI_getUserDataByDataSource_Fault_SOAPBuilder() {
    }
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    /**
     * Each call replaces the previous index and value; only the last member survives.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        this.detail = member;
    }
    
    public void initialize() {
        // Any index other than 0 leaves the fault's detail untouched.
        switch (index) {
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        default:
        }
    }
    
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo)obj;
    }
    
    public Object getInstance() {
        return instance;
    }
}
