/*
 * Places the detail value of a getPrivateRoot SOAP fault into the SOAPFaultInfo set by
 * setInstance. initialize performs the copy, and getInstance returns that same object.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getPrivateRoot_Fault_SOAPBuilder implements SOAPInstanceBuilder {

	public int memberGateType(int memberIndex) {
		return 18;
	}

	public void construct() {
	}

	public void setMember(int i, Object value) {
		index = i;
		detail = value;
	}

	/**
	 * The detail is copied only when the recorded index is 0. Before setMember is called the index
	 * is -1, so nothing happens. setInstance must come first, because the instance starts as null.
	 */
	public void initialize() {
		switch (index) {
		case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		default:
			break;
		}
	}

	public void setInstance(Object syncServicesBodyClassInstance) {
		instance = (SOAPFaultInfo) syncServicesBodyClassInstance;
	}

	public Object getInstance() {
		return instance;
	}

	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;
	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
