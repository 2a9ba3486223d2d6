/*
 * Keeps sort fields in order by delegating every call to a wrapped WmReportFieldList, which sets
 * each field's ordinal to its list position. Reads cast back to WmReportOrderByField; this holds
 * because fields enter only through add and updateOrderByField, which take that type.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import java.io.Serializable;

/**
 * Class used to define the order that the hierarchical data reported should
 * be sorted in.
 */
public class WmReportOrderByFieldList implements Serializable
{
   private WmReportFieldList _list;

   public WmReportOrderByFieldList()
   {
      _list = new WmReportFieldList();
   }

   public WmReportOrderByField add( WmReportOrderByField field )
   {
      return ( WmReportOrderByField ) _list.add( field );
   }

   public WmReportOrderByField getField( int index )
   {
      return ( WmReportOrderByField ) _list.retrieveField( index );
   }

   public WmReportOrderByField[] getFields()
   {
      WmReportOrderByField[] fields =
         new WmReportOrderByField[_list.length()];
      // The array is sized to length(), so the list fills it in place in ordinal order.
      _list.toArray( fields );
      return fields;
   }

   public int length()
   {
      return _list.length();
   }

   public void remove( int index )
   {
      // Later fields shift down and get new ordinals, e.g. removing index 1 of three fields leaves
      // ordinals 0 and 1.
      _list.remove( index );
   }

   public void remove( WmReportOrderByField field )
   {
      _list.remove( field );
   }

   public WmReportOrderByField updateOrderByField(
      int index, WmReportOrderByField field )
   {
      return ( WmReportOrderByField ) _list.updateField( index, field );
   }
}
