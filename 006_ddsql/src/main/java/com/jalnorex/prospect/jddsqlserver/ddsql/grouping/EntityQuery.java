package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

public abstract class EntityQuery extends StandardQuery
{
	/**
	 * adds a new Driver Query to this list.  This query should be built for the same 
	 * context as the drivers.
	 */
	public abstract void addDriver(DriverQuery dq, EntityDriverParameters parameters) throws Exception;
	
	/**
	 * there must be only one filter string allowed on this object!
	 */
	public abstract void setFilterString(String filterString);
}
