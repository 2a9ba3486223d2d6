/*
 * Lets the SOAP runtime fill in a getRemoteDataSources fault's detail after the fault object
 * exists. setMember records the member index and value, and setInstance supplies the
 * SOAPFaultInfo. initialize then copies the detail in only when the index is 0.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getRemoteDataSources_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }

    public void initialize() {
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                ((com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance).setDetail(detail);
                break;
            default:
                break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }

    private SOAPFaultInfo instance = null;
    /**
     * -1 means no member has been set, so initialize changes nothing.
     */
    private int index = -1;
    private Object detail;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
