/*
 * Declares the data availability service. createDataAvailabilityRequest supplies a request object
 * that the caller fills and passes to dataAvailability, which answers with rows, and
 * getRemoteFileTypes lists the file types of a remote data source. The int constants are the codes
 * carried in those requests and in row segments, whose setAvailability accepts only the five
 * availability codes.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;

import java.rmi.RemoteException;

public interface DataAvailabilityApi {
  //  data availability types
  public static final int NO_DATA = 0;
  public static final int PARTIAL_DATA = 1;
  public static final int FULL_DATA = 2;
  public static final int STALE_DATA = 3;
  public static final int MISSING_DATA = 4;
  
  //  reporting intervals
  public static final int MONTH_REPORTING_INTERVAL = 0;
  public static final int WEEK_REPORTING_INTERVAL = 1;
  public static final int DAY_REPORTING_INTERVAL = 2;
  public static final int HOUR_REPORTING_INTERVAL = 3;
  public static final int HALF_HOUR_REPORTING_INTERVAL = 4;
  public static final int QUARTER_HOUR_REPORTING_INTERVAL = 5;
  /**
   * Reporting levels reuse the values 0 to 2 of the interval codes; a request keeps level and
   * interval in separate fields, so the two sets never mix.
   */
  public static final int SUMMARY_REPORTING_LEVEL = 0;
  public static final int ENTITY_REPORTING_LEVEL = 1;
  public static final int INSTANCE_REPORTING_LEVEL = 2;
  
  //  remote data sources
  public static final int REMOTE_SUMMARY_REPORTING_LEVEL = 10;
  public static final int REMOTE_INSTANCE_REPORTING_LEVEL = 12;
  public static final int REMOTE_MISSING_DATA_REPORTING_LEVEL = 13;
  
  //order key
  public static final int UNORDERED_ORDER_KEY = 0;
  public static final int ROW_DESCRIPTION_ORDER_KEY = 1;
  public static final int DATA_COMPLETENESS_ORDER_KEY = 2;
  
  //default rows per page
  public static final int DEFAULT_ROWS_PER_PAGE = 20;
  /**
   * Data load date key
   */
  public static final String DATA_LOAD_DATE_KEY = "data load date";
  
  public DataAvailabilityRequest createDataAvailabilityRequest() throws LocalizedException, RemoteException;

  public DataAvailabilityRow[] dataAvailability(DataAvailabilityRequest request) throws LocalizedException, RemoteException;
  
  public WmFileType[] getRemoteFileTypes(WmDataSourcePk remoteDataSource) throws LocalizedException, RemoteException;
}
