/*
 * Refreshes the report group status rows cached on one server. Each run fetches rows through
 * DBAccess for the server's enterprise flag and data source name. Each row becomes a RptGrpStatus
 * tied to that server, and a new RptGrpStatusCol is set on the server. run logs a
 * LocalizedException instead of passing it on.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.RptGrpStatusInfo;
import com.jalnorex.prospect.web.monitor.cache.repository.RptGrpStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.RptGrpStatusCol;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RptGrpStatusData extends ServerDataCommon {


	public RptGrpStatusData(Server server) {
		_server = server;
	}

	public void run() {
		try {
			updateCache();
		} catch (LocalizedException e) {
			log.error("LocalizedException while update Report group status data: "
					+ e.getMessage());
		}
	}

	// Retrieve report group status data and put them in cache.
	public void updateCacheData() throws LocalizedException {
		if (log.isDebugEnabled())
			log.debug("Retrieve report group status data for "
					+ _server.getDataSource().getName()
					+ " and put them in cache ...");

		DBAccess da = new DBAccess();
		List list = updateList(da.getRptGrpStatusList(_server.getDataSource().isEnterprise(), _server
				.getDataSource().getName()));
		RptGrpStatusCol rsc = new RptGrpStatusCol();
		rsc.setList(list);
		_server.setRptGrpStatusCol(rsc);
	}

	/**
	 * Copies the rows field by field, in list order, into a new list. A null input gives an empty
	 * list, so the server still gets an empty collection.
	 */
	private List updateList(List list) {
		List al = new ArrayList();
		if (list == null)
			return al;

		Iterator iter = list.iterator();
		RptGrpStatusInfo rgsi;
		while (iter.hasNext()) {
			rgsi = (RptGrpStatusInfo) iter.next();
			// _server is read for each row, so on the all-servers path every row is tied to the
			// server being refreshed at that moment.
			RptGrpStatus rgs = new RptGrpStatus(_server, rgsi
					.getJobId(), rgsi.getTaskNo(), rgsi.getSchedule(), rgsi
					.getEnded(), rgsi.getName(), rgsi.getOwner(), rgsi
					.getStatus(), rgsi.getStatusMessage(), rgsi.getType());
			al.add(rgs);
		}
		return al;
	}
}
