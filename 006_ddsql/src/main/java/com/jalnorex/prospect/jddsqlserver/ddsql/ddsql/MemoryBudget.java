/*
 * Estimates the memory needed for sorts and applies Oracle session sort sizes. It keeps one
 * MemoryBudgetItem per entity id, holding instance and field counts, and reads instance counts and
 * timestamp counts from the task's temp tables. fetchEntityCounts must run before
 * memoryForBiggestSort, since the timestamp count it multiplies by starts at 0.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;

public class MemoryBudget
{
  private Connection _connection;
  private int _tstampCount = 0;
  private int _rawTstampCount = 0;
  private HashMap _items = new HashMap();

  /**
   * These four sizing parameters feed sortSize only, and each can be changed through its setter.
   */
  private double _costPerField = 8.0D;
  private int _keySize = 23;
  private int _costPerRow = 40;
  private double _rowSizeScale = 1.5D;

  public MemoryBudget(Connection connection)
  {
    _connection = connection;
  }

  /**
   * Sets each entity's instance count from xr_scenario_tmp, creating items as needed. It then
   * reads the raw timestamp count from xr_dtscope_tmp and the truncated count from xr_trunc_tmp,
   * reusing one Statement for all three queries.
   */
  public void fetchEntityCounts()
          throws Exception
  {
    String sql = "SELECT entity_id, count(*) FROM xr_scenario_tmp GROUP BY entity_id";
    Statement statement = this._connection.createStatement();
    ResultSet rs = statement.executeQuery(sql);
    while (rs.next()) {
      int entityId = rs.getInt(1);
      int count = rs.getInt(2);

      MemoryBudgetItem item = getItem(entityId);
      if (item == null) {
        item = new MemoryBudgetItem();
        _items.put(new Integer(entityId), item);
      }
      item.setInstanceCount(count);
    }
    rs.close();

    sql = "SELECT count(*) from xr_dtscope_tmp";
    rs = statement.executeQuery(sql);
    if (rs.next()) {
      _rawTstampCount = rs.getInt(1);
    }
    rs.close();

    rs = statement.executeQuery("SELECT count(*) from xr_trunc_tmp");
    if (rs.next()) {
      _tstampCount = rs.getInt(1);
    }
    rs.close();
    statement.close();
  }

  public void incrementFieldCount(int entityId) {
    MemoryBudgetItem item = getItem(entityId);
    if (item == null) {
      item = new MemoryBudgetItem();
      _items.put(new Integer(entityId), item);
    }
    item.incrementFieldCount();
  }

  private MemoryBudgetItem getItem(int entityId) {
    return (MemoryBudgetItem)_items.get(new Integer(entityId));
  }

  /**
   * Takes the largest per-item usage, computed with the item's default cost per field, and
   * multiplies it by the truncated timestamp count. For example, 3500 bytes times 24 timestamps
   * gives 84000. With no items or no counts fetched, the result is 0.
   */
  public long memoryForBiggestSort()
  {
    long max = 0;
    Iterator it = _items.values().iterator();
    while (it.hasNext()) {
      MemoryBudgetItem mbi = (MemoryBudgetItem)it.next();
      if (mbi.getMemoryUsage() > max) {
        max = mbi.getMemoryUsage();
      }
    }
    return max * _tstampCount;
  }

  public void setSessionSizes(long sortAreaSize, long sortAreaRetainedSize)
          throws Exception
  {
    Statement statement = this._connection.createStatement();

    if (sortAreaSize > 0L) {
      statement.executeUpdate(new StringBuffer().append("ALTER SESSION SET sort_area_size=").append(sortAreaSize).toString());
    }

    if (sortAreaRetainedSize > 0L) {
      statement.executeUpdate(new StringBuffer().append("ALTER SESSION SET sort_area_retained_size=").append(sortAreaRetainedSize).toString());
    }

    statement.close();
  }

  public int getInstanceCount(int entityId)
  {
    int result = 0;

    MemoryBudgetItem mbi = getItem(entityId);
    if (mbi != null) {
      result = mbi.getInstanceCount();
    }
    return result;
  }

  public int getTstampCount() {
    return _tstampCount;
  }

  public int getRawTstampCount() {
    return _rawTstampCount;
  }

  /**
   * For example, 1000 instances, 24 timestamps and 5 fields give 1.5 * 1000 * 24 * (5*8 + 23 + 40)
   * = 3708000 bytes with the default settings. The cast to long truncates any fraction.
   */
  public long sortSize(int instanceCount, int tstampCount, int fieldCount)
  {
    return (long)(_rowSizeScale * instanceCount * tstampCount * (fieldCount * _costPerField + _keySize + _costPerRow));
  }

  public void setCostPerField(double costPerField)
  {
    _costPerField = costPerField;
  }

  public void setKeySize(int bytes) {
    _keySize = bytes;
  }

  public void setCostPerRow(int bytes) {
    _costPerRow = bytes;
  }

  public void setRowSizeScale(double rowSizeScale)
  {
    _rowSizeScale = rowSizeScale;
  }
}
