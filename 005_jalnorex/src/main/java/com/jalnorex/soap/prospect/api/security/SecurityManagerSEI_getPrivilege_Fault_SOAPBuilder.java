/*
 * Builds a getPrivilege fault in two stages: setMember stores the member index and detail value,
 * setInstance hands over the SOAPFaultInfo, and initialize attaches the stored detail only when
 * the index is 0.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getPrivilege_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

	private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
	private java.lang.Object detail;
	private int index = -1;

	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;


	public int memberGateType(int memberIndex) {
		return 18;
	}


	public void construct() {
	}


	public void setMember(int memberIndex, java.lang.Object obj) {
		this.index = memberIndex;
		this.detail = obj;
	}


	/**
	 * Requires setInstance beforehand because instance starts null; with no prior setMember the
	 * index remains -1 and the detail is not attached.
	 */
	public void initialize() {
		switch (index) {
			case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX :
				this.instance.setDetail(this.detail);
				break;
		}
	}


	public void setInstance(java.lang.Object obj) {
		this.instance = (SOAPFaultInfo) obj;
	}


	public java.lang.Object getInstance() {
		return this.instance;
	}

}
