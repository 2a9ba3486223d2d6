package com.jalnorex.soap.prospect.api.availability;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

/**
 * 
 * The availability summary request.
 * 
 */
public class RemoteAvailabilitySummaryRequest
{

	/**
	 * 
	 * The availability interval.
	 * 
	 */
	protected AvailabilityInterval availabilityInterval;

	/**
	 * 
	 * The time scope.
	 * 
	 */
	protected AvailabilityTimeScope timeScope;

	/**
	 * 
	 * The data source ID for which to retrieve availability.
	 * 
	 */
	protected DataSourceId dataSourceId;

	/**
	 * No-argument constructor, which the literal serializer needs before calling the setters.
	 */
	public RemoteAvailabilitySummaryRequest()
	{
		// empty
	}

	/**
	 * The parameter order here differs from nothing on the wire, but the serializer writes
	 * availabilityInterval, timeScope, then dataSourceId. Arguments are stored as given without
	 * checks, so null is accepted.
	 */
	public RemoteAvailabilitySummaryRequest(
			final AvailabilityInterval availabilityInterval,
			final AvailabilityTimeScope timeScope,
			final DataSourceId dataSourceId)
	{
		this.availabilityInterval = availabilityInterval;
		this.timeScope = timeScope;
		this.dataSourceId = dataSourceId;
	}

	/**
	 * Gets the availability interval.
	 * 
	 * @return The availability interval.
	 */
	public AvailabilityInterval getAvailabilityInterval()
	{
		return availabilityInterval;
	}

	/**
	 * Sets the availability interval.
	 * 
	 * @param availabilityInterval
	 *            The availability interval.
	 */
	public void setAvailabilityInterval(
			final AvailabilityInterval availabilityInterval)
	{
		this.availabilityInterval = availabilityInterval;
	}

	/**
	 * Gets the time scope.
	 * 
	 * @return The time scope.
	 */
	public AvailabilityTimeScope getTimeScope()
	{
		return timeScope;
	}

	/**
	 * Sets the time scope.
	 * 
	 * @param timeScope
	 *            The time scope.
	 */
	public void setTimeScope(final AvailabilityTimeScope timeScope)
	{
		this.timeScope = timeScope;
	}

	/**
	 * Gets the data source ID.
	 * 
	 * @return The data source ID.
	 */
	public DataSourceId getDataSourceId()
	{
		return dataSourceId;
	}

	/**
	 * Sets the data source ID.
	 * 
	 * @param dataSourceId
	 *            The data source ID.
	 */
	public void setDataSourceId(final DataSourceId dataSourceId)
	{
		this.dataSourceId = dataSourceId;
	}

}
