package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.document.Document;

import java.util.Date;
import java.util.regex.Pattern;

public class WmReportDefValue extends Document implements Cloneable
{
   /**
    * Serialized form identifier; this value object crosses the remote session boundary, so keep it
    * stable.
    */
   private static final long serialVersionUID = -2587109935233875410L;

   /**
    * Upper bound on the name length, inclusive. A 100 character name passes and a 101 character
    * name fails.
    */
   public static final transient int REPORT_NAME_MAX_LENGTH = 100;
   /**
    * Matches control characters and characters above the printable ASCII range.
    */
   private static final Pattern _DESCRIPTION_PATTERN = Pattern
      .compile( "[\\x00-\\x1F\\x7F-\\xFF]" );

   private WmDateTimeScope _dtScope;
   private WmBusyHour _busyHour;
   private WmReportSpec _reportSpec;
   private WmFilterExpression _filterExp;
   private WmFilterExpression _trafficFilterExp;
   private WmFilterExpression _bhFilterExp;
   private WmReportFieldList _reportFields;
   private WmReportFieldList _groupByFields;
   private WmReportOrderByFieldList _orderByFields;
   private WmDataSourcePk _dataSourcePk;
   private WmGroupBy _groupBy;
   private WmRanking _ranking;
   private WmFilteredNHigh _fnh;
   private WmReportVendorFilterList vendorFilterList;

   // Rehoming rules/time
   private WmRehoming _rehoming;

   // Confidence factor shown or not
   private WmConfidenceFactor _confidenceFactor;

   /**
    * Creates a new WmReportDefValue object
    */
   public WmReportDefValue()
   {
      // The key stays null until the definition has been stored or a key is assigned with
      // setReportDefPk.
      _key = null;
      // Date scope, report spec and an empty field list are created up front so that the validate
      // checks on them pass for a new object. Group by, name and user name are still left unset.
      _dtScope = new WmDateTimeScope();
      _reportSpec = new WmReportSpec();
      _reportFields = new WmReportFieldList();
      _dataSourcePk = null;
   }

   /**
    * Creates a new WmReportDefValue object
    */
   public WmReportDefValue( WmDataSourcePk dsKey )
   {
      // Same defaults as the no-argument constructor, but bound to the given data source from the
      // start.
      _key = null;
      _dtScope = new WmDateTimeScope();
      _reportSpec = new WmReportSpec();
      _reportFields = new WmReportFieldList();
      _dataSourcePk = dsKey;
   }

   /**
    * Sets this report definition's data source key.
    *
    * @param dsKey wmdatasourcepk
    */
   public void setDataSourcePk( WmDataSourcePk dsKey )
   {
      _dataSourcePk = dsKey;
   }

   /**
    * Sets the ranking for this report.
    *
    * @param ranking wmranking
    */
   public void setRanking( WmRanking ranking )
   {
      _ranking = ranking;
   }

   /**
    * Returns the ranking for this report.
    *
    * @return ranking if set else null
    */
   public WmRanking getRanking()
   {
      return _ranking;
   }

   /**
     * Sets the rehoming rule for this report.
     * @param rehoming wmrehoming
    */
   public void setRehoming( WmRehoming rehoming )
   {
      _rehoming = rehoming;
   }
   /**
    * Returns the rehoming for this report.
    * @return wmrehoming if set else null.
    */
   public WmRehoming getRehoming()
   {
      return _rehoming;
   }

   /**
     * Sets the confidence factor setting for this report.
     * @param confidenceFactor confidence factor setting
    */
   public void setConfidenceFactor( WmConfidenceFactor confidenceFactor )
   {
      _confidenceFactor = confidenceFactor;
   }
   /**
    * Returns the confidence factor setting for this report.
    * @return confidence factor setting if set else null.
    */
   public WmConfidenceFactor getConfidenceFactor()
   {
      return _confidenceFactor;
   }

