/*
 * Holds a SOAP fault record and attaches a detail member to it. setMember records the index and
 * value, and initialize copies the value into the fault's detail only for index 0. setInstance
 * must supply the fault before that call, since instance starts null.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
  private SOAPFaultInfo instance = null;
  private Object detail;
  /**
   * Stays -1 until setMember is called, so initialize does nothing before then.
   */
  private int index = -1;

  public int memberGateType(int index) {
    return 18;
  }

  public SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPBuilder() {
  }

  public void construct() {
  }

  public void setMember(int index, Object member) {
    this.index = index;
    detail = member;
  }

  public void initialize() {
    switch(index) {
      case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
        instance.setDetail(detail);
        break;
      default:
        break;
    }
  }

  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

  public void setInstance(Object instance) {
    this.instance = (SOAPFaultInfo) instance;
  }

  public Object getInstance() {
    return instance;
  }
}
