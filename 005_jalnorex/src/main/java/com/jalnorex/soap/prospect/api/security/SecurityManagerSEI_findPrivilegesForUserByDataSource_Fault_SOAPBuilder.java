/*
 * Expects setInstance with a SOAPFaultInfo and setMember with an index and a value before
 * initialize, which copies that value into the fault's detail only when the index is 0. With no
 * setMember call the index stays -1 and initialize sets nothing.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findPrivilegesForUserByDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
	private SOAPFaultInfo instance = null;
	private java.lang.Object detail = null;
	private int index = -1;

	public int memberGateType(int i) {
		return 18;
	}

	public void construct() {
	}

	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public void setMember(int index, java.lang.Object obj) {
		this.index = index;
		this.detail = obj;
	}

	public void initialize() {
		switch (index) {
		case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		default:
			break;
		}
	}

	public void setInstance(java.lang.Object instance) {
		this.instance = (SOAPFaultInfo) instance;
	}

	public Object getInstance() {
		return instance;
	}

}
