/*
 * Loads a metadata dictionary of entities, entity keys and entity relations from database tables
 * when the dictionary is built, and fetches fields and functions from the database only when they
 * are first asked for. The constructor must load entities first, because loading keys and
 * relations looks up each named entity and throws if it is absent. Each query is prepared lazily
 * on the current connection and cached in a field until clearConnection closes it. Loaded
 * entities, relations, tables, calculations and function prototypes are kept in in-memory maps, so
 * each item is read from the database only once.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityRelation;
import com.jalnorex.common.expressions.WmExpDBFunctionNode;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmVendorIdField;
import com.jalnorex.common.expressions.exception.WmEntityNotFoundException;
import com.jalnorex.common.expressions.exception.WmFieldNotFoundException;
import com.jalnorex.common.expressions.exception.WmInvalidDictionaryException;
import com.jalnorex.common.expressions.function.aggregation.WmExpAggregationFactory;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class WmLiteDictionary implements WmExpDictionary {
	/**
	 * Maps entity name to WmEntity; filled once by getEntitiesFromDB and only read afterwards.
	 */
	HashMap _entities;
	HashMap _calculations;
	/**
	 * Maps table name to WmTable, shared by every stored field that names the same table.
	 */
	HashMap _tables;
	/**
	 * Each relation is stored as both key and value, so a new WmEntityRelation built from a source
	 * entity and a name can fetch the loaded one.
	 */
	HashMap _entityRelations;
	HashMap _functionTable;
	
	Connection _connection;
	/**
	 * Each statement below is prepared on _connection the first time it is needed and is reused
	 * until clearConnection.
	 */
	PreparedStatement _entitySelect;
	PreparedStatement _fieldSelect;
	PreparedStatement _entityRelationSelect;
	PreparedStatement _entityRelationKeysSelect;
	PreparedStatement _functionSelect;
	PreparedStatement _entityKeySelect;
	
	public WmLiteDictionary(Connection pPooledConnection)
	throws WmDictionaryException {
		_entities = new HashMap();
		_calculations = new HashMap();
		_tables = new HashMap();
		_entityRelations = new HashMap();
		_functionTable = new HashMap();
		_connection = null;
		_entitySelect = null;
		_fieldSelect = null;
		_entityRelationSelect = null;
		_entityRelationKeysSelect = null;
		_functionSelect = null;
		_entityKeySelect = null;
		
		_connection = pPooledConnection;
		// The order matters: keys and relations call findEntity, which only succeeds once every
		// entity row is in _entities.
		try {
			getEntitiesFromDB();
			getEntityKeysFromDB();
			getRelationsFromDB();
		} catch (SQLException ex) {
			// Closes whatever statements were prepared before the failure, then reports the SQL
			// error as an invalid dictionary.
			clearConnection();
			throw new WmInvalidDictionaryException(ex);
		}
	}
	
	/**
	 * Change the connection in use.
	 */
	public void setConnection(Connection pPooledConnection){
		// Only the connection reference changes; statements already prepared stay cached, and only
		// clearConnection drops them.
		_connection = pPooledConnection;
	}
	
	/**
	 * Clear the connection in use and close any transient statements that are using it.
	 */
	public void clearConnection(){
		_connection = null;
		WmSqlUtil.closeStatement(_entitySelect);
		WmSqlUtil.closeStatement(_fieldSelect);
		WmSqlUtil.closeStatement(_entityRelationSelect);
		WmSqlUtil.closeStatement(_entityRelationKeysSelect);
		WmSqlUtil.closeStatement(_entityKeySelect);
		WmSqlUtil.closeStatement(_functionSelect);
		// The fields are nulled so the next lookup prepares a fresh statement on whatever
		// connection is set then.
		_entitySelect = null;
		_fieldSelect = null;
		_entityRelationSelect = null;
		_entityRelationKeysSelect = null;
		_entityKeySelect = null;
		_functionSelect = null;
	}
	
	public String dictionaryName(){
		return "Lite";
	}
	
	public WmField findField(String entityName, String fieldName) throws com.jalnorex.common.expressions.WmDictionaryException {
		WmEntity entity = findEntity(entityName);
		return findField(entity,fieldName);
	}
	
	public WmField findField(WmEntity entity, String fieldName) throws com.jalnorex.common.expressions.WmDictionaryException {
		// Fields already on the entity are returned first; only a miss goes to the database.
		WmField result = entity.findField(fieldName);
		
		try {
			if (result == null)
				result = getFieldFromDB(entity,fieldName);
		}
		catch (SQLException ex) {
			// A database error counts as not found, so the caller gets WmFieldNotFoundException,
			// not the SQL exception.
			result = null;
		}
		
		if (result == null)
			throw new WmFieldNotFoundException(entity,fieldName);
		
		return result;
	}
	
	public WmField findFieldUnchecked(String entityName, String fieldName) throws com.jalnorex.common.expressions.WmDictionaryException {
		WmEntity entity = findEntity(entityName);
		return findField(entity,fieldName);
	}
	
	public WmField findFieldUnchecked(WmEntity entity, String fieldName) throws WmDictionaryException {
		// Same lookup as findField, except that a miss or a database error returns null and does
		// not throw.
		WmField result = entity.findField(fieldName);
		
		try {
			if (result == null)
				result = getFieldFromDB(entity, fieldName);
		}
		catch (SQLException ex) {
			result = null;
		}
		return result;
	}
	
	
	/**
	 * Calculated KPI fields are not supported here; the KPI lookups return null, the checked forms
	 * included.
	 */
	public WmCalcField findKPIField(WmEntity entity, String fieldName) throws WmDictionaryException {
		return null;
	}
	
	public WmCalcField findKPIGroupField(WmEntity entity, String fieldName)
	throws WmDictionaryException {
		return null;
	}
	
	public WmCalcField findKPIFieldUnchecked(WmEntity entity, String fieldName)
	throws WmDictionaryException {
		return null;
	}
	
	public WmCalcField findKPIGroupFieldUnchecked(WmEntity entity, String fieldName)
	throws WmDictionaryException {
		return null;
	}
	
	public WmEntity findEntity(String entityName) throws WmDictionaryException {
		WmEntity entity = findEntityUnchecked(entityName);
		
		if (entity == null)
			throw new WmEntityNotFoundException(entityName);
		
		return entity;
	}
	
	public WmEntity findEntityUnchecked(String entityName) {
		return (WmEntity) _entities.get(entityName);
	}
	
	
	public int findVendorId(String vendor) throws WmDictionaryException {
		return 0;
	}
	
	public WmEntity lookupEntity(String entityName) {
		return (WmEntity) _entities.get(entityName);
	}
	
	/**
	 * Builds a field from the first matching row and registers it on the entity; with no row it
	 * returns null and changes nothing.
	 */
	public WmField getFieldFromDB(WmEntity e, String fieldName) throws SQLException, WmDictionaryException {
		WmField result = null;
		
		if (_fieldSelect == null) {
			// The (+) markers make the calc and column joins outer joins, so a field row can come
			// back with a null calc id or null column.
			String sql =
				"SELECT c.calc_id, c.calc_source, tc.column_name, t.table_name, t.is_time_series,"
				+ "        f.time_aggregator, f.entity_aggregator, t.frequency_id   FROM wm_entity e, wm_field f, wm_calc c, wm_table_column tc,"
				+ " wm_table t  WHERE e.entity_name = ?    AND f.field_name = ?"
				+ "    AND f.entity_id = e.entity_id    AND f.calc_id = c.calc_id (+)"
				+ "    AND f.column_id = tc.column_id (+)    AND tc.table_id = t.table_id";
			
			_fieldSelect = _connection.prepareStatement(sql);
		}
		
		_fieldSelect.setString(1, e.entityName());
		_fieldSelect.setString(2, fieldName);
		
		// Release the result set even if reading it fails.
		ResultSet rs = null;
		try{
			rs = _fieldSelect.executeQuery();
			if (rs.next()) {
				int index = 1;
				// Only the null state of calc_id is used: a non-null id makes the field a
				// calculation, otherwise it is a stored column.
				rs.getInt(index++);
				boolean isCalc = !rs.wasNull();
				String calcSource = rs.getString(index++);
				String columnName = rs.getString(index++);
				String tableName = rs.getString(index++);
				boolean timeSeries = rs.getString(index++).equals("Y");
				// The time aggregator column is skipped; only the entity aggregator decides the
				// AggregationType.
				rs.getString(index++);
				String entityAggregator = rs.getString(index++);
				int frequencyId = rs.getInt(index++);
				
				AggregationType ag = AggregationType.make(entityAggregator);
				
				WmCalcField calc;
				if (isCalc) {
					// processCalc returns null here, so the calculation field and the
					// _calculations entry both hold a null expression.
					WmExpNode calcNode = processCalc(e, calcSource);
					calc = new WmCalcField(fieldName, e, calcSource, ag, 0);
					calc.setExpression(calcNode);
					result = calc;
					_calculations.put(result,calcNode);
				}
				else {
					// The first field that names a table creates it, using that row's time-series
					// flag and frequency id; later fields reuse the cached table.
					WmTable table = findTable(tableName);
					
					if (table == null) {
						table = new WmTable(tableName, timeSeries, frequencyId);
						_tables.put(tableName, table);
					}
					result = new WmStoredField(fieldName, e, ag, table, columnName);
				}
				e.addField(result);				
			}
		} finally {
			if (rs != null)
				rs.close();
		}
		return result;
	}
	
	
	public void getEntitiesFromDB() throws SQLException, WmDictionaryException {
		WmEntity result = null;
		
		if (_entitySelect == null) {
			
			String sql = "SELECT entity_id, entity_name, entity_table_name, entity_view_name FROM wm_entity ";
			_entitySelect = _connection.prepareStatement(sql);
		}
		
		// Release the result set even if reading it fails.
		ResultSet rs = null;
		try{
			rs = _entitySelect.executeQuery();
			// Entities are keyed by name, so if two rows share a name the later row replaces the
			// earlier one.
			while (rs.next()) {
				int entityId = rs.getInt(1);
				String entityName = rs.getString(2);
				String entTable = rs.getString(3);
				String entView = rs.getString(4);
				
				result =
					new WmEntity(entityName, entityId, entTable, entView, "", null, null);
				
				_entities.put(entityName, result);
			}
		} finally {
			if (rs != null)
				rs.close();
		}
	}
	
	public void getRelationsFromDB() throws SQLException, WmDictionaryException {
		
		if (_entityRelationSelect == null) {
			String sql =
				"SELECT er.relation_id, er.relation_name,"
				+ "        ef.entity_name, e.entity_name, er.cardinality, er.is_parent   FROM"
				+ " wm_entity ef, wm_entity_relation er, wm_entity e  WHERE er.from_entity_id"
				+ " = ef.entity_id    AND e.entity_id = er.to_entity_id";
			_entityRelationSelect = _connection.prepareStatement(sql);
		}
		
		// Release the result set even if reading it fails.
		ResultSet relations = null;
		try{
			relations = _entityRelationSelect.executeQuery();
			WmEntity e;
			while (relations.next()) {
				int index = 1;
				int relationId = relations.getInt(index++);
				String relationName = relations.getString(index++);
				String fromName = relations.getString(index++);
				String toName = relations.getString(index++);
				// Cardinality is read past and not kept.
				relations.getInt(index++);
				String parent = relations.getString(index++);
				// findEntity throws WmEntityNotFoundException if a relation names an entity that
				// was not loaded.
				e = findEntity(fromName);
				
				WmEntityRelation key = new WmEntityRelation(e, relationName);
				WmEntityRelation er = (WmEntityRelation) _entityRelations.get(key);
				// A relation already loaded for the same source entity and name is skipped, so its
				// keys are not added twice.
				if (er == null) {
					WmEntity toEntity = findEntity(toName);
					// is_parent "Y" marks the target as the parent side; any other value means it
					// is not.
					key.setDetails(toEntity, parent.equals("Y"));
					_entityRelations.put(key, key);
					e.addRelation(key);
					// Runs a second query while the relations result set is still open; it uses
					// its own statement, so the outer cursor is not disturbed.
					getRelationKeysFromDB(key, relationId);
				}
			}
		} finally {
			if (relations != null)
				relations.close();
		}
	}
	
	public void getRelationKeysFromDB(WmEntityRelation er, int relationId) throws SQLException {
		if (_entityRelationKeysSelect == null) {
			String sql =
				"SELECT k.key_name   FROM wm_entity_relation_keys rks, wm_key k  WHERE"
				+ " rks.relation_id = ?    AND k.key_id = rks.key_id";
			
			_entityRelationKeysSelect = _connection.prepareStatement(sql);
		}
		
		// Release the result set even if reading it fails.
		ResultSet keys = null;
		try{
			// The statement is reused for each relation, so the relation id is bound again before
			// every run.
			_entityRelationKeysSelect.setInt(1, relationId);
			keys = _entityRelationKeysSelect.executeQuery();
			while (keys.next()) {
				int index = 1;
				String keyName = keys.getString(index++);
				er.addKey(keyName);
			}
		} finally {
			if (keys != null)
				keys.close();
		}
	}
	
	public void getEntityKeysFromDB() throws SQLException, WmDictionaryException {
		if (_entityKeySelect == null) {
			String sql =
				"SELECT e.entity_name, k.key_name   FROM wm_entity e, wm_entity_key ek, wm_key"
				+ " k  WHERE e.entity_id = ek.entity_id    AND k.key_id = ek.key_id"
				+ " ORDER BY ek.entity_id, ek.ordinal";
			_entityKeySelect = _connection.prepareStatement(sql);
		}
		
		// Release the result set even if reading it fails.
		ResultSet keys = null;
		try{
			keys = _entityKeySelect.executeQuery();
			WmEntity e = null;
			while (keys.next()) {
				int index = 1;
				String entityName = keys.getString(index++);
				String keyName = keys.getString(index++);
				// Each row names its entity, so a key whose entity is unknown throws and ends the
				// load.
				e = findEntity(entityName);
				e.addKey(keyName);
			}
		} finally {
			if (keys != null)
				keys.close();
		}
	}
	
	public boolean userCalcsAreFresh() throws WmDictionaryException{
		return true;
	}
	
	public EntityConnection isEntityAbove(WmEntity parent, WmEntity child)
	throws WmDictionaryException {
		return null;
	}
	
	public EntityConnection[] buildBridge(WmEntity from, WmEntity to) throws WmDictionaryException {
		return null;
	}
	
	public boolean getHierarchyMode() {
		return false;
	}
	
	/**
	 * Always returns null, so calculation fields carry no parsed expression.
	 */
	public WmExpNode processCalc(WmEntity e, String calcSource) {
		WmExpNode result = null;
		
		// Calculation sources are not parsed here; no expression is built.
		
		return result;
	}
	
	public WmTable findTable(String tableName){
		return (WmTable)_tables.get(tableName);
	}
	
	public WmExpNode makeFunction(String functionName, Vector argList, boolean inUDC) {
		WmExpFunctionNode result = null;
		
		try {
			// Cached entries are prototypes; callers get clones, so setting arguments never
			// changes the cached copy.
			result = (WmExpFunctionNode) _functionTable.get(functionName);
			
			if (result == null) {
				result = getFunctionFromDB(functionName);
				
				// A name with no signature row is not cached, so each later request for it queries
				// the database again.
				if (result != null) {
					_functionTable.put(functionName, result);
				}
				
			}
			
			// For an unknown name result is still null, so this call throws and the catch below
			// returns null; any other failure also yields null.
			result = result.cloneFunction();
			
			// A null argList leaves the clone with whatever arguments the prototype had.
			if (argList != null)
				result.setArgList(argList);
		}
		catch (Exception e) {
			result = null;
		}
		
		return result;
	}
	
	public WmExpFunctionNode getFunctionFromDB(String functionName) throws SQLException, WmDictionaryException {
		WmExpFunctionNode result = null;
		
		if (_functionSelect == null) {
			String sql =
				"SELECT return_type, min_args, optional_args, function_type   FROM wm_function_signature fs"
				+ " WHERE fs.function_name = ? ";
			
			_functionSelect =
				_connection.prepareStatement(sql);
		}
		
		// Release the result set even if reading it fails.
		ResultSet rs = null;
		try{
			_functionSelect.setString(1, functionName);
			rs = _functionSelect.executeQuery();
			if (rs.next()) {
				int index = 1;
				String returnTypeStr = rs.getString(index++);
				int minArgs = rs.getInt(index++);
				int optionalArgs = rs.getInt(index++);
				// A null optional_args is stored as -1, distinct from a real count of zero.
				if(rs.wasNull()){
					optionalArgs = -1;
				}
				String functionType = rs.getString(index++);
				
				WmExpNodeType returnType =
					WmExpNodeType.fromString(returnTypeStr);
				
				// Function type "A" builds an aggregation node from the factory; any other type
				// builds a plain database function node with the signature's argument counts.
				if (functionType.equals("A")) {
					result = WmExpAggregationFactory.make(functionName,returnType);
				}
				else {
					result =
						new WmExpDBFunctionNode(functionName, returnType,
							minArgs,optionalArgs);
				}
			}
		} finally {
			if (rs != null)
				rs.close();
		}
		return result;
	}
	
	
	/**
	 * The vendor, timing and cache-statistics methods return fixed empty or zero values.
	 */
	public WmVendorIdField getVendorIdField(WmEntity entity) {
		return null;
	}
	
	public int[] getVendorFilter(WmEntity entity) {
		return null;
	}
	
	public double averageFieldAccessTime(){
		return 0.0;
	}
	
	public double averageFieldDBAccessTime(){
		return 0.0;
	}
	
	public double fieldCacheHitRatio(){
		return 0.0;
	}
	
	public long fieldCacheSize(){
		return 0;
	}
	
	public String getEntityAlias(WmEntity entity) {
		// The alias is simply the entity's name.
		return entity.entityName();
	}
	
	public WmEntity findRelatedEntity(WmEntity from, String relationName) throws WmDictionaryException{
		WmEntity result = null;
		
		// The key is a fresh relation object used only for lookup; the result is null when no
		// relation with that name leaves the entity.
		WmEntityRelation key = new WmEntityRelation(from,relationName);
		WmEntityRelation er = (WmEntityRelation) _entityRelations.get(key);
		
		if (er != null)
			result = er.toEntity();
		
		return result;
	}
	
	public WmEntity entityFromId(int id) throws WmDictionaryException {
		// Entities are indexed by name only, so every id lookup throws WmEntityNotFoundException.
		throw new WmEntityNotFoundException(Integer.toString(id));
	}
}
