package com.jalnorex.prospect.api.groupLevelAccess;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * An API to retrieve, add and delete entities/instances to user groups
 *
 */
public interface GroupLevelAccessManager extends EJBObject{
	
	/**
	 * Retrieve an array of instances associated with a specific entity
	 * @param key
	 * @param entityName
	 * @return
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public String[] getAllInstances(WmDataSourcePk key, String entityName)
		throws LocalizedException,
				RemoteException;
	/**
	 * Retrieving an array of instances associated with a specific WmGroup and WmDataSourcePK
	 * @param key
	 * @param group
	 * @return
	 * @throws LocalizedException
	 * @throws RemoteException
	 */	
	public GroupLevelAccess getSelectedInstances(WmDataSourcePk key, WmGroup group)
		throws LocalizedException,
				RemoteException;
	
	/**
	 * Returns a GroupLevelAccess per association, each carrying its own data source, group and
	 * full keys, rather than one filtered by key and group.
	 */
	public GroupLevelAccess[] getSelectedInstancesForAll()
		throws LocalizedException,
				RemoteException;
	
	/**
	 * Associate an array of entities with a specific WmGroup
	 * @param groupLevelAccess
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public void associateInstancesWithGroup(GroupLevelAccess groupLevelAccess)
		throws LocalizedException,
				RemoteException;
}
