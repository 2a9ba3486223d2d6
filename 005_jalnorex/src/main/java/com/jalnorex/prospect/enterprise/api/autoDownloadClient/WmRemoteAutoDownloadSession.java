package com.jalnorex.prospect.enterprise.api.autoDownloadClient;

import javax.ejb.EJBObject;

/**
 * EJB Session bean remote interface for Remote Auto download.
 */
public interface WmRemoteAutoDownloadSession
    extends EJBObject, WmRemoteAutoDownloadApi {
}
