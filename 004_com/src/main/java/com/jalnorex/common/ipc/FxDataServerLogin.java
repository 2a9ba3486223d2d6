package com.jalnorex.common.ipc;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmXmlUtil;

import org.apache.log4j.Logger;

/**
 * This class facilitates logging into the FX DataServer.
 * In order to log in explicitly without having to manage raw connection
 * sockets, see the static API.
 * @see #login(String, int, String, String)
 */
public class FxDataServerLogin {
    private static final Logger _logger = LogHelper.getLogger(FxDataServerLogin.class);

    /**
     * Opens a connection to the DataServer and sends a login request
     * using the given parameters.
     * If login was successful, this method returns with a newly opened
     * DataServerConnection instance which is "logged-in". The client can
     * use it to query the DS for data.
     *
     * @param  hostName - the hostname/IP where the DataServer is running
     * @param  portNo - the port number where the DataServer is running
     * @param  userName - the user name to login with
     * @param  password - the password to log in with
     * @return a newly opened, ready-to-use, logged-in dataserver connection
     * @throws ConnectionFailure - if a connection to the dataserver could not be opened
     * @throws FxDataServerAuthenticationFailure - if a connection to the dataserver could
     *         be opened, but the authentication using the provided parameters failed
     */
    public static DataServerConnection login(final String hostName,
                                             final int portNo,
                                             final String userName,
                                             final String password)
        throws ConnectionFailure, FxDataServerAuthenticationFailure {

        return login(hostName, portNo, userName, password,
                     DataServerConnection.DEFAULT_TIMEOUT_MILLIS);
    }
    
    /**
     * Opens a connection to the DataServer and attempts to log in using
     * the given parameters. For more information regarding login
     * procedures, see the other signature of login().
     *
     * @param  hostName - the hostname/IP where the DataServer is running
     * @param  portNo - the port number where the DataServer is running
     * @param  userName - the user name to login with
     * @param  password - the password to log in with
     * @param  timeoutMillis - the socket timeout value in millis
     * @return a newly opened, ready-to-use, logged-in dataserver connection
     * @throws ConnectionFailure - if a connection to the dataserver could not be opened
     * @throws FxDataServerAuthenticationFailure - if a connection to the dataserver could
     *         be opened, but the authentication using the provided parameters failed
     */
    public static DataServerConnection login(final String hostName,
                                             final int portNo,
                                             final String userName,
                                             final String password,
                                             final int timeoutMillis)
        throws ConnectionFailure, FxDataServerAuthenticationFailure {
        // A bad port or a failed connect throws ConnectionFailure here, before any login is
        // attempted.
        final DataServerConnection fxConn = new DataServerConnection(hostName, portNo, timeoutMillis);

        // On success the open connection is handed to the caller, who must close it; on rejection
        // it is closed here before throwing.
        if (!doLogin(fxConn, userName, password)) {
            // inhibitting any potential close error
            DataServerConnection.close(fxConn);
            throw new FxDataServerAuthenticationFailure("ipc.dataserver.authentication_failure");
       }
        return fxConn;
    }

    /**
     * Opens a connection with the default timeout, logs in and always closes it again. Returns
     * false only for a rejected login; connection problems still throw ConnectionFailure.
     */
    public static boolean canLogin(final String hostName,
                                   final int portNo,
                                   final String userName,
                                   final String password)
        throws ConnectionFailure {
        boolean canLogin = false;
        DataServerConnection fxConn = null;
        try {
            fxConn = login(hostName, portNo, userName, password);
            canLogin = true;
        } catch (FxDataServerAuthenticationFailure ignore) {
            // authentication failed: report false
        } finally {
            // close accepts null, which is what fxConn holds when login threw.
            DataServerConnection.close(fxConn);
        }
        return canLogin;
    }

    // Sends a login request over the given connection and returns true
    // if the server answered with a completed response.
    protected static boolean doLogin(final DataServerConnection fxConn,
                                     final String login,
                                     final String pass)
            throws ConnectionFailure {
        // Null credentials are rejected before anything is sent.
        if (login == null) {
            throw new NullPointerException("FxDataServerLogin: null userName");
        }
        if (pass == null) {
            throw new NullPointerException("FxDataServerLogin: null password");
        }
        _logger.info("logging into fx dataserver @" + fxConn.toString());
        // The password is sent in the form FxDataServerPasswordEncryptor returns, not as given.
        String encryptedPassword = FxDataServerPasswordEncryptor.encrypt(pass);
        fxConn.send(makeLoginString(login, encryptedPassword));
        StringBuffer rbuf = new StringBuffer(512);
        fxConn.readToString(rbuf);
        // Success means the lower-cased reply contains "<response completed=" anywhere; the
        // attribute's value is not examined.
        String response = rbuf.toString().toLowerCase();
        return (-1 != response.indexOf("<response completed="));
    }

    /**
     * Example: user "bob" with password form "-" gives <QUERY Type="User"><LOGIN Name="bob"
     * Password="-"/></QUERY>.
     */
    protected static String makeLoginString(final String userName,
                                            final String password) {
        String loginString =
            "<QUERY Type=\"User\">" +
            "<LOGIN Name=\"" + WmXmlUtil.escapeCharacterEntities(userName) + "\" " +
            "Password=\"" + WmXmlUtil.escapeCharacterEntities(password) + "\"/>" +
            "</QUERY>";
        return loginString;
    }
}
