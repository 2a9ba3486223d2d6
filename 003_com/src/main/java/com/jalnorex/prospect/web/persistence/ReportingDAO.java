/*
 * Queries returning lists of system types, contexts and entities for reporting.
 */
package com.jalnorex.prospect.web.persistence;

import java.util.List;

public interface ReportingDAO {

  public List getSystemTypes();

  public List getAllContexts();

  public List getAllEntities();

}
