/*
 * Holds the RemoteNonAvailableInstanceSummary returned by the non-available instance summary call.
 * Its response serializer fills it from the result element and refuses to write it while result is
 * null.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct
{
  protected RemoteNonAvailableInstanceSummary result;
  
  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct() {}
  
  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct(RemoteNonAvailableInstanceSummary result)
  {
    this.result = result;
  }
  
  public RemoteNonAvailableInstanceSummary getResult()
  {
    return result;
  }
  
  public void setResult(RemoteNonAvailableInstanceSummary result)
  {
    this.result = result;
  }
}
