/*
 * Holds a table name and a transient cached flag for subclasses; the flag starts false and only
 * subclasses can set it.
 */
package com.jalnorex.common.dao;

abstract class TablePropertyDAOBase
{
  protected String _tableName;
  protected transient boolean _cached = false;

  
  public TablePropertyDAOBase(String tableName)
  {
    _tableName = tableName;
  }

  public String getTableName()
  {
    return _tableName;
  }
  
  protected void setTableName(String val)
  {
    _tableName = val;
  }
  
  public boolean resultCached()
  {
    return _cached;
  }
  
}
