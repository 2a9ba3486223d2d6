/*
 * Describes a named link from one entity to another, with a parent flag and a list of key strings.
 * Identity comes only from the source entity and the relation name. The target and parent flag are
 * filled in afterwards through setDetails, and makeRelation does both steps at once, naming the
 * relation after the target entity.
 */
package com.jalnorex.common.expressions;

import java.util.Iterator;
import java.util.Vector;

public class WmEntityRelation
{
	private WmEntity _fromEntity;
	private String _relationName;
	private WmEntity _toEntity;
	private boolean _isParent = false;
	private Vector _keys = new Vector();

	public WmEntityRelation(WmEntity from, String relationName)
	{
		_fromEntity = from;
		_relationName = relationName;
	}

	public WmEntity fromEntity() { return _fromEntity; }
	public String relationName() { return _relationName; }

	/**
	 * Matches equals: only the source entity and the name count, so relations that differ in
	 * target, parent flag or keys hash and compare alike.
	 */
	public int hashCode() { return _fromEntity.hashCode() + _relationName.hashCode(); }
	
	public boolean equals(Object other) 
	{ 
		if (other instanceof WmEntityRelation)
		{
			WmEntityRelation that = (WmEntityRelation) other;
			return _fromEntity.equals(that.fromEntity()) 
				&& _relationName.equals(that.relationName());
		}
		return false;
	}

	public WmEntity toEntity() { return _toEntity; }
	public void setDetails(WmEntity to, boolean isParent)
	{
		_toEntity = to;
		_isParent = isParent;
	}
	public boolean isParent() { return _isParent; }

	public void addKeys(Vector k)
	{
		Iterator it = k.iterator();
		while (it.hasNext())
		{
			String s = (String) it.next();
			_keys.add(s);
		}
	}

	public void addKey(String k)
	{
		_keys.add(k);
	}

	public static WmEntityRelation makeRelation(WmEntity from, WmEntity to, boolean parent)
	{
		WmEntityRelation relation  = new WmEntityRelation(from, to.entityName());
		relation.setDetails(to, parent);
		return relation;
	}

}
