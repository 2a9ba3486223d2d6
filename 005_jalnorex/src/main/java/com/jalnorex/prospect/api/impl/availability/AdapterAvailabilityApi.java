/*
 * Answers availability queries by turning each public request type into an internal
 * DataAvailabilityRequest, running the matching report on the adaptee, and converting the returned
 * rows into the public result type. Every query method follows the same order: validate the
 * request, copy the reporting interval with setReportingLevel, copy the start and end dates with
 * setTimeScope, add any entity, data source or file type filter, call the adaptee with the
 * caller's connection, then pass the rows to a formatResult overload. The overload is chosen by
 * the static type of the empty result object passed in, so each report shape has its own
 * converter. After conversion, identifying fields from the request are copied onto the result,
 * because the rows themselves carry only descriptions.
 */
package com.jalnorex.prospect.api.impl.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.availability.AvailabilityInformation;
import com.jalnorex.prospect.api.availability.AvailabilityInterval;
import com.jalnorex.prospect.api.availability.AvailabilityTimeScope;
import com.jalnorex.prospect.api.availability.AvailableEnterpriseDataSource;
import com.jalnorex.prospect.api.availability.AvailableEnterpriseEntity;
import com.jalnorex.prospect.api.availability.AvailableEnterpriseInstance;
import com.jalnorex.prospect.api.availability.AvailableRemoteFileType;
import com.jalnorex.prospect.api.availability.AvailableRemoteInstance;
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
import com.jalnorex.prospect.api.availability.RemoteMissingFileType;
import com.jalnorex.prospect.api.availability.RemoteMissingInstance;
import com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest;
import com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceSummary;
import com.jalnorex.prospect.api.common.DateTime;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileFrequency;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;
import com.jalnorex.prospect.enterprise.api.client.MissingDataRow;
import com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl.DataAvailabilityDefaultImpl;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * This adapter implements the Availability APIs by delegating to
 * DataAvailabilityDefaultImpl and converting its results.
 * 
 */

public class AdapterAvailabilityApi implements AvailabilityApi
{
  /**
   * Every method delegates to this single instance, created together with the adapter; the
   * connection is passed in on each call rather than held here.
   */
  private DataAvailabilityDefaultImpl _adaptee = new DataAvailabilityDefaultImpl();
  
  
  /**
   * Summary across all enterprise entities: only interval and time scope are set on the internal
   * request, and each returned row becomes one AvailableEnterpriseEntity named by the row
   * description.
   */
  public EnterpriseAvailabilitySummary getEnterpriseAvailabilitySummary(Connection connection, EnterpriseAvailabilitySummaryRequest request) throws LocalizedException
  {
    // Validation runs before any internal request is built, so a request it rejects never reaches
    // the adaptee or the connection.
    request.valid();

    DataAvailabilityRequest iRequest = new DataAvailabilityRequest();
    setReportingLevel(request.getAvailabilityInterval(), iRequest);
    setTimeScope(request.getTimeScope(), iRequest);

    DataAvailabilityRow[] iResultRows = _adaptee.getSummaryReport(iRequest, connection);
    return this.formatResult(iResultRows, new EnterpriseAvailabilitySummary());
  }

  /**
   * Narrows the report to one entity; each returned row describes one data source for that entity
   * rather than an entity.
   */
  public EnterpriseEntityAvailability getEnterpriseEntityAvailability(Connection connection, EnterpriseEntityAvailabilityRequest request) throws LocalizedException
  {
    request.valid();

    DataAvailabilityRequest iRequest = new DataAvailabilityRequest();
    setReportingLevel(request.getAvailabilityInterval(), iRequest);
    setTimeScope(request.getTimeScope(), iRequest);
    iRequest.setEntity(new WmCommonEntity(request.getEntityName()));

    DataAvailabilityRow[] iResultRows = _adaptee.getEntityReport(iRequest, connection);

    EnterpriseEntityAvailability result = this.formatResult(iResultRows, new EnterpriseEntityAvailability());
    if (result != null) {
      // The rows name only data sources, so the entity name has to be copied from the request for
      // the caller to know which entity the result covers.
      result.setEntityName(request.getEntityName());
    }
    return result;
  }

