/*
 * Builds a SOAP fault's detail. setMember records one index and value, setInstance supplies the
 * SOAPFaultInfo, and initialize copies the value into it only when the index is that of the
 * LocalizedException detail.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_associateDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;

    // SOAPInstanceBuilder methods

    public int memberGateType(int i) {
	return 18;
    }

	private Object detail;
	private int index = -1;

	public void construct() {}

	public void setMember(int index, Object value) {
		this.index = index;
		this.detail = value;
	}

	/**
	 * Needs setInstance to have run first; if setMember was never called, index is still -1 and
	 * nothing is copied.
	 */
	public void initialize() {
		switch (index) {
		case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		default:
			// shouldn't happen
		}
	}

	public void setInstance(Object obj) {
		instance = (SOAPFaultInfo)obj;
	}

	public Object getInstance() {
		return instance;
	}

	// Member index of the com.jalnorex.common.exception.LocalizedException detail
	private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
