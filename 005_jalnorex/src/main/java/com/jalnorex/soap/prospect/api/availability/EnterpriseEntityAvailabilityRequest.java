/*
 * Mutable bean carrying the three inputs of an entity availability query: an interval, a time
 * scope and an entity name. The literal serializer builds it with the no-argument constructor and
 * fills it through the setters, while the three-argument constructor sets all fields at once.
 */
package com.jalnorex.soap.prospect.api.availability;

public class EnterpriseEntityAvailabilityRequest
{

    public EnterpriseEntityAvailabilityRequest() {
    }

    public EnterpriseEntityAvailabilityRequest(AvailabilityInterval availabilityInterval, AvailabilityTimeScope timeScope, String entityName) {
        this.availabilityInterval = availabilityInterval;
        this.timeScope = timeScope;
        this.entityName = entityName;
    }

    /**
     * Fields stay null when the no-argument constructor is used and a setter is never called.
     */
    protected AvailabilityInterval availabilityInterval;
    protected AvailabilityTimeScope timeScope;
    protected String entityName;

    public AvailabilityInterval getAvailabilityInterval() {
        return availabilityInterval;
    }

    public void setAvailabilityInterval(AvailabilityInterval availabilityInterval) {
        this.availabilityInterval = availabilityInterval;
    }

    public AvailabilityTimeScope getTimeScope() {
        return timeScope;
    }

    public void setTimeScope(AvailabilityTimeScope timeScope) {
        this.timeScope = timeScope;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

}