   /**
    * Sets the filteredNHigh object associated with this report definition.
    *
    * @param fnh wmfilterednhigh
    */
   public void setFilteredNHigh( WmFilteredNHigh fnh )
   {
      _fnh = fnh;
   }

   /**
    * Returns this report's Filtered N High info.
    *
    * @return wmfilterednhigh/null
    */
   public WmFilteredNHigh getFilteredNHigh()
   {
      return _fnh;
   }

   /**
    * Sets the groupby object associated with this report definition.
    *
    * @param groupBy wmgroupby
    */
   public void setGroupBy( WmGroupBy groupBy )
   {
      _groupBy = groupBy;
   }

   /**
    * Returns this report's group by info.
    *
    * @return wmgroupby/null
    */
   public WmGroupBy getGroupBy()
   {
      return _groupBy;
   }

   /**
    * Gets the primary key for this report definition.
    *
    * @return wmreportdefpk
    */
   public WmReportDefPk getReportDefPk()
   {
      // The inherited key is cast, so a key set through the base class must be a WmReportDefPk or
      // this throws ClassCastException.
      return ( WmReportDefPk ) _key;
   }

   /**
    * Sets the primary key for the report definition.
    *
    * @param key wmreportdefpk
    */
   public void setReportDefPk( WmReportDefPk key )
   {
      _key = key;
   }

   /**
    * Sets this report definition's date time scope based on a date time scope
    * object.
    *
    * @param dtScope wmdatetimescope
    */
   public void setDateTimeScope( WmDateTimeScope dtScope )
   {
      _dtScope = dtScope;
   }

   /**
    * Returns this report definition's date time scope.
    *
    * @return wmdatetimescope
    */
   public WmDateTimeScope getDateTimeScope()
   {
      return _dtScope;
   }

   /**
    * Sets this report definition's busy hour. Clearing it also clears the
    * busy hour filter.
    *
    * @param busyHour wmbusyhour
    */
   public void setBusyHour( WmBusyHour busyHour )
   {
      // A busy hour filter only makes sense with a busy hour, so clearing the busy hour also drops
      // that filter. Setting a new busy hour keeps any existing filter.
      _busyHour = busyHour;
      if ( _busyHour == null )
      {
         _bhFilterExp = null;
      }
   }

   /**
    * Returns this report definition's busy hour.
    *
    * @return wmbusyhour
    */
   public WmBusyHour getBusyHour()
   {
      return _busyHour;
   }

   /**
    * Sets report spec for this report definition.
    *
    * @param reportSpec wmreportspec
    */
   public void setReportSpec( WmReportSpec reportSpec )
   {
      _reportSpec = reportSpec;
   }

   /**
    * Returns this report's report spec.
    *
    * @return wmreportspec
    */
   public WmReportSpec getReportSpec()
   {
      return _reportSpec;
   }

   /**
    * Creates and returns an empty report spec.
    *
    * @return wmreportspec
    */
   public WmReportSpec createReportSpec()
   {
      // Returns a new, detached spec; it is not installed on this definition until setReportSpec
      // is called.
      return new WmReportSpec();
   }

   /**
    * Sets advanced filter expression for the report.
    *
    * @param filterExp wmfilterexpression
    */
   public void setFilterExp( WmFilterExpression filterExp )
   {
      _filterExp = filterExp;
   }

   /**
    * Returns the filter expression for this report definition.
    *
    * @return wmfilterexpression
    */
   public WmFilterExpression getFilterExp()
   {
      return _filterExp;
   }

   /**
    * Sets or clears the traffic filter expression for the report.
    *
    * @param filter wmfilterexpression or null if clearing the traffic filter
    */
   public void setTrafficFilterExp( WmFilterExpression filter )
   {
      _trafficFilterExp = filter;
   }

   /**
    * Returns the traffic filter expression for this report definition.
    *
    * @return the traffic filter or null if one is not set
    */
   public WmFilterExpression getTrafficFilterExp()
   {
      return _trafficFilterExp;
   }

