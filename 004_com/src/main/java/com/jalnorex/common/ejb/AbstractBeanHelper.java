/*
 * Gives each subclass instance a logger named after its runtime class.
 */
package com.jalnorex.common.ejb;

import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

public abstract class AbstractBeanHelper
{
  protected final transient Logger _logger = LogHelper.getLogger(getClass().getName());

}
