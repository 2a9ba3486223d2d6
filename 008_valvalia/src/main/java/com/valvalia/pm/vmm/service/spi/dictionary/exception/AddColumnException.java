/*
 * Base for column-adding failures: it holds the column's metadata and an out-of-scope flag. Once
 * tableOutOfScope() is called, getMessage() stops deferring to CommandException and returns a
 * localised text naming the table and the column.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ColumnData;

import java.sql.SQLException;

public abstract class AddColumnException extends CommandException {
  private final ColumnData data;
  private boolean tableOutOfScope = false;
  
  public AddColumnException(ColumnData data) {
    this.data = data;
  }

  public AddColumnException(SQLException cause, ColumnData data) {
    super(cause);
    this.data = data;
  }
  
  /**
   * One-way switch with no reset; every later getMessage() call, including those made by
   * subclasses, uses the table/column text.
   */
  public void tableOutOfScope(){
    tableOutOfScope = true;
  }
  
  @Override
  public String getMessage() {
    if (!tableOutOfScope) {
      return super.getMessage();
    }
    // Only reached when flagged, so data must be non-null here or this throws
    // NullPointerException.
    String columnName = data.getColumn();
    String tableName = data.getTable();
    return logger.localise(10, new String[]{tableName, columnName});
  }
}
