/*
 * Lists, for one data source and one entity, the module versions installed for that data source
 * which map the entity, read with one three-table query and returned as WmModuleVersion objects
 * with module, version, tag and parent version name.
 */
package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The module versions (pe_module_version) installed for the data sources (pe_mv_datasource_vw),
 * with the entities each of them maps (pe_mv_entity).
 */
public class WmModuleVersionApi
{
  private final Logger _logger = LogHelper.getLogger(getClass());

  /**
   * Data source and entity names are matched in any case; DISTINCT folds the repeated rows the
   * joins yield when a module version appears more than once in the view or in pe_mv_entity for
   * these names, and the result is sorted by module, then version name.
   */
  private static final String SELECT_FOR_ENTITY_SQL =
      "SELECT DISTINCT mv.module_name, mv.version_name, mv.version_tag, mv.parent_version_name\n"
    + "  FROM pe_module_version mv,\n"
    + "       pe_mv_datasource_vw dsv,\n"
    + "       pe_mv_entity mve\n"
    + " WHERE dsv.module_version_id = mv.module_version_id\n"
    + "   AND UPPER(dsv.datasource_name) = UPPER(?)\n"
    + "   AND mve.module_version_id = mv.module_version_id\n"
    + "   AND UPPER(mve.entity_name) = UPPER(?)\n"
    + " ORDER BY mv.module_name, mv.version_name";

  /**
   * Returns the module versions of a data source that map the entity; the array is empty when
   * none does.
   */
  public WmModuleVersion[] getModuleVersionsForDataSourceEntity(Connection conn, WmDataSourcePk ds, WmApiEntity entity)
    throws LocalizedException
  {
    List result = new ArrayList();
    PreparedStatement s = null;
    ResultSet rs = null;
    try {
      s = conn.prepareStatement(SELECT_FOR_ENTITY_SQL);
      s.setString(1, ds.getName());
      // The data source name binds first and the entity name second, matching the order of the
      // placeholders.
      s.setString(2, entity.getEntityName());
      rs = s.executeQuery();
      while (rs.next()) {
        WmModuleVersion mv = new WmModuleVersion();
        mv.setModuleName(rs.getString(1));
        mv.setVersionName(rs.getString(2));
        mv.setVersionTag(rs.getString(3));
        mv.setParentVersionName(rs.getString(4));
        result.add(mv);
      }
    } catch (SQLException e) {
      // This call always throws, so on an SQL failure no partial array is returned.
      WmApiUtil.handleUnexpectedSQLException(SELECT_FOR_ENTITY_SQL, e, _logger);
    } finally {
      WmSqlUtil.close(s, rs);
    }
    return (WmModuleVersion[]) result.toArray(new WmModuleVersion[result.size()]);
  }
}
