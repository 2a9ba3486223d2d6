package com.jalnorex.prospect.enterprise.api.autoDownloadClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Operations on thin client auto download settings, thrown as LocalizedException on failure and
 * RemoteException when called remotely.
 */
public interface WmRemoteAutoDownloadApi {

	/**
	 * Create a new thin client auto download settings.
	 *
	 * @param autoDownloadSettings settings
	 * @return true if created successfully
	 */
	boolean createAutoDownloadSettings(RemoteAutoDownload autoDownloadSettings)
        throws LocalizedException, RemoteException;

	/**
	 * Retrieves the list of auto download settings for the given pe datasource
	 *
	 * @param serverKey the datasource key
	 * @return list of RemoteAutoDownload objects
	 */
	List getAutoDownloadSettings(WmDataSourcePk serverKey)
        throws LocalizedException, RemoteException;

	/**
	 * Updates the given thin client auto download setting.
	 *
	 * @param autoDownloadSettings settings
	 * @return true or false
	 */
	boolean updateAutoDownloadSettings(RemoteAutoDownload autoDownloadSettings) throws LocalizedException, RemoteException;

	/**
	 * Deletes the given thin client auto download setting.
	 *
	 * @param autoDownloadSettings settings
	 * @return true
	 */
	boolean deleteAutoDownloadSettings(WmDataSourcePk serverKey,
		RemoteAutoDownload autoDownloadSettings) throws LocalizedException, RemoteException;

	 /**
	 * Get all thin client auto download settings
	 * This is specifically for backup purposes
	 */
    RemoteAutoDownload[] getAllSettings()
        throws LocalizedException, RemoteException;
	
	 /**
	 * Import the thin client auto download settings into this system
	 * This is specifically for restore purposes
	 *
	 * @param autoDownloadSettings settings
	 * @return number of settings imported
	 */
	int importSettings(RemoteAutoDownload[] autoDownloadSettings)
        throws LocalizedException, RemoteException;
}
