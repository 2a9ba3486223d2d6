/*
 * Base timer task for the cache refreshers. When a server is bound, updateCache refreshes only
 * that server. Otherwise it walks a snapshot of all servers and refreshes each one whose cache
 * state for this subclass is marked as cached.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;

import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class ServerDataCommon extends TimerTask implements IServerData {
	protected Log log = LogFactory.getLog(getClass());

	protected Server _server;

	abstract public void run();

	abstract public void updateCacheData() throws LocalizedException;

	public void updateCache() throws LocalizedException {
		if (_server == null) {
			updateAllCachedData();
		} else {
			updateCacheData();
		} 
	}

	// Updates every server whose cache state for this class is cached.
	public void updateAllCachedData() throws LocalizedException {
		Server[] svl = Servers.getInstance().getServers();

		try {
			for (int i = 0; i < svl.length; i++) {
				_server = svl[i];
				// The cache state is looked up by the subclass's simple name, for example
				// RptStatusData; servers with no state, or a state not marked cached, are skipped.
				if (_server.getCacheStatus().getCacheState(this
						.getClassName()) != null
						&& _server.getCacheStatus().getCacheState(this
								.getClassName()).isCached())
					updateCacheData();
			}
		} finally {
			// Puts the task back in all-servers mode even when an update throws; a
			// LocalizedException from one server ends the loop for the servers after it.
			_server = null;
		}
	}

	private String getClassName() {
		String className = this.getClass().getName();
		return className.substring(className.lastIndexOf('.') + 1);
	}
}
