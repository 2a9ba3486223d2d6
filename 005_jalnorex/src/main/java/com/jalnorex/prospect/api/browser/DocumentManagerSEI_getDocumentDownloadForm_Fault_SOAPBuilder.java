/*
 * Fills in a SOAPFaultInfo from a deserialized fault detail. setInstance supplies the fault, and
 * setMember records the detail object with its index. initialize copies the detail onto the fault
 * only when that index is 0. If initialize runs before any setMember, index is still -1 and
 * nothing is set.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getDocumentDownloadForm_Fault_SOAPBuilder implements SOAPInstanceBuilder {
	// instance being constructed
	private SOAPFaultInfo instance = null;

	public int memberGateType(int memberIndex) {
		return 18;
	}

	public void construct() {
		// no static construction action
	}

	private Object detail;
	private int index = -1;

	private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	/**
	 * Each call overwrites the stored index and detail, so only the last member given reaches
	 * initialize.
	 */
	public void setMember(int index, Object member) {
		this.index = index;
		this.detail = member;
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

	public void setInstance(Object instance) {
		this.instance = (SOAPFaultInfo) instance;
	}

	public Object getInstance() {
		return instance;
	}
}
