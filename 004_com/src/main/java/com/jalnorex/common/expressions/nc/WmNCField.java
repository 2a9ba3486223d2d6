/*
 * Stored field whose name is the table name, a dot and the identifier, with no aggregation, that
 * also keeps a separate target entity returned by getTargetEntity.
 */
package com.jalnorex.common.expressions.nc;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.WmTable;

public class WmNCField extends WmStoredField 
{
	private final WmEntity target;

	public WmNCField(String ncIdentName, WmEntity ncEntity, WmTable table, WmEntity targetEntity)
	{
		super(table.tableName() + "." + ncIdentName, ncEntity, AggregationType.nil, 
			  table,ncIdentName);
		
		target = targetEntity;	
	}
	
	public WmEntity getTargetEntity()
	{
		return target;
	}
}
