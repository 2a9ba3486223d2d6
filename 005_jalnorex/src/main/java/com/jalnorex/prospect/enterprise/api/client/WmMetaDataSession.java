/*
 * Exposes the metadata queries as a remote EJBObject session.
 */
package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

public interface WmMetaDataSession
    extends WmMetaDataApiBase, EJBObject
{
}
