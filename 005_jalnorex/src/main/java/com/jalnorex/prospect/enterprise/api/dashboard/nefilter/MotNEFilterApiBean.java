/*
 * Reads network-element filters and their elements. Unlike the other beans it does not use
 * WmDataSourceUtil.call: each method fetches a connection itself, calls one static MotNEFilterDao
 * method and closes the connection in finally, so the connection is released whether the DAO
 * returns or throws.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.nefilter;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;
import java.util.List;

/**
 * Stateless session bean behind MotNEFilterApiSessionHome: each business method of
 * MotNEFilterApiSession takes a connection from the default data source, hands the call to
 * MotNEFilterDao and closes the connection again.
 */
public class MotNEFilterApiBean extends AbstractStatelessSessionBean
{
    public void ejbCreate()
    {
    }

    public List getFilters() throws LocalizedException
    {
        // Fetched before the try, so a failed fetch leaves nothing to close.
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            return MotNEFilterDao.getFilterList(connection);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }

    public List getFilterElements(int filterId) throws LocalizedException
    {
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            // The filter id is passed through unchecked.
            return MotNEFilterDao.getFilterElements(connection, filterId);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }

    public boolean doesFilterExist(int filterId) throws LocalizedException
    {
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            // The DAO's answer is returned as is.
            return MotNEFilterDao.doesFilterExist(connection, filterId);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }
}
