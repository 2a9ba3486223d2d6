/*
 * Holds a fault's detail object until initialize copies it into the SOAPFaultInfo given to
 * setInstance. Only member index 0, the value of the LocalizedException index constant, is copied,
 * and setInstance must come first.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getJobTypes_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public StatusMonitorManagerSEI_getJobTypes_Fault_SOAPBuilder() {
    }
    
    /**
     * Returns 18 for every member index; the argument is ignored.
     */
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    /**
     * Only the latest call is kept; an earlier index and detail are overwritten.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }
    
    public void initialize() {
        switch (index) {
            case 0:
                instance.setDetail(detail);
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
}
