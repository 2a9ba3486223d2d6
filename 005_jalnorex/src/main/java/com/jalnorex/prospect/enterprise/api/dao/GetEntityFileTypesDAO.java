/*
 * Looks up the file types linked to one entity within one datasource, either by numeric IDs or by
 * names, and turns each row into a WmFileType with its frequency and entity name. Each public
 * execute picks a basic or a fully-mapped path. The basic path runs one fixed query filtered
 * through the datasource view. The fully-mapped path first asks
 * GetFullyMappedEntityModuleVersionsDAO for module version IDs, then completes a SQL stub with
 * either one bound ID or an inline IN list. Every query returns the same five columns in the same
 * order, so one shared ResultHandler reads the rows for all paths, and results come back sorted by
 * file type name.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.WmCollections;
import com.jalnorex.common.util.sql.WmSqlException;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmFileFrequency;
import com.jalnorex.prospect.enterprise.api.WmFileType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gets the Prospect File Type correspondences for the specified Entity/Datasource
 * pair.
 *
 **/
public class GetEntityFileTypesDAO {

    /**
     * Joins the datasource view, entity view, entity/file-type link and file type tables on module
     * version, so only file types from modules loaded to the datasource are returned. mvent is
     * joined through the file type's own mv_entity_id, so the fifth column is the name of the
     * entity that owns the file type, not necessarily the entity searched for.
     */
    private static final String BASIC_ID_SQL = """
                                               SELECT mvf.mv_file_type_name,
                                                      mvf.mv_file_type_id,
                                                      f.frequency_id,
                                                      f.tag,
                                                      mvent.entity_name
                                                 FROM pe_mv_datasource_vw dsv,
                                                      pe_mv_entity_vw mve,
                                                      pe_mv_entity mvent,
                                                      pe_mv_entity_file_type mvef,
                                                      pe_mv_file_type mvf,
                                                      wm_frequency f
                                                WHERE dsv.module_version_id = mve.module_version_id
                                                  AND dsv.module_version_id = mvf.module_version_id
                                                  AND mve.mv_entity_id = mvef.mv_entity_id
                                                  AND mvef.mv_file_type_id = mvf.mv_file_type_id
                                                  AND mvf.frequency_id = f.frequency_id
                                                  AND mvent.mv_entity_id = mvf.mv_entity_id
                                                  AND dsv.datasource_id = @datasource_id
                                                  AND mve.entity_id = @entity_id
                                                ORDER BY mvf.mv_file_type_name ASC""";

    /**
     * Same join and columns as BASIC_ID_SQL, but the datasource is matched by exact name while the
     * entity name is compared upper-cased on both sides, so "Customer" and "CUSTOMER" find the
     * same entity.
     */
    private static final String BASIC_NAME_SQL = """
                                                 SELECT mvf.mv_file_type_name,
                                                        mvf.mv_file_type_id,
                                                        f.frequency_id,
                                                        f.tag,
                                                        mvent.entity_name
                                                   FROM pe_mv_datasource_vw dsv,
                                                        pe_mv_entity_vw mve,
                                                        pe_mv_entity mvent,
                                                        pe_mv_entity_file_type mvef,
                                                        pe_mv_file_type mvf,
                                                        wm_frequency f
                                                  WHERE dsv.module_version_id = mve.module_version_id
                                                    AND dsv.module_version_id = mvf.module_version_id
                                                    AND mve.mv_entity_id = mvef.mv_entity_id
                                                    AND mvef.mv_file_type_id = mvf.mv_file_type_id
                                                    AND mvf.frequency_id = f.frequency_id
                                                    AND mvent.mv_entity_id = mvf.mv_entity_id
                                                    AND dsv.datasource_name = @datasource_name
                                                    AND UPPER(mve.entity_name) = UPPER(@entity_name)
                                                  ORDER BY mvf.mv_file_type_name ASC""";

    /**
     * Incomplete on purpose: the text ends with "mve.module_version_id" plus a space kept by the
     * \s escape, because a text block would otherwise strip that trailing blank.
     * buildFullyMappedQuery appends the comparison and the ORDER BY. No datasource join is needed,
     * because the module version IDs appended later were already limited to the datasource by
     * GetFullyMappedEntityModuleVersionsDAO.
     */
    private static final String FM_ID_SQL_STUB = """
                                                 SELECT mvf.mv_file_type_name,
                                                        mvf.mv_file_type_id,
                                                        f.frequency_id,
                                                        f.tag,
                                                        mvent.entity_name  FROM pe_mv_entity_vw mve,
                                                        pe_mv_entity_file_type mvef,
                                                        pe_mv_entity mvent,
                                                        pe_mv_file_type mvf,
                                                        wm_frequency f
                                                  WHERE mve.mv_entity_id = mvef.mv_entity_id
                                                    AND mvef.mv_file_type_id = mvf.mv_file_type_id
                                                    AND f.frequency_id = mvf.frequency_id
                                                    AND mvent.mv_entity_id = mvf.mv_entity_id
                                                    AND mve.entity_id = @entity_id
                                                    AND mve.module_version_id\s""";

