/*
 * Serves monitor pages for one monitor type. Owner lists come straight from the server. Status and
 * type lists and the page service come from AbsTab.create with the stored type, called anew for
 * each request.
 */
package com.jalnorex.prospect.web.monitor.cache.service;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * The BL class for the case of Monitor (Checks and Reports ...)
 *
 */
public final class MonitorService implements IMonitorService {

	private String _monitorType;
	private ArrayList _aryList;

	public MonitorService(String monitorType) {
		_monitorType = monitorType;
	}
	
    public List getOwnerList(Server server) throws LocalizedException {
		return server.getUserList();
	}
    
    public List getStatusList(Server server){
		return AbsTab.create(_monitorType).getStatusList(server);
	}

	public List getTypeList(Server server) throws LocalizedException{
		return AbsTab.create(_monitorType).getTypeList(server);
	}

    public IPageService getPageService(
        HttpServletRequest request,
        FilterWord fw
    )
        throws LocalizedException
    {
         // The request and the filter word pass unchanged to the tab for this type, which builds
         // the page service.
         return AbsTab.create(_monitorType).getPageService(request, fw);
    }

}
