package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityPairSequence;
import com.jalnorex.common.expressions.WmIdentifier;

/**
 * An <code>EntitySequence</code> is a sequence of entities, each paired
 * with the EntityData used for it.
 */
public class EntitySequence extends WmEntityPairSequence
{
	public EntitySequence(WmEntity root)
	{
		append(root); // add the entity as the root of a 1-up sequence.
	}
	
	/**
	 * Constructor
	 * @param sequence an entity sequence in any legal orientation
	 */
	public EntitySequence(WmIdentifier sequence)
	{
		append(sequence);
	}
	
	/**
	 * Constructor takes a root and an entity sequence.
	 * This sequence will be appended to the root entity to make a single
	 * sequence.
	 */
	public EntitySequence(WmEntity root, WmIdentifier sequence)
	{
		append(root);
		append(sequence);
	}
	
	/**
	 * determines if this sequence has a pivot.
	 * @return true if the sequence has a pivot
	 */
	public boolean hasPivot()
	{
		int l = highestLeft();
		int r = highestRight();
		if (r!=l) 
			return true;
		
		// the pivot is a the parent entity, but if it's not 0 or size()-1 
		// in which case it could be a side-ways branch.
		if (l!=0 && l!=size()-1)
			return true;
		
		return false;
	}
	
	/**
	 * Use this to get the first ent in this sequence.   It is a convenience
	 * method the same as get(0), but reminds you of the intent.
	 * @return the root entity of this sequence.
	 */
	public WmEntity getRootEntity()
	{
		return get(0);
	}
	
	/**
	 * Use this to get the last ent in this sequence.   It is 
	 * a convenience same as get(size()-1), but reminds you of the intent.
	 * @return the last entity of this sequence.
	 */
	public WmEntity getLastEntity()
	{
		return get(size()-1);
	}
	
	/**
	 * get the EntityData at this index
	 * @param index the location in this sequence
	 * @return EntityData the entity data for the given entity, null if not defined
	 */
	public EntityData getEntityData(int index)
	{
		// Returns null when no EntityData has been set for the index.
		return (EntityData)pair(index).second();
	}
	
	public void setEntityData(int index, EntityData data)
	{
		pair(index).setSecond(data);
	}
}
