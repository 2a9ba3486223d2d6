package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

/**
 * Counts the instances and fields of one entity and estimates per-timestamp memory as instances
 * times (fields times cost plus a 23-byte key).
 */
public class MemoryBudgetItem
{
  private int _instanceCount = 0;
  private int _fieldCount = 0;

  public void setInstanceCount(int count) {
    _instanceCount = count;
  }

  public void incrementFieldCount() {
    _fieldCount += 1;
  }

  public int getInstanceCount() {
    return _instanceCount;
  }

  public int getFieldCount() {
    return _fieldCount;
  }

  /**
   * Uses a cost of 4.0 per field. For example, 100 instances and 3 fields give 100 * (3*4 + 23) =
   * 3500.
   */
  public long getMemoryUsage() {
    return getMemoryUsage(4.0D);
  }

  public long getMemoryUsage(double costPerField) {
    int keySize = 23;
    return (long)(_instanceCount * (_fieldCount * costPerField + keySize));
  }
}