   /**
    * Sets or clears the busy hour filter expression for the report.
    *
    * @param filter wmfilterexpression or null if clearing the busy hour
    *               filter
    */
   public void setBusyHourFilterExp( WmFilterExpression filter )
   {
      _bhFilterExp = filter;
   }

   /**
    * Returns the busy hour filter expression for this report definition.
    *
    * @return the busy hour filter or null if one is not set
    */
   public WmFilterExpression getBusyHourFilterExp()
   {
      return _bhFilterExp;
   }

   /**
    * Adds a new report field to the list of this report definition's report
    * fields.
    *
    * @param field wmreportfield
    */
   public void addReportField( WmReportField field )
   {
      // Delegates to the list, which assigns the ordinal and ignores a null field. This throws
      // NullPointerException if the list was set to null.
      _reportFields.add( field );
   }

   /**
    * Returns the list of report fields associated with this report definition.
    *
    * @return reportFields
    */
   public WmReportFieldList getReportFields()
   {
      return _reportFields;
   }

   /**
    * Sets the list of report fields for this report definition.
    *
    * @param list wmreportfieldlist
    */
   public void setReportFields( WmReportFieldList list )
   {
      _reportFields = list;
   }

   /**
    * Returns the list of group by fields associated with this report
    * definition.
    *
    * @return wmreportfieldlist
    */
   public WmReportFieldList getGroupByFields()
   {
      return _groupByFields;
   }

   /**
    * Sets the list of groupby fields for this report definition.
    *
    * @param list wmreportfieldlist
    */
   public void setGroupByFields( WmReportFieldList list )
   {
      _groupByFields = list;
   }

   /**
    * Returns the list of order by fields associated with this report
    * definition.
    *
    * @return wmreportorderbyfieldlist
    */
   public WmReportOrderByFieldList getOrderByFields()
   {
      return _orderByFields;
   }

   /**
    * Sets the list of order by fields for this report definition.
    *
    * @param list wmreportorderbyfieldlist
    */
   public void setOrderByFields( WmReportOrderByFieldList list )
   {
      _orderByFields = list;
   }

   /**
    * Returns this report definition's data source key.
    *
    * @return wmdatasourcepk
    */
   public WmDataSourcePk getDataSourcePk()
   {
      return _dataSourcePk;
   }

   /**
    * Returns a localized message if this report definition is not valid and
    * <b>null </b> if it is. This check all of the component parts of this
    * report definition.
    *
    * @return localized message/null if valid
    */
   public LocalizedMessage validate()
   {
      // Checks in the base class run first. Only the first failure is reported, in the order the
      // checks are written.
      LocalizedMessage result = super.validate();

      if ( result == null )
      {
         if ( _reportSpec == null )
         {
            result = new LocalizedMessage( "report.definition.null_reportspec" );
         }
         else if ( _reportFields == null || _reportFields.length() == 0 )
         {
            result = new LocalizedMessage( "report.definition.null_fields" );
         }
         else if ( _groupBy == null )
         {
            result = new LocalizedMessage( "report.definition.null_groupBy" );
         }
         else if ( _dtScope == null )
         {
            result = new LocalizedMessage( "report.definition.null_dtscope" );
         }
         else if ( _name == null )
         {
            result = new LocalizedMessage( "report.definition.spec.null_name" );
         }
         else if ( _userName == null )
         {
            result = new LocalizedMessage( "report.definition.spec.null_user_name" );
         }
         else if ( _reportSpec != null && _reportSpec.getFolderPk() == null && _path == null )
         {
            result = new LocalizedMessage( "report.definition.spec.null_folder_key" );
         }
         else
         {
            // Reached only when every required part is present. The prefix "report.name" selects
            // the message keys "report.name.too_long" and "report.name.invalid_chars".
            result = validateReportName( _name, "report.name" );
         }
      }

      // Each filter is validated only while no earlier error exists, so the reported message is
      // always the first one found.
      if ( result == null && _filterExp != null )
      {
         result = _filterExp.validate();
      }
      if ( result == null && _trafficFilterExp != null )
      {
         result = _trafficFilterExp.validate();
      }
      if ( result == null && _bhFilterExp != null )
      {
         // A busy hour filter that is non-empty needs a busy hour that allows filtering. An empty
         // filter goes straight to its own validation.
         if ( _bhFilterExp.size() > 0 &&
            ( _busyHour == null || ! _busyHour.allowFilter() ) )
         {
            result =
               new LocalizedMessage( "report.definition.bh.filter_not_allowed" );
         }
         else
         {
            result = _bhFilterExp.validate();
         }
      }
      return result;
   }

