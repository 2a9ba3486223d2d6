/*
 * Loads the enterprise user list and attaches it to the enterprise server, found in the shared
 * server set by data source name. Any exception while loading or looking up is logged, and the run
 * ends without changing any server.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.DataSourceHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.repository.Users;

public final class UserInitializer extends ServerDataCommon {

	public void run() {
		updateCacheData();
	}

	// Enterprise user info is always kept in the enterprise server.
	public void updateCacheData() {
		if (log.isDebugEnabled())
			log.debug("Retrieve enterprise user data and put them in cache ...");

		DBAccess da = new DBAccess();

		Users us = new Users();
		try {
			us.setList(da.getUserList(true, null));
			DataSourceHelper dsh = new DataSourceHelper();
			_server = Servers.getInstance().lookupByName(dsh.getEnterpriseDataSource().getName());
		} catch (LocalizedException e) {
			log.error("handle UserInitializer error - LocalizedException : "
					+ e.getMessage());
			return;
		} catch (Exception e) {
			log.error("handle UserInitializer error: " + e.getMessage());
			return;
		}
		// Users are set in the enterprise server.
		if (_server != null) {
			_server.setUsers(us);
		}
	}
}
