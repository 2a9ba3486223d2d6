/*
 * Collects, per instance id, the timestamps found to be missing, each group labelled from the
 * report's name map. It also carries the show flag and the confidence factor that
 * BusyHourProcessor2 fills in after the busy-hour run.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ProspectReportDef;

import java.util.HashMap;
import java.util.Iterator;

public class MissingData
{
  private HashMap _instances = new HashMap();

  private ProspectReportDef _reportDef;
  private boolean _showMissingData;
  private double _confidenceFactor = 0.0D;

  public MissingData(final ProspectReportDef reportDef, final boolean show) {
    _reportDef = reportDef;
    _showMissingData = show;
  }

  /**
   * The first timestamp for an instance creates its MissingInstance and looks up its label. Later
   * timestamps for the same instance are added to that same entry.
   */
  public void add(final int instanceId, final String tstamp)
  {
    Integer id = new Integer(instanceId);

    MissingInstance missingInstance = (MissingInstance)_instances.get(id);
    if (missingInstance == null) {
      missingInstance = new MissingInstance(getEntityLabel(instanceId));
      _instances.put(id, missingInstance);
    }
    missingInstance.add(tstamp);
  }

  public Iterator missingInstanceIterator() {
    return _instances.values().iterator();
  }

  /**
   * Falls back to an empty label when the report name map has no data for the instance.
   */
  private String getEntityLabel(final int instanceId)
  {
    String result = "";
    ReportNameData reportNameData = this._reportDef.getReportNameMap().getReportData(instanceId);

    if (reportNameData != null) {
      result = reportNameData.label();
    }
    return result;
  }

  public boolean showMissingData() {
    return _showMissingData;
  }

  public void setConfidenceFactor(final double confidenceFactor) {
    _confidenceFactor = confidenceFactor;
  }

  public double getConfidenceFactor() {
    return _confidenceFactor;
  }
}
