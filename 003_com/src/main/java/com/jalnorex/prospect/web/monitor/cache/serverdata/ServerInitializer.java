/*
 * Loads the shared server set. If the set is empty, it builds the list from scratch. Otherwise it
 * passes the work to a new ServerData, which reconciles the existing entries instead. Errors are
 * logged, never rethrown.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.web.monitor.DataSourceHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;

public final class ServerInitializer extends ServerDataCommon {

	public void run() {
		updateCacheData();
	}

	// Retrieve all Server data and put them in cache.
	public void updateCacheData() {
		if (Servers.getInstance().getSize() > 0) {
			ServerData serverData = new ServerData();
			serverData.run();
		} else {
			initializeServerList();
		}
	}

	public synchronized void initializeServerList() {
		if (log.isDebugEnabled())
			log.debug("Initialize server info and put them in cache ...");

		DataSourceHelper dsh = new DataSourceHelper();
		int serverId = 0;
		try {
			Servers svs = Servers.getInstance();
			// Because the set is cleared first, a failure before the enterprise server is added
			// leaves it empty, and the next run takes the build path again.
			svs.clear();

			WmDataSourceValue wdsv = dsh.getEnterpriseDataSource();

			// On the build path the enterprise server always gets id 0.
			Server sver = new Server(serverId, wdsv.getName(), "Virtuo Server",
					wdsv.getHostName(), wdsv.getFxDsPort(), wdsv
							.isEnterpriseServer());
			svs.add(sver);

			WmDataSourceValue[] allDataSources = dsh.getAllDataSources();
			for (int i = 0, n = allDataSources.length; i < n; i++) {
				wdsv = allDataSources[i];
				if (!wdsv.isEnterpriseServer() && !wdsv.isDeleted()
						&& wdsv.isActive()) {
					serverId++;
					sver = new Server(serverId, wdsv.getName(), null, wdsv
							.getHostName(), wdsv.getFxDsPort(), wdsv
							.isEnterpriseServer());
					svs.add(sver);
				}
			}
			// Example: the enterprise server plus three qualifying data sources give ids 0 to 3
			// and a counter of 4, so the next server ServerData adds gets id 5.
			svs.setIncrementalSize(svs.getSize());
		} catch (LocalizedException e) {
			log.error("handle ServerInitializer error - LocalizedException : "
					+ e.getMessage());
		} catch (Exception e) {
			log.error("handle ServerInitializer error: " + e.getMessage());
		}
	}
}
