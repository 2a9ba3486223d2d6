/*
 * Rebuilds the SOAP fault of getAllDataSources on read: setMember records which detail slot
 * arrived and its value, and initialize then copies that value into the SOAPFaultInfo supplied
 * through setInstance.
 */
package com.jalnorex.prospect.api.datasource;

public final class DataSourceManagerSEI_getAllDataSources_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
  private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
  private java.lang.Object detail;
  /**
   * Stays -1 until setMember runs; with -1 or any index other than 0, initialize leaves the fault
   * detail unset.
   */
  private int index = -1;
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  public DataSourceManagerSEI_getAllDataSources_Fault_SOAPBuilder() {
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
        // Needs setInstance to have run first, since instance starts as null.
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