    /**
     * Name-based counterpart of FM_ID_SQL_STUB that matches the entity name case-insensitively. It
     * too must end with the column and a trailing space so the appended operator forms valid SQL.
     */
    private static final String FM_NAME_SQL_STUB = """
                                                   SELECT mvf.mv_file_type_name,
                                                          mvf.mv_file_type_id,
                                                          f.frequency_id,
                                                          f.tag,
                                                          mvent.entity_name
                                                     FROM pe_mv_entity_vw mve,
                                                          pe_mv_entity_file_type mvef,
                                                          pe_mv_entity mvent,
                                                          pe_mv_file_type mvf,
                                                          wm_frequency f
                                                    WHERE mve.mv_entity_id = mvef.mv_entity_id
                                                      AND mvef.mv_file_type_id = mvf.mv_file_type_id
                                                      AND f.frequency_id = mvf.frequency_id
                                                      AND mvent.mv_entity_id = mvf.mv_entity_id
                                                      AND UPPER(mve.entity_name) = UPPER(@entity_name)
                                                      AND mve.module_version_id\s""";

    /**
     * One-based JDBC column indexes matching the SELECT list order shared by all four queries;
     * reordering any SELECT list means changing these.
     */
    private static final int FILE_TYPE_NAME = 1;
    private static final int FILE_TYPE_ID = 2;
    private static final int FREQUENCY_ID = 3;
    private static final int FREQUENCY_TAG = 4;
    private static final int TOP_ENTITY_NAME = 5;

    /**
     * Gets the Prospect File Type correspondences for the specified Entity/Datasource
     * pair.
     * 
     * @param entityId      The Prospect Entity ID
     * @param datasourceId  The datasource ID
     * @param fullyMappedOnly If <code>true</code>, only returns corresponding file types
     *                      for Entities mapped from a single Prospect Module at the
     *                      specified datasource. Default behavior is to return all file
     *                      types from all Modules involved in the Entity mapping. Note
     *                      that a Entity can be contributed by multiple Modules.
     * @param cancelable    Implements interrupt/termination
     */
    public static final List execute(Connection connection,
                                     int entityId,
                                     int datasourceId,
                                     boolean fullyMappedOnly,
                                     WmCancelable cancelable)
                throws WmSqlException, WmCancellationException {

        // Chooses the query path only; both paths return a List of WmFileType, and the
        // fully-mapped path may return the shared empty list.
        return fullyMappedOnly
               ? runFullyMappedQuery(connection, entityId, datasourceId, cancelable)
               : runBasicQuery(connection, entityId, datasourceId, cancelable);
    }

    /**
     * Gets the Prospect File Type correspondences for the specified Entity/Datasource
     * pair.
     * 
     * @param entityName    The entity name to search for
     * @param datasourceName    The datasource to search for the Entity
     * @param fullyMappedOnly   If <code>true</code>, only returns corresponding file
     *                          types for Entity mappings defined for the specified
     *                          Datasource. Default is to return file type mappings for
     *                          all Modules loaded to the specified datasource.
     * @param cancelable    Implements interrupt/termination
     */
    public static final List execute(Connection connection,
                                     String entityName,
                                     String datasourceName,
                                     boolean fullyMappedOnly,
                                     WmCancelable cancelable)
                throws WmSqlException, WmCancellationException {

        // Same dispatch as the ID overload; names are passed through unchanged, and any case
        // folding happens in the SQL.
        return fullyMappedOnly
               ? runFullyMappedQuery(connection, entityName, datasourceName, cancelable)
               : runBasicQuery(connection, entityName, datasourceName, cancelable);
    }

    private static List runBasicQuery(Connection connection,
                                      int entityId,
                                      int datasourceId,
                                      WmCancelable cancelable)
                throws WmSqlException, WmCancellationException {

        // A new query object is built per call, so the static DAO keeps no per-call state; the
        // bind names must match the @ placeholders in BASIC_ID_SQL.
        WmSqlQuery query = new WmSqlQuery(BASIC_ID_SQL, cancelable);
        query.bind("entity_id", entityId);
        query.bind("datasource_id", datasourceId);
        return (List)query.execute(connection, _rh);
    }

    private static List runBasicQuery(Connection connection,
                                      String entityName,
                                      String datasourceName,
                                      WmCancelable cancelable)
                throws WmSqlException, WmCancellationException {

        // Binds the name placeholders of BASIC_NAME_SQL; the entity name is upper-cased by the
        // SQL, not here.
        WmSqlQuery query = new WmSqlQuery(BASIC_NAME_SQL, cancelable);
        query.bind("entity_name", entityName);
        query.bind("datasource_name", datasourceName);
        return (List)query.execute(connection, _rh);
    }

