package com.jalnorex.common.util.sql;

import java.io.Serializable;

/**
 * <p> The attribute to column mapping into a target collection or bean that is
 * used during the processing of a query. </p>
 *  
 */
public class AttributeDescriptor implements Cloneable, Serializable {

  /**
   * Named values for the required flag, for readable constructor calls.
   */
  public static final boolean REQUIRED = true;
  public static final boolean OPTIONAL = false;

  public String attribute;
  public String columnName;
  /**
   * Positive means an explicit 1-based column; -1 means use columnName, or the descriptor's
   * position when no name is set.
   */
  public int columnIndex;
  public Class expectedClass;
  public boolean required;

  public AttributeDescriptor(String attribute, Class expectedClass, boolean required) {
    // Neither name nor index is given, so processors fall back to the descriptor's position in the
    // array.
    this(attribute, -1, expectedClass, required);
  }

  public AttributeDescriptor(
      String attribute,
      String columnName,
      Class expectedClass,
      boolean required) {
    this.attribute = attribute;
    this.columnName = columnName;
    this.columnIndex = -1;// columnName defined means no columnIndex
    this.expectedClass = expectedClass;
    this.required = required;
  }

  public AttributeDescriptor(
      String attribute,
      int columnIndex,
      Class expectedClass,
      boolean required) {
    this.attribute = attribute;
    this.columnName = null;// columnIndex defined, so no columnName
    this.columnIndex = columnIndex;
    this.expectedClass = expectedClass;
    this.required = required;
  }

  /**
   * Uses the index constructor and then copies the name, so both fields carry over even when both
   * were set.
   */
  public Object clone() {
    AttributeDescriptor ad =
      new AttributeDescriptor(
        this.attribute,
        this.columnIndex,
        this.expectedClass,
        this.required);
    ad.columnName = this.columnName;
    return ad;
  }

  private static final long serialVersionUID = -7785614775398294906L;
}
