package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.nc.WmNCField;

/**
 * Holds the connection between two entities. The first entity is the child, the
 * second entity is its parent entity, together with the path between them.
 *
 */
public final class EntityConnection {

	private final WmEntity child;
	private final WmEntity parent;
	/**
	 * The array is stored and returned as given, so changes made by a caller show through this
	 * connection.
	 */
	private final WmNCField []path;
	private int distance;

	/**
	 * Creates a new connection from the given child to the given parent with
	 * the given path.
	 * @param child the child entity of this connection
	 * @param parent the parent entity of the connection
	 * @param path the path between the child and parent entities.
	 */
	public EntityConnection( WmEntity child, WmEntity parent, WmNCField []path ) {
		this.child = child;
		this.parent = parent;
		this.path = path;
	}

	/**
	 * return the child entity of this connection.
	 * @return child entity
	 */
	public WmEntity getChild() { return child; }

	/**
	 * return the parent entity of this connection
	 * @return parent entity
	 */
	public WmEntity getParent() { return parent; }

	/**
	 * return the path of this connection
	 * @return the path
	 */
	public WmNCField []getPath() { return path; }

	/**
	 * compare this EntityConnection to another.
	 * @param obj object to compare
	 * @return true if both connections have the same child and parent entity ids
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof EntityConnection)) return false;
		EntityConnection other = (EntityConnection)obj;
		// Equality uses entity ids; a null parent (shown as "Root" by toString) matches only
		// another null parent.
		return child.entityId() == other.child.entityId()
			&& (parent == null ? other.parent == null
				: other.parent != null && parent.entityId() == other.parent.entityId());
	}

	/**
	 * return a hash code for this class
	 * @return hash code.
	 */
	public int hashCode() {
		// Entity hash codes are their ids, so a child with id 3 and parent with id 1 hash to
		// 3*32+1 = 97.
		return child.hashCode()*32 + ((parent == null)?0:parent.hashCode());
	}

	/**
	 * Gets the distance to walk from the child to the parent entity.
	 * @return the distance from child to parent entity.
	 */
	public int getDistance() { return distance; }

	/**
	 * Sets the distance to walk from the child to the parent entity.
	 * @param distance distance from child to parent entity.
	 */
	public void setDistance(int distance) { this.distance = distance; }
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(child.entityName());
		sb.append("->");
		sb.append(parent == null ? "Root" : parent.entityName());
		sb.append("[");
		sb.append(distance);
		sb.append("] ");
		// A null path prints just the child, parent and distance.
		if(path != null)
			for(int i=0; i<path.length; i++){
				sb.append(path[i].tableName());
				sb.append(".");
				sb.append(path[i].tableColumn());
				sb.append(" ");
			}
		return sb.toString();
	};
}
