/*
 * Refreshes the report status rows cached on one server. Each run fetches rows through DBAccess
 * using the server's enterprise flag and data source name. Each row becomes a RptStatus tied to
 * that server, and the list is set on the server as a new RptStatusCol. run logs a
 * LocalizedException and does not pass it on.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.RptStatusInfo;
import com.jalnorex.prospect.web.monitor.cache.repository.RptStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.RptStatusCol;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RptStatusData extends ServerDataCommon {

	public RptStatusData(Server server) {
		_server = server;
	}

	public void run() {
		try {
			updateCache();
		} catch (LocalizedException e) {
			log.error("LocalizedException while update Report status data: "
					+ e.getMessage());
		}
	}

	// Retrieve report status data and put them in cache.
	public void updateCacheData() throws LocalizedException {
		if (log.isDebugEnabled())
			log.debug("Retrieve report status data for "
					+ _server.getDataSource().getName()
					+ " and put them in cache ...");

		DBAccess da = new DBAccess();
		List list = updateList(da.getRptStatusList(_server.getDataSource().isEnterprise(), _server
				.getDataSource().getName()));
		RptStatusCol rsc = new RptStatusCol();
		rsc.setList(list);
		_server.setRptStatusCol(rsc);
	}

	/**
	 * Builds a new list in input order, one RptStatus per row. A null input gives an empty list,
	 * so the server is always given a collection.
	 */
	private List updateList(List list) {
		List al = new ArrayList();
		if (list == null)
			return al;

		Iterator iter = list.iterator();
		RptStatusInfo rsi;
		while (iter.hasNext()) {
			rsi = (RptStatusInfo) iter.next();
			// _server is read for each row, so on the all-servers path each row belongs to the
			// server being refreshed.
			RptStatus rs = new RptStatus(_server, rsi.getTaskId(),
					rsi.getJobId(), rsi.getName(), rsi.getType(), rsi
							.getOwner(), rsi.getSchedule(), rsi.getStarted(),
					rsi.getEnded(), rsi.getStatus(), rsi.getStatusMessage(),
					rsi.getDatasourceName());
			al.add(rs);
		}
		return al;
	}
}
