package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.prospect.enterprise.api.WmCommonField;

import java.util.Date;

/**
 * Java Bean class that represents a single field in a report. It extends
 * the WmCommonField class to add an ordinal, a field type, a vendor string
 * and UDC attributes.
 */
public class WmReportField extends WmCommonField
{
   /**
    * Serialized form identifier; keep it stable so serialized fields still deserialize.
    */
   private static final long serialVersionUID = 7463462691943136542L;
   /**
    * Position within the owning WmReportFieldList. The list keeps this up to date on add, update
    * and remove.
    */
   private int _ordinal;
   private int fieldType;
   private String vendor;

   // UDC Support
   private boolean _complex;
   private Date _syntheticModified;
   private String _owner;
   private String _udcSource;

   /**
    * Creates a new, empty WmReportField object
    */
   public WmReportField()
   {
      super();
   }

   /**
    * Creates a new WmReportField object
    *
    * @param other wmcommonfield
    * @param type field type
    */
   public WmReportField( WmCommonField other, int type )
   {
      super( other );
      // The type is an integer code; the String constructor stores a character code instead.
      fieldType = type;
   }

   /**
    * Creates a new WmReportField object
    *
    * @param other wmcommonfield
    * @param type field type
    */
   public WmReportField( WmCommonField other, String type )
   {
      super( other );
      setFieldTypeString( type );
   }

   /**
    * Clones a field
    *
    * @param other wmreportfield
    */
   public WmReportField( WmReportField other )
   {
      super( other );
      // Only the ordinal and field type are copied on top of the common field. Vendor and the UDC
      // attributes stay at their defaults.
      _ordinal = other._ordinal;
      fieldType = other.fieldType;
   }

   /**
    * Gets the ordinal position in the list this field was associated to.
    *
    * @return ordinal
    */
   public int getOrdinal()
   {
      return _ordinal;
   }

   /**
    * Sets the ordinal position of this field
    *
    * @param ordinal ordinal
    */
   public void setOrdinal( int ordinal )
   {
      _ordinal = ordinal;
   }

   /**
    * Gets the field type.
    *
    * @return field type
    */
   public int getFieldType()
   {
      return fieldType;
   }

   /**
    * Sets the field type.
    *
    * @param type field type
    */
   public void setFieldType( int type )
   {
      fieldType = type;
   }

   /**
    * Sets the field type from the first character of a string; null or
    * empty sets it to 0.
    *
    * @param type field type
    */
   public void setFieldTypeString( String type )
   {
      // Only the first character is kept, as its code. For example "E" gives 69, "Expr" also gives
      // 69, and null or "" gives 0.
      fieldType =
         type == null || type.length() == 0 ? 0 : ( int ) type.charAt( 0 );
   }

   /**
    * Gets the vendor.
    *
    * @return vendor optionally loacalized string
    */
   public String getVendor()
   {
      return vendor;
   }

   /**
    * Sets the vendor.
    * @see #getVendor
    * @param vendor field vendor
    */
   public void setVendor( String vendor )
   {
      this.vendor = vendor;
   }

   /**
    * Determines if this is a UDC (user defined calculation)
    *
    * @return true if complex
    */
   public boolean getComplex()
   {
      return _complex;
   }

   /**
    * Defines if this field is a UDC or not.
    * @param newComplex true of UDC
    */
   public void setComplex( boolean newComplex )
   {
      // The list records complex fields only when they are added or updated, so set this before
      // the field goes into a list.
      _complex = newComplex;
   }

   /**
    * Gets the synthetic modification time stap for UDCs.
    *
    * @return synthetic modification time
    */
   public Date getSyntheticModified()
   {
      return _syntheticModified;
   }

   /**
    * Sets the synthetic modification time stap for UDCs.
    * @param newModificationTime synthetic modification
    */
   public void setSyntheticModified( Date newModificationTime )
   {
      _syntheticModified = newModificationTime;
   }

   /**
    * Gets the owner for UDCs.
    *
    * @return owner
    */
   public String getOwner()
   {
      return _owner;
   }

   /**
    * Sets the owner for UDCs.
    * @param newOwner owner
    */
   public void setOwner( String newOwner )
   {
      _owner = newOwner;
   }

   /**
     * Gets the udcSource for UDCs.
     *
     * @return udcSource
     */
    public String getUdcSource()
    {
       return _udcSource;
    }

    /**
     * Sets the udcSource for UDCs.
     * @param newUdcSource udcSource
     */
    public void setUdcSource(String newUdcSource)
    {
       _udcSource = newUdcSource;
    }
}
