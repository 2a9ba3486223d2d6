package com.valvalia.pm.vmm.service.spi.dictionary.model;

import com.valvalia.pm.vmm.service.spi.network.transfer.ExtendEntityData;

/**
 * Base for table definitions. Subclasses supply the frequency and whether the table is a time
 * series.
 */
public abstract class TableData extends ExtendEntityData
{

  private String name = null;

  private String fileType = null;

  /** The base MOC or MIM for this Managed Object Instance, meaning the RDN for this instance */
  private String moClass = null;

  private String pkey_name = null;  

  private String pkey_datatype = null;  

  /**
   * -1 means the key length has not been given.
   */
  private int pkey_length = -1;  

  private String activateScenario = null;
  
  public void setName(String name)
  {
    this.name = name;
  }

  public void setFileType(String type)
  {
    fileType = type;
  }

  /**
   * Same field as setMoClass; both setters write moClass.
   */
  public void setManagedObjectClass(String moc)
  {
    moClass = moc;
  }

  public void setPrimaryKey(String key)
  {
    pkey_name = key;
  }
  public String getManagedObjectClass()
  {
    return moClass;
  }

  /** Returns the value passed in as the primary key, this should be a single column primary key.
   * @return the primary key name, converted to upper-case */
  public String getPkey()
  {
    return pkey_name.toUpperCase();
  }

  /**
   * Returns the file type declared for this table (may be null)
   * @return the file type, or null
   */
  public String getFileType()
  {
    return fileType;
  }
  /**
   * Returns the table name.
   * @return the table name
   */
  public String getName()
  {
    return name;
  }

  /**
   * Get a string representation of this class
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("[ ");
    buffer.append(super.toString());
    buffer.append(" (name, " + name + ") ");
    buffer.append("(file_type, " + fileType + ") ");
    buffer.append("(mo_class, " + moClass + ") ");
    // The key prints as given, not upper-cased as getPkey returns it.
    buffer.append("(primary_key, " + pkey_name + ") ");
    buffer.append(" ] ");

    return buffer.toString();
  }

  /**
   * Get the MIM of the MO owning this table, may be null
   * @return the MIM for this table
   */
  public String getMoClass() {
    return moClass;
  }

  /**
   * Get the frequency of this table.
   * @return the frequency of this table.
   */
  public abstract String getFrequency();

  public abstract boolean isTimeSeries();

  /** Set the primary key MIM/class name 
   * @param moClass the MO class
   */
  public void setMoClass(String moClass) {
    this.moClass = moClass;
  }

  public String getPkey_datatype() {
    return pkey_datatype;
  }
  public void setPkey_datatype(String pkey_datatype) {
    this.pkey_datatype = pkey_datatype;
  }
  public int getPkey_length() {
    return pkey_length;
  }
  public void setPkey_length(int p_length) {
    this.pkey_length = p_length;
  }

  /**
   * @return Returns the activateScenario.
   */
  public String getActivateScenario() {
    return activateScenario;
  }
  /**
   * @param activateScenario The activateScenario to set.
   */
  public void setActivateScenario(String activateScenario) {
    this.activateScenario = activateScenario;
  }
}
