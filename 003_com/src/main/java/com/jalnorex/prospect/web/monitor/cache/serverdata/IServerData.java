/*
 * Single-step contract for refreshing cached server data; it may throw LocalizedException.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;

public interface IServerData {
	public void updateCache() throws LocalizedException;
}
