/*
 * Holds the AvailabilityCallerPermission returned by getAvailabilityCallerPermission as a bean.
 * The response serializer can then create it empty and set the result while reading.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct {
  protected AvailabilityCallerPermission result;

  public AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct() {
  }

  public AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct(AvailabilityCallerPermission result) {
    this.result = result;
  }

  public AvailabilityCallerPermission getResult() {
    return result;
  }

  public void setResult(AvailabilityCallerPermission result) {
    this.result = result;
  }

}
