package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.sql.WmSqlException;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Retrieves the list of module version IDs that "fully" define the specified Entity.
 * A "Fully Mappable" Entity is contributed by a single Prospect module only.
 * </p>
 * <p>Entities that are not fully mapped are contributed by multiple Prospect modules.
 * Only imported dimensions (local_data = 'N') are considered.
 * </p>
 * <p>Currently the results from this DAO are the following:
 * <ul>
 * <li><b>empty List</b>: The specified Entity does not exist in the specified datasource</li>
 * <li><b>single-element List</b>: The specified Entity exists in the specified datasource
 *      and its definition is contributed by a single Prospect module.</li>
 * <li><b>multiple-element List</b>: The specified Entity exists in the specified datasource
 *      and its definition is contributed by multiple Prospect modules.</li>
 * </ul>
 * Note that in the case where multiple or no elements are returned a calling API can assume
 * that the Entity does not have a single corresponding Prospect module.
 * </p>
 **/
public class GetFullyMappedEntityModuleVersionsDAO {
    /**
     * The inner query reduces the rows to one per (module version, entity, module entity name).
     * The outer query then keeps only module versions where the entity maps under exactly one
     * module entity name. For example, an entity mapped as both A and B by module version 7 drops
     * 7. Only imported data (local_data = 'N') and key fields (key_ordinal not null) are counted.
     */
    public static final String ID_SQL = """
                                        SELECT module_version_id
                                          FROM (SELECT mvfm.module_version_id,
                                                       mvfm.entity_id,
                                                       mvfm.mv_entity_name
                                                  FROM pe_mv_dimension_field_map_vw mvfm,
                                                       pe_mv_datasource_vw dsv
                                                 WHERE dsv.module_version_id = mvfm.module_version_id
                                                   AND dsv.datasource_id = @datasource_id
                                                   AND mvfm.entity_id = @entity_id
                                                   AND local_data = 'N'
                                                   AND key_ordinal IS NOT NULL
                                                 GROUP BY (mvfm.module_version_id, mvfm.entity_id, mv_entity_name)
                                               )
                                               GROUP BY (module_version_id, entity_id) HAVING COUNT(*) = 1""";

    /**
     * Same as ID_SQL, but keyed by datasource name and an exact, case-sensitive entity name
     * instead of IDs.
     */
    public static final String NAME_SQL = """
                                          SELECT module_version_id
                                            FROM (SELECT mvfm.module_version_id,
                                                         mvfm.entity_id,
                                                         mvfm.mv_entity_name
                                                    FROM pe_mv_dimension_field_map_vw mvfm,
                                                         pe_mv_datasource_vw dsv
                                                   WHERE dsv.module_version_id = mvfm.module_version_id
                                                     AND dsv.datasource_name = @datasource_name
                                                     AND mvfm.entity_name = @entity_name
                                                     AND local_data = 'N'
                                                     AND key_ordinal IS NOT NULL
                                                   GROUP BY (mvfm.module_version_id, mvfm.entity_id, mv_entity_name)
                                                 )
                                                 GROUP BY (module_version_id, entity_id) HAVING COUNT(*) = 1""";

    /**
     * Result handler used with DAO queries
     */
    public static final class ResultHandler implements WmSqlResultProcessor {

        @Override
        public Object processResult(ResultSet rs)
                    throws SQLException {

            // The initial capacity of 2 reflects the expected 0 or 1 results. More rows still
            // work, because the list grows as needed.
            List mvIds = new ArrayList(2);
            while (rs.next()) {
                int mvId = rs.getInt(1);
                // NULL module version IDs are skipped, so every element is a non-null Integer.
                // buildFullyMappedQuery relies on this when it casts and formats them.
                if (!rs.wasNull()) {
                    mvIds.add(new Integer(mvId));
                }
            }
            return mvIds;
        }
    }

    /**
     * Global result handler used by default
     */
    public static final WmSqlResultProcessor _rh = new ResultHandler();

    /**
     * Get list of module version IDs that (fully) define the specified Entity.
     * 
     * @param connection        An open connection
     * @param entityId          The Entity ID
     * @param datasourceId      The datasource where the Entity resides
     * @param cancelable        Provides interrupt/abort handling
     * @return  The list of module version IDs that define the Entity. Returned list will
     *          contain 0, 1 or more entries. See class docs for details.
     *          caller should treat a list with 0 or multiple entries as if there is no
     *          fully mapped module
     */
    public static final List execute(Connection connection,
                                     int entityId,
                                     int datasourceId,
                                     WmCancelable cancelable)
                throws WmSqlException, WmCancellationException {

        // Bind order does not matter here, because placeholders are matched by name.
        WmSqlQuery query = new WmSqlQuery(ID_SQL, cancelable);
        query.bind("datasource_id", datasourceId);
        query.bind("entity_id", entityId);
        return (List)query.execute(connection, _rh);
    }

    /**
     * Get list of module version IDs that (fully) define the specified Entity.
     * 
     * @param connection        An open connection
     * @param entityName        The name of the Entity to search for
     * @param datasourceName    The datasource where the Entity resides
     * @param cancelable        Provides interrupt/abort handling
     * @return  The list of module version IDs that define the Entity. Returned list will
     *          contain 0, 1 or more entries. See class docs for details.
     *          caller should treat a list with 0 or multiple entries as if there is no
     *          fully mapped module
     */
    public static final List execute(Connection connection,
                                     String entityName,
                                     String datasourceName,
                                     WmCancelable cancelable)
                throws WmSqlException, WmCancellationException {

        WmSqlQuery query = new WmSqlQuery(NAME_SQL, cancelable);
        query.bind("datasource_name", datasourceName);
        query.bind("entity_name", entityName);
        return (List)query.execute(connection, _rh);
    }
}
