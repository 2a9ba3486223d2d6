/*
 * Builds a SOAP fault for getFolderDetails in stages: setInstance supplies the SOAPFaultInfo,
 * setMember records a detail object with its index, and initialize copies that detail onto the
 * fault when the index is 0. setInstance has to come before initialize, because initialize writes
 * through the instance field.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getFolderDetails_Fault_SOAPBuilder implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;
	/**
	 * Stays -1 until setMember runs, which falls to the default case and leaves the fault
	 * unchanged.
	 */
	private int index = -1;
	private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	public DocumentManagerSEI_getFolderDetails_Fault_SOAPBuilder() {
	}

	// gates initialization and requires completion
	public int memberGateType(int index) { return 18; }
	public void construct() {

	}
	public void setMember(int index, Object detail) {
		this.index = index;
		this.detail = detail;
	}
	public void initialize() {
		switch(index) {
			case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
				instance.setDetail(detail);
				break;
			// Any index other than 0 leaves the fault's detail unset.
			default:break;
		}
	}

	public void setInstance(Object obj) {
		instance = (SOAPFaultInfo)obj;
	}

	public Object getInstance() {
		return instance;
	}
}
