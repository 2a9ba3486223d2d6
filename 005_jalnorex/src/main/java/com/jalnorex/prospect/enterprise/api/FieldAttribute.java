package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

/**
 * The class used to represent a single Field Attribute.
 * 
 * 
 */
public class FieldAttribute implements Serializable
{
    /**
     * Plain serializable value holding a name and an editable flag. It has no equals or hashCode,
     * so comparison is by identity.
     */
    private static final long serialVersionUID = 7632681347729458962L;

    /**
     * The name of this Field Attribute object.
     */
    private String _name;

    /**
     * Whether this Field Attribute is editable.
     */
    private boolean _editable;

    // ========================================
    // INTERFACE CREATION
    // ========================================

    /**
     * Default constructor.
     */
    public FieldAttribute()
    {

    }

    /**
     * Copy constructor.
     * 
     * @param other
     *            the object to copy into the newly-created object.
     */
    public FieldAttribute(FieldAttribute other)
    {
        // Shallow copy of both fields. The name String is shared, which is harmless because String
        // is immutable. Throws if other is null.
        _name = other._name;
        _editable = other._editable;
    }

    // ========================================
    // INTERFACE METHODS
    // ========================================

    /**
     * Gets the name.
     * 
     * @return the name.
     */
    public String getName()
    {
        return (_name);
    }

    /**
     * Sets the name.
     * 
     * @param newName
     *            the name to set.
     */
    public void setName(String newName)
    {
        _name = newName;
    }

    /**
     * Gets whether or not this attribute is editable.
     * 
     * @return true if this attribute is editable; otherwise, it returns false.
     */
    public boolean isEditable()
    {
        return (_editable);
    }

    /**
     * Sets whether or not this object is editable.
     * 
     * @param isEditable
     *            true if this attribute is editable; otherwise, it should be
     *            false.
     */
    public void setEditable(boolean isEditable)
    {
        _editable = isEditable;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringBuffer msg;

        msg = new StringBuffer();
        msg.append('{');
        // Object.toString adds the class name and identity hash, which makes two copies
        // distinguishable in logs.
        msg.append(super.toString());

        msg.append(", _name=");
        // This check keeps the output as "null" text, the same as appending a null reference would
        // give.
        msg.append(_name == null ? "null" : _name);

        msg.append(", _editable=");
        msg.append(_editable);

        msg.append('}');

        return (msg.toString());
    }
}
