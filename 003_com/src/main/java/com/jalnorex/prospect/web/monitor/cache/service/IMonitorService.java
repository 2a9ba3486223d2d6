/*
 * Service contract a monitor page uses to get the owner, type and status choices for a server, and
 * a page service built from the request and the current FilterWord.
 */
package com.jalnorex.prospect.web.monitor.cache.service;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Interface of MonitorService
 */
public interface IMonitorService {

    List getOwnerList(Server server) throws LocalizedException;

    List getTypeList(Server server) throws LocalizedException;

    List getStatusList(Server server);

    IPageService getPageService(
        HttpServletRequest request,
        FilterWord filterWord
    )
        throws LocalizedException;

}
