package com.jalnorex.prospect.api.impl.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.availability.EnterpriseAvailabilitySummary;
import com.jalnorex.prospect.api.availability.EnterpriseAvailabilitySummaryRequest;
import com.jalnorex.prospect.api.availability.EnterpriseEntityAvailability;
import com.jalnorex.prospect.api.availability.EnterpriseEntityAvailabilityRequest;
import com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailability;
import com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailabilityRequest;
import com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary;
import com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest;
import com.jalnorex.prospect.api.availability.RemoteFileType;
import com.jalnorex.prospect.api.availability.RemoteInstanceAvailability;
import com.jalnorex.prospect.api.availability.RemoteInstanceAvailabilityRequest;
import com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest;
import com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceSummary;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.sql.Connection;

/**
 * This interface provides methods giving access to different 
 * views of data availability information.  The data availability
 * can be analyzed based on enterprise, enterprise entity,
 * enterprise instance, remote, remote file type, or remote 
 * instance.  The enterprise and remote metrics are time binned 
 * to different time scales.
 * 
 */

public abstract interface AvailabilityApi
{
  /** 
   * Extract availability criteria from the request and return summary of
   * enterprise availability.
   * 
   * @param con database connection on which to run the request.
   * @param request - enterprise availability summary request.<BR>
   * @return Summary of enterprise availability
   * @throws LocalizedException
   */
  public abstract EnterpriseAvailabilitySummary getEnterpriseAvailabilitySummary(Connection con, EnterpriseAvailabilitySummaryRequest request) throws LocalizedException;

  
  /** 
   * Extract availability criteria from the request and return summary of
   * all enterprise data source availability for a single enterprise entity.
   * 
   * @param con database connection on which to run the request.
   * @param request - enterprise entity availability request.<BR>
   * @return Summary of enterprise data source availability for a single enterprise entity.
   * @throws LocalizedException
   */
  public abstract EnterpriseEntityAvailability getEnterpriseEntityAvailability(Connection con, EnterpriseEntityAvailabilityRequest request) throws LocalizedException;

  
  /** 
   * Extract availability criteria from the request and return summary of 
   * a single enterprise data source's instance availability for an 
   * enterprise entity.
   * 
   * @param con database connection on which to run the request.
   * @param request - enterprise instance availability request.<BR>
   * @return Summary of a single enterprise data source's instance availability for an enterprise entity.
   * @throws LocalizedException
   */
  public abstract EnterpriseInstanceAvailability getEnterpriseInstanceAvailability(Connection con, EnterpriseInstanceAvailabilityRequest request) throws LocalizedException;

  
  /** 
   * Extract availability criteria from the request and return summary of
   * all remote file type availability.
   * 
   * @param con database connection on which to run the request.
   * @param request - remote availability summary request.<BR>
   * @return Summary of all remote file type availability.
   * @throws LocalizedException
   */
  public abstract RemoteAvailabilitySummary getRemoteAvailabilitySummary(Connection con, RemoteAvailabilitySummaryRequest request) throws LocalizedException;
  
  
  /** 
   * Extract availability criteria from the request and return  summary of
   * remote instance availability for a single remote file type.
   * 
   * @param con database connection on which to run the request.
   * @param request - remote instance availability request.<BR>
   * @return Summary of remote instance availability for a single remote file type.
   * @throws LocalizedException
   */
  public abstract RemoteInstanceAvailability getRemoteInstanceAvailability(Connection con, RemoteInstanceAvailabilityRequest request) throws LocalizedException;
  

  /** 
   * Return the file types available on the indicated DataSource.
   * 
   * @param con database connection on which to run the request.
   * @param dsId - data source ID.<BR>
   * @return the file types available on the indicated DataSource.
   * @throws LocalizedException
   */
  public abstract RemoteFileType[] getRemoteFileTypes(Connection con, DataSourceId dsId) throws LocalizedException;

  
  /** 
   * Extract availability criteria from the request and return summary 
   * information on remote file instances that have not been received.
   * 
   * @param con database connection on which to run the request.
   * @param request - non-available remote instance request.<BR>
   * @return Summary information on remote file instances that have not been received.
   * @throws LocalizedException
   */
  public abstract RemoteNonAvailableInstanceSummary getRemoteNonAvailableInstanceSummary(Connection con, RemoteNonAvailableInstanceRequest request) throws LocalizedException;
}
