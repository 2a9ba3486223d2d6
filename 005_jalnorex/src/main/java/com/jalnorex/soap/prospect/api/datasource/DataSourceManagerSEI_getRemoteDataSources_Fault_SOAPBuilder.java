/*
 * Gathers the detail object of a getRemoteDataSources fault and sets it on a SOAPFaultInfo given
 * through setInstance. setMember stores an index and a value, and initialize copies the value into
 * the fault's detail only when the index is 0, the LocalizedException slot. When the index is 0,
 * setInstance must have been called first, because initialize writes through the stored instance.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getRemoteDataSources_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, which matches no case, so initialize does nothing without a prior setMember.
     */
    private int index = -1;
    public DataSourceManagerSEI_getRemoteDataSources_Fault_SOAPBuilder() {
    }

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    /**
     * A later call replaces the earlier index and value; only the last member is kept.
     */
    public void setMember(int memberIndex, Object member) {
        this.index = memberIndex;
        this.detail = member;
    }

    /**
     * Indexes other than 0 match no case and leave the fault's detail unset.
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
