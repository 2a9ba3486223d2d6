/*
 * Builds a SOAP fault during deserialization. setInstance supplies the fault, setMember records
 * the decoded detail and its index, and initialize puts that detail on the fault only when the
 * index is 0.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_removeDocuments_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {

  private SOAPFaultInfo instance = null;
  private int index = -1;
  private Object detail;

  public DocumentManagerSEI_removeDocuments_Fault_SOAPBuilder() {}

  public int memberGateType(int memberIndex) {
    return 18;
  }

  public void construct() {}

  public void setMember(int index, Object value) {
    this.index = index;
    this.detail = value;
  }

  /**
   * Any other index, or the starting -1 when no member was set, leaves the detail unset.
   * setInstance must have run before this.
   */
  public void initialize() {
    switch (index) {
    case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
      instance.setDetail(detail);
      break;
    }
  }

  public void setInstance(Object instance) {
    this.instance = (SOAPFaultInfo) instance;
  }

  public Object getInstance() {
    return instance;
  }

  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
