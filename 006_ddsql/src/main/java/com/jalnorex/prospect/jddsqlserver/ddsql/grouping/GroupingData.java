/*
 * Collects the grouping specification for one focal entity: the non-time grouping expressions,
 * their key copies, the time groupings, every field referenced by grouping or filtering, named
 * entity tables, a filter string and a rollup flag. Query builders fill it through addNoTimeField,
 * addTimeGrouping and the addFilterField overloads, then read it back through the collection
 * getters. The field lists are shared state, so what a builder sees in getAllFields depends on
 * every add call made before it.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.exception.WmInvalidNameException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class GroupingData implements QueryBlock {
    private static final Logger _logger = LogHelper.getLogger (GroupingData.class);
    /**
     * Holds every non-time grouping expression in call order; unlike the key list it can hold two
     * entries with the same name.
     */
    NamedExpressionList _expressionList = new NamedExpressionList();
    NamedExpressionList _keyList = new NamedExpressionList();
    NamedExpressionList _timeExpressions = new NamedExpressionList();
    /**
     * Fields used by grouping or by filters; only addNoTimeField skips names already present.
     */
    NamedExpressionList _allFields = new NamedExpressionList();
    Map _entityTables = new HashMap();
    WmEntity _focalEntity;
    boolean _timeFirst;
    String _filterString = "";
    boolean _doRollup = false;

    public GroupingData (WmEntity focal, boolean timeFirst) {
        _focalEntity = focal;
        _timeFirst = timeFirst;
    }

    public String getName(){
        return "TheEntityGrouping";
    }

    public String getEntityName() {
        return _focalEntity.entityName();
    }

    public WmEntity getEntity() {
        return _focalEntity;
    }

    /**
     * add a group by field that is not a time grouping; it is also registered as a key
     */
    public NamedExpression addNoTimeField (NamedExpression e) throws LocalizedException{
        // A duplicate name is only logged; the expression is still appended below, so getAllKeys
        // can return both while getKeys and getAllFields keep the first.
        NamedExpression existing = _expressionList.getByName(e.getName());
        if (existing != null){
            _logger.warn("Grouping expression already defined: " + e.toString());
        }
        // Lowercasing first makes the prefix test case-insensitive, so "SYS_X" also bypasses the
        // name check.
        String expr = e.getExpression().toLowerCase();
        if (!expr.startsWith("sys_") && WmSqlUtil.isInvalidOracleName(expr)){
            throw new WmInvalidNameException(expr);
        }
        _expressionList.addNamedExpression(e);
        // The key and all-fields lists receive a clone, not the instance returned to the caller.
        NamedExpression key = (NamedExpression)e.clone();
        if(!_keyList.containsName(key.getName()))
            _keyList.addNamedExpression(key);
        
        if(!_allFields.containsName(key.getName()))
            _allFields.addNamedExpression(key);
        return e;
    }

    /**
     * add a time grouping field
     */
    public void addTimeGrouping (NamedExpression e) {
        _timeExpressions.addNamedExpression(e);
    }

    /**
     * add a filter field and return the table qualified column expression for it
     */
    public NamedExpression addFilterField(WmField f){
        // Picks table and column in three cases: with a table name, the column is the SQL
        // expression, or the table column when that is empty; with no table but an SQL expression,
        // the table becomes "ic_" plus the entity name; with neither, the field name is used
        // against that "ic_" table. For entity "cell" and field "drops" in the last case the
        // result is named "drops" with expression "ic_cell.drops".
        _allFields.addNamedExpression(new NamedExpression(f.fieldName(), f.fieldName(),f.entityName()));
        String col = f.sqlExpression();
        String tableName = f.tableName();
        if (tableName != null && tableName.length() > 0){
            if (col == null || col.length() == 0)
                col = f.tableColumn();
            
        } else if (col != null && col.length() != 0) {
         // syn table
            tableName = "ic_" + f.entityName();
        } else {
            // a layered field
            tableName = "ic_" + f.entityName();
            col = f.fieldName(); // for field refs, the table will have same column name. 
            
        }
        return new NamedExpression(col,tableName + "." + col,tableName);
    }

    /**
     * add a filter field when the expression is a plain field and no sql is involved
     */
    public NamedExpression addFilterField(String entityName, String fieldName){
        // Same as the last case above, with no WmField: entity "cell", field "drops" gives
        // "ic_cell.drops".
        _allFields.addNamedExpression(new NamedExpression(fieldName, fieldName,entityName));
        String col = fieldName;
        String tableName = "ic_" + entityName;
        return new NamedExpression(col,tableName + "." + fieldName,tableName);
    }

    public NamedExpression findField(String fieldName) {
        return _expressionList.getByName(fieldName);
    }

    public NamedExpression findFieldExpression(String expr){
        return _expressionList.getByExpression(expr);
    }

    /**
     * A table created under an existing name replaces the earlier one in the map.
     */
    public EntityTable createEntityTable(String name, int parallelDegree) {
        EntityTable result = new EntityTableImp (name,name,parallelDegree);
        _entityTables.put(name,result);
        return result;
    }

    public EntityTable getEntityTable(String name) {
        // Returns null when no table was created under that name.
        return (EntityTable)(_entityTables.get(name));
    }

    public Collection getEntityTables(){
        return _entityTables.values();
    }

    /**
     * Unlike getKeys, this returns the original expressions, duplicate names included.
     */
    public Collection getAllKeys() {
        return _expressionList.getExpressionList();
    }

    public Collection getKeys() {
        return _keyList.getExpressionList();
    }

    public Collection getTimeKeys() {
        return _timeExpressions.getExpressionList();
    }

    public Collection getAllFields() {
        return _allFields.getExpressionList();
    }

    public boolean getTimeFirst() {
        return _timeFirst;
    }

    public void setFilterString(String fs) {
        _filterString = fs;
    }

    public String getFilterString() {
        return _filterString;
    }

    public boolean getDoRollup() {
        return _doRollup;
    }

    public void setDoRollup(boolean v) {
        _doRollup = v;
    }
}
