package com.jalnorex.prospect.enterprise.api.dashboard.nefilter;

import java.io.Serializable;

/**
 * 
 * Bean Object for holding NE Filter element values
 */
public class NEFilterElement implements Serializable
{
  /** serialVersionUID, long */
  static final long serialVersionUID = 8612172079222127952L;

  private String entityName = null;
  private Integer instanceID = null;

  /** Default constructor */
  public NEFilterElement()
  {
  }

  /**
   * Either field may be null; toString prints a null field as "null".
   */
  public NEFilterElement(String entityName, Integer instanceID)
  {
    this.entityName = entityName;
    this.instanceID = instanceID;
  }

  /** Simple setter */
  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  /** Simple getter */
  public String getEntityName() {
    return entityName;
  }

  /** Simple setter */
  public void setInstanceID(int instanceID) {
    // Boxes the primitive so getInstanceID always returns an Integer; BeanResultSetProcessor may
    // use either setter.
    this.instanceID = new Integer(instanceID);
  }

  /** Simple setter */
  public void setInstanceID(Integer instanceID) {
    this.instanceID = instanceID;
  }

  /** Simple getter */
  public Integer getInstanceID() {
    return instanceID;
  }

  /**
   * Custom toString() method gets field values wrapped in tags
   * @return String
   */
  public String toString()
  {
    // Builds tag-wrapped text for logging only; the values are not escaped, so the output is not
    // guaranteed to be valid XML.
    StringBuffer strBuffer = new StringBuffer();

    strBuffer
      .append("<entity-name>").append(entityName).append("</entity-name>")
      .append("<instance-id>").append(instanceID).append("</instance-id>");

    return strBuffer.toString();
  }

}
