package com.jalnorex.common.expressions.warp;

import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityPairSequence;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.exception.WmNoCommonAncestorException;
import com.jalnorex.common.expressions.nc.WmNCField;

import java.util.Stack;
import java.util.Vector;

/**
 * Track entities along a "relation".  This is the list of entities connecting
 * from an "from" entity to a "to" entity within a dictionary.
 */
public class WmEntityRelationTracker extends WmEntityPairSequence {

	/**
	 * Reference to our environment's dictionary
	 */
	protected final WmExpDictionary dictionary;

	/** The string representation of the navigation path */
	protected String _relationString;
	/**
	 * Is this a one-to-many (1:m) relation vs. a many-to-one (m:1) relation
	 */
	protected boolean _oneToMany;
	/**
	 * Is we had to traverse above the original to entity, forming a
	 * bridge between from/to entities along a "bridge" entity
	 */
	protected boolean _bridge;
	/**
	 * Are the from and to entities the same entity
	 */
	protected boolean _simple;
	/**
	 * From & to entities for the navigation path
	 */
	protected WmEntity _fromEntity, _toEntity;

	/**
	 * The path is built eagerly, so a missing common ancestor surfaces here as a
	 * WmNoCommonAncestorException and no tracker is returned.
	 */
	public WmEntityRelationTracker(WmExpDictionary dictionary, WmEntity from,
			WmEntity to) throws WmDictionaryException {
		this.dictionary = dictionary;
		_fromEntity = from;
		_toEntity = to;
		// Hierarchy mode selects the dictionary-probed path search; otherwise the path follows
		// each entity's parent() links.
		if (!dictionary.getHierarchyMode())
			buildRelation();
		else
			buildNCRelation();
	}

	/**
	 * Accessor to check for "one-to-many" vs. many-to-one
	 *
	 * @return true implies this 0..n navigation vs. a 1..1 navigation
	 */
	public boolean isOneToMany() {
		return _oneToMany;
	}

	/**
	 * Accessor to check to see if a "common ancestor" needed to be found to
	 * create this relationship between from and to entities
	 *
	 * @return true implies the path goes through a common ancestor
	 */
	public boolean isBridge() {
		return _bridge;
	}

	/**
	 * Is this a simple relationship.  I.e. the from and to entities are the same
	 */
	public boolean isSimple() {
		return _simple;
	}

	/**
	 * Return the source ("from") entity for this relation path
	 *
	 * @return starting point for the building of this path
	 */
	public WmEntity fromEntity() {
		return _fromEntity;
	}

	/**
	 * Return the ending ("to") entity for this relation path
	 *
	 * @return ending point for the building of this path
	 */
	public WmEntity toEntity() {
		return _toEntity;
	}

	/**
	 * Push an entity at the beginning (head) of the list.  We reset our
	 * relation string, because the addition causes a change in the string
	 * representation of this path
	 *
	 * @param entity The entity we're crossing from
	 */
	public void prepend(WmEntity entity) {
		_relationString = null;
		super.prepend(entity);
	}

	/**
	 * Append an entity at the end (tail) of the list.  We reset our
	 * relation string, because the addition causes a change in the string
	 * representation of this path
	 *
	 * @param entity The entity we're crossing to
	 */
	public void append(WmEntity entity) {
		_relationString = null;
		super.append(entity);
	}

	/**
	 * Make an identifier chain corresponding to the entities found along
	 * this path.
	 */
	public WmExpIdentifier makeIdentifier() {
		WmExpIdentifier start = null, current = null;
		for (int i = 0; i < size(); i++) {
			WmExpIdentifier temp = new WmExpIdentifier(get(i).entityName(),
					null, null);
			if (current != null)
				current.setNext(temp);
			else
				start = temp;
			current = temp;
		}
		return start;
	}

