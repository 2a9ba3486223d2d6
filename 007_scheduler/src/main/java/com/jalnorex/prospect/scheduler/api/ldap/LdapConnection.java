/*
 * Holds one user's credentials and the JNDI environment used to bind to the LDAP server.
 * setLdapProperties fills in defaults, reads the DN prefix and suffix settings, and, except for
 * the built-in user, builds the bind DN and writes it with the password into the supplied
 * Properties object itself. open() creates an InitialLdapContext from that environment and maps
 * bind failures to LocalizedException keys; close() closes a context passed in. setUserName and
 * setPassword must be called before open(Properties), since the DN and credentials come from those
 * fields.
 */
package com.jalnorex.prospect.scheduler.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import java.util.Properties;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.Rdn;

import org.apache.log4j.Logger;

public class LdapConnection {
	public static final String _JALNOREX_USER = "jalnorex";
	
	private final Logger _logger = LogHelper.getLogger(getClass());

	private String _username = null;
    private String _password = null;
	private Properties _ldapProperties = null;

    private String _userDN                = null;
    private String _principalDNPrefix     = null;
    private String _principalDNSuffix     = null;
    private String _adminUserDNPrefix     = null;
    private String _adminUserDNSuffix     = null;
                
    public LdapConnection() {
        }

    public void setUserName( String uid ) {
    	_username = uid;
   	}
	public String getUserName() {
    	return _username;
	}

    public void setPassword( String pass ) {
    	_password = pass;
   	}

	public Properties getProperties() {
    	return _ldapProperties;
	}
	public String getUserDN() {
		return _userDN;
	}
	
	public String getPrincipalDNPrefix() {
		return _principalDNPrefix;
	}

	public String getPrincipalDNSuffix() {
		return _principalDNSuffix;
	}

	public String getAdminUserDNPrefix() {
		return _adminUserDNPrefix;
	}

	public String getAdminUserDNSuffix() {
		return _adminUserDNSuffix;
	}

	/**
	 * Supplies the standard LDAP context factory and simple authentication when the file gives
	 * none; the provider URL has no default and its absence aborts the setup.
	 */
	private void setDefaultLdapProperties() throws LocalizedException {
		final String _PROC = "setDefaultLdapProperties: ";
		
		String factoryName = _ldapProperties.getProperty("java.naming.factory.initial");
		if (factoryName == null) {
			factoryName = "com.sun.jndi.ldap.LdapCtxFactory";
			_ldapProperties.put("java.naming.factory.initial", factoryName);
		}

		String authType = _ldapProperties.getProperty("java.naming.security.authentication");
		if (authType == null) {
			_ldapProperties.put("java.naming.security.authentication", "simple");
		}
		
		String providerURL = _ldapProperties.getProperty("java.naming.provider.url");
		if (providerURL == null) {
			_logger.error("setDefaultLdapProperties: " +
						"Failed to find the property 'java.naming.provider.url' in ldap properties file");
			throw new LocalizedException("ldap.connection.no_provider");
		}
	}
	
	public void setLdapProperties( Properties ldapProperties)
			throws LocalizedException {
		_ldapProperties = ldapProperties;
		this.setDefaultLdapProperties();
		
		_principalDNPrefix = _ldapProperties.getProperty("WmLdapApi.principalDNPrefix", "");
		_principalDNSuffix = _ldapProperties.getProperty("WmLdapApi.principalDNSuffix", "");
		
		// If the user is jalnorex, do nothing here.
		if (_JALNOREX_USER.equalsIgnoreCase( _username )) {
			return;
		}

		String adminUserNames = _ldapProperties.getProperty("WmLdapApi.adminUserNames", "");
		// Matching ignores case, e.g. setting "admin,root" makes user "Root" an admin; an empty
		// setting splits into one empty string, which matches no non-empty name.
		String[] adminUserList = adminUserNames.split(",");
		boolean isAdminUser = false;
		for( int i = 0; !isAdminUser && i < adminUserList.length; i++) {
			isAdminUser = _username.equalsIgnoreCase(adminUserList[i]);
		}
		
		// Set the user DN
		String rdnValue = Rdn.escapeValue( _username );
		if ( isAdminUser ) {
			_adminUserDNPrefix = _ldapProperties.getProperty("WmLdapApi.adminUserDNPrefix", "");
			_adminUserDNSuffix = _ldapProperties.getProperty("WmLdapApi.adminUserDNSuffix", "");
			// E.g. prefix "uid=", user "jdoe" and suffix "ou=people,dc=example,dc=com" give
			// "uid=jdoe,ou=people,dc=example,dc=com".
			_userDN = _adminUserDNPrefix + rdnValue + "," + _adminUserDNSuffix;
		} else {
			_userDN = _principalDNPrefix + rdnValue + "," + _principalDNSuffix;
		}

		if( _logger.isDebugEnabled() ) {
			_logger.debug("UserDN = " + _userDN);
		}
		
		// Use the loaded properties - stick the principal as the userDN
		_ldapProperties.put( "java.naming.security.principal", _userDN);
		_ldapProperties.put( "java.naming.security.credentials", _password);
	}
	
	public InitialLdapContext open(Properties ldapProperties) throws LocalizedException {
		setLdapProperties( ldapProperties );
		return this.open();
	}
	
	public InitialLdapContext open() throws LocalizedException {
		final String _PROC = "open: ";
		
		InitialLdapContext ctx = null ;
		try {
			// The bind happens here, using the current _ldapProperties as the environment.
			ctx = new InitialLdapContext( _ldapProperties, null );
			if( _logger.isDebugEnabled() ) {
				_logger.debug( "Logged into LDAP server...." );
			}
			return ctx;
		}
		catch ( AuthenticationException e ) {
			_logger.error( _PROC + e.getLocalizedMessage());
			throw new LocalizedException( "ldap.connection.not_allowed");
		}
		catch ( NamingException ne ) {
			_logger.error( _PROC + "Unable to log into ldap server", ne );
			throw new LocalizedException( "ldap.connection.login_failed");
		}
	}
	
	public void close( InitialLdapContext dc )
			throws LocalizedException {
		final String _PROC = "close: ";

		try {
			if ( dc != null ) {
				dc.close();
				if( _logger.isDebugEnabled() ) {
					_logger.debug( "Closed LDAP session" );
				}
			}
		}
		catch ( NamingException ne ) {
			_logger.error( _PROC + "Failed to close ldap connection", ne );
			throw new LocalizedException( "ldap.connection.close_failed" );
		}
	}
}
