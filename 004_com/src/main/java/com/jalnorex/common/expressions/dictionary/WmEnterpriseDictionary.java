/*
 * Builds an enterprise data dictionary from the pe_* metadata tables over a JDBC connection,
 * turning query rows into entities, entity keys, entity relations and field objects. Each loaded
 * entity gets virtual and calculated fields, and relation keys are copied from whichever keys the
 * parent entity holds when the relation is added. A field lookup returns either a stored field
 * bound to one table column or, for time-series fields, a calculated field whose expression is
 * assembled from module-version mappings. Prepared statements are created lazily, cached in fields
 * shared by all calls, and reused until clearConnection closes them.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityRelation;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmVirtualField;
import com.jalnorex.common.expressions.exception.WmEntityNotFoundException;
import com.jalnorex.common.expressions.exception.WmInvalidFieldException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This data dictionary is used when creating field objects
 * for enterprise data repositories.
 */
public class WmEnterpriseDictionary extends WmBaseDbDictionary {

  /**
   * Passed as WmTable's time-series flag: getFieldFromDB registers non-time-series tables,
   * loadModuleVersionsForField registers time-series ones.
   */
  static final boolean TIME_SERIES = true;
  static final boolean NON_TIME_SERIES = false;

  /** sql to get the time-series field mappings */
  PreparedStatement _moduleVersionSelect;

  /**
   * initialize() runs once per instance, after the superclass constructor has received the pooled
   * connection.
   */
  public WmEnterpriseDictionary(Connection pPooledConnection) throws WmDictionaryException {
    super(pPooledConnection);
    initialize();
  }

  /**
   * Besides the superclass cleanup, closes and nulls the module-version statement so the next
   * time-series lookup prepares it again on the current connection.
   */
  public void clearConnection() {
    super.clearConnection();
    WmSqlUtil.closeStatement(_moduleVersionSelect);
    _moduleVersionSelect = null;
  }

  public String dictionaryName() {
    return "Enterprise";
  }

  /**
   * Finds one field by case-insensitive entity and field name; returns null when no row matches,
   * and reads only the first row when several match. The outer joins to pe_dimension_field and
   * pe_table let a field with no dimension row still match, with a null table name and
   * isTimeSeries 1; the NVL filter keeps only rows without a dimension entry or with status 'I'.
   */
  protected WmField getFieldFromDB(WmEntity e, String fieldName) throws SQLException, WmDictionaryException {
    WmField result = null;
    // Prepared once and cached; the two parameters are rebound on every call.
    if (_fieldSelect == null) {
      String sql;
      // Several select items are constants, so the row always has eleven columns, which the code
      // below reads by position.
      sql = "SELECT f.field_id, 0 fieldCalc, 'C' fieldType, ct.type_tag, "  +
            "       NULL calcSource, "  +
            "       f.field_name tableColumn, "  +
            "       t.table_name, NVL2(df.field_id, 0, 1) isTimeSeries, "  +
            "       f.aggr timeAggr, f.aggr entityAggr, 7 frequencyId " +
            "  FROM pe_entity e, pe_field f, "  +
            "       pe_column_type ct, pe_dimension_field df, pe_table t" +
            " WHERE UPPER(e.entity_name) = UPPER(?)"  +
            "    AND UPPER(f.field_name) = UPPER(?)" +
            "    AND f.entity_id = e.entity_id" +
            "    AND ct.column_type_id = f.column_type_id" +
            "    AND df.field_id (+)= f.field_id" +
            "    AND t.table_id (+)= df.table_id" +
            "    AND NVL(df.status, 'I') = 'I'";
      _fieldSelect = _connection.prepareStatement(sql);
    }

    ResultSet rs = null;
    try {
      _fieldSelect.setString(1, e.entityName());
      _fieldSelect.setString(2, fieldName);
      rs = _fieldSelect.executeQuery();
      if (rs.next()) {
        // The index advances with each read, so values that are not needed are still read;
        // dropping one of those reads would shift every later column.
        int column = 1;
        rs.getInt(column++);
        boolean isCalc = (rs.getInt(column++) == 1);
        rs.getString(column++);
        rs.getString(column++);
        String calcSource = rs.getString(column++);
        String columnName = rs.getString(column++);
        String tableName  = rs.getString(column++);
        // NVL2 yields 1 when no pe_dimension_field row joined and 0 when one did, so a field with
        // a dimension row is treated as a plain stored column.
        boolean timeSeries = (rs.getInt(column++) == 1);
        rs.getString(column++);
        String entityAggregator = rs.getString(column++);
        int frequencyId = rs.getInt(column++);
        if (isCalc) {
          try {
            result = new WmCalcField(fieldName, e, calcSource, AggregationType.make(entityAggregator), 0);
            // The last user-calc update time is fetched only while it is still null, then cached
            // for later fields.
            if (_lastUDCUpdate == null) _lastUDCUpdate = getLastUserCalcUpdateTime();
          }
          catch(Exception x) {
            // The calc-field failure is logged with entity, field and source, then rethrown as
            // WmInvalidFieldException wrapping the original cause.
            _logger.warn("Invalid expression for field: " + e.entityName() + "." + fieldName +
                          ", \"" + calcSource + "\": " + x.getMessage());
            throw new WmInvalidFieldException(x, e, fieldName, calcSource);
          }
        }
        else {
          // Both aggregator columns come from f.aggr; only the entity one is used to build the
          // field.
          AggregationType ag = AggregationType.make(entityAggregator);
          if (!timeSeries) {
            // Tables are shared between fields: an existing WmTable with this name is reused,
            // otherwise one is created with the query's frequencyId and registered.
            WmTable table = findTable(tableName);
            if (table == null) {
              table = new WmTable(tableName, NON_TIME_SERIES, frequencyId);
              addTable(table);
            }
            result = new WmStoredField(fieldName, e, ag, table, columnName);
          }
          else {
            // A time-series field is not tied to one column; it is built from all of its
            // module-version mappings.
            result = loadModuleVersionsForField(e, fieldName, ag);
          }
        }
      }
    }
    finally {
      WmSqlUtil.closeResultSet(rs);
    }

    return result;
  }

