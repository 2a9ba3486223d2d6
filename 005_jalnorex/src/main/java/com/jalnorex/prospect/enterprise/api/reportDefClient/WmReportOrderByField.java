package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.prospect.enterprise.api.WmCommonField;

/**
 * Class used to specify the order in which a field sorts in the report output.
 *
 */
public class WmReportOrderByField extends WmReportField
{
   /**
    * Serialized form identifier; keep it stable.
    */
   private static final long serialVersionUID = 4278780624943763380L;
   private boolean _ascending;

   public WmReportOrderByField()
   {
      super();
      // Every constructor defaults to ascending except the one that copies another order by field.
      _ascending = true;
   }

   /**
    * Constructs a Field Order by field.
    *
    * @param other the common field
    * @param sort the field type
    */
   public WmReportOrderByField( WmCommonField other, String sort )
   {
      // The sort string goes to the field type through its first character; it does not set the
      // sort direction.
      super( other, sort );
      _ascending = true; //default to ascending
   }

   public WmReportOrderByField( WmReportField other )
   {
      super( other );
      _ascending = true; //default to ascending
   }

   public WmReportOrderByField( WmReportOrderByField other )
   {
      super( other );
      _ascending = other._ascending;
   }

   /**
    * Accessor for the sort order
    *
    * @return true if ascending, false if descending
    */
   public boolean isAscending()
   {
      return _ascending;
   }

   /**
    * Accessor for the sort order
    *
    * @return true if descending, false if ascending
    */
   public boolean isDescending()
   {
      return ! _ascending;
   }

   /** Set to ascending sort order */
   public void setAscending()
   {
      _ascending = true;
   }

   /** Set to descending sort order */
   public void setDescending()
   {
      _ascending = false;
   }
}
