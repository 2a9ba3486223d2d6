/*
 * Fills a SOAPFaultInfo with the detail read for a getAvailabilityCallerPermissions fault. The
 * caller passes the fault through setInstance and the detail through setMember. initialize then
 * copies the detail into the fault only when the index is 0, the LocalizedException slot, and
 * ignores any other index.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getAvailabilityCallerPermissions_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
  private SOAPFaultInfo instance = null;
  private Object detail;
  private int index = -1;
  // com.jalnorex.common.exception.LocalizedException
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

  public int memberGateType(int index)
  {
    return 18;
  }

  public void construct()
  {
  }

  public void setMember(int index, Object arg)
  {
    this.index = index;
    this.detail = arg;
  }

  /**
   * setInstance must come first, because instance starts as null and index 0 dereferences it.
   */
  public void initialize()
  {
    switch (index) {
      case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
        instance.setDetail(detail);
        break;
      default:
        break;
    }
  }

  public void setInstance(Object instance)
  {
    this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
  }

  public Object getInstance()
  {
    return instance;
  }

}
