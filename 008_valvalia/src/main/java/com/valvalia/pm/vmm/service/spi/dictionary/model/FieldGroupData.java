/*
 * Holds a field group's full and short name as a simple pair, and prints both in bracketed form
 * for logging.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

/**
 *
 * This class contains information about a field's group
 */
public class FieldGroupData
{

  private String fullName = null;
  private String shortName = null;

  public void setFullName(String name)
  {
    fullName = name;
  }

  public void setShortName(String name)
  {
    shortName = name;
  }

  public String getFullName()
  {
    return fullName;
  }

  public String getShortName()
  {
    return shortName;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    // Unset names print as "null" rather than failing, for example "[ (name, null) (short, null)
    // ]".
    buffer.append("[ ");
    buffer.append("(name, " + fullName + ") ");
    buffer.append("(short, " + shortName + ") ");
    buffer.append(" ]");
    return buffer.toString();
  }

}
