package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

/**
 * Maps a report field name to the SQL expression that selects it in the translated query.
 */
public interface ReportFieldNameMap
{
  /**
   * @return the SQL expression of the field, or an empty string when the query has no such field
   */
  public String getSQLNameForField(String fieldName);
}
