/*
 * Builds a getRole fault by copying one deserialized member into the detail of an existing
 * SOAPFaultInfo. setInstance must supply that fault first, otherwise initialize throws
 * NullPointerException. setMember keeps only the latest index and value, and initialize stores the
 * value as the detail only when the index is 0.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getRole_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object member;
    private int memberIndex = -1;

    private final static int LOCALIZED_EXCEPTION_INDEX = 0;

    public int memberGateType(int index) {
	return 18;
    }

    public void construct() {
    }
    public void setMember(int index, Object value) {
	this.memberIndex = index;
	member = value;
    }
    public void initialize() {
	switch(memberIndex) {
	    case LOCALIZED_EXCEPTION_INDEX:
	        instance.setDetail(member);
	        break;
	    default:
	        break;
	}
    }

    public void setInstance(Object obj) {
	this.instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
	return instance;
    }

}
