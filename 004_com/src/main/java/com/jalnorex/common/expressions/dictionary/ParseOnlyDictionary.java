/*
 * Dictionary for parsing without a database, in which any entity or field name resolves. Entities
 * are created on first lookup and stored under their upper-cased name. Fields are created as
 * ParseOnlyField objects and attached to their entity. Functions go through a MockFunctionTable
 * that falls back to generic nodes. KPI, vendor, id and hierarchy queries answer null, 0 or false.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmVendorIdField;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Vector;

/**
 * 
 * A Mock dictionary
 * 
 */
public class ParseOnlyDictionary extends DictionaryStats implements
        WmExpDictionary {

    MockFunctionTable _functionTable = new MockFunctionTable();

    /** Entity cache. */
    private HashMap _entities;

    private HashMap _fields;

    /**
     * The next entity id; it is post-incremented, so the first entity created gets id 0.
     */
    private int _entityId;

    private int _fieldId;

    /**
     * @see com.jalnorex.common.expressions.WmExpDictionary#clearConnection()
     */
    @SuppressWarnings("unused")
    @Override
    public void clearConnection() {
        // Intentionally empty
    }

    @Override
    public String dictionaryName() {
        // Uses the runtime class name, so a subclass reports its own name.
        return this.getClass().getName();
    }

    /**
     * Create a ParseOnlyDictionary
     */
    public ParseOnlyDictionary() {
        // Starts with empty entity and field maps and both counters at zero.
        this._entities = new HashMap();
        this._fields = new HashMap();
        this._entityId = 0;
        this._fieldId = 0;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unused")
    @Override
    public boolean userCalcsAreFresh() throws WmDictionaryException {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unused")
    @Override
    public void setConnection(final Connection pPooledConnection) {
        // nop
    }

    @Override
    public WmEntity findEntity(final String entityName)
        throws WmDictionaryException {
        // find the entity
        String s = entityName.toUpperCase();
        // Lookup ignores case: findEntity("Sales") followed by findEntity("SALES") returns one
        // entity, named Sales, which takes the next id only the first time.
        WmEntity e = (WmEntity) this._entities.get(s);
        if (e == null) {
            e = new WmEntity(entityName, this._entityId++);
            this._entities.put(s, e);
        }
        return e;
    }

    @Override
    public WmEntity findEntityUnchecked(final String entityName) {
        // Unlike findEntity, this never creates an entity; an unknown name gives null.
        String s = entityName.toUpperCase();
        return (WmEntity) this._entities.get(s);
    }

    @Override
    public WmField findField(final WmEntity entity, final String fieldName)
        throws WmDictionaryException {
        // The new field is stored on the entity itself, so later lookups of the same name on that
        // entity return the same object.
        WmField f = entity.findField(fieldName);
        if (f == null) {
            f = new ParseOnlyField(fieldName, entity);
            entity.addField(f);
        }
        return f;
    }

    public WmEntity findRelatedEntity(final WmEntity e,
        final String relationName) throws WmDictionaryException {
        // A name already used as a field of e is not a relation; any other name is taken as an
        // entity and created if needed. After findField(e, "region") this returns null for
        // "region"; before that call it would create the entity region.
        WmField f = e.findField(relationName);
        if (f != null) {
            // it's a field
            return null;
        }
        return this.findEntity(relationName);
    }

    @Override
    public WmField findFieldUnchecked(final WmEntity entity,
        final String fieldName) throws WmDictionaryException {
        // The unchecked variant behaves the same way and also creates missing fields.
        return this.findField(entity, fieldName);
    }

    @Override
    public WmField findField(final String entityName, final String fieldName)
        throws WmDictionaryException {
        // Creates the entity as well if needed, so both names always resolve.
        return this.findField(this.findEntity(entityName), fieldName);
    }

    @Override
    public WmField findFieldUnchecked(final String entityName,
        final String fieldName) throws WmDictionaryException {
        return this.findFieldUnchecked(this.findEntity(entityName), fieldName);
    }

    @SuppressWarnings("unused")
    @Override
    public WmEntity entityFromId(final int id) {
        // not implemented
        return null;
    }

    @SuppressWarnings("unused")
    public WmField loadCalcFromDB(final int fieldId)
        throws WmDictionaryException {
        // Not implemented
        return null;
    }

    @Override
    public WmExpNode makeFunction(final String functionName,
        final Vector argList, boolean inUDC) {
        // An unknown function name yields a generic node instead of null.
        return this._functionTable.makeFunction(functionName, argList, inUDC);
    }

    /**
     * KPI lookups return null, so expressions parsed here find no KPI fields.
     */
    @Override
    public WmCalcField findKPIField(WmEntity entity, String fieldName)
            throws WmDictionaryException {
        return null;
    }

    @Override
    public WmCalcField findKPIGroupField(WmEntity entity, String fieldName)
            throws WmDictionaryException {
        return null;
    }

    @Override
    public int findVendorId(String vendor) throws WmDictionaryException {
        return 0;
    }

    @Override
    public WmCalcField findKPIFieldUnchecked(WmEntity entity, String fieldName)
            throws WmDictionaryException {
        return null;
    }

    @Override
    public WmCalcField findKPIGroupFieldUnchecked(WmEntity entity,
            String fieldName) throws WmDictionaryException {
        return null;
    }

    @Override
    public int[] getVendorFilter(WmEntity entity) {
        return null;
    }

    @Override
    public WmVendorIdField getVendorIdField(WmEntity entity) {
        return null;
    }

    @Override
    public String getEntityAlias(WmEntity entity) {
        return entity.entityName();
    }

    @Override
    public EntityConnection[] buildBridge(WmEntity from, WmEntity to)
            throws WmDictionaryException {
        return null;
    }

    /**
     * Hierarchy mode is always reported as off.
     */
    @Override
    public boolean getHierarchyMode() {
        return false;
    }

    @Override
    public EntityConnection isEntityAbove(WmEntity parent, WmEntity child)
            throws WmDictionaryException {
        return null;
    }

}