  /**
   * Every entity added here gets LocalKey and instance_id virtual label fields, the superclass's
   * special fields, and rg_reap, a calculated field with constant expression 1 and sum
   * aggregation.
   */
  protected void addEntity(WmEntity e) {
    super.addEntity(e);
    try {
      WmField localKey = new WmVirtualField("LocalKey", e, AggregationType.lbl);
      addField(e, localKey);

      WmField instance_id = new WmVirtualField("instance_id", e, AggregationType.lbl);
      addField(e, instance_id);

      addSpecialFields(e);

      WmField rgreap = new WmCalcField("rg_reap", e, "1", AggregationType.sum, 0);
      addField(e, rgreap);
    }
    catch(WmDictionaryException ex) {
      _logger.error("Failed to add virtual fields to entities.", ex);
      throw new LocalizedRuntimeException(ex, "dictionary.enterprise.initialize");
    }
  }

  /**
   * Unlike lookupEntity this never returns null; an unknown name throws WmEntityNotFoundException
   * with the enterprise flag set.
   */
  public WmEntity findEntity(String entityName) throws WmDictionaryException {
      WmEntity entity = lookupEntity(entityName);
      boolean isEnterprise = true;
      if (entity == null)
          throw new WmEntityNotFoundException(entityName, isEnterprise);
      return entity;
  }

  /**
   * Reads every defined entity that has a table of type 'E', one row per such table, and passes
   * each to addEntity; the view and report header columns are NULL constants.
   */
  public void getEntitiesFromDB() throws SQLException, WmDictionaryException {
      if (_logger.isDebugEnabled())  _logger.debug("Loading dictionary entities.");
      
      if (_entitySelect == null) {
        String sql = "SELECT e.entity_id, e.entity_name, t.table_name, " +
            "NULL, NULL " +
            "  FROM pe_entity e, pe_table t " +
            " WHERE t.entity_id = e.entity_id " +
            "   AND t.table_type = 'E' " +
            "   AND e.is_defined = 'Y'";
          _entitySelect = _connection.prepareStatement(sql);
      }

      ResultSet rs = null;
      try {
          rs = _entitySelect.executeQuery();

          while (rs.next()) {
              int entityId = rs.getInt(1);
              String entityName = rs.getString(2);
              String entTable = rs.getString(3);
              String entView = rs.getString(4);
              String reportNameHeader = rs.getString(5);

              WmEntity e = new WmEntity(entityName, entityId, entTable, entView, reportNameHeader, null, null);
              addEntity(e);
          }
      }
      finally {
          WmSqlUtil.closeResultSet(rs);
      }
  }

