/*
 * Holds the single argument of the non-available instance summary request, which the request
 * literal serializer reads and writes as the RemoteNonAvailableInstanceRequest_1 element.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct
{
  /**
   * May be null here, but the request serializer refuses to write the struct while it is.
   */
  protected RemoteNonAvailableInstanceRequest RemoteNonAvailableInstanceRequest_1;
  
  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct() {}
  
  public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct(RemoteNonAvailableInstanceRequest RemoteNonAvailableInstanceRequest_1)
  {
    this.RemoteNonAvailableInstanceRequest_1 = RemoteNonAvailableInstanceRequest_1;
  }
  
  public RemoteNonAvailableInstanceRequest getRemoteNonAvailableInstanceRequest_1()
  {
    return RemoteNonAvailableInstanceRequest_1;
  }
  
  public void setRemoteNonAvailableInstanceRequest_1(RemoteNonAvailableInstanceRequest RemoteNonAvailableInstanceRequest_1)
  {
    this.RemoteNonAvailableInstanceRequest_1 = RemoteNonAvailableInstanceRequest_1;
  }
}
