/*
 * Serializable value holder that pairs one RemoteFileType with an array of AvailableRemoteInstance
 * entries. It uses a bean-style zero-argument constructor plus a getter and setter for each field.
 */
package com.jalnorex.prospect.api.availability;

public class
              RemoteInstanceAvailability
implements    java.io.Serializable
{
  private static final long             serialVersionUID = 7975100501236423203L;
  
  private RemoteFileType                _remoteFileType;
  private AvailableRemoteInstance[]     _instances;
  
  /** Zero arg constructor for serializable beans */
  public        RemoteInstanceAvailability
  (             )
  { /* DO NOTHING */
  }
  
  public        RemoteInstanceAvailability
  (             RemoteFileType                        remoteFileType,
                AvailableRemoteInstance[]             instances
  )
  {
    _remoteFileType                                     =   remoteFileType;
    // The array reference is stored as given and not copied. Later changes the caller makes to its
    // elements show through getInstances, and the reverse also holds.
    _instances                                          =   instances;
  }
  
  /*- PUBLIC MUTATOR METHODS -*/
  public void setRemoteFileType
  (             RemoteFileType                        remoteFileType
  )
  { _remoteFileType                                     =   remoteFileType;
  }
  
  public RemoteFileType
                getRemoteFileType
  (             )
  { return 
    _remoteFileType;
  }
  
  public void setInstances
  (             AvailableRemoteInstance[]             instances
  )
  { _instances                                          =   instances;
  }
  
  public AvailableRemoteInstance[]
                getInstances
  (             )
  { return 
    _instances;
  }
}
