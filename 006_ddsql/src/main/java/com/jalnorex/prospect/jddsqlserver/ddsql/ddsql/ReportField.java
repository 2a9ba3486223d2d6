package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.io.Serializable;

/**
 * One field (template item) of a report definition: its name and entity, its sort order
 * ("A", "D" or empty), whether it is shown, and its two column headers.
 */
public class ReportField
  implements Serializable
{
  private static final long serialVersionUID = -6311410914838390431L;

  /**
   * A field made with the no-argument constructor has entity -1 and empty texts until they are
   * set.
   */
  private String _fieldName = "";
  private int _entityId = -1;
  private String _sortOrder = "";
  /**
   * A field read without a shown flag is shown.
   */
  private boolean _isShown = true;
  private String _header1 = "";
  private String _header2 = "";

  public ReportField()
  {
  }

  /**
   * Every value is stored as given. Null texts are not replaced by the empty defaults.
   */
  public ReportField(String fieldName, int entityId, String sortOrder, boolean isShown,
                     String header1, String header2)
  {
    _fieldName = fieldName;
    _entityId = entityId;
    _sortOrder = sortOrder;
    _isShown = isShown;
    _header1 = header1;
    _header2 = header2;
  }

  public void setFieldName(String fieldName)
  {
    _fieldName = fieldName;
  }

  public String getFieldName()
  {
    return _fieldName;
  }

  public void setEntityId(int entityId)
  {
    _entityId = entityId;
  }

  public String getSortOrder()
  {
    return _sortOrder;
  }

  public boolean getIsShown()
  {
    return _isShown;
  }

  public String getHeader1()
  {
    return _header1;
  }

  public String getHeader2()
  {
    return _header2;
  }
}