  /** @exclude */
  /**
   * Get the relations between entities from the database.
   */
  public void getRelationsFromDB() throws SQLException {
      if (_logger.isDebugEnabled())
          _logger.debug("Loading dictionary relations.");

      if (_entityRelationSelect == null) {
        // The union yields both directions for each parent link. For Store whose parent is Region,
        // the first half gives name Region, from Store, to Region, parent 1; the second half gives
        // name Store, from Region, to Store, parent 0.
        String sql = "SELECT t.entity_name, f.entity_name, t.entity_name, " +
              "NULL, 1 parent" +
              "  FROM pe_entity f, " +
              "       pe_entity t " +
              " WHERE t.entity_id = f.parententity_id " +
              "   AND t.is_defined = 'Y' " +
              "   AND f.is_defined = 'Y' " +
              " UNION " +
              "SELECT t.entity_name, f.entity_name, t.entity_name, " +
              "NULL, 0 parent" +
              "  FROM pe_entity f, " +
              "       pe_entity t " +
              " WHERE f.entity_id = t.parententity_id " +
              "   AND t.is_defined = 'Y' " +
              "   AND f.is_defined = 'Y' ";
          _entityRelationSelect = _connection.prepareStatement(sql);
      }

      ResultSet relations = null;
      try {
          relations = _entityRelationSelect.executeQuery();
          while (relations.next()) {
              int column = 1;
              String relationName = relations.getString(column++);
              String fromName = relations.getString(column++);
              String toName = relations.getString(column++);
              relations.getInt(column++);
              int parent = relations.getInt(column++);

              // A row whose source or target entity is not loaded is skipped, and a relation
              // already registered for the same source entity and name is not added twice.
              WmEntity e = lookupEntity(fromName);
              if (e == null) continue;
              WmEntityRelation key = new WmEntityRelation(e, relationName);
              WmEntityRelation er = getEntityRelation(key);
              if (er == null) {
                  WmEntity toEntity = lookupEntity(toName);
                  if (toEntity == null) continue;
                  // parent 1 marks the target as the parent entity, which decides whose keys the
                  // join uses.
                  key.setDetails(toEntity, (parent == 1));
                  addEntityRelation(key);
                  getRelationKeysFromDB(key);
              }
          }
      }
      finally {
          WmSqlUtil.closeResultSet(relations);
      }
  }

  /** @exclude */
  /**
   * Get the keys used for joining 2 entities.
   */
  public void getRelationKeysFromDB(WmEntityRelation er) throws SQLException {
      // Join keys always come from the parent side: in both Store-to-Region (parent 1) and
      // Region-to-Store (parent 0) the keys are Region's.
      WmEntity parent = (er.isParent()) ? er.toEntity() : er.fromEntity();
      Vector kv = parent.getKeys();
      er.addKeys(kv);
  }

    /** @exclude */
    /**
     * Get the definition of all entity keys from the database.
     */
    public void getEntityKeysFromDB() throws SQLException {
        if (_logger.isDebugEnabled())
            _logger.debug("Loading entity keys.");

        Statement s = null;
        ResultSet rs = null;

		if (_entityKeySelect == null) {
			String sql = "  SELECT e.entity_name, f.field_name, df.status " +
					"    FROM pe_entity e, " +
					"         pe_field f, " +
					"         pe_dimension_field df " +
					"   WHERE f.entity_id = e.entity_id " +
					"     AND df.field_id = f.field_id " +
					"     AND df.key_ordinal IS NOT NULL " +
					"     AND e.is_defined = 'Y' " +
					"ORDER BY e.entity_name, df.key_ordinal ";
			_entityKeySelect = _connection.prepareStatement(sql);
		}

        try {
            rs = _entityKeySelect.executeQuery();

            while (rs.next()) {
                String entityName = rs.getString(1);
                String fieldName = rs.getString(2);
                String status = rs.getString(3);
                WmEntity entity = lookupEntity(entityName);
                if (entity != null) {
                  if (!"I".equals(status)) {
                    if (_logger.isDebugEnabled()) {
                      _logger.debug("Entity " + entityName + " does not have all key fields " +
                                    "implemented in the data repository. Removing entity.");
                    }
                    removeEntity(entityName);
                  }
                  else {
                    entity.addKey(fieldName);
                  }
                }
            }
        }
        finally {
            WmSqlUtil.closeObjects(s, rs);
        }
    }

