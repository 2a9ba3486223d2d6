/*
 * Stores, reads, renames and removes user defined counters in pe_mv_udc_field, where each row
 * belongs to one module version and one data source. Writes replace a counter by deleting its row
 * and inserting a new one; reads go through one shared select that maps the sixteen COLUMNS by
 * position, and report reads pick the newest copy of each counter across module versions. Field
 * references inside counter expressions are found with one whole-word pattern, used both to refuse
 * when other counters use a field and to rewrite expressions after a rename.
 */
package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * The user defined counters (UDCs) of a data source as the enterprise server keeps them, one copy
 * per module version that maps the UDC's entity (pe_mv_udc_field).
 */
public class WmModuleVersionUdcFieldApi
{
  private final Logger _logger = LogHelper.getLogger(getClass());

  /**
   * Scalar subquery that resolves a module version from its exact module and version names; every
   * statement using it takes these two values as its first bind parameters.
   */
  private static final String MODULE_VERSION_ID =
      "(SELECT mv.module_version_id FROM pe_module_version mv WHERE mv.module_name = ? AND mv.version_name = ?)";

  /**
   * Column order is shared by INSERT_SQL, the insert value array and the positional reads in
   * select, so adding a column means changing all three in step.
   */
  private static final String COLUMNS =
      "entity_name, field_name, udc_source, calc_source, owner, is_valid, is_complex, modification_time,"
    + " description, heading1, heading2, data_type, aggregation_type, vendor, group_name, datasource_name";

  private static final String DELETE_SQL =
      "DELETE FROM pe_mv_udc_field\n"
    + " WHERE module_version_id = " + MODULE_VERSION_ID + "\n"
    + "   AND UPPER(datasource_name) = UPPER(?)\n"
    + "   AND UPPER(entity_name) = UPPER(?)\n"
    + "   AND UPPER(field_name) = UPPER(?)";

  /**
   * Two subquery parameters plus sixteen column placeholders make eighteen binds, the length of
   * the array built in updateModuleVersionUdcFields.
   */
  private static final String INSERT_SQL =
      "INSERT INTO pe_mv_udc_field (module_version_id, " + COLUMNS + ")\n"
    + "VALUES (" + MODULE_VERSION_ID + ", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  private static final String SELECT_SQL = "SELECT " + COLUMNS + " FROM pe_mv_udc_field\n";

  private static final String SELECT_FOR_MODULE_VERSION_SQL = SELECT_SQL
    + " WHERE module_version_id = " + MODULE_VERSION_ID + "\n"
    + "   AND UPPER(datasource_name) = UPPER(?)\n"
    + " ORDER BY entity_name, field_name";

  /**
   * Spans all module versions; rows of one field name come newest first, which
   * getModuleVersionUdcReportFields relies on.
   */
  private static final String SELECT_FOR_ENTITY_SQL = SELECT_SQL
    + " WHERE UPPER(datasource_name) = UPPER(?)\n"
    + "   AND UPPER(entity_name) = UPPER(?)\n"
    + " ORDER BY field_name, modification_time DESC";

  private static final String SELECT_FIELD_SQL = SELECT_SQL
    + " WHERE UPPER(datasource_name) = UPPER(?)\n"
    + "   AND UPPER(entity_name) = UPPER(?)\n"
    + "   AND UPPER(field_name) = UPPER(?)\n"
    + " ORDER BY modification_time DESC";

  /**
   * Has no module version condition, so one call renames the counter in every module version of
   * the data source and stamps them all with the same time.
   */
  private static final String RENAME_SQL =
      "UPDATE pe_mv_udc_field SET field_name = ?, modification_time = ?\n"
    + " WHERE UPPER(datasource_name) = UPPER(?)\n"
    + "   AND UPPER(entity_name) = UPPER(?)\n"
    + "   AND UPPER(field_name) = UPPER(?)";

