package com.jalnorex.common.expressions;

import java.util.Map;

/**
 * An enterprise dictionary field, optionally holding the module version fields of a UDC.
 *
 */
public class WmEnterpriseField
	extends WmFieldBase
{

	//map of field names of used module/versions for a UDC
	Map _moduleVersionFields = null;
	
	
	/**
	 * Method to return all the module version fields for a UDC that is represented by this
	 * Enterprise Field class.
	 * @return Map containing the field names mapped by version number 
	 */
	public Map getModuleVersionFields(){
		// Stays null until setModuleVersionFields is called, so callers must allow for no map.
		return _moduleVersionFields;
	}
	
	/**
	 * Method to set all the module version fields for a UDC that is represented by this
	 * Enterprise Field class.
	 * @param fields Map containing the field names mapped by version number  
	 */
	public void setModuleVersionFields(Map fields){
		// The map is kept by reference, not copied.
		_moduleVersionFields = fields;
	}	

	/**
	 * Construct an enterprise field with a name, entity and aggregation function.
	 * 
	 * @param name name of the field
	 * @param entity parent entity
	 * @param aggregationType the default aggregation type
	 */
	public WmEnterpriseField( String name, WmEntity entity, AggregationType aggregationType )
	{
	    // Module version fields are left null here; non-UDC fields never need them.
	    super(name, entity, aggregationType);
	}

}
