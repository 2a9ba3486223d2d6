/*
 * Serializable holder for an array of AvailableEnterpriseEntity values. Both the constructor and
 * setEntities store the array reference as given, without copying it. The no-argument constructor
 * leaves the array null.
 */
package com.jalnorex.prospect.api.availability;

import java.io.Serializable;

public class EnterpriseAvailabilitySummary
    implements Serializable
{
    private static final long serialVersionUID = 3676429643491094991L;
    /*
     * The enterprises covered by this summary.
     */
    private AvailableEnterpriseEntity[] _entities;

    public EnterpriseAvailabilitySummary()
    {
        super();
    }

    public EnterpriseAvailabilitySummary(AvailableEnterpriseEntity[] entities)
    {
        super();
        _entities = entities;
    }

    public AvailableEnterpriseEntity[] getEntities()
    {
        return _entities;
    }

    public void setEntities(AvailableEnterpriseEntity[] entities)
    {
        _entities = entities;
    }
}
