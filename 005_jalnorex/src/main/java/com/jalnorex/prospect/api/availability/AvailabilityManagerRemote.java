/*
 * Joins the availability operations to EJBObject so that EJB remote-view clients call them through
 * a bean stub.
 */
package com.jalnorex.prospect.api.availability;

import javax.ejb.EJBObject;

public interface AvailabilityManagerRemote extends AvailabilityManager, EJBObject
{
}
