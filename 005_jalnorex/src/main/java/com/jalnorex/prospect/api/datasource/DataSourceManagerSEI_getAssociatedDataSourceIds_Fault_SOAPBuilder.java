/*
 * Rebuilds the SOAP fault of getAssociatedDataSourceIds on read: setMember stores the arriving
 * detail and its slot index, and initialize puts that detail into the SOAPFaultInfo given by
 * setInstance.
 */
package com.jalnorex.prospect.api.datasource;

public final class DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
  private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
  private java.lang.Object detail;
  /**
   * Keeps -1 until setMember is called; only index 0 makes initialize copy the detail.
   */
  private int index = -1;
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  public DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPBuilder() {
  }
  public int memberGateType(int index) {
    return 18;
  }
  public void construct() {
  }
  public void setMember(int index, java.lang.Object obj) {
    this.index = index;
    detail = obj;
  }
  public void initialize() {
    switch (index) {
      case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
        // Relies on setInstance having supplied the fault object first, since instance starts as
        // null.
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