  /**
   * Narrows the report to one entity on one data source; the data source key is built from the
   * name in the request's DataSourceId alone.
   */
  public EnterpriseInstanceAvailability getEnterpriseInstanceAvailability(Connection connection, EnterpriseInstanceAvailabilityRequest request) throws LocalizedException
  {
    request.valid();

    DataAvailabilityRequest iRequest = new DataAvailabilityRequest();
    setReportingLevel(request.getAvailabilityInterval(), iRequest);
    setTimeScope(request.getTimeScope(), iRequest);
    iRequest.setEntity(new WmCommonEntity(request.getEntityName()));
    iRequest.setDataSourceSpec(new WmDataSourcePk(request.getDataSourceId().getName()));

    DataAvailabilityRow[] iResultRows = _adaptee.getInstanceReport(iRequest, connection);
    
    EnterpriseInstanceAvailability result = this.formatResult(iResultRows, new EnterpriseInstanceAvailability());
    if (result != null) {
      result.setEntityName(request.getEntityName());
      // Both the entity name and the original DataSourceId object are echoed back, since the
      // instance rows carry only instance descriptions.
      result.setDataSourceId(request.getDataSourceId());
    }
    return result;
  }

  public RemoteAvailabilitySummary getRemoteAvailabilitySummary(Connection connection, RemoteAvailabilitySummaryRequest request) throws LocalizedException
  {
    request.valid();

    DataAvailabilityRequest iRequest = new DataAvailabilityRequest();
    setReportingLevel(request.getAvailabilityInterval(), iRequest);
    // The helper named setReportingLevel sets the reporting interval; this direct call sets the
    // separate reporting level field, selecting the remote summary report.
    iRequest.setReportingLevel(DataAvailabilityApi.REMOTE_SUMMARY_REPORTING_LEVEL);
    setTimeScope(request.getTimeScope(), iRequest);

    DataAvailabilityRow[] iResultRows = _adaptee.getRemoteFileReport(iRequest, connection);
    return this.formatResult(iResultRows, new RemoteAvailabilitySummary());
  }

  /**
   * Narrows the remote report to one file type and sets the remote instance reporting level in
   * addition to the interval.
   */
  public RemoteInstanceAvailability getRemoteInstanceAvailability(Connection connection, RemoteInstanceAvailabilityRequest request) throws LocalizedException
  {
    request.valid();

    DataAvailabilityRequest iRequest = new DataAvailabilityRequest();
    setReportingLevel(request.getAvailabilityInterval(), iRequest);
    iRequest.setReportingLevel(DataAvailabilityApi.REMOTE_INSTANCE_REPORTING_LEVEL);
    // Only the file type name is carried into the internal WmFileType; any entity name or
    // frequency tag on the request's file type is not passed to the adaptee.
    WmFileType fileType = new WmFileType();
    fileType.setName(request.getFileType().getName());
    iRequest.setFileType(fileType);
    setTimeScope(request.getTimeScope(), iRequest);

    DataAvailabilityRow[] iResultRows = _adaptee.getRemoteInstanceReport(iRequest, connection);
    
    RemoteInstanceAvailability result = this.formatResult(iResultRows, new RemoteInstanceAvailability());
    if (result != null) {
      // The request's own RemoteFileType object is attached to the result, so frequency and entity
      // details the caller supplied come back unchanged.
      result.setRemoteFileType(request.getFileType());
    }
    return result;

  }

  /**
   * No request validation or time scope applies here; the data source name alone forms the key.
   * When the adaptee returns no file types the result stays null rather than an empty array, so
   * callers must check for null.
   */
  public RemoteFileType[] getRemoteFileTypes(Connection connection, DataSourceId dsId) throws LocalizedException
  {
    RemoteFileType[] result = null;
    WmDataSourcePk dsPk = new WmDataSourcePk(dsId.getName());
    WmFileType[] fileTypes = _adaptee.getRemoteFileTypes(dsPk, connection);
    if (fileTypes.length > 0) {
      result = new RemoteFileType[fileTypes.length];
      for (int i = 0; i < fileTypes.length; i++)
      {
        result[i] = new RemoteFileType(fileTypes[i].getName());
        result[i].setEntityName(fileTypes[i].getEntityName());
        WmFileFrequency frequency = fileTypes[i].getFrequency();
        // A file type without a frequency keeps its frequency tag unset instead of failing on the
        // null.
        if (frequency != null) {
          result[i].setFrequencyTag(frequency.getDescription());
        }
      }
    }
    return result;
  }

