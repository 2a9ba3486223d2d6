/*
 * Collects the single fault detail member during deserialization and copies it into a
 * SOAPFaultInfo. setMember records the detail and its index. setInstance supplies the target.
 * initialize then sets the detail when the index is 0, so the target must be set before
 * initialize.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPBuilder
implements SOAPInstanceBuilder
{
    public DataSourceManagerSEI_getAllDataSourceIds_Fault_SOAPBuilder() {
        // An index of -1 matches no case, so initialize does nothing until setMember has run.
        this.instance = null;
        this.detail = null;
        this.index = -1;
    }

    public int memberGateType(int index) {
// Returns the same constant whatever the index.
return 18;
    }

    public void construct() {
    }

    /**
     * A later call replaces an earlier one, so only the last member is kept.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        this.detail = member;
    }

    public void initialize() {
        // Indexes other than 0 are ignored and leave the instance's detail unchanged.
        switch(index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return instance;
    }

    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
