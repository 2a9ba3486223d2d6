package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.io.Serializable;

/**
 * The report name of one entity instance, with the ids and label of its parent; the name
 * query knows only the name and passes -1, -1 and "" for the others.
 */
public class ReportNameData
  implements Serializable
{
  private static final long serialVersionUID = 2950771386916722094L;

  private String _label;
  private int _parentInstanceId;
  private int _parentEntityId;
  private String _parentLabel;

  /**
   * The values are stored as given. Only the label has an accessor here.
   */
  public ReportNameData(String label, int parentInstanceId, int parentEntityId, String parentLabel)
  {
    _label = label;
    _parentInstanceId = parentInstanceId;
    _parentEntityId = parentEntityId;
    _parentLabel = parentLabel;
  }

  public String label()
  {
    return _label;
  }
}
