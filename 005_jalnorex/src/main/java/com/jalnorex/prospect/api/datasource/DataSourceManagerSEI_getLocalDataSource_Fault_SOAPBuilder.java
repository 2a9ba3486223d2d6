/*
 * Fills in a SOAP fault's detail during deserialization once the detail object is known. setMember
 * records the index and the object, and initialize copies the object into the SOAPFaultInfo given
 * by setInstance, so setInstance must come before initialize.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getLocalDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }

    public void setMember(int memberIndex, Object member) {
        index = memberIndex;
        detail = member;
    }

    /**
     * Only index 0 is handled; if setMember was never called, index stays at -1 and the detail is
     * left unset.
     */
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX: {
                Object member_com_jalnorex_common_exception_LocalizedException = detail;
                instance.setDetail(member_com_jalnorex_common_exception_LocalizedException);
                break;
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
