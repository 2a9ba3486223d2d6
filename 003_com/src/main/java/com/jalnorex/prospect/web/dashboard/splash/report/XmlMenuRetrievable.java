package com.jalnorex.prospect.web.dashboard.splash.report;

/**
*  Simple interface which exposes a method to get XML structured menu.
*/
public interface XmlMenuRetrievable
{
  /**
   * Returns the full report-menu XML document as a string.
   */
  String getXmlMenu();
}
