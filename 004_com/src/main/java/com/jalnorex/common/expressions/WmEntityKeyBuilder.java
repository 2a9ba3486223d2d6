package com.jalnorex.common.expressions;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class constructs a tree of the context dictionary from the table during runtime
 */
public class WmEntityKeyBuilder {

    Connection           _connection;
    HashMap              _nodes = new HashMap();

    /**
     * Constructor for creating a WmEntityKeyBuilder
     */
    public WmEntityKeyBuilder ( Connection connection ) throws SQLException {
        _connection = connection;
    }

    /**
     * This method constructs the dictionary tree by reading the tables in the database via the given connection
     */
    public void buildEntityTree() throws SQLException {

        Statement statement = _connection.createStatement();

        // Reads each entity with its parent for contexts whose use is 'R'.
        String sql =
            "SELECT e.entity_name, p.entity_name " +
            "  FROM wmn_context c, wmn_entity_context ec, wmn_entity e, wmn_entity p " +
            " WHERE c.context_use = 'R' " +
            "   AND ec.context_id = c.context_id " +
            "   AND e.entity_id = ec.entity_id " +
            "   AND p.entity_id = ec.parent_entity_id ";

        ResultSet  rs = statement.executeQuery( sql );

        while ( rs.next() ) {
            String       entityName       = rs.getString(1);
            String       parentEntityName = rs.getString(2);
            WmKeyNode     parentNode       = null;
            WmKeyNode     keyNode          = null;

            // Parents may be seen before their own parent row, so nodes are created on demand and
            // re-parented later.
            parentNode = findKeyNode( parentEntityName );

            if ( parentNode == null ) {
                parentNode  = new WmKeyNode( parentEntityName );
                _nodes.put( parentEntityName, parentNode );
            }

            keyNode = findKeyNode( entityName );

            if ( keyNode == null ) {
                keyNode = new WmKeyNode( entityName, parentNode );
                _nodes.put( entityName, keyNode );
            } else
                keyNode.setParent( parentNode );
        }

        // Not in a finally block, so an exception while reading leaves the result set and
        // statement open.
        rs.close();
        statement.close();

    }

    /**
     * Looks up the key node in the HashMap
     *
     * @param entityName name of the entity
     * @return the key node, or null if there is none
     */
    public WmKeyNode findKeyNode( String entityName ) {
        return (WmKeyNode) _nodes.get( entityName );
    }

    /**
     * Appends the keys of each entity to its key node, if there is one
     *
     * @param it enumeration of entities to add to appropriate key nodes.
     */
    public void addEntityKeys( Iterator it ) throws Exception {
        while ( it.hasNext() ) {
            WmEntity  e  = (WmEntity) it.next();
            WmKeyNode  ke = findKeyNode( e.entityName() );
            if ( ke != null ) {
                ke.appendKeys( e );
            }
        }
    }

    public void addRelationKeys ( WmEntityRelation relation ) throws Exception {
        String topEntityName;

        // Keys go to the upper entity of the relation: the target for a parent relation, otherwise
        // the source.
        if ( relation.isParent() )
            topEntityName = relation.toEntity().entityName();
        else
            topEntityName = relation.fromEntity().entityName();

        WmKeyNode ke = findKeyNode( topEntityName );

        if ( ke != null ) {
            ke.appendKeys( relation );
        }

    }
}
