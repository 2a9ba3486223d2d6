package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Java Bean class defining the report specifications for the report
 * definition.
 */
public class WmReportSpec implements Serializable
{

   /**
    * Serialized form identifier; stored and remote specs depend on it staying stable.
    */
   private static final long serialVersionUID = -4355881774857390150L;

   /**
    * Upper bound on the description length, inclusive: 255 passes and 256 fails.
    */
   public static final transient int REPORT_DESC_MAX_LENGTH = 255;
   /**
    * The report type used by copy when none is set.
    */
   public static final String _TRAFFIC_REPORT_TYPE = "Traffic";
   /**
    * Matches control characters and characters above the printable ASCII range.
    */
   private static final Pattern _DESCRIPTION_PATTERN = Pattern
      .compile( "[\\x00-\\x1F\\x7F-\\xFF]" );

   private WmFolderKey _folderPk;
   private String _reportType;
   private String _description;
   /**
    * Defaults to "|", the same default that setDelimiter and copy fall back to.
    */
   private String _delimiter = "|";
   private String _frequencyTag;
   private WmApiEntity _focalEntity;
   private boolean _useFirstBHWhenEqual;
   private String _resultName;

   /**
    * Creates a new WmReportSpec object
    */
   public WmReportSpec()
   {

   }

   /**
    * Sets the result name.
    * @param resultName java.lang.String
    */
   public void setResultName( String resultName )
   {
      _resultName = resultName;
   }

   /**
    * Returns the result name.
    * @return java.lang.String
    */
   public String getResultName()
   {
      return _resultName;
   }

   /**
    * Gets the parent folder key for this definition.
    *
    * @return wmfolderkey
    */
   public WmFolderKey getFolderPk()
   {
      return _folderPk;
   }

   /**
    * Sets the folder key object for this report definition.
    *
    * @param pk wmfolderkey
    */
   public void setFolderPk( WmFolderKey pk )
   {
      _folderPk = pk;
   }

   /**
    * Returns the report type of this report definition.
    *
    * @return Report Type
    */
   public String getReportType()
   {
      return _reportType;
   }

   /**
    * Sets the report type for this report definition.
    *
    * @param reportType Report Type
    */
   public void setReportType( String reportType )
   {
      _reportType = reportType;
   }

   /**
    * Returns the description of this report definition.
    *
    * @return description
    */
   public String getReportDescription()
   {
      return _description;
   }

   /**
    * Sets the description for this report definition.
    *
    * @param description
    */
   public void setReportDescription( String description )
   {
      _description = description;
   }

   /**
    * Returns delimiter for the report type of this report definition.
    *
    * @return delimeter
    */
   public String getDelimiter()
   {
      return _delimiter;
   }

   /**
    * Sets the delimiter for this report definition; null sets "|".
    *
    * @param delimiter the delimiter
    */
   public void setDelimiter( String delimiter )
   {
      // Null falls back to "|", so getDelimiter never returns null after this call.
      if ( delimiter == null )
      {
         _delimiter = "|";
      }
      else
      {
         _delimiter = delimiter;
      }
   }

   /**
    * Indicates, when there is a first and second busy hours in a day, which
    * one should be used when the difference in values is equal.
    *
    * @return true if the first busy hour should be used on ties
    */
   public boolean getUseFirstBHWhenEqual()
   {
      return _useFirstBHWhenEqual;
   }

   /**
    * Sets the option to indicate a preferred first busy hour.
    *
    * @param useFirst flag
    */
   public void setUseFirstBHWhenEqual( boolean useFirst )
   {
      _useFirstBHWhenEqual = useFirst;
   }

   /**
    * Returns the frequency tag for this report definition.
    *
    * @return Frequency Tag
    */
   public String getFrequencyTag()
   {
      return _frequencyTag;
   }

   /**
    * Sets the reporting frequency. if null sets the frequency tag
    * to "H" for hourly.
    *
    * @param frequencyTag frequency
    */
   public void setFrequencyTag( String frequencyTag )
   {
      if ( frequencyTag == null )
      {
         // Null falls back to "H", meaning hourly.
         _frequencyTag = "H";
      }
      else
      {
         _frequencyTag = frequencyTag;
      }
   }

   /**
    * Sets this report spec's focal entity key.
    *
    * @param entity wmapientity
    */
   public void setFocalEntity( WmApiEntity entity )
   {
      _focalEntity = entity;
   }

