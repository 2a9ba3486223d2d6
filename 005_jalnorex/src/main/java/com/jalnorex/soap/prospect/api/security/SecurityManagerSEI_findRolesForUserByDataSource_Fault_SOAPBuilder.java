/*
 * Puts the decoded detail into a SOAP fault record. setMember stores an index and a value,
 * setInstance supplies the SOAPFaultInfo, and initialize copies the value into its detail only
 * when the index is 0, the LocalizedException slot. setInstance must come before initialize with
 * index 0, or initialize fails on a null instance.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPBuilder
	implements SOAPInstanceBuilder {
	private SOAPFaultInfo instance = null;
	private Object detail;
	/**
	 * Stays -1 until setMember is called; with -1, initialize matches no case and changes nothing.
	 */
	private int index = -1;
	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
	
	public int memberGateType(int index) {
		return 18;
	}
	
	public void construct() {
	}
	
	public void setMember(int index, Object member) {
		this.index=index;
		this.detail = member;
	}
	
	public void initialize() {
		switch (index){
		case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		}
	}
	
	public void setInstance(Object instance) {
		this.instance=(SOAPFaultInfo) instance;
	}
	
	public Object getInstance() {
		return instance;
	}
	
}
