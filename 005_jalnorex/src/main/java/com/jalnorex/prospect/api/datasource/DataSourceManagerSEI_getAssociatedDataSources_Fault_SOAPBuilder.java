/*
 * Completes a SOAPFaultInfo with its decoded detail: setInstance hands in the fault, setMember
 * records the detail and its index, and initialize copies the detail onto the fault only for index
 * 0, the single index this class names. construct creates nothing, so setInstance must come before
 * initialize.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, so initialize before any setMember leaves the fault untouched.
     */
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPBuilder() {
    }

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
        switch(this.index) {
            case 0:
                this.instance.setDetail(this.detail);
            default:
        }
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return this.instance;
    }
}
