/*
 * Calls the database function vmm_tp_network_pkg.get_entity_context_hierarchy with an entity name
 * and a context name, and returns the elements of the array it yields as a List. The connection is
 * given at construction and used by each call; only the statement opened per call is closed here,
 * never the connection. SQL failures are logged with the error code, message, call text and
 * arguments, then rethrown as VMMException.
 */
package com.valvalia.pm.vmm.service.dictionary;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EntityContextMapper
{

    public EntityContextMapper(Connection con)
    {
        connection = null;
        connection = con;
    }

    public List getHierarchy(String entityName, String contextName)
        throws VMMException
    {
        List hierarchy = null;
        String func = "{? = call vmm_tp_network_pkg.get_entity_context_hierarchy(?, ?)}";
        CallableStatement stmt = null;
        try
        {
            hierarchy = new ArrayList();
            stmt = connection.prepareCall(func);
            // Parameter 1 is the function's return value, registered with JDBC's ARRAY type code
            // and the database type name ENTITYARRAY.
            stmt.registerOutParameter(1, 2003, "ENTITYARRAY");
            stmt.setString(2, entityName);
            stmt.setString(3, contextName);
            stmt.execute();
            Array result = stmt.getArray(1);
            stmt.close();
            // Elements are copied in array order; an empty array gives an empty list rather than
            // null.
            Object values[] = (Object[])result.getArray();
            for(int k = 0; k < values.length; k++)
                hierarchy.add(values[k]);

        }
        catch(SQLException e1)
        {
            String params = entityName + ", " + contextName;
            ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {
                new Integer(e1.getErrorCode()), e1.getMessage(), func, params
            });
            throw new VMMException(e1);
        }
        finally
        {
            // Runs on success and failure alike; errors from closing are ignored so they cannot
            // replace the result or the VMMException.
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(Exception exception) { }
        }
        return hierarchy;
    }

    private Connection connection;
    private static CTLogger ctlogger;

    static 
    {
        // The Class object is loaded by name once and cached in the static field, which is still
        // null here because static initializers run in textual order.
        ctlogger = LoggingManager.getLogger(EntityContextMapper.entityContextMapperClass != null ? EntityContextMapper.entityContextMapperClass : (EntityContextMapper.entityContextMapperClass = EntityContextMapper.loadClass("com.valvalia.pm.vmm.service.dictionary.EntityContextMapper")));
    }

    static Class entityContextMapperClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }
}
