package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

/**
 * 
 * <p>Title: DataAvailabilitySession</p>
 * <p>Description: ApiSession that provides data availability lookup </p>
 */
public interface DataAvailabilitySession extends EJBObject, DataAvailabilityApi{
}
