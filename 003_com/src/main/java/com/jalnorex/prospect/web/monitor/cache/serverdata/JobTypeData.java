/*
 * Refreshes the job types cached on one server. Each run queries them through DBAccess using the
 * server's enterprise flag and data source name. It then replaces the server's job type collection
 * with a new one and logs any LocalizedException.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.cache.repository.JobTypesCol;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;

public final class JobTypeData extends ServerDataCommon {


	/**
	 * Binding a server makes updateCache refresh only that server; a null server would switch it
	 * to the all-cached-servers path.
	 */
	public JobTypeData(Server server) {
		_server = server;
	}

	public void run() {
		try {
			updateCache();
		} catch (LocalizedException e) {
			log.error("LocalizedException while update Job type data: "
					+ e.getMessage());
		}
	}

	// Update the cache of the job types.
	public void updateCacheData() throws LocalizedException {
		if (log.isDebugEnabled())
			log.debug("Retrieve job types for "
					+ _server.getDataSource().getName()
					+ " and put them in cache ...");

		DBAccess da = new DBAccess();

		JobTypesCol jtc = new JobTypesCol();
		jtc.setList(da.getJobTypeList(_server.getDataSource().isEnterprise(), _server
				.getDataSource().getName()));
		_server.setJobTypesCol(jtc);
	}

}
