package com.jalnorex.prospect.api.availability;

/**
 * The <code>RemoteFileType</code> class is a container which encapsulates
 * the definition of a file type.
 */
public class
              RemoteFileType
implements    java.io.Serializable
/*- CLASS -*/
{
  /**
   * Fixed so that serialized forms remain compatible while the field layout stays unchanged.
   */
  private static final long         serialVersionUID  = 5793814815968320365L;
  
  /*- INSTANCE VARIABLES -*/
  private String  _name;
  /**
   * May be null; the literal serializer writes and reads it like any other string field.
   */
  private String  _entityName;
  private String  _frequencyTag;
  
  
  /** Zero arg constructor for serializable beans */
  public        RemoteFileType
  (             )
  { /* DO NOTHING */
  }
  
  /**
   * Sets only the name; entity name and frequency tag stay null until set.
   */
  public        RemoteFileType
  (             String                name
  )
  { _name =   name;
  }
  
  /*- PUBLIC ACCESSOR METHODS -*/
  public void   setName
  (             String                name
  )
  { _name                 =   name;
  }
  
  public String getName
  (             )
  { return 
    _name                 ;
  }
  
  /*- PUBLIC ACCESSOR METHODS -*/
  public void   setEntityName
  (             String                entityName
  )
  { _entityName           =   entityName;
  }
  
  public String
                getEntityName
  (             )
  { return 
    _entityName           ;
  }
  
  /*- PUBLIC ACCESSOR METHODS -*/
  public void   setFrequencyTag
  (             String                frequencyTag
  )
  { _frequencyTag         =   frequencyTag;
  }
  
  public String
                getFrequencyTag
  (             )
  { return 
    _frequencyTag         ;
  }
}
