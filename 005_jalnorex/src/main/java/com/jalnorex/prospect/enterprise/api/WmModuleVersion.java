/*
 * Identifies a module definition by module name and version name, with an optional version tag and
 * parent version name carried alongside. equals and hashCode use only the two names, so versions
 * that differ only in tag or parent count as the same. validate reports the first missing required
 * name as a LocalizedMessage, and valid turns that message into a LocalizedException. Because
 * valid calls validate through the object, a subclass that overrides validate changes what valid
 * enforces.
 */
package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * The minimum set of information required to identify a module
 * definition. Other information is stored in the version detail object. 
 */
public class WmModuleVersion 
	implements Serializable
{
	private static final long serialVersionUID = -8135950117047586999L;
	
	private String _moduleName;
    private String _versionName;
    private String _versionTag;
    private String _parentVersionName;

    public String getModuleName()
    {
        return _moduleName;
    }

    public void setModuleName(String newModuleName)
    {
        _moduleName = newModuleName;
    }

    public String getVersionName()
    {
        return _versionName;
    }

    public void setVersionName(String newVersionName)
    {
        _versionName = newVersionName;
    }

    public String getVersionTag()
    {
        return _versionTag;
    }

    public void setVersionTag(String newVersionTag)
    {
        _versionTag = newVersionTag;
    }

    public String getParentVersionName()
    {
        return _parentVersionName;
    }

    public void setParentVersionName(String newParentVersionName)
    {
        _parentVersionName = newParentVersionName;
    }

	public boolean equals(Object other) 
	{
        if (this == other) 
        {
            return true;
        }
        
        if (other instanceof WmModuleVersion) 
        {
            final WmModuleVersion otherVersion = (WmModuleVersion) other;
            // A distinct instance with a null name is unequal to everything, even another instance
            // with the same null names. Only the identity check above makes such an object equal
            // to itself.
            if (_moduleName == null || _versionName == null)
            {
                return false;
            }
            if (_moduleName.equals(otherVersion._moduleName) && _versionName.equals(otherVersion._versionName))
            {
                return true;
            }
        }
        
        return false;
    }

	public int hashCode() 
	{
        int hash = 0;
        if (_moduleName != null)
        {
            hash = _moduleName.hashCode();
        }
        if (_versionName != null)
        {
            // The hash is moduleHash * 31 + versionHash. With both names null the result is 0, and
            // a null module name leaves just the version's hash.
            hash = hash * 31 + _versionName.hashCode();
        }
        return hash;
    }
    
    public String toString() 
    {
        StringBuffer msg = new StringBuffer("{");
        // super.toString() here is Object's class-name-and-hash text, which tells instances apart
        // in logs.
        msg.append(super.toString());
        
        msg.append(", _moduleName=");
        msg.append(_moduleName == null ? "null" : _moduleName);
        
        msg.append(", _versionName=");
        msg.append(_versionName == null ? "null" : _versionName);
        
        msg.append(", _versionTag=");
        msg.append(_versionTag == null ? "null" : _versionTag);

        msg.append(", _parentVersionName=");
        msg.append(_parentVersionName == null ? "null" : _parentVersionName);
        
        msg.append("}");
        
        return msg.toString();
    }
    
    public void valid() 
    throws LocalizedException
    {
        LocalizedMessage m = validate();
        if (m != null)
        {
            // A null message means every check passed, so nothing is thrown.
            throw new LocalizedException(m);
        }
    }

    public LocalizedMessage validate() 
    {
        // Checks run in order and stop at the first failure, so a version with neither name
        // reports only the missing module name. An empty string counts as missing.
        LocalizedMessage result = null;
        
        // module name is required
        if ( (_moduleName == null) || (_moduleName.length() == 0))
        {
            result = new LocalizedMessage("mapping.modversion.null_module");
        }
        
        // version name is required.
        else if ( (_versionName == null) || (_versionName.length() == 0))
        {
            result = new LocalizedMessage("mapping.modversion.null_version");
        }
        
        return result;
    }
}
