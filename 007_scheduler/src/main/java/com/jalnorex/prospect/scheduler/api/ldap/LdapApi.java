/*
 * Authenticates a user against an LDAP directory and lists person entries from it.
 * authenticateUser builds a fresh LdapConnection with the user's credentials and the properties
 * loaded from a per-server file, opens a context and closes it at once, then stores the connection
 * in UserLdapConnMap under the user id. getInetUsers runs a subtree search through LdapSearch on
 * the context held in _ctx, so open() must be called first. _ldapProperties is shared: the
 * constructor loads it from the file, and open() and authenticateUser replace it with the
 * connection's own properties.
 */
package com.jalnorex.prospect.scheduler.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.ldap.WmInetUser;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.naming.ldap.InitialLdapContext;

import org.apache.log4j.Logger;

public class LdapApi {
	public static final String _LDAPLOGINCONTEXT = "wmLdap";
	
	private final Logger _logger = LogHelper.getLogger(getClass());

	/**
	 * Non-null only between a successful open and the next close; open() uses it to skip opening
	 * twice.
	 */
	private InitialLdapContext _ctx = null;
	private LdapConnection     _conn = new LdapConnection();
	private Properties         _ldapProperties = null;
	       
	private static final String _SCOPE_SUBTREE = "subtree";
        
	/**
	 * This constructor is used when this instance will be used to
	 * authenticate a user.
	 */
	public LdapApi() {
		// Passes null, so _conn stays null until authenticateUser creates one, and open() called
		// before that throws the no_connection error.
		this( null );
	}

	/**
	 * This is used so that all operations get done using the connection.
	 * 
	 * @param conn connection used for all operations
	 */
	public LdapApi( LdapConnection conn ) {
		_conn = conn;
		try {
		    // Any LocalizedException is swallowed so construction does not fail when the
		    // properties file is missing or unreadable.
		    readLdapProperties();
		}
		catch ( LocalizedException e ) {
			// properties are read again on authentication if still missing
		}
	}
        
        /**
         * The path joins two system properties, e.g. home "/opt/app" and server name "default"
         * give "/opt/app/conf/as/ldap-default.properties"; an unset property becomes the text
         * "null" in the path. _ldapProperties is replaced before loading, so after a failed load
         * it holds an empty Properties.
         */
        public void readLdapProperties() throws LocalizedException {
              final String _PROC = "readLdapProperties: ";
              
              String propertyFile = System.getProperty("virtuo.home") + "/conf/as/ldap-" +
                      System.getProperty("jboss.server.name") + ".properties";
              
              _ldapProperties = new Properties();
              if( propertyFile != null ) {
                  try {
                      _ldapProperties.load(new FileInputStream( propertyFile ));
                  }
                  catch ( IOException e ) {
                      _logger.error( "readLdapProperties: Unexpected IO error loading file: "
                                   + propertyFile, e);
                      
                      throw new LocalizedException( "ldap.connection.load_error",
                                              propertyFile);
                  }
              }
       }

	/**
	 * Opens through the existing connection with whatever properties it already holds, then adopts
	 * those properties.
	 */
	public void open() throws LocalizedException { 
		if ( _conn == null ) {
			_logger.error( "Unable to establish ldap connection" );
			throw new LocalizedException( "ldap.authentication.no_connection");
		}
		// Already open?
		if ( _ctx != null ) {
			return;
		}
		_ctx = _conn.open();
		_ldapProperties = _conn.getProperties();
	}
	
	public void close() throws LocalizedException {
		if ( _conn != null ) {
			// The connection ignores a null context; clearing _ctx afterwards lets a later open()
			// create a new one.
			_conn.close( _ctx );
			_ctx = null;
		}
	}

