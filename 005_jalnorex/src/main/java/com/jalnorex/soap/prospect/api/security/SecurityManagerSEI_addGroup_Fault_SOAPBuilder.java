/*
 * Builds the fault information for the addGroup operation in steps. setInstance supplies the
 * SOAPFaultInfo, setMember records a detail member, and initialize copies that detail into the
 * fault when it arrived at index 0.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_addGroup_Fault_SOAPBuilder
	implements SOAPInstanceBuilder
{
	
	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;
	
	private static final int LOCALIZEDEXCEPTION_INDEX = 0;
	
	
	public SecurityManagerSEI_addGroup_Fault_SOAPBuilder() { }
	
	/**
	 * Returns the same constant for every member index.
	 */
	public int memberGateType(int index) {
		return 18;
	}
	
	public void construct() { }
	
	/**
	 * Keeps only the most recent index and member. A later call replaces an earlier one.
	 */
	public void setMember(int index, Object member) {
		this.index = index;
		this.detail = member;
	}
	
	/**
	 * Only index 0 (the LocalizedException slot) sets the detail. Any other index leaves the fault
	 * as it is. setInstance must be called first, or instance is still null when the index is 0.
	 */
	public void initialize() {
		switch (index) {
		case LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		default:
			break;
		}
	}
	
	public void setInstance(Object instance) {
		this.instance = (SOAPFaultInfo)instance;
	}
	
	public Object getInstance() {
		return instance;
	}
}
