package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.io.Serializable;
import java.util.Vector;

/**
 * One filter row of a report definition: the conditions that share an ordinal, joined with AND.
 */
public class ReportFilter
  implements Serializable
{
  private static final long serialVersionUID = 1419233245906131711L;

  /**
   * Parallel lists: the criterion at index i belongs to the field at index i.
   */
  private Vector _fields = new Vector();
  private Vector _criteria = new Vector();

  public void addConjunction(ReportField rf, String criterion)
  {
    _fields.add(rf);
    _criteria.add(criterion);
  }

  /**
   * Each condition is the field's SQL expression followed by its criterion, for example
   * "XP1 > 100 AND XP2 = 3".
   */
  public String generateSQL(ReportFieldNameMap fieldNameMap)
  {
    StringBuffer result = new StringBuffer();

    for (int i = 0; i < _fields.size(); i++) {
      if (i > 0)
        result.append(" AND ");

      ReportField rf = (ReportField) _fields.get(i);
      // When the map has no such field, the condition is just a space and the criterion. A filter
      // with no conditions yields the empty string.
      result.append(fieldNameMap.getSQLNameForField(rf.getFieldName()))
            .append(" ")
            .append((String) _criteria.get(i));
    }

    return result.toString();
  }
}
