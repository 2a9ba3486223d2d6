package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * The class used to represent a single Field Technology.
 * 
 * 
 */
public class FieldTechnologyId implements Serializable
{
    private static final long serialVersionUID = 3661836116723995210L;
    /**
     * The name of this Field Technology object.
     */
    private String _techName;

    /**
     * Leaves the name null, so validate reports an error until a name is set.
     */
    public FieldTechnologyId()
    {
        super();
    }

    public FieldTechnologyId(FieldTechnologyId other)
    {
        super();
        _techName = other._techName;
    }

    public FieldTechnologyId(String techName)
    {
        _techName = techName;
    }

    /**
     * Check if two objects are equal. Returns true if they are equal.
     * 
     * @param other
     *            the other object to compare.
     * 
     * @return true if they are equal; otherwise - false if they aren't.
     */
    @Override
    public boolean equals(Object other)
    {
        boolean result;

        result = false;

        // Identity is checked first so that an instance with a null name still equals itself. Any
        // two distinct instances with null names are never equal.
        if (this == other)
        {
            result = true;
        }
        else
        {
            // instanceof admits subclasses, so a FieldTechnology can equal a plain
            // FieldTechnologyId that has the same name.
            if (other instanceof FieldTechnologyId)
            {
                FieldTechnologyId otherField;

                otherField = (FieldTechnologyId) other;

                // They can only be equal if their names are equal.
                if (_techName == null)
                {
                    result = false;
                }
                else if (_techName.equalsIgnoreCase(otherField._techName))
                {
                    result = true;
                }
            }
        }
        return (result);
    }

    /**
     * Return the hash code for the FieldTechnology, which is that of its name.
     * 
     * @return the hash code corresponding to this FieldTechnology.
     */
    @Override
    public int hashCode()
    {
        // The hash code is that of the upper-cased name, matching the
        // case-insensitive equals.
        int hash = 0;
        // Case-folding gives equal hashes for names that differ only in case, as the
        // case-insensitive equals requires.
        if (_techName != null)
            hash = WmHashUtil.makeCaseInsensitiveHashCode(_techName);
        return (hash);
    }

    public String getTechnologyName()
    {
        return (_techName);
    }

    /**
     * Sets the name.
     * 
     * @param newTechName
     *            the name to set.
     */
    public void setTechnologyName(String newTechName)
    {
        _techName = newTechName;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringBuffer msg;

        msg = new StringBuffer();
        msg.append('{');
        // Object.toString is included, so the text carries the identity hash, not just the name.
        msg.append(super.toString());

        msg.append(", _techName=");
        msg.append(_techName == null ? "null" : _techName);

        msg.append('}');

        return (msg.toString());
    }

    /**
     * Checks if the technology name is valid. Throws a LocalizedException if it is not, with the fault string
     * attached as a detail.
     * 
     * @throws com.jalnorex.common.exception.LocalizedException
     *             the technology name is invalid.
     */
    public void valid() throws LocalizedException
    {
        // Converts the validate result into an exception. It returns normally only when validate
        // finds no error.
        LocalizedMessage message;

        message = validate();
        if (message != null)
        {
            throw new LocalizedException(message);
        }
    }

    /**
     * Validates the name, returning a LocalizedMessage to the caller detailing the first error found, or null if there
     * isn't one.
     * 
     * @return a LocalizedMessage detailing the first error found, or null if there isn't one.
     */
    public LocalizedMessage validate()
    {
        LocalizedMessage result;

        result = null;

        // Null and empty names produce the same message key, so callers cannot tell the two cases
        // apart.
        if (_techName == null)
        {
            // Name is null.
            result = new LocalizedMessage("mapping.field.null_technology");
        }
        else if (_techName.length() == 0)
        {
            // Name is zero-length.
            result = new LocalizedMessage("mapping.field.null_technology");
        }


        return (result);
    }
}
