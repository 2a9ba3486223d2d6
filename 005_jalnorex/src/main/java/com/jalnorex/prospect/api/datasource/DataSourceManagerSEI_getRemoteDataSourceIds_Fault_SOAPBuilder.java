/*
 * Attaches the decoded detail object to the SOAP fault built for the remote data source ids call.
 * setMember stores the member index and the object, and initialize then hands the object to the
 * SOAPFaultInfo from setInstance, so setInstance has to run before initialize.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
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
     * The switch acts only on index 0; with no setMember call, index remains -1, so nothing is
     * copied and this builder adds no detail to the fault.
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
