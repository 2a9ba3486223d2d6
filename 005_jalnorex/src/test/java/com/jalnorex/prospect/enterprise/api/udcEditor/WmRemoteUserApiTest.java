/*
 * Creates a user table in an in-memory H2 database with one user, admin, whose password is x. It
 * then asks for that user's id with an empty password. The lookup must fail with the
 * udc.remote.user.notfound key, the same way as any other wrong password.
 */
package com.jalnorex.prospect.enterprise.api.udcEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jalnorex.common.exception.LocalizedException;

import java.sql.Connection;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

/**
 * The remote user lookup of the UDC editor over a remote data source's user table in H2.
 */
public class WmRemoteUserApiTest
{
    @Test
    public void anEmptyPasswordIsANormalLoginFailure() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        // Without DB_CLOSE_DELAY the database lasts only as long as this connection, so closing it
        // discards the table.
        h2.setURL("jdbc:h2:mem:remoteuser;MODE=Oracle");
        try (Connection conn = h2.getConnection()) {
            conn.createStatement().execute("CREATE TABLE pm_user (id INT PRIMARY KEY, name VARCHAR(64), password VARCHAR(64))");
            conn.createStatement().execute("INSERT INTO pm_user VALUES (1, 'admin', 'x')");
            try {
                new WmRemoteUserApi().getIdForUsernamePassword(conn, "admin", "");
                fail("an empty password signed in");
            } catch (LocalizedException e) {
                // The key must be the ordinary not-found one; any other LocalizedException fails
                // here.
                assertEquals("udc.remote.user.notfound", e.getKey());
            }
        }
    }
}
