/*
 * Applies a deserialized value to a SOAPFaultInfo's detail: setInstance gives the fault, setMember
 * stores an index and value, and initialize copies the value when the index is 0.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public DataSourceManagerSEI_getLocalDataSourceId_Fault_SOAPBuilder() {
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
        // Any index but 0, including the starting -1, does nothing. If setInstance was never
        // called, setDetail runs on null.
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