  /**
   * Stores the UDCs for a module version of a data source, replacing the ones of the same entity
   * and name.
   */
  public void updateModuleVersionUdcFields(Connection conn, WmModuleVersion mv, WmDataSourcePk ds,
                                           WmModuleVersionUdcField[] fields, WmCancelable cancelable)
    throws LocalizedException
  {
    for (int i = 0; i < fields.length; i++) {
      // Cancellation is checked only before a field is handled, not between its delete and its
      // insert; fields earlier in the array have already been written.
      cancelable.checkCancellation();
      WmModuleVersionUdcField f = fields[i];
      // Deleting first makes the insert a replacement; a field with no earlier row is simply
      // inserted, since the delete's row count is ignored.
      delete(conn, mv, ds, f);
      execute(conn, INSERT_SQL, new Object[] {
        mv.getModuleName(), mv.getVersionName(), f.getEntityName(), f.getFieldName(), f.getUdcSource(),
        f.getCalcSource(), f.getOwner(), flag(f.isValid()), flag(f.isComplex()), timestamp(f),
        f.getDescription(), f.getHeading1(), f.getHeading2(), f.getDataType(), f.getAggregationType(),
        f.getVendor(), f.getGroupName(), ds.getName()
      });
    }
  }

  /**
   * Refuses (LocalizedException) when another UDC of the module version uses the field in its
   * source.
   */
  public void checkUDCFieldDependencies(Connection conn, WmModuleVersion mv, WmDataSourcePk ds, WmApiField field)
    throws LocalizedException
  {
    WmModuleVersionUdcField[] udcs = select(conn, SELECT_FOR_MODULE_VERSION_SQL,
      new Object[] { mv.getModuleName(), mv.getVersionName(), ds.getName() });
    Pattern reference = referencePattern(field.getFieldName());
    for (int i = 0; i < udcs.length; i++) {
      // The field's own row is skipped, matched by entity and name in any case; counters of other
      // entities count as dependents too, since only the field name is searched in their sources.
      boolean itself = udcs[i].getEntityName().equalsIgnoreCase(field.getEntityName())
        && udcs[i].getFieldName().equalsIgnoreCase(field.getFieldName());
      // Stops at the first dependent, naming both counters as entity.field; for field cpu, a
      // source cpu * 2 matches but cpu_busy or x.cpu does not.
      if (!itself && udcs[i].getUdcSource() != null && reference.matcher(udcs[i].getUdcSource()).find()) {
        throw new LocalizedException("udc.editor.field_has_dependencies", field.getEntityName() + "."
                                     + field.getFieldName(), udcs[i].getEntityName() + "." + udcs[i].getFieldName());
      }
    }
  }

  /** Removes a UDC from a module version of a data source. */
  public void removeUdcField(Connection conn, WmModuleVersion mv, WmDataSourcePk ds, WmApiField field)
    throws LocalizedException
  {
    delete(conn, mv, ds, field);
  }

  /**
   * Returns the UDCs of an entity on a data source, one per field name (the latest modified copy
   * among the module versions).
   */
  public WmModuleVersionUdcField[] getModuleVersionUdcReportFields(Connection conn, WmDataSourcePk ds, WmApiEntity entity)
    throws LocalizedException
  {
    WmModuleVersionUdcField[] all = select(conn, SELECT_FOR_ENTITY_SQL,
      new Object[] { ds.getName(), entity.getEntityName() });
    Map byName = new LinkedHashMap();
    for (int i = 0; i < all.length; i++) {
      // Keeps the first row per upper-cased name; with rows CPU at t2 then CPU at t1 the t2 copy
      // survives, and LinkedHashMap keeps the query's name order.
      String key = all[i].getFieldName().toUpperCase();
      if (!byName.containsKey(key)) {
        byName.put(key, all[i]);
      }
    }
    return (WmModuleVersionUdcField[]) byName.values().toArray(new WmModuleVersionUdcField[byName.size()]);
  }

  /**
   * Returns a UDC of a data source (the latest modified copy among the module versions), or
   * LocalizedException when there is none.
   */
  public WmModuleVersionUdcField getModuleVersionUdcField(Connection conn, WmDataSourcePk ds, WmApiField field)
    throws LocalizedException
  {
    WmModuleVersionUdcField[] found = select(conn, SELECT_FIELD_SQL,
      new Object[] { ds.getName(), field.getEntityName(), field.getFieldName() });
    if (found.length == 0) {
      throw new LocalizedException("udc.editor.field_not_found", field.getEntityName() + "." + field.getFieldName());
    }
    // Rows come newest first, so the first is the latest copy among the module versions.
    return found[0];
  }

