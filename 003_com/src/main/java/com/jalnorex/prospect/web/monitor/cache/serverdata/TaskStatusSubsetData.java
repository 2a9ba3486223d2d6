/*
 * Timer task that goes through every server cached under this class name and only writes a debug
 * line for each; a LocalizedException is logged by its message.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;

public final class TaskStatusSubsetData extends ServerDataCommon {

	public void run() {
		try {
			updateCache();
		} catch (LocalizedException e) {
			log.error(e.getMessage());
		}
	}

	public void updateCacheData() {
		if (log.isDebugEnabled())
			log.debug("Update task status subset info in cache ...");
	}
}
