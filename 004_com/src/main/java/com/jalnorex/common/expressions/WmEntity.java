package com.jalnorex.common.expressions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * WmEntities are the dimensions within the model that gets populated from the dictionary into a
 * relationship graph. Each entity holds its relations, fields and keys, and knows its parent
 * through its parent relation.
 * 
 */
public final class WmEntity 
{
	/**
	 * initial capacity of the relation map
	 */
	private final int _RELATION = 8;

	private String               _entityName  = null;
	/**
	 * Relations are keyed by relation name, so adding one with an existing name replaces it.
	 */
	private HashMap              _relations   = new HashMap( _RELATION );
	private HashMap              _fields      = new HashMap();
	private Vector               _keys        = new Vector();
	private WmEntityRelation      _parentRelation    = null;
	private int                  _entityId = -1;
	private String				 _entTable = "";
	private String				 _entView = "";
	private String               _mapTableName;
	private String               _reportNameHeader = "";
	private String fdnAttr;
	
	
	/**
	 * create a dimension, named by nm, with the given id
	 * @param nm entity name
	 * @param entityId entity id
	 */
	public WmEntity( String nm, int entityId)
	{
		_entityName   = nm;
		_entityId = entityId;
	}


	public WmEntity(final String nm,
	                final int entityId,
	                final String entTable,
	                final String entView,
	                final String reportNameHeader,
	                final String mapTableName, String fdnAttr)
	{
		_entityName   = nm;
		_entityId     = entityId;
		_entTable = entTable;
		_entView = entView;
		_reportNameHeader = reportNameHeader;
		_mapTableName = mapTableName;
		this.fdnAttr = fdnAttr;
	}

	public final String entityName() { return _entityName; }
    public final int entityId() { return _entityId; }
    public final String getMapTableName() { return _mapTableName; }
    
	public void addRelation( WmEntityRelation relation )
	{
		_relations.put( relation.relationName(), relation );
		// The last parent relation added wins, and it alone defines parent(), isAncestor and
		// distanceTo.
		if( relation.isParent() )
			_parentRelation = relation;
	}

	public void addField( WmField field )
	{
		// Field names are stored upper-case so findField is case-insensitive; nm must not be null
		// there.
		_fields.put( field.fieldName().toUpperCase(), field );
	}

	public final WmEntity findRelation( String relationName )
	{
		WmEntityRelation r = (WmEntityRelation) _relations.get( relationName );
        return r == null ? null : r.toEntity();
	}
	

	public final WmField findField( String nm )
	{
		return (WmField) _fields.get( nm.toUpperCase() );
	}

	
	public String getFdnAttr()
	{
		return this.fdnAttr;
	}
	
	/**
	 * add a set of keys to the end of the key list
	 * @param k a vector of key names to add to the entity keys
	 */
	public void addKeys( Vector k ) {
		for (Iterator it = k.iterator(); it.hasNext();) {
			String entry = (String) it.next();
			_keys.add(entry);
		}
	}
    
	/**
	 * add a key name to the end of the key list
	 * @param k the key name to add
	 */
    public void addKey( String k ) {
        _keys.add( k );
    }
	
	
	/**
	 * @return true if there are no relations
	 */
	boolean bare() {
		return 0 == _relations.size();
	}

	public final WmEntity parent()
	{
		return _parentRelation == null ? null : _parentRelation.toEntity();
	}
	
	
	/**
	 * returns true if e is an ancestor of this entity.
	 * @param e reference to the possible ancestor
	 * @return true if e is in the hierarchy of this, false otherwise.
	 */
	public boolean isAncestor( WmEntity e )
	{
		// Walks the parent chain recursively; an entity is not its own ancestor, and a cycle in
		// parents would never end.
		return _parentRelation == null ? false :
			_parentRelation.toEntity() == e ? true :
			_parentRelation.toEntity().isAncestor( e );
	}
	

	/**
	 * return the nearest common parent between entity this and entity e.
	 * @param e entity to find common parent to
	 * @return WmEntity object.
	 */
	public WmEntity commonAncestor( WmEntity e ) 
	{

		// Climbs from this entity until reaching one that is e or an ancestor of e; null means no
		// shared ancestor.
		WmEntity result = this;
		if( e == this || isAncestor( e ))
			result = e;
		else while( result != null ) {
			// e.isAncestor(result) is false when result equals e, so e itself reached on the way
			// up is passed over.
			if( e.isAncestor( result ))
				break;
			result = result.parent();
		}
		return result;
	}

	/**
	 * returns the number of parent steps from this entity to the given ancestor.
	 * @param ancestor the ancestor entity
	 * @return distance between them, 0 if ancestor is this entity
	 * @throws WmDictionaryException if ancestor is neither this entity nor one of its ancestors
	 */
	public int distanceTo( WmEntity ancestor )
		throws Exception
	{
		int       distance   = 0;
		// Counts parent steps; if A is the parent of B and B of C, C.distanceTo(A) is 2.
		if( isAncestor( ancestor )) {
			WmEntity entity = this;
			do {
				++distance;
				entity = entity.parent();
			} while( entity != null && entity != ancestor );
		}
		else {
			if (ancestor == this) {
				// the same entity is at distance 0
				return distance;
			} else {
				throw new WmDictionaryException( "dictionary.entity.not_ancestor", ancestor.entityName(), entityName() );
			}
		}
		return distance;
	}
	

	/**
	 * accessor for the key vector
	 * @return key vector
	 */
    public Vector getKeys() {
        return _keys;
    }
	
	public Vector getKeysLess(final int minus) {
		final Vector keys = new Vector();
		// Copies all but the last minus keys; a minus larger than the size yields an empty vector.
		for (int i = 0; i < _keys.size() - minus; ++i) {
			keys.add(_keys.get(i));
		}
		return keys;
	}
	
    
    /**
     * Gets the table name associated with the Entity
     * @return String the table name
     */
    public String getEntTable(){return _entTable;}
    
    /**
     * Gets the view name associated with the Entity
     * @return String the view name
     */
    public String getEntView(){return _entView;}
    
    /**
     * Gets the Report Name Header for exporting purposes
     * @return String the report name header
     */
    public String getReportNameHeader(){return _reportNameHeader;}
    
    /**
     * Returns the entities from this entity hierarchy until it reaches the root entity
     * @return this entity followed by its ancestors, excluding the root entity
     */
    public List getEntityHierarchy()
    {
    	List hierarchy = new ArrayList();
    	hierarchy.add(this);
    	WmEntity current = this;
    	WmEntity parent = null;

    	do
    	{
	    	parent = current.parent();
	    	// The walk stops at a missing parent or one named "root" in any case, so the root
	    	// never appears.
	    	if( parent != null && !"root".equalsIgnoreCase(parent.entityName()) )
	    	{
	    		hierarchy.add(parent);
	    		current = parent;
	    	}
	    	else break;
    	}
		while( true );
    	return hierarchy;
    }
 
    // Methods need to override the default Object methods for WmEntity to not allow multiple representations
    public boolean equals(Object obj){
    	if (obj == null){
    		return false;
    	}else if (obj == this){
    		return true;
    	}else if (! (obj instanceof WmEntity)){
    		return false;
    	}else {
    		WmEntity other = (WmEntity) obj;
    		// Identity is the entity id alone, matching hashCode.
    		return this.entityId() == other.entityId();
    	}
    }

	public int hashCode(){
		return this.entityId();
	
	}
    
}
