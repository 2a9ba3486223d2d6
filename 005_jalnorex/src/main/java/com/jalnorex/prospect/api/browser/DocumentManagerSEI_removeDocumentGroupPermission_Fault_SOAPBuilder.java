/*
 * Sets the detail of a SOAPFaultInfo for removeDocumentGroupPermission once the detail value
 * arrives. setInstance must be called before initialize. setMember records the index and the
 * value, and initialize copies the value into the fault only when that index is 0.
 */
package com.jalnorex.prospect.api.browser;

public final class DocumentManagerSEI_removeDocumentGroupPermission_Fault_SOAPBuilder implements
    com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

  private  com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

  private Object detail;
  private int index = -1;

  private static final int LOCALIZED_EXCEPTION_INDEX = 0;

  public int memberGateType(int index) {
    return 18;
  }

  public void construct() {
  }

  public void setMember(int index, java.lang.Object value) {
    this.index = index;
    detail = value;
  }

  public void initialize() {
    switch (index) {
      case LOCALIZED_EXCEPTION_INDEX:
        instance.setDetail(detail);
        break;
    }
  }

  public void setInstance(java.lang.Object obj) {
    instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
  }

  public java.lang.Object getInstance() {
    return instance;
  }
}