   /**
    * Validates a report name.
    *
    * @param name the name
    * @param prefix the prefix to use for the localized messages
    * @return a localized message if the name is not valid
    */
   public static LocalizedMessage validateReportName(
      String name, String prefix )
   {
      LocalizedMessage result = null;

      // A null name returns no error here; required-name checks belong to the caller, as in
      // validate.
      if ( name != null )
      {
         if ( !validateReportNameLength( name ) )
         {
            // The message arguments are the name and the limit, for example a 120 character name
            // with "100".
            result = new LocalizedMessage(
               prefix + ".too_long",
               name, String.valueOf( REPORT_NAME_MAX_LENGTH ) );
         }
         else if ( !validateReportNameChars( name ) )
         {
            result = new LocalizedMessage(
               prefix + ".invalid_chars", name );
         }
      }
      return result;
   }

   /**
    * Validates the length of a report name.
    *
    * @param reportName name
    * @return true if valid, false if not
    */
   public static boolean validateReportNameLength( String reportName )
   {
      if ( reportName == null )
      {
         // A null name is treated as valid for length.
         return true;
      }
      return reportName.length() <= REPORT_NAME_MAX_LENGTH;
   }

   /**
    * Validates the characters in a name.
    *
    * @param reportName name
    * @return true if valid, false if not
    */
   public static boolean validateReportNameChars( String reportName )
   {
      if ( reportName == null )
      {
         return true;
      }
      // The printable check on the next line is run on reportName itself.
      _DESCRIPTION_PATTERN.matcher( reportName ).replaceAll( " " );

      return Utilities.isEntirelyPrintableAsciiChars( reportName );
   }

   /**
    * Clones this definition with a copied report spec. A missing name or
    * user name is filled in on this object before copying.
    *
    * @return java.lang.Object wmreportdefvalue
    */
   public Object clone()
   {
      // This is a shallow clone apart from the spec, name and user name. The field lists, filters,
      // busy hour and other parts stay shared with the original.
      WmReportDefValue value = null;
      try
      {
         value = ( WmReportDefValue ) super.clone();
         // This throws NullPointerException if the report spec was set to null.
         value._reportSpec = value.getReportSpec().copy();
         Date d = new Date();
         // The defaults are written into this object as well, so the original and the clone end up
         // with the same name and user name.
         if ( _name == null )
         {
            _name = new StringBuffer().append( "No Name set " ).append(
               d.toString() ).toString();
         }
         value._name = new String( _name );
         if ( _userName == null )
         {
            _userName = "system";
         }
         value._userName = new String( _userName );
      }
      catch ( CloneNotSupportedException e )
      {
         throw new IllegalStateException( e.getMessage() );
      }
      return value;
   }

   /**
    * @return Returns the vendorFilterList.
    */
   public WmReportVendorFilterList getVendorFilterList()
   {
      return vendorFilterList;
   }

   /**
    * @param vendorFilterList The vendorFilterList to set.
    */
   public void setVendorFilterList(
      WmReportVendorFilterList vendorFilterList )
   {
      this.vendorFilterList = vendorFilterList;
   }

}
