/*
 * Reads feature flags and settings stored as data source attributes through a remote data source
 * session. Per-data-source reads first resolve the name to a data source value, then fetch the
 * attribute by that data source's key. Time zone reads fetch the attribute by name alone. Remote
 * and localized failures are logged and never thrown, so callers see false or null exactly as if
 * the attribute were absent. The flag methods report enabled only when the attribute value is
 * exactly "Y".
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiAttribute;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.monitor.DataSourceHelper;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FeatureSettings {
	Log log = LogFactory.getLog(this.getClass());
	private static String TIMEZONE_FEATURE = "Feature.Time_Zone_Scheduling";
	private static String TIMEZONE_ATTRIBUTE = "Attribute.TimeZoneRegion";
	private static String STARTOFWEEK_FEATURE = "Feature.Flexible_Start_Of_Week";
	private static String STARTOFWEEK_ATTRIBUTE = "Attribute.StartOfWeek";

	// returns true if Feature.Flexible_Start_Of_Week is enabled for the datasource
	public boolean isStartOfWeekEnabled(String dataSourceName) {
		// A null or empty name returns false before any remote call is made.
		if (dataSourceName == null || dataSourceName.length() == 0)
			return false;
		WmApiAttribute apiAttr = null;
		try {
			WmDataSourceValue dsv = getDataSource(dataSourceName);
			// An unknown data source name is treated the same as a disabled feature.
			if (dsv == null)
				return false;
			apiAttr = getWmApiAttribute(dsv.getDataSourcePk(),
					STARTOFWEEK_FEATURE);
		} catch (RemoteException e) {
			log.error("Remote exception while handling WmDataSourceValue.");
		} catch (LocalizedException e) {
			log.error("Localized Exception: " + e.getLocalizedMessage());
		}
		// Reached with null after a caught exception or when the session returned no such
		// attribute.
		if (apiAttr == null)
			return false;
		if (log.isDebugEnabled())
			log.debug("Datasource name = " + dataSourceName
					+ "   Feature Start Of Week = " + apiAttr.getValue());
		// The comparison is case-sensitive and null-safe: "Y" gives true, while "y", "N" or a null
		// value give false.
		return "Y".equals(apiAttr.getValue());
	}

	// returns Attribute.StartOfWeek of a datasource
	public String getDefaultStartOfWeek(String dataSourceName) {
		// A null or empty name yields null without contacting the session.
		if (dataSourceName == null || dataSourceName.length() == 0)
			return null;
		WmApiAttribute apiAttr = null;
		try {
			WmDataSourceValue dsv = getDataSource(dataSourceName);
			if (dsv == null)
				return null;
			apiAttr = getWmApiAttribute(dsv.getDataSourcePk(),
					STARTOFWEEK_ATTRIBUTE);
		} catch (RemoteException e) {
			log.error("Remote exception while handling WmDataSourceValue.");
		} catch (LocalizedException e) {
			log.error("Localized Exception: " + e.getLocalizedMessage());
		}
		if (apiAttr == null)
			return null;
		if (log.isDebugEnabled())
			log.debug("Datasource name = " + dataSourceName
					+ "   Attribute Start Of Week = " + apiAttr.getValue());
		// Returned as stored, with no check of its form; it may itself be null.
		return apiAttr.getValue();
	}

	// returns true if the time zone scheduling feature is enabled
	public boolean isTimezoneSchedulingEnabled() {
		// Uses the name-only lookup, so the time zone settings need no data source name.
		WmApiAttribute apiAttr = getWmApiAttribute(TIMEZONE_FEATURE);
		if (apiAttr == null)
			return false;
		if (log.isDebugEnabled())
			log.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>Feature Time Zone = "
					+ apiAttr.getValue());
		return "Y".equals(apiAttr.getValue());
	}

	// returns the default time zone region setting
	public String getDefaultTimezoneScheduling() {
		WmApiAttribute apiAttr = getWmApiAttribute(TIMEZONE_ATTRIBUTE);
		if (apiAttr == null)
			return null;
		if (log.isDebugEnabled())
			log.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>Attribute Time Zone = "
					+ apiAttr.getValue());
		return apiAttr.getValue();
	}

	public WmApiAttribute getWmApiAttribute(WmDataSourcePk dsPk, String name) {
		// A new helper and session are obtained on every call; nothing is cached between reads.
		WmDataSourceSession datasourceSession = new DataSourceHelper()
				.getDataSourceSession();
		WmApiAttribute apiAttr = null;
		try {
			apiAttr = datasourceSession.getDataSourceAttribute(dsPk, name);
		} catch (RemoteException e) {
			log.error("Remote exception while handling WmApiAttribute.");
		} catch (LocalizedException e) {
			log.error("Localized Exception: " + e.getLocalizedMessage());
		}
		// Null here means the session returned no attribute or the call failed and was logged.
		return apiAttr;
	}

	public WmApiAttribute getWmApiAttribute(String name) {
		WmDataSourceSession datasourceSession = new DataSourceHelper()
				.getDataSourceSession();
		WmApiAttribute apiAttr = null;
		try {
			apiAttr = datasourceSession.getDataSourceAttribute(name);
		} catch (RemoteException e) {
			log.error("Remote exception while handling WmApiAttribute.");
		} catch (LocalizedException e) {
			log.error("Localized Exception: " + e.getLocalizedMessage());
		}
		return apiAttr;
	}

	private WmReportableDataSource getReportableDataSource(
			String dataSourceName) throws RemoteException, LocalizedException {
		// Returns null for an unknown name; otherwise the data source is looked up by name a
		// second time to get the key passed to the report definition session.
		WmDataSourceValue dataSource = getDataSource(dataSourceName);
		if (dataSource != null)
			return SessionHelper.createReportDefinitionSession()
					.getReportableDataSource(
							getDataSource(dataSourceName).getDataSourcePk());
		else
			return null;
	}

	private WmDataSourceValue getDataSource(String dataSourceName)
			throws RemoteException, LocalizedException {
		// Exceptions propagate to the caller; the public methods in this class catch and log them.
		return new DataSourceHelper().getDataSourceLocalByName(dataSourceName);
	}
}
