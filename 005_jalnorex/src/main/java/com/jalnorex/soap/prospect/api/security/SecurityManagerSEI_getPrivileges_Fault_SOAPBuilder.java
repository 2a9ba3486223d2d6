/*
 * Applies a read fault detail to a SOAPFaultInfo in steps: setInstance supplies the fault,
 * setMember records the detail and its index, and initialize copies the detail across only for
 * index 0. If no member is set, index stays -1 and initialize changes nothing.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getPrivileges_Fault_SOAPBuilder
  implements SOAPInstanceBuilder
{
  private SOAPFaultInfo instance = null;
  private Object detail;
  private int index = -1;
  private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

  public int memberGateType(int memberIndex)
  {
    return 18;
  }

  public void construct() {
  }

  public void setMember(int index, Object detail) {
    this.index = index;
    this.detail = detail;
  }

  public void initialize() {
    switch (this.index)
    {
    case 0:
      this.instance.setDetail(this.detail);
      break;
    case -1:
    }
  }

  public void setInstance(Object instance)
  {
    this.instance = ((SOAPFaultInfo)instance);
  }

  public Object getInstance() {
    return this.instance;
  }
}
