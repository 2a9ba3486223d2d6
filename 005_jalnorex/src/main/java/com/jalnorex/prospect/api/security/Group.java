/*
 * Group identifier with an added system-defined flag; equals and hashCode come from GroupId, so
 * they compare only the id, ignoring case.
 */
package com.jalnorex.prospect.api.security;

/**
 *  Role definition.
 */
public class Group extends GroupId {
    private static final long serialVersionUID = 8690309754463006375L;

    private boolean _systemDefined;

    public boolean isSystemDefined()
    {
        return _systemDefined;
    }

    public void setSystemDefined( boolean systemDefined )
    {
        _systemDefined = systemDefined;
    }
}
