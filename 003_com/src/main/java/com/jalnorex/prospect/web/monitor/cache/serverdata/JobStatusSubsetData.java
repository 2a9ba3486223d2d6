/*
 * Timer task that walks every server cached under this class name and only writes a debug line for
 * each of them; a LocalizedException is logged by its message.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;

public final class JobStatusSubsetData extends ServerDataCommon {

	public void run() {
		try {
			updateCache();
		} catch (LocalizedException e) {
			log.error(e.getMessage());
		}
	}
	
	public void updateCacheData() throws LocalizedException {
		if (log.isDebugEnabled())
			log.debug("Update status subset info in cache ...");
	}
}
