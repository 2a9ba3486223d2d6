/*
 * Reads the key fields of one dimension entity from the enterprise tables in a single query,
 * turning each row into a WmEnterpriseField marked as a dimension field and returning them as an
 * array in key order.
 */
package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseField;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reads the fields of the enterprise entities (pe_entity, pe_field, pe_dimension_field).
 */
public class WmEnterpriseFieldApi
{
  private final Logger _logger = LogHelper.getLogger(getClass());

  /**
   * Joins entity to field to dimension field, matching the entity name in any case; rows without a
   * key ordinal are dropped, so only key fields come back, sorted by ordinal.
   */
  private static final String KEY_FIELDS_SQL =
      "SELECT e.entity_name, f.field_name, df.key_ordinal\n"
    + "  FROM pe_entity e,\n"
    + "       pe_field f,\n"
    + "       pe_dimension_field df\n"
    + " WHERE UPPER(e.entity_name) = UPPER(?)\n"
    + "   AND f.entity_id = e.entity_id\n"
    + "   AND df.field_id = f.field_id\n"
    + "   AND df.key_ordinal IS NOT NULL\n"
    + " ORDER BY df.key_ordinal";

  /**
   * Returns the key fields of a dimension entity in key order; the array is empty when the entity
   * has none.
   */
  public WmEnterpriseField[] getDimensionKeyFields(Connection conn, WmApiEntity entity)
    throws LocalizedException
  {
    List result = new ArrayList();
    PreparedStatement s = null;
    ResultSet rs = null;
    try {
      s = conn.prepareStatement(KEY_FIELDS_SQL);
      s.setString(1, entity.getEntityName());
      rs = s.executeQuery();
      while (rs.next()) {
        WmEnterpriseField field = new WmEnterpriseField();
        field.setEntityName(rs.getString(1));
        field.setFieldName(rs.getString(2));
        field.setKeyOrdinal(rs.getInt(3));
        field.setDimension(true);
        result.add(field);
      }
    } catch (SQLException e) {
      // handleUnexpectedSQLException always throws, so a failed query never returns the fields
      // read so far; the return below runs only after every row was read.
      WmApiUtil.handleUnexpectedSQLException(KEY_FIELDS_SQL, e, _logger);
    } finally {
      WmSqlUtil.close(s, rs);
    }
    return (WmEnterpriseField[]) result.toArray(new WmEnterpriseField[result.size()]);
  }
}
