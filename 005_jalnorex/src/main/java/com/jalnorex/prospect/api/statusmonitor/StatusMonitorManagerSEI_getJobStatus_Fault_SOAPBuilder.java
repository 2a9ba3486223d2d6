/*
 * Attaches the parsed detail of a getJobStatus fault to a SOAPFaultInfo. setInstance supplies the
 * fault info and setMember records the member index and object. initialize then copies the detail
 * only when the index is 0, the LocalizedException slot.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getJobStatus_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Holds -1 until setMember runs, so an earlier initialize takes the default branch and changes
     * nothing.
     */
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

    public void initialize() {
    	switch (index) {
		case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		default:
			break;
    	}
    }

    public void setInstance(Object value) {
        instance = (SOAPFaultInfo)value;
    }

    public Object getInstance() {
        return instance;
    }

}