	/**
	 * Returns only true: a rejected bind surfaces as a LocalizedException from
	 * LdapConnection.open, so callers must treat an exception as failed authentication.
	 */
	public boolean authenticateUser( String userId, String password ) throws LocalizedException {
		final String _PROC = "authenticateUser: ";

		if (userId == null || password == null) {
            throw new IllegalArgumentException();
        }

		if( _logger.isDebugEnabled() ) {
			_logger.debug( "authenticateUser: Authenticating " + userId );
		}

		// Validate ldap connection parameters
		if ( password.length() == 0 ) {
			// An empty password is rejected before any bind, with the same message key a refused
			// bind produces.
			_logger.error( "authenticateUser: Invalid parameter: empty input password" );
			throw new LocalizedException( "ldap.connection.not_allowed" );
		}

		if ( _ctx != null ) {
			// Any context left from an earlier open is closed before the connection object is
			// replaced.
			close();
		}

		// Close previous session and create new
		_conn = new LdapConnection();

		// The connection builds the user DN from the properties file when opened
		_conn.setUserName( userId );
		_conn.setPassword( password );

		if (_ldapProperties == null) {
            readLdapProperties();
        }
		// The connection writes the bind DN and password into this same Properties object before
		// binding.
		_ctx = _conn.open( _ldapProperties );
		_ldapProperties = _conn.getProperties();

		// If we made it this far, the user authenticated OK.
		// Close the connection.
		this.close();

		// The stored connection keeps the user name, password and properties; a later successful
		// login with the same id replaces the entry.
		UserLdapConnMap.saveConnection( userId, _conn );
		
		return true;
	}
	
	public WmInetUser[] getInetUsers() throws LocalizedException {
		final String _PROC = "getInetUsers: ";

		String baseDN = _ldapProperties.getProperty("WmLdapApi.inetUsersBaseDN");
		
		String inetOrgPersonClassName = _ldapProperties.getProperty("WmLdapApi.inetOrgPersonClassName");
		// With class name "inetOrgPerson" the filter becomes "(objectClass=inetOrgPerson)".
		String filter = "(objectClass=" + inetOrgPersonClassName + ")";
		
		String uidAttrName = _ldapProperties.getProperty("WmLdapApi.uidAttrName");
		String firstNameAttrName = _ldapProperties.getProperty("WmLdapApi.firstNameAttrName");
		String lastNameAttrName = _ldapProperties.getProperty("WmLdapApi.lastNameAttrName");
		String emailAddressAttrName = _ldapProperties.getProperty("WmLdapApi.emailAddressAttrName");

		String[] attributes = 
			{uidAttrName, firstNameAttrName, lastNameAttrName, emailAddressAttrName};
		
		Vector results = LdapSearch.search(_ctx, baseDN, _SCOPE_SUBTREE, filter, attributes);
		// Sized to the result count; each entry fills the next slot in search order.
		WmInetUser[] inetUserList = new WmInetUser[results.size()];
		
		if ( results.size() == 0 ) {
			if( _logger.isDebugEnabled() ) {
				_logger.debug( "getInetUsers: Search returned no results." );
			}
			return inetUserList;
		}

		int i = 0;
		for ( Enumeration e = results.elements(); e.hasMoreElements(); ) {
			LdapEntry entry = (LdapEntry)e.nextElement();
			WmInetUser u = new WmInetUser();
			
			// Only the first value of each attribute is used; an attribute absent from the entry
			// leaves that field unset.
			Vector uidValueList = (Vector)entry.get(uidAttrName);
			if (uidValueList != null) {
				String uid = (String)uidValueList.get(0);
				u.setUserId(uid);
			}
			
			Vector firstNameValueList = (Vector)entry.get(firstNameAttrName);
			if (firstNameValueList != null) {
				String firstName = (String)firstNameValueList.get(0);
				u.setFirstName(firstName);
			}
			
			Vector lastNameValueList = (Vector)entry.get(lastNameAttrName);
			if (lastNameValueList != null) {
				String lastName = (String)lastNameValueList.get(0);
				u.setLastName(lastName);
			}
			
			Vector emailAddressValueList = (Vector)entry.get(emailAddressAttrName);
			if (emailAddressValueList != null) {
				String emailAddress = (String)emailAddressValueList.get(0);
				u.setEmailAddress(emailAddress);
			}
			
			inetUserList[i] = u;
			i++;
		}

		return inetUserList;
	}
}
