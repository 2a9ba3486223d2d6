/*
 * Holds a SOAPFaultInfo while a fault is being built and copies a deserialized member into its
 * detail. setInstance must be called before initialize. initialize applies only the last member
 * stored by setMember, and only when that member's index is 0.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPBuilder
  implements SOAPInstanceBuilder
{
  private SOAPFaultInfo instance = null;
  private Object member;
  private int memberIndex = -1;
  
  public int memberGateType(int memberIndex)
  {
    return 18;
  }
  
  public void construct() {}
  
  public void setMember(int memberIndex, Object member)
  {
    this.memberIndex = memberIndex;
    this.member = member;
  }
  
  public void initialize()
  {
    // Any index other than 0 leaves the fault unchanged.
    switch (memberIndex)
    {
    case 0: 
      instance.setDetail(member);
      break;
    }
  }
  
  public void setInstance(Object instance)
  {
    this.instance = ((SOAPFaultInfo)instance);
  }
  
  public Object getInstance()
  {
    return instance;
  }
  
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
