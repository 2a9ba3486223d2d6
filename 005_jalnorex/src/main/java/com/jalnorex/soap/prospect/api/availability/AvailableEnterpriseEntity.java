/*
 * Plain data holder pairing a name with availability entries, populated and read by its literal
 * serializer through getters and setters.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailableEnterpriseEntity {
    protected AvailabilityInformation[] availabilityInformation;
    protected String name;

    public AvailableEnterpriseEntity() {
    }

    public AvailableEnterpriseEntity(AvailabilityInformation[] availabilityInformation, String name) {
        // Keeps the caller's array itself rather than a copy, so edits to it remain visible
        // through the getter.
        this.availabilityInformation = availabilityInformation;
        this.name = name;
    }

    public AvailabilityInformation[] getAvailabilityInformation() {
        return this.availabilityInformation;
    }

    public void setAvailabilityInformation(AvailabilityInformation[] availabilityInformation) {
        this.availabilityInformation = availabilityInformation;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
