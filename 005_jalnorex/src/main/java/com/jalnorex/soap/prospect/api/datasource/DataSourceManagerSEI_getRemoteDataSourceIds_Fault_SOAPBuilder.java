/*
 * Collects the detail object of a getRemoteDataSourceIds fault and attaches it to a SOAPFaultInfo
 * supplied through setInstance. setMember records an index and a value, and initialize copies that
 * value into the fault's detail only when the index is 0, the LocalizedException slot. setInstance
 * has to come before initialize whenever the index is 0, since initialize then writes through the
 * stored instance.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 matches no case, so initialize leaves the fault untouched if setMember was never called.
     */
    private int index = -1;
    public DataSourceManagerSEI_getRemoteDataSourceIds_Fault_SOAPBuilder() {
    }

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    /**
     * Each call overwrites the previous index and value, so only the last member set survives.
     */
    public void setMember(int memberIndex, Object member) {
        this.index = memberIndex;
        this.detail = member;
    }

    /**
     * Any index other than 0 falls through the switch and attaches nothing.
     */
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX: 
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return this.instance;
    }

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

}
