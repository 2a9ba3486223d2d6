package com.jalnorex.prospect.common.instrumentation;

import java.io.Serializable;

/**
 * <b>Description: </b>
 * <p>
 * Generic class defining instrumentation actions via a single attribute - action name. Actions are
 * only meaningful and comparable within an instrumentation category. Examples of possible actions
 * include: Start, Stop, Inserted, DatabaseError, ExceptionError, AccessGranted, etc.
 * </p>
 * 
 */
public class InstrumentationAction implements Serializable
{
    private static final long serialVersionUID = 4051324548165153330L;

    // actually a member, names stored here..
    private String _actionName = null;

    /**
     * For bean compliance only.
     */
    public InstrumentationAction()
    {
    }

    /**
     *Constructor
     * 
     * @param actionName Property value
     * 
     * @exception IllegalArgumentException
     */
    public InstrumentationAction(String actionName)
    {
        if (actionName == null)
        {
            throw new IllegalArgumentException("Action name must not be null");
        }
        _actionName = actionName;
    }

    public String getActionName()
    {
        return _actionName;
    }

    /**
     * No null check here, unlike the constructor, so this setter can leave the instance in a state
     * where equals throws.
     */
    public void setActionName(String actionName)
    {
        _actionName = actionName;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        // Equality compares action names only. hashCode is derived from the action name, so equal
        // actions have equal hash codes in hash-based collections.
        if (o instanceof InstrumentationAction)
        {
            String otherActionName = ((InstrumentationAction)o).getActionName();

            // Throws NullPointerException when this action was made with the no-argument
            // constructor or given a null name. A null name on the other side just yields false.
            if (_actionName.equals(otherActionName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        return (_actionName == null) ? 0 : _actionName.hashCode();
    }
}
