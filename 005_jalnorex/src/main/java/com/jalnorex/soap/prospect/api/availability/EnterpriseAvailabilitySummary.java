/*
 * Holds an array of AvailableEnterpriseEntity values; the constructor and setter keep the given
 * array reference, and the no-argument constructor leaves it null.
 */
package com.jalnorex.soap.prospect.api.availability;

public class EnterpriseAvailabilitySummary
{
    protected AvailableEnterpriseEntity[] entities;

    public EnterpriseAvailabilitySummary()
    {

    }

    public EnterpriseAvailabilitySummary(AvailableEnterpriseEntity[] entities)
    {
        this.entities = entities;
    }

    public AvailableEnterpriseEntity[] getEntities()
    {
        return this.entities;
    }

    public void setEntities(AvailableEnterpriseEntity[] entities)
    {
        this.entities = entities;
    }
}
