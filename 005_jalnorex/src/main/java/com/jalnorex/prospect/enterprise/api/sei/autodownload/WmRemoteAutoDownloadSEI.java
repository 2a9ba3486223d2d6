/*
 * Remote interface for reading every auto-download setting and importing an array of them; both
 * calls declare RemoteException as well as LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api.sei.autodownload;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.RemoteAutoDownload;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WmRemoteAutoDownloadSEI
  extends Remote
{
  public RemoteAutoDownload[] getAllSettings()
    throws LocalizedException, RemoteException;

  public int importSettings(RemoteAutoDownload[] autoDownloads)
    throws LocalizedException, RemoteException;
}
