/*
 * Extends the module version identity with storage settings: a digest, a numeric version number, a
 * data source, a root entity, module and version prefixes, and two flags named traffic and
 * dimensioning. Its validate adds required checks for the four string settings on top of the
 * inherited name checks. Because the inherited valid calls validate, these checks are also what
 * valid enforces. Equality and hashing stay those of the parent, so two details with the same
 * module and version names are equal whatever their other settings.
 */
package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.LocalizedMessage;

public class WmModuleVersionDetail 
	extends WmModuleVersion
{
	private static final long serialVersionUID = -4526914845319032652L;

	private int _digest;
    private double _versionNumber;
    private String _dataSourceName;
    private String _rootEntityName;
    private String _modulePrefix;
    private String _versionPrefix;
    /**
     * Plain flags that play no part in validation or equality; they are read and written only
     * through their accessors.
     */
    private boolean traffic;
    private boolean dimensioning;

    public int getDigest()
    {
        return _digest;
    }

    public void setDigest(int newDigest)
    {
        _digest = newDigest;
    }

    public String getDataSourceName()
    {
        return _dataSourceName;
    }

    public void setDataSourceName(String newDataSourceName)
    {
        _dataSourceName = newDataSourceName;
    }

    public String getRootEntityName()
    {
        return _rootEntityName;
    }

    public void setRootEntityName(String newRootEntityName)
    {
        _rootEntityName = newRootEntityName;
    }

    public double getVersionNumber()
    {
        return _versionNumber;
    }

    public void setVersionNumber(double newVersionNumber)
    {
        _versionNumber = newVersionNumber;
    }

    public String getModulePrefix()
    {
        return _modulePrefix;
    }

    public void setModulePrefix(String newModulePrefix)
    {
        _modulePrefix = newModulePrefix;
    }

    public String getVersionPrefix()
    {
        return _versionPrefix;
    }

    public void setVersionPrefix(String newVersionPrefix)
    {
        _versionPrefix = newVersionPrefix;
    }

	public String toString()
	{
		String msg;
        // The two boolean flags are not part of this text.
        msg = super.toString() + 
                
                ",Digest=" + _digest +
                ",VersionNumber=" + _versionNumber +
                ",DataSourceName=" + (_dataSourceName == null ? "null" : _dataSourceName) +
                ",RootEntityName=" + (_rootEntityName == null ? "null" : _rootEntityName) +
                ",ModulePrefix=" + (_modulePrefix == null ? "null" : _modulePrefix) +
                ",VersionPrefix=" + (_versionPrefix == null ? "null" : _versionPrefix);

        return msg;
        
	}

    public LocalizedMessage validate() 
    {
        // Any failure found below replaces the inherited result, so the data source, root entity
        // and prefix checks take precedence. For example, an empty module name together with a
        // null data source reports datasource.value.null_name. The parent's message survives only
        // when all four settings are present.
        LocalizedMessage result = super.validate();

        // datasource name not null
        if ( (_dataSourceName == null) || (_dataSourceName.length() == 0))
        {
            result = new LocalizedMessage("datasource.value.null_name");
        }
        
        // root entity not null
        else if ( (_rootEntityName == null) || (_rootEntityName.length() == 0))
        {
            result = new LocalizedMessage("mapping.modversion.null_root_entity");
        }

        // module prefix not null
        else if ( (_modulePrefix == null) || (_modulePrefix.length() == 0))
        {
            result = new LocalizedMessage("mapping.modversion.null_moduleprefix");
        }

        // version prefix not null
        else if ( (_versionPrefix == null) || (_versionPrefix.length() == 0))
        {
            result = new LocalizedMessage("mapping.modversion.null_versionprefix");
        }

        return result;
    }

	public boolean isDimensioning() {
		return dimensioning;
	}

	public void setDimensioning(boolean dimensioning) {
		this.dimensioning = dimensioning;
	}

	public boolean isTraffic() {
		return traffic;
	}

	public void setTraffic(boolean traffic) {
		this.traffic = traffic;
	}

}
