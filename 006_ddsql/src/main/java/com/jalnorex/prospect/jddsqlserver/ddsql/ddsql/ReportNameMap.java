package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The report names of the entity instances of a report, keyed by instance id.
 */
public class ReportNameMap
  implements Serializable
{
  private static final long serialVersionUID = -1734095416590372861L;

  private HashMap _map = new HashMap();

  /**
   * A second entry for the same id replaces the first.
   */
  public void add(int instanceId, ReportNameData data)
  {
    // getReportData boxes the id the same way, so an equal int finds the entry through Integer
    // equality.
    _map.put(new Integer(instanceId), data);
  }

  /**
   * @return the data of the instance, or null when the map has none
   */
  public ReportNameData getReportData(int instanceId)
  {
    return (ReportNameData) _map.get(new Integer(instanceId));
  }
}
