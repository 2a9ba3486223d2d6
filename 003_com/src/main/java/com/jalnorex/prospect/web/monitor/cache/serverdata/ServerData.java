/*
 * Reconciles the shared server set with the current list of data sources. Known data sources that
 * are deleted or inactive are removed. Known active ones get their name, host, port and enterprise
 * flag reset. Unknown active ones are added with ids taken from the set's counter, and the counter
 * is written back after the loop. Errors are logged and not rethrown.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.web.monitor.DataSourceHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;

public final class ServerData extends ServerDataCommon {

	public void run() {
		updateCacheData();
	}

	// Retrieve Server data and put them in cache.
	public void updateCacheData() {
		updateServerList();
	}

	public synchronized void updateServerList() {
		if (log.isDebugEnabled())
			log.debug("Retrieve server info and put them in cache ...");

		DataSourceHelper dsh = new DataSourceHelper();
		try {
			Servers svs = Servers.getInstance();

			WmDataSourceValue wdsv = null;
			int serverIncrementalSize = svs.getIncrementalSize();

			WmDataSourceValue[] allDataSources = dsh.getAllDataSources();
			for (int i = 0, n = allDataSources.length; i < n; i++) {
				wdsv = allDataSources[i];

				// contains ignores case, so a name that differs only in case counts as known.
				// Unknown data sources that are deleted or inactive are skipped.
				if (svs.contains(wdsv.getName())) {
					if (wdsv.isDeleted() || !wdsv.isActive()) {
						svs.remove(wdsv.getName());
						if (log.isDebugEnabled())
							log.debug("<<<<<<<<<<<<<<< remove server: "
									+ wdsv.getName());
					} else {
						Server sver = svs.lookupByName(wdsv.getName());
						sver.setDataSource(wdsv.getName(), "Virtuo Server", wdsv
								.getHostName(), wdsv.getFxDsPort(), wdsv
								.isEnterpriseServer());
					}
				} else {
					if (!wdsv.isDeleted() && wdsv.isActive()) {
						// Example: with the counter at 4, the first new server gets id 5 and the
						// next gets 6; the counter is then stored as 6.
						serverIncrementalSize++;
						Server sver = new Server(serverIncrementalSize, wdsv
								.getName(), null, wdsv.getHostName(), wdsv
								.getFxDsPort(), wdsv.isEnterpriseServer());
						svs.add(sver);
						if (log.isDebugEnabled())
							log.debug("<<<<<<<<<<<<<<< add server: "
									+ wdsv.getName());
					}
				}
			}
			svs.setIncrementalSize(serverIncrementalSize);
		} catch (LocalizedException e) {
			log
					.error("handle ServerData error - LocalizedException : "
							+ e.getMessage());
		} catch (Exception e) {
			log.error("handle ServerData error: " + e.getMessage());
		}
	}
}