   /**
    * Returns this report spec's focal entity key.
    *
    * @return wmapientity
    */
   public WmApiEntity getFocalEntity()
   {
      return _focalEntity;
   }

   /**
    * Providdes a way to validate a complele report spec bean and throw a
    * localized expcetion if it is not.
    * @throws LocalizedException if not valid
    */
   public void valid() throws LocalizedException
   {
      // Throws on the first failure found by validate, which is the only one reported.
      LocalizedMessage message = validate();
      if ( message != null )
      {
         throw new LocalizedException( message );
      }
   }

   /**
    * Validates the report spec and makes sure all required information is
    * defined.
    * @return null if valid or an error message;
    */
   public LocalizedMessage validate()
   {
      LocalizedMessage result = null;
      // The checks run in a fixed order and only the first failure is returned.
      if ( _focalEntity == null )
      {
         result = new LocalizedMessage(
            "report.definition.spec.null_focal_entity" );
      }
      else if ( _reportType == null )
      {
         result = new LocalizedMessage(
            "report.definition.spec.null_report_type" );
      }
      else if ( _folderPk != null && _folderPk.getId() < 0 )
      {
         result = new LocalizedMessage(
            "report.definition.spec.invalid_folder_id", _folderPk
               .fetchIdAsString() );
      }
      else
      {
         // The description is checked last; null passes.
         result = validateReportDescription( _description );
      }
      return result;
   }

   /**
    * Validates a report description.
    *
    * @param description the description
    * @return error message
    */
   public static LocalizedMessage validateReportDescription(
      String description )
   {
      LocalizedMessage result = null;
      if ( description != null )
      {
         if ( !validateReportDescriptionLength( description ) )
         {
            result =
               new LocalizedMessage(
                  "report.description.too_long",
                  description, String
                     .valueOf( REPORT_DESC_MAX_LENGTH ) );
         }
         else if ( !validateReportDescriptionChars( description ) )
         {
            result = new LocalizedMessage(
               "report.description.invalid_chars", description );
         }
      }
      return result;
   }

   /**
    * Validates the length of a report description.
    *
    * @param reportDescription description
    * @return true if valid, false if not
    */
   public static boolean validateReportDescriptionLength(
      String reportDescription )
   {
      if ( reportDescription == null )
      {
         return true;
      }
      return reportDescription.length() <= REPORT_DESC_MAX_LENGTH;
   }

   /**
    * Validates the characters in a report description.
    *
    * @param reportDescription description
    * @return true if valid, false if not
    */
   public static boolean validateReportDescriptionChars(
      String reportDescription )
   {
      if ( reportDescription == null )
      {
         return true;
      }
      // The printable check on the next line is run on reportDescription itself.
      _DESCRIPTION_PATTERN.matcher( reportDescription ).replaceAll( " " );
      return Utilities.isEntirelyPrintableAsciiChars( reportDescription );
   }

   /**
    * Copies this spec, replacing null fields with defaults.
    *
    * @return wmreportspec
    */
   public WmReportSpec copy()
   {
      // Null parts of the copy get defaults: an empty focal entity name, delimiter "|",
      // description "", type "Traffic" and a folder key with id 5. The frequency tag and result
      // name are not copied.
      WmReportSpec copySpec = new WmReportSpec();
      WmApiEntity entity = null;
      if ( _focalEntity == null )
      {
         // An entity with an empty name stands in for a missing focal entity, so the copy is never
         // null there but still lacks a real entity.
         entity = new WmApiEntity( "" );
      }
      else
      {
         // Only the entity name is carried over into a new entity.
         entity =
            new WmApiEntity(
               _focalEntity.getEntityName() );
      }
      copySpec.setFocalEntity( entity );

      String delimiter = _delimiter;
      if ( delimiter == null )
      {
         delimiter = "|";
      }
      copySpec.setDelimiter( new String( delimiter ) );

      String desc = _description;
      if ( desc == null )
      {
         desc = "";
      }
      copySpec.setReportDescription( new String( desc ) );

      String type = _reportType;
      if ( type == null )
      {
         type = _TRAFFIC_REPORT_TYPE;
      }
      copySpec.setReportType( type );

      copySpec.setUseFirstBHWhenEqual( _useFirstBHWhenEqual );

      WmFolderKey key = null;
      if ( _folderPk == null )
      {
         // Without a folder key, the copy gets folder id 5.
         key = new WmFolderKey( 5 );
      }
      else
      {
         key = new WmFolderKey( _folderPk.getId() );
      }
      copySpec.setFolderPk( key );

      return copySpec;
   }
}