    private static List runFullyMappedQuery(Connection connection,
                                            int entityId,
                                            int datasourceId,
                                            WmCancelable cancelable)
                throws WmSqlException, WmCancellationException {

        // The returned module version IDs are already limited to the datasource; zero, one or
        // several may come back, and each one returned is used in the filter below.
        List mvIds = GetFullyMappedEntityModuleVersionsDAO.execute(connection, entityId, datasourceId, cancelable);

        // With no module version nothing can match, so the second query is skipped. The returned
        // Collections.EMPTY_LIST is immutable and shared, so callers must not add to it.
        if (mvIds.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // Only entity_id is bound here; the module version part is either bound inside
        // buildFullyMappedQuery or written into the SQL text.
        WmSqlQuery query = buildFullyMappedQuery(FM_ID_SQL_STUB, mvIds, cancelable);
        query.bind("entity_id", entityId);
        return (List)query.execute(connection, _rh);
    }

    private static List runFullyMappedQuery(Connection connection,
                                            String entityName,
                                            String datasourceName,
                                            WmCancelable cancelable)
                throws WmSqlException, WmCancellationException {

        // Name-based lookup of the module version IDs, followed by the same empty-list shortcut
        // and stub completion as the ID overload.
        List mvIds = GetFullyMappedEntityModuleVersionsDAO.execute(connection, entityName, datasourceName, cancelable);

        if (mvIds.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        WmSqlQuery query = buildFullyMappedQuery(FM_NAME_SQL_STUB, mvIds, cancelable);
        query.bind("entity_name", entityName);
        return (List)query.execute(connection, _rh);
    }

    /**
     * Builds up the SQL query for a list of module version ids.
     * 
     * @param sqlStub   Literal part of the SQL statement
     * @param mvIds     List of module version ids to bind
     * @param cancelable    Implements interrupt/termination
     */
    private static final WmSqlQuery buildFullyMappedQuery(String sqlStub, List mvIds, WmCancelable cancelable) {
        StringBuffer queryBuf = new StringBuffer();
        queryBuf.append(sqlStub);
        // One ID becomes a bind parameter, while several are written into the SQL text as an IN
        // list. For [12] the tail reads "mve.module_version_id = @module_version_id". For a list
        // holding 12 and 34, collectionToString joins the two elements with ", " between "IN ("
        // and ")".
        if (mvIds.size() == 1) {
            queryBuf.append("= @module_version_id");
        } else {
            queryBuf.append("IN (").append(WmCollections.collectionToString(mvIds, ", ")).append(')');
        }
        // Appended after the filter, on a new line, because the stub stops inside the WHERE
        // clause; it gives the same ordering as the basic queries.
        queryBuf.append("\nORDER BY mvf.mv_file_type_name ASC");

        WmSqlQuery query = new WmSqlQuery(queryBuf.toString(), cancelable);

        // Bind the module version id if only one mv id.
        if (mvIds.size() == 1) {
            // The cast requires Integer elements, which GetFullyMappedEntityModuleVersionsDAO's
            // handler supplies. The bind comes after construction and only in this case, because
            // the placeholder exists only in the single-ID text.
            int mvId = ((Integer)mvIds.get(0)).intValue();
            query.bind("module_version_id", mvId);
        }

        return query;
    }

    /**
     * Builds one WmFileType per row in ResultSet order, so the SQL ORDER BY carries through to the
     * list; it returns an empty list, never null, when no rows come back.
     */
    private static final class ResultHandler implements WmSqlResultProcessor {

        @Override
        public Object processResult(ResultSet rs)
                    throws SQLException {

            List result = new ArrayList();
            while (rs.next()) {
                WmFileType ftype = new WmFileType();
                ftype.setName(rs.getString(FILE_TYPE_NAME));
                ftype.setId(rs.getInt(FILE_TYPE_ID));
                // wasNull reports on the most recent getter, so it must directly follow
                // getInt(FILE_TYPE_ID). A row whose file type ID is NULL is dropped as a whole,
                // not just its frequency, whereas getInt alone would have yielded 0.
                if (!rs.wasNull()) {
                    WmFileFrequency freq = new WmFileFrequency();
                    freq.setFrequencyId(rs.getInt(FREQUENCY_ID));
                    freq.setFrequencyTag(rs.getString(FREQUENCY_TAG));
                    ftype.setFrequency(freq);
                    ftype.setEntityName(rs.getString(TOP_ENTITY_NAME));
                    result.add(ftype);
                }
            }
            return result;
        }
    }

    /**
     * The handler has no fields, so this one instance is shared by every query in the class.
     */
    private static final WmSqlResultProcessor _rh = new ResultHandler();
}
