package com.jalnorex.prospect.scheduler.api.ldap;

import java.util.Hashtable;

/**
 * One directory entry found by LdapSearch: its DN, and each attribute name mapped to the Vector of
 * its values.
 */
public class LdapEntry extends Hashtable
{
    private static final long serialVersionUID = 701L;

    /**
     * The DN is kept apart from the table, so it never appears among the attributes.
     */
    private String _dn;

    public String getDN() {
        return _dn;
    }

    public void setDN(String dn) {
        _dn = dn;
    }
}
