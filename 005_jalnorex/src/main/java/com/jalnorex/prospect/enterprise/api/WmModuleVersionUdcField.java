/*
 * Extends the module version field with the settings of a UDC field: UDC and calculation sources,
 * current and original data source names, owner, valid and complex flags, and a modification time.
 * The copy constructor carries all of these over after the parent copy. validate adds one rule,
 * that at least one technology type is present, once every inherited check passes.
 */
package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.LocalizedMessage;

import java.util.Date;

/**
 * This is a field for a UDC within a module version.
 */
public class WmModuleVersionUdcField 
	extends WmModuleVersionField 
{
	private static final long serialVersionUID = 6265822037881760226L;
	
	private String _udcSource;
	
	private String _calcSource;
	private String _dataSourceName;
	private String _originalDataSourceName;
	private String _owner;
	/**
	 * A stored flag set from outside; it is independent of what validate reports.
	 */
	private boolean _valid;
	private boolean _complex;
	
	private Date _modificationTime;
	
	public WmModuleVersionUdcField()
	{
		
	}
	
	public WmModuleVersionUdcField(WmModuleVersionUdcField other)
	{
		super(other);
		this._udcSource = other._udcSource;
		this._calcSource = other._calcSource;
		this._dataSourceName = other._dataSourceName;
		this._originalDataSourceName = other._originalDataSourceName;
		this._owner = other._owner;
		this._valid = other._valid;
		this._complex = other._complex;
		// The Date object is shared with the source rather than cloned, so changing it through
		// either field changes both.
		this._modificationTime = other._modificationTime;
	}
	
	public String getUdcSource()
	{
		return _udcSource;
	}
	public void setUdcSource(String newUdcSource)
	{
		_udcSource = newUdcSource;
	}
	public String getCalcSource()
	{
		return _calcSource;
	}
	public void setCalcSource(String newCalcSource)
	{
		_calcSource = newCalcSource;
	}
	public String getDataSourceName()
	{
		return _dataSourceName;
	}
	public void setDataSourceName(String newDataSourceName)
	{
		_dataSourceName = newDataSourceName;
	}
	public String getOriginalDataSourceName()
	{
		return _originalDataSourceName;
	}
	public void setOriginalDataSourceName(String newDataSourceName)
	{
		_originalDataSourceName = newDataSourceName;
	}
	public String getOwner()
	{
		return _owner;
	}
	public void setOwner(String newOwner)
	{
		_owner = newOwner;
	}
	public boolean isValid()
	{
		return _valid;
	}
	public void setValid(boolean newValid)
	{
		_valid = newValid;
	}
	public boolean isComplex()
	{
		return _complex;
	}
	public void setComplex(boolean newComplex)
	{
		_complex = newComplex;
	}
	public Date getModificationTime()
	{
		return _modificationTime;
	}
	public void setModificationTime(Date newModificationTime)
	{
		_modificationTime = newModificationTime;
	}
	
	public String toString()
	{
		StringBuffer msg = new StringBuffer("{");
		// The parent text already holds the base field and virtual flag in braces, so the output
		// nests one brace pair per class level.
		msg.append(super.toString());

		msg.append(", _udcSource=");
		msg.append(_udcSource == null ? "null" : _udcSource.toString());
        
		msg.append(", _calcSource=");
		msg.append(_calcSource == null ? "null" : _calcSource);
        
		msg.append(", _dataSourceName=");
		msg.append(_dataSourceName == null ? "null" : _dataSourceName);
        
		msg.append(", _originalDataSourceName=");
		msg.append(_originalDataSourceName == null ? "null" : _originalDataSourceName);
        
		msg.append(", _owner=");
		msg.append(_owner == null ? "null" : _owner);
        
		msg.append(", _valid=");
		msg.append(_valid);
        
		msg.append(", _complex=");
		msg.append(_complex);
        
		msg.append(", _modificationTime=");
		msg.append(_modificationTime == null ? "null" : _modificationTime.toString());
        
		msg.append("}");
        
		return msg.toString();
	}

    public LocalizedMessage validate() 
    {
    	LocalizedMessage result = super.validate();
    	
    	// Short-circuits on an earlier failure, so a name or group problem is reported instead of
    	// the missing technology. A null or an empty technology array both produce
    	// null_technology.
    	if ( (result == null) && 
             ( (getTechnologyTypes() == null) || (getTechnologyTypes().length == 0)) )
    	{
    		result = 
    			new LocalizedMessage("mapping.udcfield.null_technology",
    								 getEntityName(), getFieldName());
    	}
    	
    	return result;
    }
}
