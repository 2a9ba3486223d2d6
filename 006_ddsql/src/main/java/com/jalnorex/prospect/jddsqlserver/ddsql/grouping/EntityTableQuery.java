/*
 * Collects the selections that entity tables print into it and, for a local entity, wraps the
 * dictionary fields behind them in an EntityDataQuery sub-select named ed, which is joined into
 * the caller's statement. Every addSelection call must come before addEntityDataQuery, because the
 * list is read at that point.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;

import java.util.Iterator;

/**
 * This produces the query that can be extracted out of an entity table when it 
 * must be used as a place for a key.
 */
public class EntityTableQuery extends TableQuery
{
	WmExpDictionary _dictionary;
	NamedExpressionList		_expressionList = new NamedExpressionList();
	
	public EntityTableQuery(String name, WmExpDictionary d)
	{
		super(name);
		_dictionary = d;
		this.setSelectStatement(new SelectStatement(name));
	}
	
	public void addSelection(NamedExpression n)
	{
		_expressionList.addNamedExpression(n);
	}
	
	public void addEntityDataQuery(SelectStatement ss, WmEntity local) throws Exception
	{
		SelectStatement ed = new SelectStatement("ed");

		EntityDataQuery q = new EntityDataQuery();
		q.setFocalEntity(local);
		
		Iterator it = _expressionList.getExpressionList().iterator();
		while(it.hasNext())
		{
			NamedExpression key = (NamedExpression)it.next();
			// Only selections with a non-empty parent name are looked up, with that name used as
			// the entity name; a null parent name would throw here.
			if (key.getParentName().length() > 0)
			{
				WmField f = _dictionary.findField(key.getParentName(), key.getName());
				q.addField(f, null);
			}
		}
		String focalInstanceContextAlias = q.buildQuery(ed, _dictionary);
		// An empty result means no field was added, so the sub-select and its join are left out
		// entirely.
		if (focalInstanceContextAlias.length() > 0)
		{
			ss.addFrom(ed.getName(), ed.getStatement());
			ss.andWhere("ed.instance_id = cp.instance_id");
		}
	}
}
