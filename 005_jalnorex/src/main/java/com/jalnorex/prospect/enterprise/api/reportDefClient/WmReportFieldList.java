package com.jalnorex.prospect.enterprise.api.reportDefClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of report fields. Each field's ordinal is kept equal to
 * its position in the list.
 */
public class WmReportFieldList implements Serializable
{

   private static final long serialVersionUID = -4475020334755577621L;
   /**
    * Holds WmReportField elements; the casts in retrieveField depend on that.
    */
   private List _fields = new ArrayList();
   /**
    * Set once any complex field is added or updated. Only remove recomputes it.
    */
   private boolean containsComplexUDCs = false;

   /**
    * Creates a new empty field list
    */
   public WmReportFieldList()
   {

   }

   /**
    * Adds a field to this list.
    * @param field field
    * @return the field that was passed in
    */
   public WmReportField add( WmReportField field )
   {
      // A null field is ignored and returned as null; it neither takes a position nor changes an
      // ordinal.
      if ( field == null )
      {
         return field;
      }
      // The ordinal is the index the field is about to take, for example 3 for a list that already
      // holds fields 0 to 2.
      field.setOrdinal( _fields.size() );
      _fields.add( field );
      if ( field.getComplex() )
      {
         containsComplexUDCs = true;
      }
      return field;
   }

   /**
    * Add some fields from an array in order.
    * @param fields fields
    */
   public void add( WmReportField[] fields )
   {
      // Throws NullPointerException on a null array. Null elements are skipped, so the ordinals
      // stay contiguous.
      for ( int i = 0; i < fields.length; i++ )
      {
         add( fields[i] );
      }
   }

   /**
    * Retrive a single field.
    * @param index index
    * @return field
    */
   public WmReportField retrieveField( int index )
   {
      return ( WmReportField ) _fields.get( index );
   }

   /**
    * Resets the list from an array of fields.
    * @param fields fields
    */
   public void setFields( WmReportField[] fields )
   {
      // The complex flag is not reset here; it can stay true from fields that have been cleared.
      _fields.clear();
      add( fields );
   }

   /**
    * Returns an array from the list of fields.
    * @return array of fields
    */
   public WmReportField[] getFields()
   {
      WmReportField[] fields = new WmReportField[_fields.size()];
      _fields.toArray( fields );
      return fields;
   }

   /**
    * Returns the size of the list
    * @return size
    */
   public int length()
   {
      return _fields.size();
   }

   /**
    * Removes a single field by index.
    * @param index index
    */
   public void remove( int index )
   {
      // Shifts every later field down by one position.
      _fields.remove( index );
      containsComplexUDCs = false;
      // Recompute the flag for the fields before the removed index; the loop below covers the
      // rest.
      for ( int i = 0; i < index; i++ )
      {
         if ( retrieveField( i ).getComplex() )
         {
            containsComplexUDCs = true;
         }
      }
      // Re-sequence
      for ( int i = index; i < _fields.size(); i++ )
      {
         // Renumbers the shifted fields. For example, removing index 1 from a list of 4 moves the
         // old ordinals 2 and 3 to 1 and 2.
         updateField( i, retrieveField( i ) );
      }
   }

   /**
    * Removes a single field by reference.
    * @param field field
    */
   public void remove( WmReportField field )
   {
      // Matches by equals(), so only the first equal field is removed.
      int index = _fields.indexOf( field );
      if ( index >= 0 )
      {
         remove( index );
      }
   }

   /**
    * Replaces the field at the specified location and sets its ordinal to
    * that location.
    * @param index index
    * @param field field
    * @return The field that was passed in
    */
   public WmReportField updateField( int index,
      WmReportField field )
   {
      if ( field == null )
         throw new IllegalArgumentException( "Report field is null" );
      field.setOrdinal( index );
      // Throws IndexOutOfBoundsException unless 0 <= index < length(); this method cannot append.
      _fields.set( index, field );
      if ( field.getComplex() )
      {
         containsComplexUDCs = true;
      }
      return field;
   }

   /**
    * Copies the fields in order into the given array.
    *
    * @param fields array to place fields
    */
   public void toArray( WmReportField[] fields )
   {
      // Follows List.toArray semantics: the array must be large enough, and its runtime type must
      // accept the elements, or ArrayStoreException is thrown.
      _fields.toArray( fields );
   }

   /**
    * Determines if this list contains any UDCs (user defined calculations)
    *
    * @return true if list contains any
    */
   public boolean containsComplexUDCs()
   {
      return containsComplexUDCs;
   }
}
