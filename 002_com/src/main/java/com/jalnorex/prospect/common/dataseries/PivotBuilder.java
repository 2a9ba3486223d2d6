/*
 * Turns runs of result-set rows that share the same key values into single dataset rows, spreading
 * each value column across new columns named after the pivot column's text. Callers register key
 * columns with makeKey and one pivot with makePivot. populate takes the pivot path only when the
 * pivot has a positive index; otherwise it uses the inherited population. pivotPopulate adds the
 * key columns and splits the remaining columns into value columns, and internalPivotPopulate then
 * walks the result set once, creating "value-pivot" columns as new pivot values appear.
 */
package com.jalnorex.prospect.common.dataseries;

import com.jalnorex.common.util.sql.ResultSetTypeExtractor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Builder for converting a set of related rows into a single 'key' row.
 */
public class PivotBuilder
extends Builder {
  /**
   * Key columns in registration order; this order fixes the order of the row key that is compared
   * between result rows.
   */
  ArrayList _keys = new ArrayList();
  BuilderColumn _pivot;

  public PivotBuilder(Class datasetClass, ResultSetTypeExtractor extractor) {
    super(datasetClass, extractor);
  }

  /**
   * Registers a column as a key. All rows with a set of columns that have
   * registered keys that matches will be inserted into the same row.
   */
  public BuilderColumn makeKey(BuilderColumn column) {
    _keys.add(column);
    return column;
  }

  /**
   * Registers a column as a pivot. The pivot determines the name of the column
   * to insert the row in.
   */
  public BuilderColumn makePivot(BuilderColumn column) {
    // Clears the key flag on every column first, so only the pivot keeps it. Its type is forced to
    // String because the pivot value becomes part of a column name.
    Iterator it = _columns.iterator();
    while (it.hasNext()) {
      ((BuilderColumn)it.next()).setKey(false);
    }
    _pivot = column;
    _pivot.setKey(true);
    _pivot.setType(String.class);
    return _pivot;
  }

  protected Dataset populate(Dataset ds, ResultSet rs, ResultSetTypeExtractor ex, BuilderColumn[] columns) throws SQLException {
    if (_pivot != null && _pivot.getIndex() > 0) {
      return pivotPopulate(ds, rs, ex, columns);
    }
    else {
      return super.populate(ds, rs, ex, columns);
    }
  }

  protected Dataset pivotPopulate(Dataset ds, ResultSet rs, ResultSetTypeExtractor ex, BuilderColumn[] columns) throws SQLException {
    ArrayList list = new ArrayList();
    for (int i = 0; i < _keys.size(); i++) {
      // Keys whose index is not positive get no dataset column and take no part in grouping.
      if (((BuilderColumn)_keys.get(i)).getIndex() > 0) {
        BuilderColumn k = (BuilderColumn)_keys.get(i);
        list.add(k);
        ColumnHeader c = ds.addColumn(k.getName(), null);
        c.setExtra(k.getExtra());
      }
    }

    BuilderColumn[] keyColumns = (BuilderColumn[])list.toArray(new BuilderColumn[list.size()]);
    list.clear();

    // Matching is by name: every column that is neither the pivot nor a used key becomes a value
    // column.
    for (int i = 0; i < columns.length; i++) {
      boolean found;
      String searchName;

      searchName = columns[i].getName();

      found = searchName.equals(_pivot.getName());

      for (int j = 0; !found && j < keyColumns.length; j++) {
        if (searchName.equals(keyColumns[j].getName())) {
          found = true;
        }
      }

      if (!found) {
        list.add(columns[i]);
      }
    }
    BuilderColumn[] valueColumns = (BuilderColumn[])list.toArray(new BuilderColumn[list.size()]);
    list.clear();

    return internalPivotPopulate(ds, rs, ex, keyColumns, valueColumns);
  }

  private Dataset internalPivotPopulate(Dataset ds, ResultSet rs, ResultSetTypeExtractor ex, BuilderColumn[] keyColumns, BuilderColumn[] valueColumns) throws SQLException {
    _logger.info("populate(pivot2)");

    int objectcount = 0;
    int rowcount = 0;

    List columnNames = ds.getColumnNames();
    HashMap dataMap = new HashMap();
    Object[] keylist = null;

    // Grouping looks only at consecutive rows, so rows with equal keys must arrive together.
    // Example with key id, pivot month and value sales: the rows (1,Jan,5), (1,Feb,7), (2,Jan,3)
    // give the dataset rows {id=1, sales-Jan=5, sales-Feb=7} and {id=2, sales-Jan=3}.
    while (rs.next()) {
      if (keyColumns.length > 0) {
        Object[] rowKey = new Object[keyColumns.length];
        for (int i = 0; i < keyColumns.length; i++) {
          int columnIndex = keyColumns[i].getIndex();
          Class columnType = keyColumns[i].getType();
          _logger.debug("columnType=<" + columnType + ">");
          _logger.debug("columnIndex=<" + columnIndex + ">");
          rowKey[i] = ex.extractType(rs, columnIndex, columnType);
        }

        // The first row always starts a group because keylist is still null. A null in the new key
        // matches anything, so such a row stays in the current group.
        boolean equals = (keylist != null);
        for (int i = 0; equals && i < rowKey.length; i++) {
          if (rowKey[i] != null && !rowKey[i].equals(keylist[i])) {
            equals = false;
          }
        }

        if (!equals) {
          if (!dataMap.isEmpty()) {
            rowcount++;
            ds.appendRow(dataMap);
          }

          keylist = rowKey;
          // HashDataset and RowDataset copy the values out in makeRow, so clearing dataMap after
          // an append leaves the stored rows intact.
          dataMap.clear();
          for (int i = 0; i < keylist.length; i++) {
            if (keylist[i] != null) {
              dataMap.put(keyColumns[i].getName(), keylist[i]);
              objectcount++;
            }
          }
        }
      }

      // Rows with a null pivot add no values, even though their key may already have started a new
      // group.
      String pivot = (String)ex.extractType(rs, _pivot.getIndex(), _pivot.getType());
      if (pivot == null) {
        continue;
      }

      for (int i = 0; i < valueColumns.length; i++) {
        String columnName = valueColumns[i].getName() + "-" + pivot;

        // columnNames is re-read after each addition so that later rows see the new column.
        if (!columnNames.contains(columnName)) {
          ColumnHeader c = ds.addColumn(columnName, null);
          c.setSourceColumn(valueColumns[i].getName());
          c.setExtra(pivot);
          columnNames = ds.getColumnNames();
        }
        else if (dataMap.containsKey(columnName)) {
          rowcount++;
          ds.appendRow(dataMap);
          dataMap.clear();
          if (keyColumns.length > 0) {
            for (int j = 0; j < keylist.length; j++) {
              if (keylist[j] != null) {
                dataMap.put(keyColumns[j].getName(), keylist[j]);
                objectcount++;
              }
            }
          }
        }

        Object o = ex.extractType(rs, valueColumns[i].getIndex(), valueColumns[i].getType());
        if (o != null) {
          dataMap.put(columnName, o);
          objectcount++;
        }
      }
    }

    // Flushes the last group, which the loop itself never appends.
    if (!dataMap.isEmpty()) {
      rowcount++;
      ds.appendRow(dataMap);
    }

    _logger.info(objectcount + " objects, " + rowcount + " rows read. ");
    return ds;
  }
}
