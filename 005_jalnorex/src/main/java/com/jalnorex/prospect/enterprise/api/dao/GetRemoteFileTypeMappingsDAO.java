package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmRemoteFileTypeMapping;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

/**
 * This DAO returns an array of WmRemoteFileTypeMapping instances to
 * provide the mapping of file types to remote entities.
 * 
 */
public class GetRemoteFileTypeMappingsDAO
{
    /**
     * SQL to return file type to entity mappings based on table mapping.
     * Only non-summary ("dt.summary_id = 0") time series tables are considered.
     */
    private static final String REMOTE_SQL = 
            "SELECT DISTINCT\n"
          + "       e.entity_name,\n"
          + "       fc.file_type,\n"
          + "       fc.frequency_id,\n"
          + "       fc.entity_name\n"
          + "  FROM wm_file_control fc,\n"
          + "       wm_file_table_map ftm,\n"
          + "       wmd_dict_table dt,\n"
          + "       wmn_entity e\n"
          + " WHERE fc.file_type_id = ftm.file_type_id\n"
          + "   AND ftm.table_id = dt.table_id\n"
          + "   AND dt.summary_id = 0\n"
          + "   AND dt.is_time_series = 'Y'\n"
          + "   AND dt.entity_id = e.entity_id";
    /**
     * These column indexes must match the order of the SELECT list in REMOTE_SQL.
     */
    private static final int REMOTE_ENTITY_NAME = 1;
    private static final int REMOTE_FILE_TYPE = 2;
    private static final int REMOTE_FREQUENCY_ID = 3;
    private static final int REMOTE_TOP_ENTITY_NAME = 4;

    /**
     * Executes remote file type mapping retrieval, returning results as array of
     * WmRemoteFileTypeMapping values.
     * @param remoteConnection connection to the remote enterprise.
     * @param cancelable a WmCancelable for terminating a running operation.
     * @return an array of WmRemoteFileTypeMapping objects.
     */
    public static final WmRemoteFileTypeMapping[] execute(Connection remoteConnection, WmCancelable cancelable)
    {
        if (remoteConnection == null)
        {
            throw new NullPointerException("WmGetRemoteFileTypeMappingsDAO: null remote connection");
        }
    
        // The result of tagSql is discarded, and REMOTE_SQL is run as is.
        WmSqlUtil.tagSql(REMOTE_SQL,"GetRemoteFileTypes: " + WmSqlUtil.getDefaultTag());
        WmSqlQuery remoteQuery = new WmSqlQuery(REMOTE_SQL, cancelable);
        // A new handler is built per call; it returns an empty array, never null, when there are
        // no rows.
        return (WmRemoteFileTypeMapping[])remoteQuery.execute(remoteConnection, new RemoteResultHandler());
    }

    /**
     * ResultProcessor that returns an array of WmRemoteFileTypeMapping
     * for the remote enterprise result set.
     */
    private final static class RemoteResultHandler implements WmSqlResultProcessor
    {
        public Object processResult(ResultSet rs) throws SQLException
        {
            List results = new LinkedList();
            while (rs.next())
            {
                WmRemoteFileTypeMapping map = new WmRemoteFileTypeMapping();
                map.setRemoteEntityName(rs.getString(REMOTE_ENTITY_NAME));
                map.setRemoteFileTypeName(rs.getString(REMOTE_FILE_TYPE));
                // getInt maps a NULL frequency_id to 0.
                map.setRemoteFrequencyId(rs.getInt(REMOTE_FREQUENCY_ID));
                map.setRemoteTopEntityName(rs.getString(REMOTE_TOP_ENTITY_NAME));
                results.add(map);
            }
            return results.toArray(new WmRemoteFileTypeMapping[results.size()]);
        }
    }
}
