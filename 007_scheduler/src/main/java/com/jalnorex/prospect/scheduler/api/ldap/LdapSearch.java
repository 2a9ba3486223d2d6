/*
 * Runs one LDAP search on an open context and returns a Vector of LdapEntry objects, each holding
 * a full DN and a map from attribute id to a Vector of string values. The scope text "base" or
 * "one" selects object or one-level scope; any other value means subtree. A missing base entry
 * ends the search quietly with the entries gathered so far, while filter, permission,
 * communication and other naming errors become LocalizedException with distinct message keys. The
 * logger is static and can be replaced through setLogger, which affects every later search.
 */
package com.jalnorex.prospect.scheduler.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;

import org.apache.log4j.Logger;

public class LdapSearch
{
    private static Logger _logger = LogHelper.getLogger( LdapSearch.class );

    public static void setLogger(Logger logger) {
        _logger = logger;
    }

    /**
     * ctx must be non-null, else IllegalStateException; base, scope and filter must be non-null,
     * else IllegalArgumentException; attributes may be null.
     */
    public static Vector search( InitialLdapContext ctx,
                String base,
                String scope,
                String filter,
                String[] attributes)
            throws LocalizedException {

        if ( ctx == null ) {
            throw new IllegalStateException( "Connection to ldap not open" );
        }
        if ( base == null || scope == null || filter == null ) {
            throw new IllegalArgumentException();
        }

        if ( _logger.isDebugEnabled() ) _logger.debug( "WmLdapSearch: starting" );
        if ( _logger.isDebugEnabled()  ) _logger.debug( "WmLdapSearch: base = " + base );
        if ( _logger.isDebugEnabled() ) _logger.debug( "WmLdapSearch: scope = " + scope );
        if ( _logger.isDebugEnabled() ) _logger.debug( "WmLdapSearch: filter = " + filter );

        // E.g. {"uid","mail"} yields "WmLdapSearch attributes: uid,mail"; the text is built even
        // when debug logging is off.
        if ( attributes != null ) {
            String attrsToFind = "WmLdapSearch attributes: ";
            for ( int i = 0; i < attributes.length; i++ ) {
                if ( i == 0 ) {
                    attrsToFind += attributes[ i ];
                } else {
                    attrsToFind += "," + attributes[ i ];
                }
            }
            if ( _logger.isDebugEnabled() ) _logger.debug( attrsToFind );
        }

        Vector results = new Vector();

        // Create the search controls
        SearchControls sc = new SearchControls();

        // Set the search scope
        if ( scope.equals( "base" ) ) {
            sc.setSearchScope( SearchControls.OBJECT_SCOPE );
        } else if ( scope.equals( "one" ) ) {
            sc.setSearchScope( SearchControls.ONELEVEL_SCOPE );
        } else {
            sc.setSearchScope( SearchControls.SUBTREE_SCOPE );
        }

        // Specify the attributes to return
        if ( attributes != null && attributes.length > 0 ) {
            sc.setReturningAttributes(attributes);
        }

        NamingEnumeration ne = null;

        try { // search in directory
            ne = ctx.search( base, filter, sc );

            while ( ne.hasMore() ) {
                if ( _logger.isDebugEnabled() ) _logger.debug( "Search returned some results." );

                // extract the DN

                // extract all attributes

                LdapEntry entry = new LdapEntry();

                SearchResult sr = (SearchResult) ne.next();

                // The result name is relative to the search base and is combined with it below.
                String name = sr.getName();
                if ( name == null ) {
                    _logger.error( "Ldap search returned a null DN value." );
                    throw new LocalizedException( "ldap.search.null_dn");
                }

                // The full DN is the name alone when the base is empty and the base alone when the
                // name is empty (the base entry itself matched); otherwise e.g. name "uid=jdoe"
                // with base "ou=people,dc=example,dc=com" gives
                // "uid=jdoe,ou=people,dc=example,dc=com".
                if ( base == null || base.equals( "" ) ) {
                    entry.setDN( name );
                } else if ( name.equals( "" ) ) {
                    entry.setDN( base );
                } else {
                    entry.setDN( name + "," + base );
                }


                Attributes at = sr.getAttributes();
                if ( at != null ) {
                    NamingEnumeration ane = at.getAll();
                    if ( ane != null ) {
                        // Counts attributes only to place commas in the debug list.
                        int i = 0;
                        String attrsFound = "Found attributes: ";
                        while ( ane.hasMore() ) {
                            Attribute attr = (Attribute)ane.next();
                            // A null attribute aborts the whole search and discards every entry
                            // gathered so far.
                            if ( attr == null ) {
                                _logger.error( "Ldap search: Found a null attribute." );
                                throw new LocalizedException( "ldap.search.null_attribute");
                            }

                            String attrType = attr.getID();
                            if ( i == 0 ) {
                                attrsFound += attrType;
                            } else {
                                attrsFound += "," + attrType;
                            }
                            i++;

                            NamingEnumeration values = attr.getAll();
                            Vector vals = new Vector();
                            if ( values != null ) { // add attribute
                                while ( values.hasMore() ) {
                                    // Values that are not strings are taken as raw bytes
                                    Object oneVal = values.nextElement();
                                    if ( oneVal instanceof String ) {
                                        vals.addElement( oneVal );
                                    } else {
                                        // Raw bytes are decoded with the platform default charset.
                                        vals.addElement(
                                                new String( (byte[])oneVal ) );
                                    }
                                }

                                entry.put( attrType, vals );

                            } else {
                                // The attribute is still recorded, with an empty Vector, so the
                                // key is present for callers.
                                entry.put( attrType, vals );

                                if ( _logger.isDebugEnabled() ) _logger.debug( "Attribute value set is null." );
                            }
                        }

                        if ( _logger.isDebugEnabled() ) _logger.debug( attrsFound );
                    } else {
                        if ( _logger.isDebugEnabled() ) _logger.debug( "No attributes in list." );
                    }

                } else {
                    if ( _logger.isDebugEnabled() ) _logger.debug( "No attributes returned." );
                }

                if ( _logger.isDebugEnabled() ) _logger.debug( "Include the entry " + entry.getDN() + " to results." );


                // Entries are kept in the order the server returns them.
                results.addElement( entry );

            } // while not at end

        }
        catch ( InvalidSearchFilterException isfe ) {
            _logger.error( "Search filter is not legal: " + filter, isfe );
            throw new LocalizedException(
                    isfe,
                    "ldap.search.illegal_filter",
                    filter);
        }
        catch ( NameNotFoundException nnfe ) {
            // No exception is raised; the method returns the entries gathered before the error,
            // usually none.
            if ( _logger.isDebugEnabled() ) _logger.debug( "Search: " + nnfe.getMessage() + ": " + base );
            // Return empty search results
        }
        catch ( NoPermissionException npe ) {
            _logger.error( "Search Failed: Permission Denied: " + npe.getMessage() );
            throw new LocalizedException(
                    npe,
                    "ldap.search.no_permission");
        }
        catch ( CommunicationException ce ) {
            _logger.error( "Error Communicating with Server", ce );
            throw new LocalizedException( ce, "ldap.communication_error");
        }
        catch ( NamingException nex ) {
            _logger.error( "Unexpected naming exception", nex );
            throw new LocalizedException( nex, "ldap.unexpected_name_exception");
        }


        if ( _logger.isDebugEnabled() ) _logger.debug( "WmLdapSearch: finished" );

        return results;

    }

}