  /**
   * Builds a calculated field for a time-series field from its pe_mv_field_map rows, leaving out
   * mappings linked to a stored field whose status is not 'I'. Each mapping's table is registered
   * with the time-series flag and frequency 7, and its numerator and denominator become stored
   * fields on the entity when missing.
   */
  private WmField loadModuleVersionsForField(WmEntity e, String fieldName, AggregationType aggrType)
  throws SQLException, WmDictionaryException {
    WmField result = null;

    if (_moduleVersionSelect == null) {
      String sql = "SELECT fm.module_version_id, fm.numerator, fm.denominator, t.table_name " +
                   "  FROM pe_mv_field_map fm, " +
                   "       pe_table t,  " +
                   "       pe_entity e, " +
                   "       pe_field f " +
                   " WHERE f.entity_id = e.entity_id " +
                   "  AND fm.field_id = f.field_id " +
                   "  AND t.table_id = fm.table_id " +
                   "  AND NOT EXISTS ( SELECT sfm.mv_field_map_id " +
                   "                      FROM pe_stored_field_map sfm,     " +
                   "\t                    pe_stored_field sf " +
                   "                     WHERE fm.mv_field_map_id = sfm.mv_field_map_id" +
                   "    AND sfm.stored_field_id = sf.stored_field_id" +
                   "                        AND sf.status != 'I' ) " +
                   "   AND UPPER(e.entity_name) = UPPER(?) " +
                   "   AND UPPER(f.field_name) = UPPER(?) ";
      _moduleVersionSelect = _connection.prepareStatement(sql);
    }

    ResultSet rs = null;
    try {
      // Entity and field names are matched case-insensitively, as in the field query.
      _moduleVersionSelect.setString(1, e.entityName());
      _moduleVersionSelect.setString(2, fieldName);
      rs = _moduleVersionSelect.executeQuery();
      boolean first = true;
      StringBuffer num = new StringBuffer();
      StringBuffer denom = new StringBuffer();
      StringBuffer plain = new StringBuffer();

      while (rs.next()) {
        int column = 1;
        int moduleVersionId = rs.getInt(column++);
        String numerator = rs.getString(column++);
        String denominator = rs.getString(column++);
        String tableName = rs.getString(column++);

        if (_logger.isDebugEnabled())
        _logger.debug(fieldName + " - mapped to: " + moduleVersionId + ", \"" + numerator + "\", \"" + denominator + "\", " + tableName);

        WmTable table = findTable(tableName);
        if (table == null) {
          table = new WmTable(tableName, TIME_SERIES, 7);
          addTable(table);
        }

        // A mapping with both parts joins the ratio lists; one without a denominator joins the
        // plain list.
        if ((numerator != null) && (denominator != null)) {
          if (num.length() > 0) num.append(",");
          num.append(numerator);
          if (denom.length() > 0) denom.append(",");
          denom.append(denominator);
        }
        else {
          if (plain.length() > 0) plain.append(",");
          plain.append(numerator);
        }

        // The numerator string serves both as field name and as column name.
        if (e.findField(numerator) == null) {
          WmStoredField f = new WmStoredField(numerator, e, aggrType, table, numerator);
          e.addField(f);
        }

        // A null or empty denominator creates no field.
        if ((denominator != null) && (denominator.length() > 0) && (e.findField(denominator) == null)) {
          WmStoredField f = new WmStoredField(denominator, e, aggrType, table, denominator);
          e.addField(f);
        }
      }

      // With no mappings the expression stays nullInt(). With coalesce name C, ratio mappings a/b
      // and c/d plus plain x give C(C(a,c)/C(b,d),x); only plain mappings x and y give C(x,y).
      String calcSource = "nullInt()";
      if ((num.length() > 0) || (plain.length() > 0)) {
        if (denom.length() > 0) {
          calcSource = aggrType.coalesce() + "(" + num.toString() + ")/" + aggrType.coalesce() + "(" + denom.toString() + ")";
          if (plain.length() > 0) calcSource = aggrType.coalesce() + "(" + calcSource + "," + plain.toString() + ")";
        }
        else calcSource = aggrType.coalesce() + "(" + plain.toString() + ")";
      }

      if (_logger.isDebugEnabled())
        _logger.debug("[" + e.entityName() + "]![" + fieldName + "] " + calcSource);
      // The assembled expression becomes the calculated field, using the same aggregation as the
      // stored fields.
      result = new WmCalcField(fieldName, e, calcSource, aggrType, 0);
    }
    finally {
      WmSqlUtil.closeResultSet(rs);
    }

    return result;
  }

  public int findVendorId(String vendor) throws WmDictionaryException {
	  // Not supported by the enterprise dictionary; always 0.
      return 0;
  }

	/**
	 * Not supported by the enterprise dictionary; always returns null.
	 */
	public EntityConnection[] buildBridge(WmEntity from, WmEntity to) throws WmDictionaryException {
		return null;
	}

	/**
	 * Always returns null, as buildBridge does.
	 */
	public EntityConnection isEntityAbove(WmEntity parent, WmEntity child) throws WmDictionaryException {
		return null;
	}
}
