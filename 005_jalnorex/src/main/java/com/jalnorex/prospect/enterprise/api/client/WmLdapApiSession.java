/*
 * Exposes the user administration operations as a remote EJBObject session.
 */
package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

public interface WmLdapApiSession
    extends WmLdapApiBase, EJBObject
{
}
