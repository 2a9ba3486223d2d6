/*
 * Test dictionary that invents whatever it is asked for. mockEntities builds a chain of entities
 * linked by relations in both directions, and mockField records calculation source text.
 * getFieldFromDB turns a requested name into a user-defined calc field when such text was recorded
 * for that entity, and otherwise into a stored field in a generated per-entity table. Function
 * calls go to a MockFunctionTable, so unknown function names still produce a node. KPI and vendor
 * lookups answer null or 0.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityRelation;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmUDCField;
import com.jalnorex.common.expressions.WmVendorIdField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Mock dictionary for parser testing.
 * 
 * Mock entities, entity relations, tables, and fields, as well as mock
 * functions that return mock fields.
 * 
 * 
 */
public class MockDictionary extends WmBaseDictionary {

    MockFunctionTable _functionTable = new MockFunctionTable();

    /**
     * Holds the MockField entries from mockField, searched in insertion order by lookupCalcSource.
     */
    LinkedList _calcs = new LinkedList();

    /**
     * The last entity id handed out; it is pre-incremented, so the first new entity gets id 1.
     */
    int _entityCount = 0;

    /**
     * Create a MockDictionary
     */
    public MockDictionary() {
        // Intentionally empty
    }

    /**
     * Builds the chain right away: {"foo","bar"} gives the entities foo and bar, related both
     * ways.
     */
    public MockDictionary(final String[] entities) {
        this();
        this.mockEntities(entities);
    }

    /**
     * Mock an entity relation
     * 
     * @param fromName
     * @param toName
     */
    protected void mockRelation(final String fromName, final String toName) {
        // If either lookup throws, the exception is swallowed and no relation is added.
        try {
            WmEntity from = this.findEntity(fromName);
            WmEntity to = this.findEntity(toName);
            this.mockRelation(from, to);
        } catch (Exception ex) {
            // nop
        }
    }

    /**
     * Create a many-to-one entity relation and its one-to-many inverse
     * 
     * @param from
     * @param to
     */
    protected void mockRelation(final WmEntity from, final WmEntity to) {
        // Each direction is added only if it is not already present, so repeated calls for the
        // same pair add nothing.
        WmEntityRelation r1 = WmEntityRelation.makeRelation(from, to, true);
        if (this.getEntityRelation(r1) == null) {
            this.addEntityRelation(r1);
        }
        WmEntityRelation r2 = WmEntityRelation.makeRelation(to, from, false);
        if (this.getEntityRelation(r2) == null) {
            this.addEntityRelation(r2);
        }
    }

    /**
     * Create a calculated mock field
     * 
     * @param entityName
     * @param fieldName
     * @param calc
     */
    public void mockField(final String entityName, final String fieldName,
        final String calc) {
        // Text is recorded only while the entity has no field of that name, so a field already
        // loaded keeps its definition. Two calls before loading leave two entries, and
        // lookupCalcSource picks the earlier one. Exceptions are swallowed.
        boolean found = false;
        try {
            WmEntity entity = this.findEntity(entityName);
            if (entity != null) {
                found = entity.findField(fieldName) != null;
            }
            if (!found) {
                MockField field = new MockField(this.findEntity(entityName),
                        fieldName, calc);
                this._calcs.add(field);
            }
        } catch (Exception ex) {
            // nop
        }
    }

    /**
     * Create a chain of entities where each entity relates to the next to
     * created one-to-many and many-to-one relations.
     * 
     * E.g. foo has-many bar has-many test.
     * 
     * @param entities
     */
    public void mockEntities(final String[] entities) {
        WmEntity last = null;
        for (int i = 0; i < entities.length; i++) {
            // An existing entity is reused without a new id; only missing names are created and
            // registered.
            WmEntity cur = this.findEntityUnchecked(entities[i]);
            if (cur == null) {
                cur = new WmEntity(entities[i], ++this._entityCount);
                this.addEntity(cur);
            }
            if (last != null) {
                // Each entity is related to the one before it: for {"foo","bar","test"} the pairs
                // are (bar, foo) and (test, bar), each also getting its inverse.
                this.mockRelation(cur, last);
            }
            last = cur;
        }
    }

