/*
 * Lets the SOAP deserializer fill a SOAPFaultInfo's detail in steps: setMember records the detail
 * and its member index, and initialize copies it into the fault given to setInstance.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getPublicRoot_Fault_SOAPBuilder implements SOAPInstanceBuilder {
  private SOAPFaultInfo instance = null;
  private Object detail;
  /**
   * Starts at -1, so initialize changes nothing until setMember supplies index 0.
   */
  private int index = -1;
  public int memberGateType(int memberIndex) {
    return 18;
  }
  public void construct() {
  }
  public void setMember(int index, Object detail) {
    this.index = index;
    this.detail = detail;
  }
  public void initialize() {
    switch (this.index) {
      case LOCALIZED_EXCEPTION_INDEX : 
        instance.setDetail(detail);
        break;

    }
  }
  public void setInstance(java.lang.Object obj) {
    instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
  }
  public java.lang.Object getInstance() {
    return (java.lang.Object) instance;
  }
  private static final int LOCALIZED_EXCEPTION_INDEX = 0;
}
