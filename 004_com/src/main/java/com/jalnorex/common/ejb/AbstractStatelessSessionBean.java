/*
 * Base for stateless session beans: subclasses must implement ejbCreate, and the activation and
 * passivation callbacks throw IllegalStateException if they are ever invoked.
 */
package com.jalnorex.common.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

public abstract class AbstractStatelessSessionBean extends AbstractSessionBean
{
	public abstract void ejbCreate() throws CreateException;
	
	public void ejbActivate() throws EJBException
	{
		throw new IllegalStateException("ejbActivate must not be invoked on a stateless session bean");
	}
	
	public void ejbPassivate() throws EJBException
	{
		throw new IllegalStateException("ejbPassivate must no be invoked on a stateless session bean.");
	}
}
