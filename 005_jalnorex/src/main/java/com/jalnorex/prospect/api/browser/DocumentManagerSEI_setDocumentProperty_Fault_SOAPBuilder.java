/*
 * Fills the detail of a SOAPFaultInfo while a fault is being read. setMember records one index and
 * value, and initialize copies that value into the fault's detail when the index is the
 * LocalizedException slot 0.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_setDocumentProperty_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

  private SOAPFaultInfo instance = null;
  
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  
  private Object detail;
  /**
   * Starts at -1, so initialize without a prior setMember changes nothing; setInstance must come
   * before an initialize with index 0.
   */
  private int index = -1;
  
  public int memberGateType(int memberIndex) {
	return 18;
  }	  
  
  public void construct() {
  }

  public  void setMember(int index, Object value) {
  	this.index = index;
	this.detail = value;
  }

  public void initialize() {
	switch (index) {
		case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
			instance.setDetail(detail);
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
