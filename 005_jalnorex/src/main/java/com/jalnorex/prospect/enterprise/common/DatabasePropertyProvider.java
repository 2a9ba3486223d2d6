package com.jalnorex.prospect.enterprise.common;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.dao.GetSystemValueStringDAO;

import java.sql.Connection;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * A property provider backed by the database.
 */
public class DatabasePropertyProvider implements PropertyProvider {
    
    /**
     * One DAO per property name is kept for the life of this provider, so each name is queried at
     * most once once its result is cached.
     */
    private HashMap _daoCache = new HashMap();
    private Connection _connection;
    private static final Logger _logger = LogHelper.getLogger(DatabasePropertyProvider.class);
    
    /**
     * Init a property provider using the database.
     * 
     * @param connection
     *          the JDBC connection
     */
    public DatabasePropertyProvider(Connection connection) {
        _connection = connection;
    }

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.enterprise.common.PropertyProvider#getProperty(java.lang.String)
     */
    public String getProperty(String name) {
        GetSystemValueStringDAO dao = getDao(name);
        String value;
        
        try {
            // Only query when the DAO holds no cached result; a value read earlier is returned
            // without touching the connection again.
            if (dao.resultCached() == false) {
                dao.query(_connection);
            }
            value = dao.result();
        } catch (DAOException e) {
            _logger.error(
                "Unable to query the database for the property: " + name, 
                 e);
            // A failed query yields null, which callers treat the same as a missing property, so a
            // database error lets a later provider or a default supply the value.
            value = null;
        }
        
        return value;
    }
    
    /**
     * Get the DAO to query the value.
     * 
     * @param name
     *          the property name
     */
    private GetSystemValueStringDAO getDao(String name) {
        GetSystemValueStringDAO value = (GetSystemValueStringDAO)
            _daoCache.get(name);
        
        // not cached
        if (value == null) {
            // First request for this name creates its DAO; later requests reuse it and so reuse
            // its cached result.
            value = new GetSystemValueStringDAO(name);
            _daoCache.put(name, value);
        }
        
        return value;
    }

}
