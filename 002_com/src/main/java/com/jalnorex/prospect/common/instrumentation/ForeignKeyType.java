package com.jalnorex.prospect.common.instrumentation;

import java.io.Serializable;

/**
 * <b>Description: </b>
 * <p>
 * Generic class defining types via a single attribute type name.
 * </p>
 * 
 */
public class ForeignKeyType implements Serializable
{
    private static final long serialVersionUID = 3257290218838306866L;

    // actually a member, holds type names
    private String _typeName = null;

    /**
     * For bean compliance only.
     */
    public ForeignKeyType()
    {
    }

    /**
     * Constructor
     * 
     * @param typeName Foreign key type name
     * 
     * @exception IllegalArgumentException
     */
    public ForeignKeyType(String typeName)
    {
        if (typeName == null)
        {
            throw new IllegalArgumentException("Type must not be null");
        }
        _typeName = typeName;
    }

    /**
     * Returns a string representing the foreign key type.
     * 
     * @return String
     */
    public String getTypeName()
    {
        return _typeName;
    }

    /**
     * Unlike the constructor, this accepts null, which makes equals throw on this instance
     * afterwards.
     */
    public void setTypeName(String typeName)
    {
        _typeName = typeName;
    }

    /**
     * Public and non-final, so any caller can reassign this shared instance or rename it through
     * setTypeName.
     */
    public static ForeignKeyType COUNTER = new ForeignKeyType("Counter");

    /**
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        // Equality is by name only, so instances built from the same name compare equal. A
        // default-constructed instance has a null name and throws NullPointerException here.
        // hashCode is derived from the name, so equal instances land in the same hash bucket.
        if (o instanceof ForeignKeyType)
        {
            String otherTypeName = ((ForeignKeyType)o).getTypeName();

            if (_typeName.equals(otherTypeName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        return _typeName == null ? 0 : _typeName.hashCode();
    }
}
