/*
 * Plain data holder pairing an instance identifier string with availability entries, accessed
 * through its getters and setters.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailableEnterpriseInstance {
    protected AvailabilityInformation[] availabilityInformation;
    protected String instanceId;

    public AvailableEnterpriseInstance() {
    }

    public AvailableEnterpriseInstance(AvailabilityInformation[] availabilityInformation, String instanceId) {
        // The array reference is stored as given, not copied, so the caller and this object share
        // the same array.
        this.availabilityInformation = availabilityInformation;
        this.instanceId = instanceId;
    }

    public AvailabilityInformation[] getAvailabilityInformation() {
        return this.availabilityInformation;
    }

    public void setAvailabilityInformation(AvailabilityInformation[] availabilityInformation) {
        this.availabilityInformation = availabilityInformation;
    }

    public String getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
