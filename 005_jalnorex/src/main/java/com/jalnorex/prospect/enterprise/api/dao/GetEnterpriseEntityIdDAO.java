/*
 * Maps a contributor instance name to its entity id by calling the stored function
 * enterprise_mapping.getEntityId through WmSqlCall, returning the id boxed as an Integer.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.common.util.sql.WmSqlException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 *  Finds the entity id for a contributor instance in the enterprise database.
 */
public class GetEnterpriseEntityIdDAO
{
	private static class ResultHandler implements WmSqlCallResultProcessor
    {
        public Object processCallResults(final CallableStatement stmt) throws SQLException
        {
            // Parameter 1 is the @entity_id return slot, the first marker in the call text; getInt
            // gives 0 if the function returns NULL.
            return new Integer(stmt.getInt(1));
        }
    }
	
    private static WmSqlCallResultProcessor _rh = new ResultHandler();

    public static Integer execute(final Connection connection, final String entityName)
        throws WmSqlException
    {
        String sql = "{@entity_id = call enterprise_mapping.getEntityId(@entity_name)}";
        WmSqlCall procCall = new WmSqlCall(sql);
        procCall.bind("entity_name", entityName);
        // Registers the return slot as INTEGER so getInt can read it after the call.
        procCall.registerOutParameter("entity_id", Types.INTEGER);
        return (Integer)procCall.execute(connection, _rh);
    }
}