  /**
   * Uses the missing data report, whose rows are MissingDataRow rather than DataAvailabilityRow,
   * so a differently shaped converter groups them by file type.
   */
  public RemoteNonAvailableInstanceSummary getRemoteNonAvailableInstanceSummary(Connection connection, RemoteNonAvailableInstanceRequest request) throws LocalizedException
  {
    request.valid();

    DataAvailabilityRequest iRequest = new DataAvailabilityRequest();
    setReportingLevel(request.getAvailabilityInterval(), iRequest);
    setTimeScope(request.getTimeScope(), iRequest);

    MissingDataRow[] iResultRows = _adaptee.getRemoteMissingDataReport(iRequest, connection);
    return this.formatResult(iResultRows, new RemoteNonAvailableInstanceSummary());
  }

  /**
   * Fills the object passed in, or a new one if it is null. Each row maps by index to one entity
   * and each of its segments to one AvailabilityInformation of begin, end and percent available.
   * For example, three rows where the first has two segments give an entity array of length three
   * whose first entry holds two information objects. With no rows the entities are never set; a
   * row with no segments gets null information.
   */
  private EnterpriseAvailabilitySummary formatResult(DataAvailabilityRow[] rows, EnterpriseAvailabilitySummary result)
  {
    EnterpriseAvailabilitySummary aResult = (result != null ? result : new EnterpriseAvailabilitySummary());
    
    if (rows.length > 0) {
      AvailableEnterpriseEntity[] entities = new AvailableEnterpriseEntity[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        DataAvailabilityRow daRow = rows[i];
        entities[i] = new AvailableEnterpriseEntity(daRow.getDescription());
        
        DataAvailabilityRowSegment[] segments = daRow.getSegments();
        AvailabilityInformation[] avInfo = null;
        if (segments.length > 0) {
          avInfo = new AvailabilityInformation[segments.length];
          for (int iSeg = 0; iSeg < segments.length; iSeg++) {
            DataAvailabilityRowSegment daRowSeg = segments[iSeg];
            avInfo[iSeg] = new AvailabilityInformation(DateTime.fromDate(daRowSeg.getBegin()), DateTime.fromDate(daRowSeg.getEnd()), daRowSeg.getPercentDataAvailable());
          }
        }
        entities[i].setAvailabilityInformation(avInfo);
      }
      aResult.setEntities(entities);
    }
      
    return aResult;
  }

  /**
   * Same row and segment conversion as the summary overload, but each row description becomes the
   * name of a new DataSourceId wrapped in an AvailableEnterpriseDataSource.
   */
  private EnterpriseEntityAvailability formatResult(DataAvailabilityRow[] rows, EnterpriseEntityAvailability result)
  {
    EnterpriseEntityAvailability aResult = (result != null ? result : new EnterpriseEntityAvailability());
    
    if (rows.length > 0) {
      AvailableEnterpriseDataSource[] dataSourceIds = new AvailableEnterpriseDataSource[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        DataAvailabilityRow daRow = rows[i];
        DataSourceId dsId = new DataSourceId();
        dsId.setName(daRow.getDescription());
        dataSourceIds[i] = new AvailableEnterpriseDataSource(dsId);
        
        DataAvailabilityRowSegment[] segments = daRow.getSegments();
        AvailabilityInformation[] avInfo = null;
        if (segments.length > 0) {
          avInfo = new AvailabilityInformation[segments.length];
          for (int iSeg = 0; iSeg < segments.length; iSeg++) {
            DataAvailabilityRowSegment daRowSeg = segments[iSeg];
            avInfo[iSeg] = new AvailabilityInformation(DateTime.fromDate(daRowSeg.getBegin()), DateTime.fromDate(daRowSeg.getEnd()), daRowSeg.getPercentDataAvailable());
          }
        }
        dataSourceIds[i].setAvailabilityInformation(avInfo);
      }
      aResult.setDataSourceIds(dataSourceIds);
    }
      
    return aResult;
  }

