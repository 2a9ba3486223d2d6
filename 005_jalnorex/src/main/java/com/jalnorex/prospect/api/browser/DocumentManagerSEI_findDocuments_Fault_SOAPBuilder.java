/*
 * Attaches the LocalizedException detail to a findDocuments SOAPFaultInfo in three steps:
 * setInstance hands over the fault, setMember stores one index and value, and initialize calls
 * setDetail only for index 0. It mirrors the createFolder fault builder; construct does nothing
 * and memberGateType returns the same code for every index.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * Sets the com.jalnorex.common.exception.LocalizedException detail
 * of a findDocuments SOAP fault.
 */
public final class DocumentManagerSEI_findDocuments_Fault_SOAPBuilder implements SOAPInstanceBuilder
{
    private SOAPFaultInfo instance = null;
    
    
    
      

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
        
    }

    private Object detail;
    /**
     * Starts at -1, so initialize is a no-op until setMember runs.
     */
    private int index = -1;
    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;  
    }

    public void initialize()
    {
        switch(index) {
        
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;


    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }
}
