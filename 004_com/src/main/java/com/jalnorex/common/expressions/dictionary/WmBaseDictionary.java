package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityRelation;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmVirtualTimeField;
import com.jalnorex.common.expressions.basic.WmExpNullAttrNode;
import com.jalnorex.common.expressions.exception.WmEntityNotFoundException;
import com.jalnorex.common.expressions.exception.WmFieldNotFoundException;
import com.jalnorex.common.expressions.exception.WmInvalidCalcException;
import com.jalnorex.common.expressions.exception.WmRecursiveCalcException;
import com.jalnorex.common.logging.LogHelper;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * In-memory dictionary of entities, tables, entity relations and parsed calculations.
 * Fields missing from an entity are loaded from the database by subclasses.
 */
abstract class WmBaseDictionary extends DictionaryStats implements WmExpDictionary
{
	/**
	 * This is the logger used by this class
	 */
	protected static final Logger _logger = LogHelper.getLogger(WmBaseDictionary.class);

	/**
	 * The initial size of the HashMap for storing Entities
	 */
	private static final int	_HASHSIZE	= 32;

	/**
	 * The HashMap holding the Entities by the Entity name
	 */
	private HashMap		_entities				= new HashMap(_HASHSIZE);

	/**
	 * The HashMap holding the Tables by the Table name
	 */
	private HashMap		_tables					= new HashMap(_HASHSIZE);

	/**
	 * The HashMap holding the Entities by the entity id
	 */
	private HashMap		_entityIds				= new HashMap(_HASHSIZE);

	/**
	 * The HashMap holding the EntityRelations
	 */
	private HashMap _entityRelations = new HashMap(_HASHSIZE);

    /** Parsed expression trees of the calculations, keyed by calc field. */
	private HashMap _calculations = new HashMap();

	/**
	 * For recursion checking only
	 */
	private HashSet _context			= new HashSet();

	/**
	 * The expression factory for parsing calculations
	 */
	private WmExpFactory		_factory	= null;

    /**
     * The top level entity (all other entities are related to this entity)
     */
    protected WmEntity            _superEntity;

	/**
	 * Is the dictionary over hierarchy entities with no entity keys?
	 */
	protected boolean ncMode;

	/**
	 * <code>WmBaseDictionary</code> constructor.
	 */
	public WmBaseDictionary()	{
		// The factory gets this dictionary back so that calc parsing can resolve fields and
		// functions through it.
		_factory = new WmExpFactory(this);
		_superEntity = new WmEntity("SuperEntity",0);
		_entities.put(_superEntity.entityName().toUpperCase(), _superEntity);
		// SuperEntity is always present under id 0; every added entity gets a relation from it.
		_entityIds.put(new Integer(_superEntity.entityId()), _superEntity); }

	/**
	 * Provide a name to prefix log messages
	 */
	public String dictionaryName()
	{
		return getClass().getName();
	}

	// ---------------------------------------------------------------------------------------------
	// Dictionary acquisition
	// ---------------------------------------------------------------------------------------------

	/**
	 * Retrieve the named field from the database.  The expression for a Calc is built but does
     * not need to be loaded in this routine (process it in factory as usual!).
	 */
	protected abstract WmField getFieldFromDB(WmEntity pEntity, String pFieldname)
    throws SQLException, WmDictionaryException;
        
	/**
	 * Load a single calculated field by its id; this implementation returns null.
         */
	public WmField loadCalcFromDB(int fieldid)
		throws WmDictionaryException
	{
		return null;
	}

    protected void addEntity(WmEntity pEntity)
	{
		// A second entity with the same name in another case, or the same id, replaces the earlier
		// map entry.
		_entities.put(pEntity.entityName().toUpperCase(), pEntity);
		_entityIds.put(new Integer(pEntity.entityId()), pEntity);

        // Add default superEntity->currentEntity relation
        WmEntityRelation superRelation = new WmEntityRelation(_superEntity, pEntity.entityName());
        superRelation.setDetails(pEntity, false);
        addEntityRelation(superRelation);
    }

