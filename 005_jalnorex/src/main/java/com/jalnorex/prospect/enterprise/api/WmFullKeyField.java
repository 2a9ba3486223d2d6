/*
 * Presets a virtual, dimension-marked String field named "FullKey" with Label aggregation, an
 * empty entity name and first heading, and "Full Key" as its second heading.
 */
package com.jalnorex.prospect.enterprise.api;

public class WmFullKeyField 
	extends WmModuleVersionField
{
	private static final long serialVersionUID = 1647138287343245276L;

		
	public static final String _FIELD_NAME = "FullKey";
	
	public WmFullKeyField()
	{
		setEntityName("");
		setFieldName(_FIELD_NAME);
		setDataType("String");
		setAggregationType("Label");
		setDescription("The full key for the entity");
		setHeading1("");
		setHeading2("Full Key");
		setDimension(true);
		setVirtual(true);
	}
}
