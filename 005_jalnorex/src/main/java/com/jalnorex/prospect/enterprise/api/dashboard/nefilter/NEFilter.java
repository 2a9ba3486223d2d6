package com.jalnorex.prospect.enterprise.api.dashboard.nefilter;

import java.io.Serializable;

/**
 * 
 * Bean Object for holding NE Filter values
 */
public class NEFilter implements Serializable
{
  /** serialVersionUID, long */
  static final long serialVersionUID = -5187676874705005749L;

  /** Default value in the case where filter id is null, no filter */
  public static final int NO_FILTER_ID = -1;

  /** 
   * Default key when putting a ne filter object into the session context & request form
   */
  public final static String NE_FILTER_KEY = "NETWORK_ELEMENT_FILTER";

  /**
   * Name given to the no-argument filter; the id alone decides noFilter().
   */
  private static final String NO_FILTER_NAME = "NO_FILTER";
  private static final Integer NO_FILTER = new Integer(NO_FILTER_ID);

  private String _name = null;
  /**
   * Every constructor starts from this shared instance, so an unset id means no filter.
   */
  private Integer _id = NO_FILTER;
  
  /**
   * Constructs a  ne filter when a value is not required
   */
  public static NEFilter constructNoFilter() {
    return new NEFilter();
  }

  /**
   * Constructs a  ne filter when a value is not required
   */
  public NEFilter() {
    this.setName(NO_FILTER_NAME);

    //filter id stays at the no filter default of -1
  }

  /**
   * Constructor with Integer param
   * @param Integer id
   * @param String name
   */
  public NEFilter(Integer id, String name)  {
    setId(id);
    setName(name);
  }

  /**
   * Constructor with int param
   * @param int id
   */
  public NEFilter(int id)  {
    setId(id);
  }

  /**
   * Constructor with int param
   * @param int id
   * @param String name
   */
  public NEFilter(int id, String name)  {
    setId(id);
    setName(name);
  }

  /**
   * Determines if this is a no filter
   */
  public boolean noFilter() {
    // A null id or the no filter id value (-1) both mean no filter.
    return (_id == null || _id.intValue() == NO_FILTER_ID);
  }

  /**
   * Supports equals method
   * @return boolean
   */
  public boolean equals(Object obj)  {
    boolean result = false;

    if (obj instanceof NEFilter)   {
      Integer otherId = ((NEFilter)obj).getId();
      // Equality uses only the id; names are ignored, and two null ids are equal.
      result = (_id == null) ? (otherId == null) : _id.equals(otherId);
    }

    return result;
  }

  /** Simple setter */
  public void setName(String name) {
    _name = name;
  }

  /** Simple getter */
  public String getName() {
    return _name;
  }

  /** Simple getter */
  public Integer getId() {
    return _id;
  }

  /** Simple setter */
  public void setId(int id) {
    _id = new Integer(id);
  }

  /** Simple setter */
  public void setId(Integer id) {
    _id = id;
  }

  /**
   * Custom toString() method gets field values wrapped in tags
   * @return String
   */
  public String toString()
  {
    StringBuffer strBuffer = new StringBuffer();

    strBuffer
      .append("<id>").append(_id).append("</id>")
      .append("<name>").append(_name).append("</name>");

    return strBuffer.toString();
  }

  /**
   * hash code attribute value
   * @return int
   */
  public int hashCode()
  {
    // Consistent with equals() on id; a null id hashes to 0.
    return (_id == null) ? 0 : _id.intValue();
  }




}
