package com.jalnorex.prospect.enterprise.api.reportDefClient;

import java.io.Serializable;

/**
 * An entity and vendor name pair; both names are stored trimmed and the setters never accept null
 * or blank values.
 */
public class WmReportVendorFilter implements Serializable
{
  /** The serialization id for this class. */
  private static final long serialVersionUID = -6011263142942801178L;
  
  /** The entity name of this vendor pair. */
  private String entity;
  
  /** The vendor name of this vendor pair. */
  private String vendor;
  
  /**
   * Creates an empty vendor pair.
   */
  public WmReportVendorFilter()
  {
    /* do nothing */
  }
  
  /**
   * Creates a vendor pair with the specified entity and vendor names.
   * 
   * @param anEntity
   *          The entity name of this vendor pair
   * @param aVendor
   *          The vendor name of this vendor pair
   */
  public WmReportVendorFilter(String anEntity, String aVendor)
  {
    setEntity(anEntity);
    setVendor(aVendor);
  }
  
  /**
   * Returns the entity name of this vendor pair.
   * 
   * @return The entity name of this vendor pair
   */
  public String getEntity()
  {
    return entity;
  }
  
  /**
   * Sets the entity name of this vendor pair.
   * 
   * @param anEntity
   *          The entity name of this vendor pair
   * 
   * @throws IllegalArgumentException
   *           if <code>anEntity</code> is <code>null</code> or empty
   */
  public void setEntity(String anEntity)
  {
    // Blank input is rejected here, so a pair built through the two-argument constructor is always
    // valid.
    if (anEntity == null || anEntity.trim().length() == 0) throw new IllegalArgumentException("The entity is null or empty");
    // Trimming means " A " and "A" give equal pairs with the same hash code.
    entity = anEntity.trim();
  }
  
  /**
   * Returns the vendor name of this vendor pair.
   * 
   * @return The vendor name of this vendor pair
   */
  public String getVendor()
  {
    return vendor;
  }
  
  /**
   * Sets the vendor name of this vendor pair.
   * 
   * @param aVendor
   *          The vendor name of this vendor pair
   * 
   * @throws IllegalArgumentException
   *           if <code>aVendor</code> is <code>null</code> or empty
   */
  public void setVendor(String aVendor)
  {
    if (aVendor == null || aVendor.trim().length() == 0) throw new IllegalArgumentException("The vendor is null or empty");
    vendor = aVendor.trim();
  }
  
  /**
   * Validates this vendor pair.
   * 
   * @throws IllegalStateException
   *           if this vendor pair is invalid
   */
  public void valid()
  throws IllegalStateException
  {
    // Same check as validate(), but a failure becomes an IllegalStateException.
    String message = validate();
    if (message != null) throw new IllegalStateException(message);
  }
  
  /**
   * Validates this vendor pair.
   * 
   * @return Returns a message if this object is invalid; or <code>null</code>
   *         otherwise
   */
  public String validate()
  {
    String message = null;
    // Only a pair made with the no-argument constructor and never given a name can fail here; the
    // entity is checked first, so only one message comes back.
    if (entity == null || entity.length() == 0)
    {
      message = "The entity is null";
    }
    else if (vendor == null || vendor.length() == 0)
    {
      message = "The vendor is null";
    }
    return message;
  }
  
  /**
   * Determines whether the specified object is for equality.
   * 
   * @param obj
   *          The object to be compared
   * 
   * @return <code>true</code> if the specified object is equal to this vendor
   *         pair; or <code>false</code> otherwise
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof WmReportVendorFilter == false) return false;
    return equals((WmReportVendorFilter)obj);
  }
  
  /**
   * Determines whether the specified vendor pair is for equality.
   * 
   * @param that
   *          The vendor pair to be compared
   * 
   * @return <code>true</code> if the specified vendor pair is equal to this
   *         vendor pair; or <code>false</code> otherwise
   */
  public boolean equals(WmReportVendorFilter that)
  {
    // Throws NullPointerException if either pair still has a null name, because it dereferences
    // the fields directly.
    if (this.entity.equals(that.entity) && this.vendor.equals(that.vendor)) return true;
    return false;
  }
  
  /**
   * Returns the hash code.
   *
   * @return The hash code
   */
  public int hashCode()
  {
    // Equal pairs have equal names, so this sum matches equals(); swapping the entity and vendor
    // values gives the same hash.
    return entity.hashCode() + vendor.hashCode();
  }
  
  /**
   * Returns a string representation of this vendor pair.
   * 
   * @return A string representation of this vendor pair
   */
  public String toString()
  {
    return new StringBuffer()
      .append("[entity=")
      .append(entity)
      .append(", vendor=")
      .append(vendor)
      .append(']')
      .toString();
  }
}
