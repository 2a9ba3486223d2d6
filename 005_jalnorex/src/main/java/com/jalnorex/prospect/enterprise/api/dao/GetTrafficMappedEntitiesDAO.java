/*
 * Looks up the entities that have at least one non-dimension field mapped to a table with status
 * 'I', and returns them as WmApiEntity objects in hierarchy order. The SQL joins a de-duplicated
 * set of mapped entities to a CONNECT BY walk of the entity tree that starts at the entity named
 * SYSTEM, so the level from that walk gives each entity's depth. The query runs through
 * WmSqlQuery, which hands the result set to the shared ResultProcessor. The list that processor
 * builds is what execute returns.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Returns the entities that have non-dimension fields mapped to tables with status 'I',
 * ordered by their depth below the SYSTEM entity and then by name.
 * Returns a List of WmApiEntity; if there are no mapped entities, the list is empty, NOT NULL.
 */
public class GetTrafficMappedEntitiesDAO
{
    /**
     * DISTINCT collapses an entity mapped through several fields to one row. Entities that cannot
     * be reached from SYSTEM (matched case-insensitively) drop out of the join, and entities at
     * the same depth are sorted by name.
     */
    private static final String SQL =
            "SELECT mapped.entity_name\n"
            + "  FROM (SELECT DISTINCT\n"
            + "               e.entity_name,\n"
            + "               e.entity_id\n"
            + "          FROM pe_entity e,\n"
            + "               pe_field f,\n"
            + "               pe_mv_field mvf,\n"
            + "               pe_mv_field_map fmap,\n"
            + "               pe_table t\n"
            + "         WHERE f.field_id = fmap.field_id\n"
            + "           AND fmap.mv_field_id = mvf.mv_field_id\n"
            + "           AND f.entity_id = e.entity_id\n"
            + "           AND mvf.is_dimension = 'N'\n"
            + "           AND fmap.table_id = t.table_id\n"
            + "           AND t.status = 'I'\n"
            + "       ) mapped,\n"
            + "       (SELECT level pecking_order,\n"
            + "               entity_id\n"
            + "          FROM pe_entity\n"
            + "          START WITH UPPER(entity_name) = 'SYSTEM'\n"
            + "          CONNECT BY PRIOR entity_id = parententity_id\n"
            + "       ) hier\n"
            + " WHERE mapped.entity_id = hier.entity_id\n"
            + " ORDER BY hier.pecking_order, mapped.entity_name ASC"
            ;

    private static final class ResultProcessor implements WmSqlResultProcessor
    {
        public Object processResult(ResultSet rs) throws SQLException
        {
            List l = new ArrayList();
            while (rs.next())
            {
                String entityName = rs.getString(1);
                // Rows whose name is SQL NULL are skipped, so the list can be shorter than the row
                // count. Each entity in the list carries only its name.
                if (!rs.wasNull())
                {
                    WmApiEntity ent = new WmApiEntity();
                    ent.setEntityName(entityName);
                    l.add(ent);
                }
            }

            return l;
        }
    }

    private final static WmSqlResultProcessor _rp = new ResultProcessor();

    public static final List execute(Connection connection)
    {
        return execute(connection, WmNullCancelable.singleton());
    }

    /**
     * Both overloads share the single stateless _rp, so one processor instance serves every call.
     */
    public static final List execute(Connection connection, WmCancelable cancelable)
    {
        WmSqlQuery query = new WmSqlQuery(SQL, cancelable);
        return (List) query.execute(connection, _rp);
    }
}
