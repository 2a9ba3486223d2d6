/*
 * Timer task that walks every server cached under this class name and only writes a debug line per
 * server; a LocalizedException is logged by its message.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;

public final class IncrementalData extends ServerDataCommon {

	public void run() {
		try {
			updateCache();
		} catch (LocalizedException e) {
			log.error(e.getMessage());
		}
	}

	public void updateCacheData() throws LocalizedException {
		if (log.isDebugEnabled())
			log.debug("Update incremented info in cache ...");
	}
}
