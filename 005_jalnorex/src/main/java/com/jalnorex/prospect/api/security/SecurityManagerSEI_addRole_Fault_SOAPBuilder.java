/*
 * Collects the detail of an addRole SOAP fault during deserialization and attaches it to the
 * SOAPFaultInfo handed over by setInstance.
 */
package com.jalnorex.prospect.api.security;

public final class SecurityManagerSEI_addRole_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
	private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
	private Object com_jalnorex_common_exception_LocalizedException;
	/**
	 * Stays -1 until setMember runs, so initialize does nothing when no member was supplied.
	 */
	private int index = -1;
	private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

	/*
	 * Every member uses the same gate type.
	 */
	public int memberGateType(int memberIndex) {
		return 18;
	}

	public void construct() {
	}

	public void setMember(int memberIndex, Object memberValue) {
		// Keeps only the latest member; a later call overwrites both index and value.
		index = memberIndex;
		com_jalnorex_common_exception_LocalizedException = memberValue;
	}

	public void initialize() {
		// setInstance must come first, since instance starts null and index 0 calls setDetail on
		// it.
		switch (index) {
			case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
				instance.setDetail(com_jalnorex_common_exception_LocalizedException);
				break;
			default:
				break;
		}
	}

	public void setInstance(Object instance) {
		this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
	}

	public Object getInstance() {
		return instance;
	}
}