	protected void removeEntity(String pName)
	{
		// Only the name entry is removed; the id map and the SuperEntity relation still hold the
		// entity.
		_entities.remove(pName.toUpperCase());
	}

	protected Collection getEntities()
	{
		return _entities.values();
	}

	protected void addTable(WmTable pTable)
	{
		_tables.put(pTable.tableName(), pTable);
	}

	protected void addEntityRelation(WmEntityRelation pRelation)
	{
		pRelation.fromEntity().addRelation(pRelation);
		// The relation is its own key, so lookups rely on WmEntityRelation equality by from-entity
		// and name, as findRelatedEntity shows.
		_entityRelations.put(pRelation, pRelation);
	}

	protected WmEntityRelation getEntityRelation(WmEntityRelation pRelation)
	{
		return (WmEntityRelation) _entityRelations.get(pRelation);
	}

	public void addSpecialFields(WmEntity pEntity) throws WmDictionaryException {
		WmField bhvalues = new WmVirtualTimeField("wm$sumvalue", pEntity,
				AggregationType.sum, "value");
		addField(pEntity, bhvalues);
		WmField bhvaluea = new WmVirtualTimeField("wm$avgvalue", pEntity,
				AggregationType.avg, "value");
		addField(pEntity, bhvaluea);
	}


	/**
	 * Parse the given calculation (WmCalcField) into a tree if its expression is still null.
     * While parsing, the calc is kept in the recursion context.
	 */
	protected void addCalc(WmCalcField pCalc) throws WmDictionaryException {
        // synchronization is needed for threads creating calcs for the same entity
        synchronized (this) {
            if (pCalc.getExpression() == null) {
                WmExpNode calcNode = new WmExpNullAttrNode();
                // The calc is marked in progress so that findField can report a self-reference as
                // WmRecursiveCalcException.
                _context.add(pCalc);
                try {
                    calcNode = processCalc(pCalc.entity(), pCalc.getSource(), pCalc.isUDC());
                    _calculations.put(pCalc, calcNode); }
                finally {
                    // In finally, a failed parse still leaves a null-attribute node as the
                    // expression, so the calc is not parsed again and the error is not repeated on
                    // later calls.
                    pCalc.setExpression(calcNode);
                	_context.remove(pCalc); }
            }
        }
	}

    /**
     * Do a safe add of the field to the entity for the given source calculation
     */
	protected void addField(WmEntity pEntity, WmField pField)
		throws WmDictionaryException
	{
		pEntity.addField(pField);
		if (pField instanceof WmCalcField)        {
			WmCalcField calc = (WmCalcField)pField;
			addCalc(calc); }
	}

	/**
	 * Get an entity object by name.  Checks memory only, and throws if not found.
	 */
	public WmEntity findEntity(String pEntityName) throws WmDictionaryException
	{
		// This compares references, so only the interned literal matches; other "SuperEntity"
		// strings fall through to the upper-cased map lookup, which also finds it.
		if (pEntityName == "SuperEntity")
			return _superEntity;
		WmEntity entity = lookupEntity(pEntityName);
		if (entity == null)
		{
			throw new WmEntityNotFoundException(pEntityName);
		}
		return entity;
	}

	/**
	 * Get an entity object by name.  Checks memory only, and returns null if not found.
	 */
	public WmEntity findEntityUnchecked(String pEntityName)
	{
		if (pEntityName == "SuperEntity")
			return _superEntity;
		return lookupEntity(pEntityName);
	}

    /**
     * Will only check memory (does not go to database to get the entity).
     */
	public WmEntity lookupEntity(String pEntityName)
    {
		// Throws NullPointerException for a null name.
		return (WmEntity)_entities.get(pEntityName.toUpperCase());
	}

