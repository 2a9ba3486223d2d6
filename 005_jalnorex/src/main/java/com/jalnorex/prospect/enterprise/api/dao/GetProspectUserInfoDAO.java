/*
 * Looks up a user row by name, ignoring case on both sides, and returns its id, type code and
 * stored encrypted password wrapped in a RemoteUserInfoImpl, or null when no row matches.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.RemoteUserInfoImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Returns a {@link RemoteUserInfoImpl} corresponding to the user's
 * name, or <CODE>null</CODE> if the user does not exist. 
 *
 */
public class GetProspectUserInfoDAO 
{
    private final static String SQL = 
        "SELECT id, type, password\n"
       +"  FROM pm_user\n"
       +" WHERE UPPER(name) = UPPER(@user_name)";
    private final static class ResultHandler implements WmSqlResultProcessor
    {
        public Object processResult(ResultSet rs) throws SQLException
        {
            RemoteUserInfoImpl info = null;
            // Only the first matching row is used; further rows with the same upper-cased name are
            // ignored.
            if(rs.next())
            {
                info = new RemoteUserInfoImpl();
                info.setUserId(rs.getInt(1));
                // Only the first character of the type column is kept.
                info.setUserType(rs.getString(2).charAt(0));
                info.setEncryptedPassword(rs.getString(3));
            }
            return info;
        }
    }
    private final static WmSqlResultProcessor _rs = new ResultHandler();
    public final static RemoteUserInfoImpl execute(Connection conn, String userName)
    {
        WmSqlQuery q = new WmSqlQuery(SQL);
        q.bind("user_name",userName);
        
        Object result = q.execute(conn,_rs);
        RemoteUserInfoImpl info = null;
        if(result != null)
        {
            info = (RemoteUserInfoImpl)result;
            // The name is set from the caller's argument rather than the database, so it keeps the
            // caller's casing.
            info.setUserName(userName);
        }
        return info;
    }
}
