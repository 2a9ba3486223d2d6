/*
 * Turns each row of a ResultSet into a HashMap from descriptor attribute to extracted value, and
 * collects the maps in a list. processResult first resolves every descriptor to a column number
 * once. It then walks the rows and asks the type extractor for each value, leaving SQL NULLs out
 * of the map. processRow and currentRowDescriptors are hooks that subclasses can override.
 */
package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MapResultSetProcessor implements WmSqlResultProcessor {

  private static final Logger _logger =
    LogHelper.getLogger(MapResultSetProcessor.class);

  protected AttributeDescriptor[] _descriptors;
  protected ResultSetTypeExtractor _typeExtractor;
  protected int[] _columns;

  public MapResultSetProcessor(AttributeDescriptor[] descriptors) {
    this(descriptors, ResultSetTypeProcessor.defaultProcessor);
  }

  public MapResultSetProcessor(
      AttributeDescriptor[] descriptors,
      ResultSetTypeExtractor extractor) {
    _descriptors = descriptors;
    _typeExtractor = extractor;
    // Parallel to _descriptors: entry i holds the 1-based column for descriptor i.
    _columns = new int[descriptors.length];
  }

  /**
   * Default implementation just adds the row to the list. Subclasses can
   * implement other behavior.
   */
  protected void processRow(List results, Map row) {
    results.add(row);
  }

  protected void buildColumnIndexes(ResultSet rs) throws SQLException {
    for (int i = 0; i < _descriptors.length; i++) {
      AttributeDescriptor desc = _descriptors[i];
      // A positive index wins, then a non-empty name looked up with findColumn, else position i+1.
      // For example, descriptor 0 with neither index nor name reads column 1.
      if (desc.columnIndex > 0)
        _columns[i] = desc.columnIndex;
      else {
        if (desc.columnName != null && desc.columnName.length() > 0) {
          try {
            _columns[i] = rs.findColumn(desc.columnName);
          } catch (SQLException e) {
            _logger.error(
              "Failed to look up column name in result set: "
                + desc.columnName);
            throw e;
          }
        } else {
          _columns[i] = i + 1;
        }
      }
    } // foreach desc
  }

  /**
   * Overrides must keep the same count and order as _descriptors, because values are read through
   * _columns[x].
   */
  protected AttributeDescriptor[] currentRowDescriptors(ResultSet rs)
      throws SQLException {
    return _descriptors;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.jalnorex.common.util.sql.WmSqlResultProcessor#processResult(java.sql.ResultSet)
   */
  public Object processResult(ResultSet rs) throws SQLException {
    java.util.List results = new ArrayList();
    buildColumnIndexes(rs);
    while (rs.next()) {
   
      AttributeDescriptor[] descriptors = currentRowDescriptors(rs);
      Map row = new HashMap();
      for (int x = 0; x < descriptors.length; x++) {
        AttributeDescriptor descriptor = descriptors[x];
        String key = descriptor.attribute;

        Object value = _typeExtractor.extractType(rs, _columns[x], descriptor.expectedClass);
        // wasNull reports on the value just read, so it must directly follow extractType. A null
        // optional value leaves its key absent from the row map.
        if (rs.wasNull()) {
          // we got a null value
          if (descriptor.required) {
            String msg = "Attribute " + "(" + key + ") defined as required, and nothing was returned.";
            _logger.error(msg);
            throw new IllegalStateException(msg);
          }
        } else {
          row.put(key, value);
        }
      } // foreach desc
      processRow(results, row);
    } // end while result set
    return results;
  }
}