  /**
   * Same row and segment conversion, with each row description becoming an
   * AvailableEnterpriseInstance.
   */
  private EnterpriseInstanceAvailability formatResult(DataAvailabilityRow[] rows, EnterpriseInstanceAvailability result)
  {
    EnterpriseInstanceAvailability aResult = (result != null ? result : new EnterpriseInstanceAvailability());
    
    if (rows.length > 0) {
      AvailableEnterpriseInstance[] instances = new AvailableEnterpriseInstance[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        DataAvailabilityRow daRow = rows[i];
        instances[i] = new AvailableEnterpriseInstance(daRow.getDescription());
        
        DataAvailabilityRowSegment[] segments = daRow.getSegments();
        AvailabilityInformation[] avInfo = null;
        if (segments.length > 0) {
          avInfo = new AvailabilityInformation[segments.length];
          for (int iSeg = 0; iSeg < segments.length; iSeg++) {
            DataAvailabilityRowSegment daRowSeg = segments[iSeg];
            avInfo[iSeg] = new AvailabilityInformation(DateTime.fromDate(daRowSeg.getBegin()), DateTime.fromDate(daRowSeg.getEnd()), daRowSeg.getPercentDataAvailable());
          }
        }
        instances[i].setAvailabilityInformation(avInfo);
      }
      aResult.setInstances(instances);
    }
      
    return aResult;
  }

  /**
   * Same row and segment conversion, with each row description becoming the name of a
   * RemoteFileType wrapped in an AvailableRemoteFileType; frequency and entity are not filled
   * here.
   */
  private RemoteAvailabilitySummary formatResult(DataAvailabilityRow[] rows, RemoteAvailabilitySummary result)
  {
    RemoteAvailabilitySummary aResult = (result != null ? result : new RemoteAvailabilitySummary());
    
    if (rows.length > 0) {
      AvailableRemoteFileType[] fileTypes = new AvailableRemoteFileType[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        DataAvailabilityRow daRow = rows[i];
        fileTypes[i] = new AvailableRemoteFileType(new RemoteFileType(daRow.getDescription()));
        
        DataAvailabilityRowSegment[] segments = daRow.getSegments();
        AvailabilityInformation[] avInfo = null;
        if (segments.length > 0) {
          avInfo = new AvailabilityInformation[segments.length];
          for (int iSeg = 0; iSeg < segments.length; iSeg++) {
            DataAvailabilityRowSegment daRowSeg = segments[iSeg];
            avInfo[iSeg] = new AvailabilityInformation(DateTime.fromDate(daRowSeg.getBegin()), DateTime.fromDate(daRowSeg.getEnd()), daRowSeg.getPercentDataAvailable());
          }
        }
        fileTypes[i].setAvailabilityInformation(avInfo);
      }
      aResult.setFileTypes(fileTypes);
    }
      
    return aResult;
  }

  /**
   * Same row and segment conversion, with each row description becoming an
   * AvailableRemoteInstance.
   */
  private RemoteInstanceAvailability formatResult(DataAvailabilityRow[] rows, RemoteInstanceAvailability result)
  {
    RemoteInstanceAvailability aResult = (result != null ? result : new RemoteInstanceAvailability());
    
    if (rows.length > 0) {
      AvailableRemoteInstance[] instances = new AvailableRemoteInstance[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        DataAvailabilityRow daRow = rows[i];
        instances[i] = new AvailableRemoteInstance(daRow.getDescription());
        
        DataAvailabilityRowSegment[] segments = daRow.getSegments();
        AvailabilityInformation[] avInfo = null;
        if (segments.length > 0) {
          avInfo = new AvailabilityInformation[segments.length];
          for (int iSeg = 0; iSeg < segments.length; iSeg++) {
            DataAvailabilityRowSegment daRowSeg = segments[iSeg];
            avInfo[iSeg] = new AvailabilityInformation(DateTime.fromDate(daRowSeg.getBegin()), DateTime.fromDate(daRowSeg.getEnd()), daRowSeg.getPercentDataAvailable());
          }
        }
        instances[i].setAvailabilityInformation(avInfo);
      }
      aResult.setInstances(instances);
    }
      
    return aResult;
  }

