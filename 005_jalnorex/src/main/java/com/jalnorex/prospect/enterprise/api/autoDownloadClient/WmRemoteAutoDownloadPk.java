package com.jalnorex.prospect.enterprise.api.autoDownloadClient;

import java.io.Serializable;

/**
 * Unique (primary key) identifier for a remote auto download (auto-downloading prospect thin client).
 */

//IF YOU CHANGE THIS FILE, CHANGE WmRemoteAutoDownloadPkImpl.java

public interface WmRemoteAutoDownloadPk extends Serializable {

	/**
	 * The id is the whole key; WmRemoteAutoDownloadPkImpl bases equals and hashCode on it alone.
	 */
	public int getId();
}
