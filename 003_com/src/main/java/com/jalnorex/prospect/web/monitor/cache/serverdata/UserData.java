/*
 * Refreshes the users cached on one server. Each run queries the user list through DBAccess by the
 * server's enterprise flag and data source name. It then replaces the server's Users with a new
 * collection and logs any LocalizedException.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Users;

public final class UserData extends ServerDataCommon {

	/**
	 * Binding a server makes updateCache take the single-server path.
	 */
	public UserData(Server server) {
		_server = server;
	}

	public void run() {
		try {
			updateCache();
		} catch (LocalizedException e) {
			log.error("LocalizedException while update User data: "
					+ e.getMessage());
		}
	}

	// Update the cache of the users.
	public void updateCacheData() throws LocalizedException {
		log.debug("Retrieve user data for "
				+ _server.getDataSource().getName()
				+ " and put them in cache ...");

		DBAccess da = new DBAccess();

		Users us = new Users();
		us.setList(da.getUserList(_server.getDataSource().isEnterprise(), _server
				.getDataSource().getName()));
		_server.setUsers(us);
	}
}