  /**
   * Builds one RemoteMissingFileType per run of consecutive rows with the same file type,
   * collecting each row's full key and time as a RemoteMissingInstance. Rows are not sorted first,
   * so file types A, A, B, A produce three groups: A with two instances, B with one and A again
   * with one.
   */
  private RemoteNonAvailableInstanceSummary formatResult(MissingDataRow[] rows, RemoteNonAvailableInstanceSummary summary)
  {
    RemoteNonAvailableInstanceSummary aResult = (summary != null ? summary : new RemoteNonAvailableInstanceSummary());
    if (rows.length > 0)
    {
      ArrayList mftList = new ArrayList();
      String prevFileType = "";
      RemoteMissingFileType curMissingFileType = null;
      ArrayList curInstanceList = null;
      for (int i = 0; i < rows.length; i++)
      {
        MissingDataRow row = rows[i];
        String curFileType = row.getFileType();
        // Consecutive rows of the same file type are grouped under one RemoteMissingFileType
        if (curMissingFileType == null || !Objects.equals(curFileType, prevFileType)) {
          // Before starting a new group, the previous group's collected instances are written to
          // it; without this only the last group would receive its instances.
          if ((curInstanceList != null) && (!curInstanceList.isEmpty()) && (curMissingFileType != null)) {
            curMissingFileType.setInstances((RemoteMissingInstance[])curInstanceList.toArray(new RemoteMissingInstance[curInstanceList.size()]));
            curInstanceList = null;
          }
          prevFileType = curFileType;
          curMissingFileType = new RemoteMissingFileType();
          RemoteFileType remoteFileType = new RemoteFileType(prevFileType);
          // Frequency and entity name come from the first row of each run; later rows in the same
          // run are assumed to share them and are not checked.
          remoteFileType.setFrequencyTag(row.getFrequency());
          remoteFileType.setEntityName(row.getEntityName());
          curMissingFileType.setFileType(remoteFileType);
          
          mftList.add(curMissingFileType);
        }
        if (curInstanceList == null) {
          curInstanceList = new ArrayList();
        }
        RemoteMissingInstance missingInstance = new RemoteMissingInstance();
        missingInstance.setInstanceId(row.getFullKey());
        missingInstance.setTime(DateTime.fromDate(row.getTime()));
        curInstanceList.add(missingInstance);
      }
      // The loop flushes only when the file type changes, so the final group's instances are
      // written here after the last row.
      if ((curInstanceList != null) && (!curInstanceList.isEmpty()) && (curMissingFileType != null)) {
        curMissingFileType.setInstances((RemoteMissingInstance[])curInstanceList.toArray(new RemoteMissingInstance[curInstanceList.size()]));
        curInstanceList = null;
      }
      if (!mftList.isEmpty()) {
        aResult.setFileTypes((RemoteMissingFileType[])mftList.toArray(new RemoteMissingFileType[mftList.size()]));
      }
    }
    return aResult;
  }

  /**
   * Maps the interval name to the internal reporting interval constant by exact, case-sensitive
   * match; "Month" works but "month", any other text or a null interval throws the invalid
   * interval exception.
   */
  private void setReportingLevel(AvailabilityInterval ai, DataAvailabilityRequest request) throws LocalizedException
  {
    String interval = ai.getInterval();
    if ("Month".equals(interval)) {
      request.setReportingInterval(DataAvailabilityApi.MONTH_REPORTING_INTERVAL);
    } else if ("Week".equals(interval)) {
      request.setReportingInterval(DataAvailabilityApi.WEEK_REPORTING_INTERVAL);
    } else if ("Day".equals(interval)) {
      request.setReportingInterval(DataAvailabilityApi.DAY_REPORTING_INTERVAL);
    } else if ("Hour".equals(interval)) {
      request.setReportingInterval(DataAvailabilityApi.HOUR_REPORTING_INTERVAL);
    } else if ("HalfHour".equals(interval)) {
      request.setReportingInterval(DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL);
    } else if ("QuarterHour".equals(interval)) {
      request.setReportingInterval(DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL);
    } else {
      throw new LocalizedException("ndk.availability.invalid_interval");
    }
  }
  
  /**
   * Start and end are converted in separate try blocks so the exception names which bound failed
   * to parse. The start date is already stored on the request when an end date parse fails, but
   * the thrown exception stops the calling method before that request is used.
   */
  private void setTimeScope(AvailabilityTimeScope timeScope, DataAvailabilityRequest request) throws LocalizedException
  {
    try 
    {
      request.setStartDate(timeScope.getStartTime().toDate());
    } catch (ParseException pe) {
      throw new LocalizedException("ndk.availability.invalid_start_time");
    }
    
    try
    {
      request.setEndDate(timeScope.getEndTime().toDate());
    } catch (ParseException pe) {
      throw new LocalizedException("ndk.availability.invalid_end_time");
    }
  }
}
