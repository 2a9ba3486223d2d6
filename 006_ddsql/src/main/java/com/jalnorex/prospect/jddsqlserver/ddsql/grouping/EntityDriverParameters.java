/*
 * Bundles the values passed with a driver to EntityQuery.addDriver into one object of public final
 * fields. The vendorFilter array is kept by reference, so later changes by the caller show
 * through.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;

public final class EntityDriverParameters 
{
	public final WmEntity entity;
	public final String fromQuery;
	public final EntityDataManager edm;
	public final boolean onBranch;
	public final int[] vendorFilter;
	
	public EntityDriverParameters(WmEntity e, 
			String fromQuery, 
			EntityDataManager edm, 
			boolean onBranch,
			int[] vendorFilter)
	{
		this.entity = e;
		this.fromQuery = fromQuery;
		this.edm = edm;
		this.onBranch = onBranch;
		this.vendorFilter = vendorFilter;
	}
}