  /** Renames a UDC in every module version of a data source. */
  public void renameUdcField(Connection conn, WmModuleVersionUdcField field, String newName, WmDataSourcePk ds)
    throws LocalizedException
  {
    execute(conn, RENAME_SQL, new Object[] {
      newName, new Timestamp(System.currentTimeMillis()), ds.getName(), field.getEntityName(), field.getFieldName()
    });
  }

  /**
   * Returns the source of the expression with every reference to the old field renamed, or null
   * when the expression does not use the field.
   */
  public String changeNameInExpression(String newFieldName, WmApiField oldField, WmExpNode node)
  {
    String source = node.expressionString();
    Matcher m = referencePattern(oldField.getFieldName()).matcher(source);
    // Returns null rather than the unchanged text, so a caller can tell whether the expression
    // used the field.
    if (!m.find()) {
      return null;
    }
    // quoteReplacement keeps a $ or backslash in the new name literal; renaming Busy to load turns
    // Busy*2 + busy into load*2 + load.
    return m.replaceAll(Matcher.quoteReplacement(newFieldName));
  }

  /** A field name as a whole word, in any case. */
  private static Pattern referencePattern(String fieldName)
  {
    // Pattern.quote makes the name literal; a match must not follow a word character, dot or $,
    // nor be followed by a word character or $, so busy matches in (BUSY) and busy.x but not in
    // total_busy, a.busy or busy2.
    return Pattern.compile("(?<![\\w.$])" + Pattern.quote(fieldName) + "(?![\\w$])", Pattern.CASE_INSENSITIVE);
  }

  private void delete(Connection conn, WmModuleVersion mv, WmDataSourcePk ds, WmApiField field)
    throws LocalizedException
  {
    execute(conn, DELETE_SQL, new Object[] {
      mv.getModuleName(), mv.getVersionName(), ds.getName(), field.getEntityName(), field.getFieldName()
    });
  }

  private void execute(Connection conn, String sql, Object[] values) throws LocalizedException
  {
    PreparedStatement s = null;
    try {
      s = conn.prepareStatement(sql);
      for (int i = 0; i < values.length; i++) {
        s.setObject(i + 1, values[i]);
      }
      // The update count is ignored, so deleting or renaming a counter that has no row does
      // nothing and raises no error.
      s.executeUpdate();
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
    } finally {
      WmSqlUtil.close(s);
    }
  }

  private WmModuleVersionUdcField[] select(Connection conn, String sql, Object[] values) throws LocalizedException
  {
    List result = new ArrayList();
    PreparedStatement s = null;
    ResultSet rs = null;
    try {
      s = conn.prepareStatement(sql);
      for (int i = 0; i < values.length; i++) {
        s.setObject(i + 1, values[i]);
      }
      rs = s.executeQuery();
      while (rs.next()) {
        WmModuleVersionUdcField f = new WmModuleVersionUdcField();
        f.setEntityName(rs.getString(1));
        f.setFieldName(rs.getString(2));
        f.setUdcSource(rs.getString(3));
        f.setCalcSource(rs.getString(4));
        f.setOwner(rs.getString(5));
        // Flags read true only for Y; N, null or any other value gives false.
        f.setValid("Y".equals(rs.getString(6)));
        f.setComplex("Y".equals(rs.getString(7)));
        f.setModificationTime(rs.getTimestamp(8));
        f.setDescription(rs.getString(9));
        f.setHeading1(rs.getString(10));
        f.setHeading2(rs.getString(11));
        f.setDataType(rs.getString(12));
        f.setAggregationType(rs.getString(13));
        f.setVendor(rs.getString(14));
        f.setGroupName(rs.getString(15));
        f.setDataSourceName(rs.getString(16));
        result.add(f);
      }
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
    } finally {
      WmSqlUtil.close(s, rs);
    }
    return (WmModuleVersionUdcField[]) result.toArray(new WmModuleVersionUdcField[result.size()]);
  }

  private static String flag(boolean value)
  {
    // Written as Y or N, the values select reads back as true and false.
    return value ? "Y" : "N";
  }

  private static Timestamp timestamp(WmModuleVersionUdcField f)
  {
    // Keeps the counter's own modification time when it has one and uses the current time
    // otherwise; this time drives the newest-first order of the reads.
    return new Timestamp(f.getModificationTime() == null ? System.currentTimeMillis()
                                                           : f.getModificationTime().getTime());
  }
}
