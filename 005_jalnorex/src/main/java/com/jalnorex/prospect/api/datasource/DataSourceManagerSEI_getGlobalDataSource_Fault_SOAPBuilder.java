/*
 * Sets the detail of a SOAPFaultInfo while a fault is read: setInstance supplies the fault,
 * setMember records an index and value, and initialize applies the value.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getGlobalDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public DataSourceManagerSEI_getGlobalDataSource_Fault_SOAPBuilder() {
    }

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object member) {
        this.index = index;
        this.member = member;
    }

    public void initialize() {
        // Only index 0 is handled, so the starting -1 or any other index leaves the fault
        // untouched. A null instance fails at the setDetail call.
        switch(index) {
            case 0:
                ((SOAPFaultInfo)instance).setDetail(member);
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
    private Object member;
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
