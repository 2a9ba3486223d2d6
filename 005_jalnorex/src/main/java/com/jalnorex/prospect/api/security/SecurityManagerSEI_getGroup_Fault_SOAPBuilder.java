/*
 * Holds a SOAPFaultInfo and can attach one detail value to it. setInstance supplies the fault,
 * setMember records the member index and value, and initialize copies that value into the fault's
 * detail, but only when the index is 0.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getGroup_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public int memberGateType(int i) {
	return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object obj) {
	this.index = index;
	detail = obj;
    }
    
    
    public void initialize() {
	switch(index) {
	    case LOCALIZED_EXCEPTION_INDEX:
		instance.setDetail(detail);
		break;
	}
	
    }
    
    public void setInstance(Object obj) {
	instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
	return instance;
    }

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, so initialize leaves the fault untouched until setMember has been called.
     */
    private int index = -1;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    
}
