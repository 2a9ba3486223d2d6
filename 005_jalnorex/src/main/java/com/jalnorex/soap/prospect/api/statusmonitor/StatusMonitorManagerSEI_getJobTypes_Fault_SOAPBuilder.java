/*
 * Holds a getJobTypes fault's detail object and, on initialize, attaches it to the SOAPFaultInfo
 * given to setInstance; only the last setMember call is kept.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getJobTypes_Fault_SOAPBuilder implements SOAPInstanceBuilder 
{
	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;
	private final static int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
	
	public StatusMonitorManagerSEI_getJobTypes_Fault_SOAPBuilder()
	{
		
	}

	public int memberGateType(int idx) {
		return 18;
	}

	public void construct() {
		
	}

	public void setMember(int idx, Object obj)
	{
		index = idx;
		detail = obj;
	}

	/**
	 * Only member index 0 copies the detail, and setInstance must come first since instance starts
	 * null; any other index, including the initial -1, leaves the fault untouched.
	 */
	public void initialize()
	{
		switch (index)
		{
		case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		default:
			break;
		}
	}

	public void setInstance(Object obj) 
	{
		instance = (SOAPFaultInfo) obj;
	}

	public Object getInstance() 
	{
		return instance;
	}
}
