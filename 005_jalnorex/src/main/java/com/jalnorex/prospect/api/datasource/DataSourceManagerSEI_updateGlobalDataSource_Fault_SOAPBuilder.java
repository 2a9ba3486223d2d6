/*
 * Collects the detail object of an updateGlobalDataSource fault and puts it on a SOAPFaultInfo.
 * setInstance must come before initialize, because initialize calls setDetail on the instance,
 * which starts as null.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
  private SOAPFaultInfo instance = null;
  private Object detail;
  /**
   * -1 stands for no member set, and no case matches it, so initialize does nothing until
   * setMember stores index 0.
   */
  private int index = -1;
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  public int memberGateType(int index) {
    return 0x12;
  }

  public void construct() {
  }

  /**
   * Only the last call counts, because each call overwrites the stored index and detail.
   */
  public void setMember(int index,  Object detail) {
    this.index = index;
    this.detail = detail;
  }

  public void initialize() {
    switch(index) {
      case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX: 
      instance.setDetail(detail);
      break;
    }
  }

  public void setInstance(Object inst) {
    instance=(SOAPFaultInfo)inst;
  }

  public Object getInstance() {
    return instance;
  }
}
