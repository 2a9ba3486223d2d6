/*
 * Availability request that adds, on top of the interval and time scope held by
 * AvailabilityRequest, the data source and the remote file type whose instances are being asked
 * about. The zero-argument constructor and the setters may leave either field null. validate
 * rejects the request until both are set, and only then runs the base-class checks.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

/**
 * Availability request for the remote instances of a file type on a data source.
 */
public class
              RemoteInstanceAvailabilityRequest
extends       AvailabilityRequest
/*- CLASS -*/
{
  private static final long             serialVersionUID = 3994399581200041230L;
  
  private RemoteFileType  _fileType;
  private DataSourceId    _dataSourceId;
  
  /** Zero arg constructor for serializable beans */
  public        RemoteInstanceAvailabilityRequest
  (             )
  { super(      1
          );
  }
  
  /**
   * Interval and time scope go to the base class together with the same constant that the
   * zero-argument constructor passes.
   */
  public        RemoteInstanceAvailabilityRequest
  (             AvailabilityInterval            availabilityInterval,
                AvailabilityTimeScope           availabilityTimeScope,
                DataSourceId                    dataSourceId,
                RemoteFileType                  fileType
  )
  { super(      availabilityInterval,           availabilityTimeScope,
                1
          );
    _fileType             = fileType;
    _dataSourceId         = dataSourceId;
  }
  
  /*- PUBLIC MUTATORS -*/
  public void   setFileType
  (             RemoteFileType                  fileType
  )
  { _fileType             = fileType;
  }
  
  public RemoteFileType
                getFileType
  (             )
  { return
    _fileType;
  }
  
  public DataSourceId 
                getDataSourceId
  (             )
  { return 
    _dataSourceId         ;
  }
  
  /*- PUBLIC MUTATORS -*/
  public void   setDataSourceId
  (             DataSourceId                    dataSourceId
  )
  { _dataSourceId         = dataSourceId;
  }
  
  /*- PROTECTED METHODS -*/
  protected boolean
                validate
  (             )
  throws        LocalizedException
  {
    /*- ENFORCE MANDATORY ATTRIBUTES -*/
    if(         _dataSourceId             == null
    )
    { throw new LocalizedException
                ( "ndk.availability.no_data_source"
                );
    }
    
    // The data source is checked first. A request missing both fields therefore reports only the
    // missing-data-source key.
    if(         _fileType                 == null
    )
    { throw new LocalizedException
                ( "ndk.availability.no_file_type"
                );
    }
    
    // Reached only when both fields are present. The base class result becomes this method's
    // result, so base checks can still throw or return false.
    return
      super.    validate();
  }
}