	/**
	 * Accessor to return the relation string of this path.  If it has not
	 * be calculated, we do it now and store it and return it.
	 *
	 * @return String value of the relation path along the entity list
	 */
	public String getRelationString() {
		if (_relationString == null) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < size(); i++) {
				if (i != 0)
					sb.append(".");
				WmEntity e = get(i);
				sb.append(e.entityName());
			}
			_relationString = sb.toString();
		}
		return _relationString;
	}

	/**
	 * Creates an ordered, *logical* entity relationship chain between our
	 * from/to entities, walking the entities' parent relations.
	 *
	 * @throws WmDictionaryException Configuration problem from the Dictionary
	 */
	protected void buildRelation() throws WmDictionaryException {
		// Every field is reset first so a rebuild never mixes state from an earlier path; from ==
		// to leaves an empty, simple, many-to-one path.
		clear();
		_relationString = null;
		_oneToMany = false;
		_bridge = false;
		_simple = true;

		if (_toEntity == _fromEntity)
			return;

		_simple = false;
		// Defaults to one-to-many; only the branch where "to" is an ancestor of "from" clears it
		// again.
		_oneToMany = true;

		// Handle simple inverse connection.
		if (_fromEntity.isAncestor(_toEntity)) {
			_oneToMany = false;
			// Walking parent() from "from" up to "to" lists every step after "from", ending with
			// "to"; "from" itself is never added. E.g. for A under B under C, from A to C gives
			// "B.C".
			WmEntity walker = _fromEntity;
			while (walker != _toEntity) {
				walker = walker.parent();
				append(walker);
			}
			return;
		}

		Stack downward = new Stack();
		Vector upward = null;

		// assume the fromEntity is the ancestor of toEntity
		WmEntity ancestor = _fromEntity;

		// Otherwise find an ancestor that fromEntity and toEntity can share
		if (!_toEntity.isAncestor(_fromEntity)) {

			// Reached only when neither entity is above the other, so the path must climb to a
			// shared ancestor and descend again.
			ancestor = _fromEntity.commonAncestor(_toEntity);

			if (ancestor == null)
				throw new WmNoCommonAncestorException(_fromEntity.entityName(),
						_toEntity.entityName());

			// Build list of items from => common ancestor so we can add them
			// later
			_bridge = true;
			upward = new Vector();
			for (WmEntity walker = _fromEntity.parent(); walker != null
					&& walker != ancestor; walker = walker.parent())
				upward.add(walker);
			// The ancestor is added once here on the way up; the downward walk below stops short
			// of it, so it is never listed twice.
			upward.add(ancestor);
		}

		// Add the to => ancestor segment on a stack so that popping it gives
		// the elements in ancestor => to order
		downward.push(_toEntity);
		// Assumes "ancestor" lies on the parent chain of "to"; if it did not, walker would become
		// null and the loop would throw.
		for (WmEntity walker = _toEntity.parent(); walker != ancestor; walker = walker
				.parent())
			downward.push(walker);

		// FORWARD: from 2 common ancestor
		if (upward != null)
			for (int i = 0; i < upward.size(); i++)
				append((WmEntity) upward.get(i));

		// REVERSE: ancestor 2 "to" entity
		while (!downward.empty())
			append((WmEntity) downward.pop());
	}

	/**
	 * Non-circular tree method to find the link between two entities in a
	 * general tree.  We use probing to see if one is above the other, hence
	 * resolving cycles
	 *
	 * @throws WmDictionaryException Configuration problem from the Dictionary
	 */
	protected void buildNCRelation() throws WmDictionaryException {
		// Same reset as buildRelation, so both modes report identical flags for the same shape of
		// path.
		clear();
		_relationString = null;
		_oneToMany = false;
		_bridge = false;
		_simple = true;

		// Same "to" and "from"
		if (_toEntity == _fromEntity)
			return;

		_simple = false;
		_oneToMany = true;

		// Check whether the "to" entity lies above the "from" entity
		EntityConnection ec = dictionary.isEntityAbove(_toEntity, _fromEntity);
		// "To" found above "from" is the only many-to-one case; the connection's fields give the
		// entities in path order.
		if (ec != null) {
			_oneToMany = false;
			WmNCField path[] = ec.getPath();
			for (int i = 0; i < path.length; i++)
				append(path[i].entity());
			return;
		}

		// Try the other direction
		ec = dictionary.isEntityAbove(_fromEntity, _toEntity);
		if (ec != null) {
			WmNCField path[] = ec.getPath();
			for (int i = 0; i < path.length; i++)
				append(path[i].entity());
			return;
		}

		// Build a bridge between the entities from two connection paths
		EntityConnection[] bridge = dictionary.buildBridge(_fromEntity, _toEntity);
		// A null bridge means the two entities share nothing, reported the same way as the
		// parent-walk mode.
		if (bridge == null)
			throw new WmNoCommonAncestorException(_fromEntity.entityName(),
					_toEntity.entityName());

		_bridge = true;

		// The bridge is appended as two legs in order, first bridge[0] then bridge[1], forming one
		// continuous path from "from" to "to".
		WmNCField path[] = bridge[0].getPath();
		for (int i = 0; i < path.length; i++)
			append(path[i].entity());

		path = bridge[1].getPath();
		for (int i = 0; i < path.length; i++)
			append(path[i].entity());
	}
}
