/*
 * Collects the single detail object produced while an updateAssociatedDataSource fault is read,
 * and attaches it to the SOAPFaultInfo supplied through setInstance. setMember only stores the
 * index and value, and initialize copies the value into the fault info only for index 0. Therefore
 * setInstance must precede initialize.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPBuilder
                                  implements SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

    public void setInstance(Object obj) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) obj;
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * -1 means no member has been received, so initialize leaves the fault untouched.
     */
    private int index = -1;
    private Object detail;

    // gates initialization and requires completion
    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {}

    public void setMember(int index, Object obj) {
        this.index = index;
        // A later call replaces the earlier index and value.
        this.detail = obj;
    }

    public void initialize() {
        switch (index) {
        case LOCALIZED_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
}
