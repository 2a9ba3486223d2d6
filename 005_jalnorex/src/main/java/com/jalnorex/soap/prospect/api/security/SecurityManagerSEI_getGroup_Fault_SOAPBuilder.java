/*
 * Collects the detail of a getGroup SOAP fault and copies it into the fault info object.
 * setInstance must supply that object before initialize runs. setMember records which member
 * arrived and its value. initialize stores the value as the fault detail only for the
 * LocalizedException index, 0.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getGroup_Fault_SOAPBuilder implements
		SOAPInstanceBuilder {
	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;

	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public int memberGateType(int index) {
		return 18;
	}

	public void construct() {
	}

	public void setMember(int index, Object value) {
		// remember which detail member arrived and its value
		this.index = index;
		detail = value;
	}

	public void initialize() {
		// Any other index, including the starting -1 when setMember was never called, leaves the
		// fault detail untouched.
		switch (index) {
		case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		default:
		}
	}

	public void setInstance(Object instance) {
		this.instance = (SOAPFaultInfo) instance;
	}

	public Object getInstance() {
		return (Object) instance;
	}

}
