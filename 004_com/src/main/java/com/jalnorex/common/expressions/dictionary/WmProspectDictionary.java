/*
 * Implements the "Prospect" data dictionary, which loads entities, entity relations, entity keys
 * and individual fields from the database. Field lookups by entity and field name become stored,
 * table-expression or SQL-function fields, and their tables are registered as they are found.
 * Relations are read one of two ways: from context tables, or, in hierarchy mode, from a
 * parent/child map with distance 1. A shared key builder is created while entity keys load and is
 * then used to attach keys to each context relation, so entity keys must load before relations in
 * non-hierarchy mode. Vendor id lookups and entity bridges are handed to a KPI name parser and an
 * entity connection reader.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.dao.DoesTableHaveColumnDAO;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityKeyBuilder;
import com.jalnorex.common.expressions.WmEntityRelation;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmFunctionField;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmTableExpressionField;
import com.jalnorex.common.expressions.WmVendorField;
import com.jalnorex.common.expressions.WmVirtualField;
import com.jalnorex.common.expressions.kpi.KPINameParser;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class WmProspectDictionary extends WmBaseDbDictionary
{
    /**
     * Uses Oracle (+) outer joins on the table group, the non-summary table (summary_id 0), the
     * file map and the file control, so a field still matches when it has no table, and it yields
     * one row per file type. is_time_series 'Y' is decoded to 1 and anything else to 0.
     */
    private static final String FIELD_SELECT_SQL =
            "SELECT df.field_id, df.field_type, df.field_datatype,\n" +
            "       df.table_column,\n" +
                    "       t.table_name, decode(t.is_time_series, 'Y', 1, 0),\n" +
                    "       df.field_aggregator, df.field_aggregator, g.frequency_id,\n" +
                    "       fctrl.file_type\n" +
                    "  FROM wmn_entity e, wmd_dict_field df, wmd_table_group g,\n" +
                    "       wmd_dict_table t,\n" +
                    "       wm_file_table_map ftm,\n" +
                    "       wm_file_control fctrl\n" +
                    " WHERE UPPER(e.entity_name) = UPPER(?) \n" +
                    "   AND UPPER(df.field_name) = UPPER(?) \n" +
                    "   AND df.entity_id = e.entity_id\n" +
                    "   AND df.table_id = g.table_id(+)\n" +
                    "   AND df.table_id = t.table_id(+)\n" +
                    "   AND t.summary_id (+)= 0\n" +
                    "   AND df.table_id = ftm.table_id (+)\n" +
                    "   AND ftm.file_type_id = fctrl.file_type_id (+)";

	/**
	 * Stays null until getEntityKeysFromDB runs; getRelationKeysFromDB depends on it being set.
	 */
	WmEntityKeyBuilder _keyBuilder = null;
    protected final KPINameParser kpiNameParser;
	private EntityConnectionReaderApi entityConnectionReader;
	
    /**
     * initialize() runs before kpiNameParser and entityConnectionReader are assigned, so any code
     * reached during initialization sees both as null.
     */
    public WmProspectDictionary(Connection pPooledConnection) throws WmDictionaryException {
        super(pPooledConnection);
        initialize();
        kpiNameParser = new KPINameParser(pPooledConnection);
        entityConnectionReader = new EntityConnectionReaderApi(pPooledConnection, this);
    }

	public String dictionaryName() { return "Prospect"; }
	
	/**
	 * Every entity gets LocalKey (string), instance_id (integer), FullKey (string), a vendor field
	 * and the special fields. addEntity cannot throw a checked exception, so dictionary failures
	 * are rethrown as a LocalizedRuntimeException.
	 */
	protected void addEntity(WmEntity e) {
		super.addEntity(e);
		try {
			// LocalKey goes onto the entity object directly, while the other fields are added
			// through the dictionary's addField.
			WmField localKey = new WmVirtualField("LocalKey", e, AggregationType.lbl);
			localKey.setDataType("S");
			e.addField(localKey);
			WmField instance_id = new WmVirtualField("instance_id", e, AggregationType.lbl);
			instance_id.setDataType("I");
			addField(e, instance_id);
			WmField fullkey = new WmVirtualField("FullKey", e, AggregationType.lbl);
			fullkey.setDataType("S");
			addField(e, fullkey);
            addField(e, new WmVendorField(e));
            addSpecialFields(e);
		}
		catch (WmDictionaryException ex) {
			_logger.error("Failed to add virtual fields to entities.", ex);
			throw new LocalizedRuntimeException(ex, "dictionary.enterprise.initialize");
		}
	}
	
	/***
	 ** Get field not already in dictionary , "S" type from wmd_dict_function
	 */
	@Override
	public WmField getFieldFromDB(WmEntity e, String fieldName) throws SQLException, WmDictionaryException {
		WmField result = null;
		// The statement is prepared once and reused for every lookup, with only the two parameters
		// rebound each time.
		if (_fieldSelect == null) {
			_fieldSelect = _connection.prepareStatement(FIELD_SELECT_SQL);
		}
		ResultSet rs = null;
		try {
			_fieldSelect.setString(1, e.entityName());
			_fieldSelect.setString(2, fieldName);
			rs = _fieldSelect.executeQuery(); 
			if (rs.next()) {
				int column = 1;
				int fieldId = rs.getInt(column++);
				String fieldType = rs.getString(column++);
				String dataType = rs.getString(column++);
				String columnName = rs.getString(column++);
				String tableName = rs.getString(column++);
				boolean timeSeries = rs.getInt(column++) == 1;
				// field_aggregator is selected twice; the first copy is read and discarded so that
				// the column index lines up with the second copy.
				rs.getString(column++);
				String entityAggregator = rs.getString(column++);
				int frequencyId = rs.getInt(column++); 
				
				// After the nine scalar columns, the file_type is column 10.
				int fileTypeIndex = column;
				
				// read all the file_types
				Collection fileTypes = new ArrayList(3);
				// Walks the remaining rows for this field, one per file type, and keeps only
				// non-null types. The scalar values above come from the first row alone, and the
				// result set is fully consumed here.
				do {  // read the file_type field
					String fileType = rs.getString(fileTypeIndex);
					if ( ! rs.wasNull() ) {
						// add the non-empty fileType
						fileTypes.add(fileType);
					}
				} while( rs.next() ) ; 
				
				// The U and E types return null only after the rows have been read.
				if (fieldType.equals("U")) {
					// User-defined fields are not loaded here.
					return null;
				}
				else if (fieldType.equals("E")) {
					return null;
				} else if (fieldType.equals("C") || fieldType.equals("F")) {
					if (_logger.isDebugEnabled())
						_logger.debug(new StringBuffer().append(" Field: [").append(e.entityName())
                        .append("]![").append(fieldName).append("] ").append(tableName).append(".")
                        .append(columnName).toString());
					// A table already known to the dictionary is reused; otherwise one is built
					// from the first row's time-series flag and frequency and then registered. For
					// example, two C fields on the same table share one WmTable.
					WmTable table = findTable(tableName);
					if (table == null) {
						table = new WmTable(tableName, timeSeries, frequencyId);
						addTable(table);
					}
					if (fieldType.equals("C")) {
						// Only stored (C) fields carry the collected file types; table-expression
						// (F) fields get the same table and column but no file types.
						result = new WmStoredField(fieldName, e, AggregationType.make(entityAggregator), table, columnName, fileTypes);
						((WmStoredField) result).setFieldId(fieldId);
						result.setDataType(dataType);
						return result;
					} else {
						result = new WmTableExpressionField(fieldName, e, AggregationType.make(entityAggregator), table, columnName);
						((WmTableExpressionField) result).setFieldId(fieldId);
						result.setDataType(dataType);
						return result;
					}
				} else if (fieldType.equals("S")) {
					// S fields take their SQL text from wmd_dict_function; that lookup throws if
					// no row exists.
					result = getDictFunction(fieldId, fieldName, e, entityAggregator);
					result.setDataType(dataType);
					return result;
				} else {
					throw new WmDictionaryException("dictionary.field.unrecognized_type",
							e.entityName(), fieldName, fieldType);
				}
			}
		} catch (WmDictionaryException ex) {
        	_logger.error("WmProspectDictionary.getFieldFromDB(" + e.entityName() + "." + fieldName + ") - " + ex, ex);
			throw ex;
		} catch (SQLException ex) {
        	_logger.error("WmProspectDictionary.getFieldFromDB(" + e.entityName() + "." + fieldName + ") - " + ex, ex);
			throw ex;
        } catch (Exception ex) {
        	_logger.error("WmProspectDictionary.getFieldFromDB(" + e.entityName() + "." + fieldName + ") - " + ex, ex);
			String message = new StringBuffer().append("Invalid field  [").append(e.entityName())
			.append("]![").append(fieldName).append("]: ").append(ex.getMessage()).toString();
			throw new SQLException(message);
		} finally {
			WmSqlUtil.closeResultSet(rs);
		}
		// Reached only when no row matches the entity and field names, so the method returns null.
		return result;
	}
	
	/**
	 * Only rows whose frequency is 'N' count as the function definition.
	 */
	private static final String SELECT_DICT_FUNCTION = 
        "SELECT df.sqlfunction " +
        "  FROM wmd_dict_function df " +
        " WHERE df.field_id = ? " +
        "   AND df.frequency = 'N'";
	
	public WmField getDictFunction (int fieldId, String fieldName, WmEntity e, String entityAggregator) throws SQLException {
		WmField result = null;
		if (_dictFunctionSelect == null) {
			_dictFunctionSelect = _connection.prepareStatement(SELECT_DICT_FUNCTION);
		}
		ResultSet rs = null;
    	try {
    		_dictFunctionSelect.setInt(1, fieldId);
    		rs = _dictFunctionSelect.executeQuery(); 
    		// When several rows match, only the first row's sqlfunction is used.
    		if (rs.next()) {
    			int column = 1;
    			String sqlFunction = rs.getString(column++);
    			if (_logger.isDebugEnabled())
	            	_logger.debug(new StringBuffer().append(" Func: [").append(e.entityName())
    				.append("]![").append(fieldName).append("] ").append(sqlFunction).toString());
	            result = new WmFunctionField(fieldName, e, AggregationType.make(entityAggregator), sqlFunction);	
	            ((WmFunctionField) result).setFieldId(fieldId);
    		}
    	} finally {
    		WmSqlUtil.closeResultSet(rs);
    	}
    	// The result set is closed before this check, so a missing definition fails with an
    	// SQLException and never returns null.
    	if (result == null) 
        	throw new SQLException("S-type field not found in wmd_dict_function for field_id = " + fieldId);
    	
        return result;
    }
	
	//	get the entities.
    @Override
	public void getEntitiesFromDB() throws SQLException, WmDictionaryException {
        if (_logger.isDebugEnabled())
            _logger.debug("Getting Entities.");
        // The query is built and prepared once, so the maptablename check and the ncMode choice
        // apply only at the first call.
        if (_entitySelect == null) {
        	StringBuffer query = new StringBuffer();
        	query.append("SELECT entity_id, entity_name, entity_table, NULL, reportnameheader, ");
        	
        	// check if maptablename exists
        	if (DoesTableHaveColumnDAO.execute(_connection,"wmn_entity", "maptablename")){
        		query.append("maptablename, ");
        	}
        	else{
        		query.append("null, "); 
        	}
        	
        	// FDN attribute only in NC mode
			if (ncMode) {
				query.append("fdn_attr");
			}
        	else {
        		query.append("null");
        	}
            query.append(" FROM wmn_entity");
            String SQL = query.toString(); 
            _entitySelect = _connection.prepareStatement(SQL);
        }
        ResultSet rs = null;
        try {
            rs = _entitySelect.executeQuery();
            while (rs.next()) {
                int entityId = rs.getInt(1);
                String entityName = rs.getString(2);
				String entTable = rs.getString(3);
				// Column 4 is always NULL in the query, so every entity is built with a null view.
				String entView = rs.getString(4);
				String reportNameHeader = rs.getString(5);
				String mapTable = rs.getString(6);
				String fdnAttr = rs.getString(7);
				WmEntity e = new WmEntity(entityName, entityId, entTable, entView, reportNameHeader, mapTable, fdnAttr);
				addEntity(e);
            }
        } finally {
            WmSqlUtil.closeResultSet(rs);
        }
    }
    
    @Override
	public void getRelationsFromDB() throws SQLException, WmDictionaryException {
		
    	// Hierarchy mode reads relations from the entity map instead, and the context query below
    	// is never prepared.
    	if (getHierarchyMode()) {
    		getNCRelationsFromDB();
    		return;
    	}

        if (_logger.isDebugEnabled())
        	_logger.debug("Getting relations.");
        if (_entityRelationSelect == null) {
            // Each context link gives two rows, and the relation is named after its target entity.
            // For a child Cell under parent Site, one row is (Site, Cell, Site, NULL, 1), meaning
            // Cell to Site with the parent flag set, and the other is (Cell, Site, Cell, NULL, 0),
            // meaning Site to Cell.
            String sql =  
                    "SELECT t.entity_name, f.entity_name, t.entity_name, NULL, 1 parent" +
                    "  FROM wmn_context c," +
                    "        wmn_entity_context ec," +
                    "        wmn_entity f," +
                    "        wmn_entity t" +
                    "  WHERE c.context_use = 'R'" +
                    "    AND ec.context_id = c.context_id" +
                    "    AND f.entity_id = ec.entity_id" +
                    "    AND t.entity_id = ec.parent_entity_id" +
                    "  UNION SELECT t.entity_name, f.entity_name, t.entity_name, NULL, 0 parent" +
                    "  FROM wmn_context c," +
                    "        wmn_entity_context ec," +
                    "        wmn_entity f," +
                    "        wmn_entity t" +
                    "  WHERE c.context_use = 'R'" +
                    "    AND ec.context_id = c.context_id" +
                    "    AND f.entity_id = ec.parent_entity_id" +
                    "    AND t.entity_id = ec.entity_id";
            _entityRelationSelect = _connection.prepareStatement(sql);
        }
        ResultSet relations = null;
        try
        {
            relations = _entityRelationSelect.executeQuery();
            while (relations.next())
            {
                int column = 1;
                String relationName = relations.getString(column++);
                String fromName = relations.getString(column++);
                String toName = relations.getString(column++);
                // The fourth column is the NULL literal; it reads as 0 and is ignored.
                relations.getInt(column++); //relationTypeId
                int parent = relations.getInt(column++);
                WmEntity e = findEntity(fromName);
                WmEntityRelation relationKey = new WmEntityRelation(e, relationName);
                WmEntityRelation existing = getEntityRelation(relationKey);
                // A relation already registered under the same source entity and name is skipped,
                // so the first matching row wins.
                if (existing == null) {
                    WmEntity toEntity = findEntity(toName);
                    relationKey.setDetails(toEntity, parent == 1);
                    addEntityRelation(relationKey);
                    e.addRelation(relationKey);
                    // Needs _keyBuilder from getEntityKeysFromDB; if it is absent, the failure
                    // surfaces as an SQLException.
                    getRelationKeysFromDB(relationKey);
                }
            }
        } finally {
            WmSqlUtil.closeResultSet(relations);
        }
    }
    
    public void getNCRelationsFromDB() throws SQLException, WmDictionaryException {
        if (_logger.isDebugEnabled())
        	_logger.debug("Getting relations.");
        // _entityRelationSelect is shared with getRelationsFromDB, so whichever query is prepared
        // first is the one both methods reuse.
        if (_entityRelationSelect == null) {
            String sql =  
            		"SELECT t.entity_name, f.entity_name " +
            		" FROM wmn_entity_map map, " +
            		"       wmn_entity f, " +
            		"       wmn_entity t " +
            		" WHERE map.parent_entity = t.entity_id AND map.child_entity = f.entity_id AND map.distance = 1";
            _entityRelationSelect = _connection.prepareStatement(sql);
        }
        ResultSet relations = null;
        try {
            relations = _entityRelationSelect.executeQuery();
            while (relations.next()) {
                int column = 1;
                // The first column is the parent entity (alias t) and the second is the child
                // (alias f), so fromName is the parent here.
                String fromName = relations.getString(column++);
                String toName = relations.getString(column++);
                
                WmEntity from = findEntity(fromName);
                WmEntity to = findEntity(toName);
                
                // build relation for from->to
                WmEntityRelation relationKey = new WmEntityRelation(from, toName);
                WmEntityRelation existing = getEntityRelation(relationKey);
                if (existing == null) {
                	relationKey.setDetails(to, false);
                	addEntityRelation(relationKey);
                	from.addRelation(relationKey);
                }
                
                // build relation for to->from
                relationKey = new WmEntityRelation(to, fromName);
                existing = getEntityRelation(relationKey);
                if (existing == null) {
                	relationKey.setDetails(from, true);
                	addEntityRelation(relationKey);
                	to.addRelation(relationKey);
                }
            }
        } finally {
            WmSqlUtil.closeResultSet(relations);
        }
    }
    
    public void getRelationKeysFromDB(WmEntityRelation er) throws SQLException {
        try {
            // Any failure from the key builder, including one raised while it is unset, is logged
            // and rethrown as an SQLException carrying only the message.
            _keyBuilder.addRelationKeys(er);
        } catch (Exception e) {
        	_logger.error(e);
            throw new SQLException(e.getMessage());
        }
    }
    
    @Override
	public void getEntityKeysFromDB() throws SQLException {
        if (_logger.isDebugEnabled())
        	_logger.debug("Loading entity keys.");
	   
	   // Each call replaces the key builder with a new one and builds the entity tree before keys
	   // are added for every loaded entity.
	   _keyBuilder = new WmEntityKeyBuilder(_connection);
	   _keyBuilder.buildEntityTree();
	   Iterator it = getEntities().iterator();
	   try {
		   // Exceptions while adding entity keys lose their type and are rethrown as an
		   // SQLException holding only their message.
		   _keyBuilder.addEntityKeys(it);
	   } catch (Exception e) {
		   throw new SQLException(e.getMessage());
	   }
    }
    
    public int findVendorId (String vendor) throws WmDictionaryException {
    	return kpiNameParser.findVendorId(vendor);
    }

    public EntityConnection isEntityAbove (WmEntity parent, WmEntity child) throws WmDictionaryException {
    	// Outside hierarchy mode, the answer comes from the child's in-memory ancestry: a direct
    	// connection when parent is an ancestor, otherwise null.
    	if (!getHierarchyMode()) {
	    		return (child.isAncestor(parent) ? new EntityConnection(child, parent, null) : null);
	    }
    		// In hierarchy mode the entity connection reader decides, and its result is returned
    		// unchanged.
    		return entityConnectionReader.getEntityConnection(parent, child); 
    }

    /**
     * Build bridge between two entity
     * @param from WmEntity
     * @param to WmEntity
     * @return EntityConnection[]
     * @throws WmDictionaryException
     */

    public EntityConnection[] buildBridge(WmEntity from, WmEntity to)
        throws WmDictionaryException
    {
    	// Bridge building is left entirely to the entity connection reader, which was given this
    	// dictionary in the constructor.
    	return entityConnectionReader.buildBridge(from, to);
    }

}
