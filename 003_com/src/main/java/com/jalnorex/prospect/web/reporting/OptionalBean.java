/*
 * Holds only a logger named after its runtime class, nothing else.
 */
package com.jalnorex.prospect.web.reporting;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OptionalBean {

  Log log = LogFactory.getLog(getClass());

}
