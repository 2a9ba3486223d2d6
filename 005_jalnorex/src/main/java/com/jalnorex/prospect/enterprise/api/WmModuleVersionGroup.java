/*
 * Names a group within a module version and records whether it is the default one; the
 * single-space constant is provided as a name for that default group. validate requires a
 * non-empty name of at most 30 characters and returns the first problem as a LocalizedMessage,
 * while valid throws it as a LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * A named group within a module version.
 */
public class WmModuleVersionGroup 
	implements Serializable 
{
	private static final long serialVersionUID = -7017547251658874937L;
	
	/**
	 * A single space has length 1, so it passes validate even though it is blank.
	 */
	public static final String _DEFAULT_GROUP_NAME = " ";
	
    private String _groupName;
    private boolean _defaultGroup;

    public WmModuleVersionGroup()
    {
    	// Starts with no name and not default, so validate fails until a name is set.
    	this(null, false);
    }
    
    public WmModuleVersionGroup(String groupName, boolean defaultGroup)
    {
    	_groupName = groupName;
    	_defaultGroup = defaultGroup;
    }


    public String getGroupName()
    {
        return _groupName;
    }

    public void setGroupName(String newGroupName)
    {
        _groupName = newGroupName;
    }

    public boolean isDefaultGroup()
    {
        return _defaultGroup;
    }

    public void setDefaultGroup(boolean defaultGroup)
    {
        _defaultGroup = defaultGroup;
    }

    public int hashCode() 
    { 
        int hash = 0; 
        if (_groupName != null) 
        {
            // Upper-casing makes names that differ only in letter case, such as "grp" and "GRP",
            // produce the same hash.
            hash = _groupName.toUpperCase().hashCode();
        }
        return hash; 
    } 

    public String toString() 
    {
        StringBuffer msg = new StringBuffer("{");
    	msg.append(super.toString());

        msg.append(", _groupName=");
        msg.append(_groupName == null ? "null" : _groupName);
        
        msg.append(", _defaultGroup=");
        msg.append(_defaultGroup);

        msg.append("}");
        return msg.toString();
    }
    
    public void valid() 
    throws LocalizedException
    {
        LocalizedMessage m = validate();
        if (m != null)
        {
            throw new LocalizedException(m);
        }
    }

    public LocalizedMessage validate() 
    {
        // The length check runs only for a non-empty name. A 31-character name gives
        // long_groupname; an empty one gives null_group.
        LocalizedMessage result = null;
        
        // group name is required
        if ( (_groupName == null) || (_groupName.length() == 0))
        {
            result = new LocalizedMessage("mapping.modversion.null_group");
        }
        
        // group name max length = 30
        else if (_groupName.length() > 30)
        {
            result = new LocalizedMessage("mapping.modversion.long_groupname");
        }
        
        return result;
    }
}
