package com.jalnorex.prospect.web.struts.reporting;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides support for a dynamic rollup filter.
 * The identifiers and display names of the list elements are obtained by call
 * back to a provided implementation. The business object implementation is
 * hidden behind the CallBack interface.
 */
public class DynamicSelector extends Selector {

  Log log = LogFactory.getLog(this.getClass());



  /**
   * Holds the callback used to answer the identifier and display-name lookups.
   */
  private CallBack callBacker;
  /**
   * This interface is implemented by a helper class which provides access to
   * the business logic.
   */
  public interface CallBack {
      public String getIdentifier(Object o);
      public String getDisplayName(Object o);
  }
  /**
   * The constructor creates the filter with business object array and call back
   * implementation.
   */
  DynamicSelector(Object[] businessObjects, CallBack callBack) {
    callBacker = callBack;
    createLVBs(businessObjects);
  }
  /**
   * implementation of super class
   */
  protected void businessObjectSelected() {
  }
  /**
   * implementation of super class
   */
  String getIdentifier(Object o) {
    // Delegates to the callback, so the identifier comes from the business object's helper.
    return callBacker.getIdentifier(o);
  }
  /**
   * implementation of super class
   */
  String getDisplayName(Object o) {
      return callBacker.getDisplayName(o);
  }
}
