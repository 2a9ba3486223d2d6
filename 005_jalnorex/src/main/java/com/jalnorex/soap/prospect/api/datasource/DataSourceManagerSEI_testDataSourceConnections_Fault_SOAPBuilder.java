/*
 * Fills a SOAPFaultInfo's detail from a deserialized member. setInstance supplies the fault,
 * setMember records the member index and value, and initialize copies the value into the fault
 * only when the index is 0. With the starting index of -1, meaning setMember was never called,
 * initialize does nothing. setInstance must come before an initialize with index 0, or the detail
 * write dereferences null.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_testDataSourceConnections_Fault_SOAPBuilder implements SOAPInstanceBuilder {
	
	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;
	
	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
	
	public DataSourceManagerSEI_testDataSourceConnections_Fault_SOAPBuilder() {
	}
	
	public int memberGateType(int index) {
		return 18;
	}
	
	public void construct() {}
	
	public void setMember(int index, Object obj) {
		this.index = index;
		detail = obj;
	} 
	
	public void initialize() {
		switch(index) {
			case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
				instance.setDetail(detail);
				break;	
		}
	}
	
	public void setInstance(Object obj) {
		instance = (SOAPFaultInfo)obj;
	}
	
	public Object getInstance() {
		return instance;
	}
}
