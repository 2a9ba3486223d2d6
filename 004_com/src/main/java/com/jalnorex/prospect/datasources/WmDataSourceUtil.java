package com.jalnorex.prospect.datasources;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Opens database connections from the data sources the host binds in JNDI. The default enterprise
 * data source is bound under the name in the system property valvalia.defaultds.jndi, or under
 * DefaultDS when that is not set; other data sources are looked up by their own name.
 */
public class WmDataSourceUtil
{
    private static final Logger _logger = LogHelper.getLogger(WmDataSourceUtil.class);

    private static final String DEFAULT_DATASOURCE = "DefaultDS";

    /**
     * A connection from the default enterprise data source.
     */
    public static Connection getConnection() throws LocalizedException
    {
        // The property is read on every call, so a change applies to the next connection.
        return getConnection(System.getProperty("valvalia.defaultds.jndi", DEFAULT_DATASOURCE));
    }

    /**
     * A connection of the caller's own from the default enterprise data source, which the caller
     * closes.
     */
    public static Connection getNewConnection() throws LocalizedException
    {
        // Delegates to getConnection; the caller owns the returned connection and must close it.
        return getConnection();
    }

    /** Work done on a connection. */
    public interface Call<T>
    {
        T run(Connection connection) throws LocalizedException;
    }

    /**
     * Runs the call on a connection of its own from the default enterprise data source, closed
     * after.
     */
    public static <T> T call(Call<T> call) throws LocalizedException
    {
        // Obtained outside the try, so a failed lookup leaves nothing to close. The finally block
        // closes the connection even when run throws.
        Connection connection = getConnection();
        try
        {
            return call.run(connection);
        }
        finally
        {
            WmSqlUtil.closeConnection(connection);
        }
    }

    /**
     * A connection from the data source bound under dataSourceName; a null or empty name throws
     * IllegalArgumentException.
     */
    public static Connection getConnection(String dataSourceName) throws LocalizedException
    {
        // Rejected before JNDI because an empty name makes lookup return the context itself, and
        // the cast to DataSource would then fail.
        if (dataSourceName == null || dataSourceName.length() == 0)
        {
            throw new IllegalArgumentException("No data source name");
        }

        DataSource dataSource;
        InitialContext context = null;
        try
        {
            context = new InitialContext();
            // An object under this name that is not a DataSource throws ClassCastException, not
            // LocalizedException.
            dataSource = (DataSource) context.lookup(dataSourceName);
        }
        catch (NamingException e)
        {
            _logger.error("Data source not found: " + dataSourceName, e);
            throw new LocalizedException(e, "datasource.value.not_found", dataSourceName);
        }
        finally
        {
            // The context is closed on both paths. A close failure is ignored so it cannot replace
            // the lookup result or its error.
            if (context != null)
            {
                try
                {
                    context.close();
                }
                catch (NamingException ignored)
                {
                }
            }
        }

        try
        {
            return dataSource.getConnection();
        }
        catch (SQLException e)
        {
            // Connection failures surface as LocalizedSQLException, while lookup failures surface
            // as LocalizedException carrying the name.
            throw new LocalizedSQLException(e);
        }
    }
}
