/*
 * Registers entity-data field expressions and answers alias and EntityData lookups for entities.
 * Each request is routed by position: when _sequence finds the entity, searching from index 0, the
 * sequence builds names and expressions for that index; otherwise EntityDataExtra handles the
 * entity directly. Built expressions are kept once per name in _fields. Traffic tables and
 * secondary key filter expressions are only stored here for other callers.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.prospect.common.util.SqlNameMap;

import java.util.Collection;

public class EntityDataManager 
{
    //--------------------------------------------------------------------------
    //  data
    //--------------------------------------------------------------------------
	protected int						_parallelDegree = 1;
	/**
	 * Holds at most one expression per name; the first one added under a name is kept.
	 */
	protected NamedExpressionList		_fields = new NamedExpressionList();
    protected EntityDataSequence        _sequence;
	protected EntityDataExtra           _extra;
    /**
     * Stored as given, not copied, and null until setTraficTables runs.
     */
    protected Collection                _traficTables;
	protected Collection 					secondaryKeyFilterExpressions;

	public Collection getTraficTables() {
		return _traficTables;
	}

	public void setTraficTables(Collection tables)
    {
		_traficTables = tables;
    }
	
    //--------------------------------------------------------------------------
    //  constructor
    //--------------------------------------------------------------------------
    public EntityDataManager(SqlNameMap nameMap, WmExpDictionary dictionary)
    {
        // Both helpers share the same name map, so aliases from either side come from one source.
        _sequence			= new EntityDataSequence(nameMap);
        _extra				= new EntityDataExtra(dictionary, nameMap);
    }

    //--------------------------------------------------------------------------
    //  public interface
    //--------------------------------------------------------------------------
	public void setParallelDegree(int pd) {
		_parallelDegree = pd;
	}
    
	public void	setEntitySequence(EntitySequence ts) {
		_sequence.setEntitySequence(ts);
	}
	
	public EntityDataExtra getEntityDataExtra()
    {
		return _extra;
	}
	
	public EntitySequence getEntitySequence() {
		return _sequence.getEntitySequence();
	}

    public Collection getFields()
    {
	    return _fields.getExpressionList();
    }

    public NamedExpression findField(String fieldName) {
		return _fields.getByName(fieldName);
	}
	
	public NamedExpression findFieldExpression(String expr) {
		return _fields.getByExpression(expr);
	}
	
	/**
	 * Returns the expression already stored under ne's name and drops ne, so callers must use the
	 * return value: adding two expressions named "a" returns the first one both times.
	 */
	protected NamedExpression addNamedExpression(NamedExpression ne)
    {
		NamedExpression result = _fields.getByName(ne.getName());
		
		if (result == null) {
			result = ne;
			_fields.addNamedExpression(ne);
		}
		
		return result;
	}

    /**
     * Add a non-time dependent field.
     */
	public NamedExpression addField(WmEntity e, WmField f, String fieldAlias) throws Exception
    {
        NamedExpression ne = null;

        // Gives the entity's index in the sequence, or -1 if it is absent; e.g. an entity at index
        // 2 gets its alias and expression built for position 2.
        int i = _sequence.findEntity(e, 0);

        if  (  i  !=  -1  )
        {
            //  sequenced entity data field
            ne = findEntityDataField(i, f);
            if (ne == null)
            {
                ne = addField(i, f);
            }
        } else {
            //  non sequenced entity data field
            ne = findEntityDataField(e, f);
            // Looking up the alias first means makeField, which registers tables in
            // EntityDataExtra, runs only for a field not yet added.
            if (ne == null)
            {
                ne = makeField(e, f);
                addNamedExpression(ne);
            }
        }

		return ne;
	}

	protected NamedExpression makeField(WmEntity e, WmField f) throws Exception
    {
		return _extra.makeField(e, f);
	}
	
	protected NamedExpression makeField(int i, WmField f) throws Exception
    {
		return _sequence.makeField(i, f);
	}
	
	public	NamedExpression		addField(int i, WmField f) throws Exception
    {
		// Unlike the entity overload, this builds the expression before checking for a duplicate
		// name.
		NamedExpression expr = makeField(i, f);
		return addNamedExpression(expr);
	}
		
    /**
     * Looks up the name the sequence generates for position i.
     */
    protected NamedExpression findEntityDataField(int i, WmField f)
    {
		String fieldAlias = _sequence.generateFieldAlias(i, f);
		return findField(fieldAlias);
    }

    protected NamedExpression findEntityDataField(WmEntity e, WmField f)
    {
		String fieldAlias = _extra.generateFieldAlias(e, f);
		return findField(fieldAlias);
    }

	public EntityData getEntityData(int i) {
		return _sequence.getEntityData(i);
	}
    
	/**
	 * Checks the sequence first, then EntityDataExtra, whose lookup returns null for an entity
	 * never added.
	 */
	public EntityData getEntityData(WmEntity e) {
        
        int i = _sequence.findEntity(e, 0);
        if (  i  !=  -1)
        {
            return _sequence.getEntityData(i);
		}
		return _extra.getEntityData(e);

    }
    
	//------------------------------------------------
	// generate names
	//------------------------------------------------
	public String generateEntityAlias(int i)
    {
		return _sequence.generateEntityAlias(i);
	}
	
	public String generateICAlias(int i)
    {
		return _sequence.generateICAlias(i);
	}

	/**
	 * Follows the same sequence-first rule as getEntityData; an entity outside the sequence gets
	 * its alias from EntityDataExtra with the "_y" suffix.
	 */
	public String generateEntityAlias(WmEntity e)
    {
	    int i = _sequence.findEntity(e, 0);
	    if (  i  !=  -1)
        {
			return _sequence.generateEntityAlias(i);
	    }
	    return _extra.generateEntityAlias(e);
	}
	
	public String generateICAlias(WmEntity e)
    {
	    int i = _sequence.findEntity(e, 0);
	    if (  i  !=  -1)
        {
			return _sequence.generateICAlias(i);
	    }
	    return _extra.generateICAlias(e);
	}
	
	/**
	 * Null until the setter runs; the collection is kept as given.
	 */
	public Collection getSecondaryKeyFilterExpressions() {
		return secondaryKeyFilterExpressions;
	}
	
	public void setSecondaryKeyFilterExpressions(
			Collection secondaryKeyFilterExpressions) {
		this.secondaryKeyFilterExpressions = secondaryKeyFilterExpressions;
	}
}