    /**
     * Get an entity by its id
     */
	public WmEntity entityFromId(int pId)
		throws WmDictionaryException
	{
		return (WmEntity)_entityIds.get(new Integer(pId));
	}

    /**
     * Look in the memory dictionary, then in the database
     */
	public WmField findField(WmEntity pEntity, String pFieldname)
	throws WmDictionaryException
	{
		// The start times feed DictionaryStats: total lookup time always, database time only when
		// a field was loaded.
		long	start	= System.currentTimeMillis();
		WmField	result	= pEntity.findField(pFieldname);
		if (result == null)		{
			long	dbStart	= System.currentTimeMillis();
			try			{
				result	= getFieldFromDB(pEntity, pFieldname); }
			catch (SQLException e) {
				throw new WmFieldNotFoundException(pEntity, pFieldname); }
			if (result != null)
			{
				addDBFieldAccess(dbStart);
				addField(pEntity, result); }
		} else {
			synchronized (this) {
				if (_context.contains(result))
					throw new WmRecursiveCalcException(pEntity.entityName(), pFieldname); }
		}

		if (result == null) throw(new WmFieldNotFoundException(pEntity, pFieldname));

		addFieldAccess(start);
		return result;
	}

    /**
     * Look in the database
     */
	public WmField findField(String pEntityName, String pFieldname)
	throws WmDictionaryException		{
		WmEntity	entity	= findEntity(pEntityName);
		return findField(entity, pFieldname); 	}

    /**
     * Look in the database
     */
	public WmField findFieldUnchecked(WmEntity pEntity, String pFieldname)		{
		long	start	= System.currentTimeMillis();
		// Unlike findField, this skips the recursion check and swallows every database and
		// dictionary error, returning null.
		WmField	result	= pEntity.findField(pFieldname);
		if (result == null)			{
			long	dbStart	= System.currentTimeMillis();
			try	{
				result	= getFieldFromDB(pEntity, pFieldname);
				if (result != null)	{
					addDBFieldAccess(dbStart);
					addField(pEntity, result); } }
            catch (WmDictionaryException ex) { result = null; }
			catch (SQLException e) { result = null; } }
		addFieldAccess(start);
		return result; }

   /**
     * Look directly in the database.
     */
	public WmField findFieldUnchecked(String pEntityName, String pFieldname) throws WmDictionaryException
	{
		WmEntity	entity	= findEntity(pEntityName);
		return findFieldUnchecked(entity, pFieldname);
	}

	/**
	 * Parse the calc expression tree and return an expression
	 */
	protected WmExpNode processCalc(WmEntity pEntity, String pCalcSource, boolean isUDC) throws WmDictionaryException
	{
		WmExpNode result = null;
		if (_logger.isDebugEnabled())
			_logger.debug("Parsing: " + pCalcSource);
		try
		{
			result = _factory.process(pEntity, pCalcSource, isUDC);
		} catch (Exception ex)
		{
			// Any parser exception, runtime ones included, is wrapped with the entity and source.
			throw new WmInvalidCalcException(ex, pEntity, pCalcSource);
		}
		return result;
	}

	/**
	 * Retrieve a table by name.
	 *
	 * @param	pTableName
	 *			name of the table to return
	 */
	public WmTable	findTable(String pTableName)		{
		return (WmTable)_tables.get(pTableName); }

	/**
	 * Return the entity related to the given entity by the named relation.
	 *
     * @param pFrom		entity we start from
     * @param pRelationName	name of the relation
     * @return			the related entity, or null if there is no such relation
	 */
	public WmEntity findRelatedEntity(WmEntity pFrom, String pRelationName) throws WmDictionaryException {
		WmEntityRelation key = new WmEntityRelation(pFrom, pRelationName);
		WmEntityRelation er = (WmEntityRelation) _entityRelations.get(key);
		return er == null? null : er.toEntity(); }

	public boolean getHierarchyMode() {
		return ncMode;
	} 
}
