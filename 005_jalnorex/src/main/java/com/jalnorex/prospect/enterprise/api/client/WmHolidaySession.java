/*
 * Exposes the holiday operations as a remote EJBObject session.
 */
package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

public interface WmHolidaySession
    extends WmHolidayApiBase, EJBObject
{
}