    /**
     * Entity foo with field amt maps to column COL_AMT in table TAB_FOO. The table is created and
     * registered on first use, so later fields of foo share it. The field aggregates by sum.
     */
    private WmField generateField(final WmEntity entity, final String fieldName) {
        // Each entity gets its own table; each field is a column in it.
        String tableName = "TAB_" + entity.entityName().toUpperCase();
        String columnName = "COL_" + fieldName.toUpperCase();
        WmTable table = this.findTable(tableName);
        if (table == null) {
            table = new WmTable(tableName, true, 7);
            this.addTable(table);
        }
        WmField result = new WmStoredField(fieldName, entity,
                AggregationType.sum, table, columnName);
        return result;
    }

    private String lookupCalcSource(final WmEntity entity,
        final String fieldName) {
        Iterator it = this._calcs.iterator();
        while (it.hasNext()) {
            MockField f = (MockField) it.next();
            // Entities are compared by identity, and field names by exact, case-sensitive match.
            if (f.entity == entity && f.fieldName.equals(fieldName)) {
                return f.fieldCalc;
            }
        }
        return null;
    }

    /**
     * Load/Generate a Jalnorex Field
     */
    @SuppressWarnings("unused")
    public WmField getFieldFromDB(final WmEntity entity, final String fieldName)
        throws SQLException, WmDictionaryException {
        WmField result = null;
        // Recorded calc text takes priority and yields a WmUDCField aggregated by sum; otherwise a
        // stored field is generated.
        String calcSource = this.lookupCalcSource(entity, fieldName);
        if (calcSource == null) {
            result = this.generateField(entity, fieldName);
        } else {
            result = new WmUDCField(fieldName, entity, calcSource,
                    AggregationType.sum);
        }
        return result;
    }

    public WmExpNode makeFunction(final String functionName, Vector argList,
        boolean inUDC) {
        // MockFunctionTable falls back to a generic node when the real lookup returns null.
        return this._functionTable.makeFunction(functionName, argList, inUDC);
    }

    @SuppressWarnings("unused")
    public boolean userCalcsAreFresh() throws WmDictionaryException {
        return true;
    }

    @SuppressWarnings("unused")
    public void setConnection(final Connection pPooledConnection) {
        // nop
    }

    @SuppressWarnings("unused")
    public void clearConnection() {
        // nop
    }

    /**
     * These KPI and vendor lookups answer null or 0, so expressions here see no KPI fields, vendor
     * filter or vendor id field.
     */
    @SuppressWarnings("unused")
    public WmCalcField findKPIField(final WmEntity entity,
        final String fieldName) throws WmDictionaryException {
        return null;
    }

    @SuppressWarnings("unused")
    public WmCalcField findKPIGroupField(final WmEntity entity,
        final String fieldName) throws WmDictionaryException {
        return null;
    }

    @SuppressWarnings("unused")
    public int findVendorId(final String vendor) throws WmDictionaryException {
        return 0;
    }

    @SuppressWarnings("unused")
    public WmCalcField findKPIFieldUnchecked(final WmEntity entity,
        final String fieldName) throws WmDictionaryException {
        return null;
    }

    public WmCalcField findKPIGroupFieldUnchecked(final WmEntity entity,
        final String fieldName) throws WmDictionaryException {
        return null;
    }

    @SuppressWarnings("unused")
    public int[] getVendorFilter(final WmEntity entity) {
        return null;
    }

    public WmVendorIdField getVendorIdField(final WmEntity entity) {
        return null;
    }

    /**
     * The alias is the entity's own name.
     */
    public String getEntityAlias(final WmEntity entity) {
        return entity.entityName();
    }

    @SuppressWarnings("unused")
    public EntityConnection[] buildBridge(final WmEntity from, final WmEntity to)
        throws WmDictionaryException {
        return null;
    }

    @SuppressWarnings("unused")
    public EntityConnection isEntityAbove(final WmEntity parent,
        final WmEntity child) throws WmDictionaryException {
        return null;
    }
}
