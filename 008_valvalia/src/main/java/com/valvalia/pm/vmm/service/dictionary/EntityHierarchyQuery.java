/*
 * Calls the same get_entity_context_hierarchy database function as EntityContextMapper, but
 * returns the array elements as strings followed by the child entity name itself, so the list ends
 * with the entity that was asked about. SQL errors are rethrown as an unchecked RuntimeException.
 */
package com.valvalia.pm.vmm.service.dictionary;

import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * This class queries the database. The class is dependent upon the database
 */
public class EntityHierarchyQuery {

    public EntityHierarchyQuery(Connection connection) {
        super();
        this.connection = connection;
    }


    public List getHierarchy(String childEntity, String child) {
        List hierarchy = null;
        Array a = null;
        CallableStatement cstmt = null;

        try{
            hierarchy = new ArrayList();

            String sqlString = "{? = call vmm_tp_network_pkg.get_entity_context_hierarchy(?, ?)}";
            cstmt = connection.prepareCall(sqlString);
            cstmt.registerOutParameter(1, Types.ARRAY, "ENTITYARRAY");

            cstmt.setString(2, childEntity);
            cstmt.setString(3, child);

            cstmt.execute();

            a = cstmt.getArray(1);

            // The returned array is cast to String[]; for a result of {P1, P2} and child entity E
            // the list becomes [P1, P2, E].
            String[] parents = (String[])a.getArray();
            for (int i = 0; i < parents.length; i++) {
                hierarchy.add(parents[i]);

            }
            hierarchy.add(childEntity);

            cstmt.close();

        }
        catch (SQLException sqle)
        {
            throw new RuntimeException(sqle);
        }
        finally
        {
            // Closing again here covers the failure path; exceptions from close are swallowed.
            if (cstmt != null)
            {

                try {
                    cstmt.close();
                } catch (Exception e) {
                }
            }

        }

        return hierarchy;
    }

    private Connection connection = null;
}
