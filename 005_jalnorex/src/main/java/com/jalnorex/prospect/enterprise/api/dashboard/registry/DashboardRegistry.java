/*
 * Keeps one registry per class loader that maps data source names to holders, each pairing a
 * DataSource with its DatasourceAccess row. The map is filled from a DAO over a database
 * connection at construction and on refresh. A second, lazily created map keeps a list of client
 * data source holders for each session ID. Clients poll for metadata whose last-modified date is
 * not before a given date, and the indicate methods move those dates forward. Chart requests
 * resolve a holder, then use its per-range cache, call the data source for chart data directly, or
 * wrap generic rows in a ChartData. Most public methods lock the registry, while getData,
 * getDataWithArgumentMap, getChartData and registerDataSource rely on the map's own lock.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.client.EjbLocator;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSession;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartSeries;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.DashboardDatasourceDao;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.IChartDao;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class DashboardRegistry
{
	private static final Logger _logger = LogHelper.getLogger(DashboardRegistry.class);
	public static final String INCIDENT_LOG_DS_NAME = "IncidentLogView";
	public static final String MOTOROLA_PERFORMANCE_RANK_DS_NAME = "MotPerfRank";
	public static final String LIVE_STATE_FETCH_NAME = "LiveStateFetch";
	/**
	 * Keyed by data source name and sorted, so poll and chartableDatasources return metadata in
	 * name order.
	 */
	private Map _datasources;
	/**
	 * Maps session ID to an ArrayList of DatasourceAccessHolder. It stays null until the first
	 * registerClientDataSource with a non-null session, and a session is dropped once
	 * removeClientDataSource leaves its list empty.
	 */
	private HashMap _clientMap = null;
	private static DashboardRegistry _registry;

	/**
	 * The first call builds the registry and therefore runs the database load while holding the
	 * class lock.
	 */
	public static synchronized DashboardRegistry getSingleton()
	{
		if (_registry == null)
		{
			_registry = new DashboardRegistry();
		}
		return _registry;
	}

	/**
	 * If the load fails with a LocalizedException, the registry is still built, but with an empty
	 * map.
	 */
	private DashboardRegistry()
	{
		_datasources = Collections.synchronizedSortedMap(new TreeMap());
		loadDatasourceAccessRows();
	}

	public synchronized void refresh()
	{
		loadDatasourceAccessRows();
	}

	/**
	 * The map is replaced only after a successful load, so a failed load keeps the previous rows.
	 * Sources added through registerDataSource are lost on a successful refresh.
	 */
	private void loadDatasourceAccessRows()
	{
		// Rows are first collected in a separate map, so _datasources is not touched until the
		// whole list has been read.
		Map loaded = new TreeMap();
		Connection connection = null;
		try
		{
			connection = WmDataSourceUtil.getConnection();
			DashboardDatasourceDao dashboardDatasourceDao = new DashboardDatasourceDao();
			List dataSourceAccessList = dashboardDatasourceDao.getData(connection);
			Iterator iterator = dataSourceAccessList.iterator();
			while (iterator.hasNext())
			{
				DatasourceAccess datasourceAccess = (DatasourceAccess) iterator.next();
				loaded.put(datasourceAccess.getName(), new DatasourceAccessHolder(
					new DataSource(datasourceAccess, new DashboardEjbProxy()), datasourceAccess));
				_logger.debug("dataSourceAccess=\n" + datasourceAccess);
			}
			// Clearing and refilling under the map's own lock means that get, which uses the same
			// lock, never sees the map between the two steps.
			synchronized (_datasources)
			{
				_datasources.clear();
				_datasources.putAll(loaded);
			}
		}
		catch (LocalizedException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// The connection is closed on every path. A failed close is only printed.
			if (connection != null)
				try
				{
					connection.close();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}
		}
	}

	/**
	 * Returns metadata objects rather than holders, and skips any source whose metadata reports
	 * that it is not chartable.
	 */
	public synchronized ArrayList chartableDatasources()
	{
		ArrayList metaDataSourceList = new ArrayList();
		Collection dataSourceList = _datasources.values();
		Iterator iterator = dataSourceList.iterator();
		while (iterator.hasNext())
		{
			DatasourceAccessHolder metadata = (DatasourceAccessHolder) iterator.next();
			DataSourceMetadata current = metadata.getDataSource().getMetadata();
			if (!current.isChartable())
			{
				continue;
			}
			metaDataSourceList.add(current);
		}

		if (_logger.isDebugEnabled())
		{
			_logger.debug("Chartable datasources: " + metaDataSourceList.toString());
		}
		return metaDataSourceList;
	}

	/**
	 * Package-private and not locked on the registry. It builds a DatasourceAccess from fixed
	 * strings, including a DAO class name that getChartData later loads with Class.forName to
	 * choose its path. A second registration under the same name replaces the first.
	 */
	void registerDataSource(String name, RemoteDataProxy dataProxy)
	{
		DatasourceAccess datasourceAccess = new DatasourceAccess(0, "Dummy category", name, "Dummy JNDI Name",
			"com.jalnorex.prospect.enterprise.api.dashboardImpl.mock.ChartDataGenerator", "dbObjectName", "dbObjectType", true);
		_datasources.put(name, new DatasourceAccessHolder(new DataSource(datasourceAccess, dataProxy), datasourceAccess));
	}

	public synchronized void registerClientDataSource(String name, String SessionID, int correlationID, int defaultPollingThreshold)
	{
		Date currentDate = new Date();
		Date newDate = new Date();
		// Backdates the entry so that it starts out old. For example, a threshold of 30 gives
		// 30*1000+6000 = 36000 ms, so lastModified is 36 seconds before now, and polls with a
		// later date skip the entry until an indicate call sets a newer date.
		newDate.setTime(currentDate.getTime() - (((defaultPollingThreshold * 1000) + 6000))); //fake last modified date to be old. Polling timeout + 6 seconds
		_logger.debug("registerClientDataSource " + name + "with corrId of " + correlationID + "and SessionID " + SessionID + "on " + newDate.toString());

		// A null session returns before the client map is created.
		if (SessionID == null)
		{
			_logger.warn("registerClientDataSource. Session ID null. Cannot register client " + name);
			return;
		}

		// The map is created lazily.
		if (_clientMap == null)
		{
			_clientMap = new HashMap();
		}

		// An existing session gets the new holder appended. A correlation ID that is already in
		// the list is not checked for, so duplicates can build up.
		if (_clientMap.containsKey(SessionID))
		{
			ArrayList clientAL = (ArrayList) _clientMap.get(SessionID);
			DataSource ds = new DataSource(name, correlationID);
			DatasourceAccessHolder dah = new DatasourceAccessHolder(ds);
			dah.getDataSource().getMetadata().setLastModified(newDate);
			clientAL.add(dah);
		}
		else
		{
			ArrayList clientList = new ArrayList();
			try
			{
				DataSource ds = new DataSource(name, correlationID);
				DatasourceAccessHolder dah = new DatasourceAccessHolder(ds);
				dah.getDataSource().getMetadata().setLastModified(newDate);
				clientList.add(dah);
			}
			catch (Exception ex)
			{
				_logger.warn("Exception failed" + ex.getStackTrace().toString());
			}

			_clientMap.put(SessionID, clientList);
		}
	}

	/**
	 * Rebuilds the session's list. It drops entries with the given correlation ID, and it also
	 * drops any other entry whose age has reached getTimeout()+6000 ms. With the fallback timeout
	 * of 120000, an entry older than 126000 ms is dropped.
	 */
	public synchronized void removeClientDataSource(String sessionID, int correlationID)
	{
		_logger.debug("unregisterClientDataSource SessionID is " + sessionID + "" + "Corr ID is " + correlationID);
		Date currentDate = new Date();

		if (_clientMap != null && _clientMap.containsKey(sessionID))
		{
			ArrayList oldClientAL = (ArrayList) _clientMap.get(sessionID);
			ArrayList newClientList = new ArrayList();
			Iterator iterator = oldClientAL.iterator();
			while (iterator.hasNext())
			{
				DatasourceAccessHolder metadata = (DatasourceAccessHolder) iterator.next();

				if (metadata.getDataSource().getMetadata().getCorrId() == correlationID)
				{
					_logger.debug("Corr ID " + correlationID + "removed");
					continue;
				}
				else
				{
					_logger.debug("Corr ID " + correlationID + "Not removed");

					//if we haven't exceded polling threshold, keep it.
					if ((currentDate.getTime() - metadata.getDataSource().getMetadata().getLastModified().getTime()) < (getTimeout()
							+ 6000))
					{
						newClientList.add(metadata);
					}
					// else -- throw it out because it's stale
				}
			}

			// The old list is removed first, and a session whose rebuilt list is empty is not put
			// back.
			_clientMap.remove(sessionID);

			if (newClientList.size() > 0)
			{
				_clientMap.put(sessionID, newClientList);
			}
		}
	}

	/**
	 * Returns the remote state-fetch timeout, which the caller treats as milliseconds. Either
	 * checked failure falls back to 120000.
	 */
	private int getTimeout()
	{
		MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
		int defaultTimeout = 120000;

		try
		{
			return motIncidentEjb.getStateFetchTimeout();
		}
		catch (RemoteException e)
		{
			_logger.warn("Cannot find timeout");
		}
		catch (LocalizedException e)
		{
			_logger.warn("Exception in get timeout  call");
		}

		return defaultTimeout;
	}

	/**
	 * Returns a list of last modifieds for all registered data sources
	 */

	public synchronized ArrayList poll()
	{
		// Ignores dates and returns the metadata of every named data source. Client data sources
		// are not included.
		ArrayList metaDataSourceList = new ArrayList();
		Collection dataSourceList = _datasources.values();
		Iterator iterator = dataSourceList.iterator();
		while (iterator.hasNext())
		{
			DatasourceAccessHolder metadata = (DatasourceAccessHolder) iterator.next();
			metaDataSourceList.add(metadata.getDataSource().getMetadata());
		}
		return metaDataSourceList;
	}

	/**
	 * Provide the date on which your last poll was received, and get a list of
	 * data sources whose data have been updated since that date.
	 */
	public synchronized ArrayList updatesRelativeToDate(Date date)
	{
		// A null date behaves like poll and returns everything.
		if (date == null)
		{
			return poll();
		}

		ArrayList metaDataSourceList = new ArrayList();
		Collection dataSourceList = _datasources.values();
		Iterator iterator = dataSourceList.iterator();
		while (iterator.hasNext())
		{
			DatasourceAccessHolder metadata = (DatasourceAccessHolder) iterator.next();
			DataSourceMetadata current = metadata.getDataSource().getMetadata();
			Date lastModified = current.getLastModified();
			// The check is inclusive: with a date of 10:00:05 and a lastModified of 10:00:05,
			// after() is false, so the source is returned.
			if (date.after(lastModified))
			{
				continue;
			}
			metaDataSourceList.add(current);
		}

		return metaDataSourceList;
	}

	/**
	 * The caller's list is extended in place and returned. A null date includes every entry of the
	 * session.
	 */
	public synchronized ArrayList clientUpdatesRelativeToDate(Date date, String sessionID, ArrayList metaDataSourceList)
	{
		// With no client map or an unknown session, the caller's list comes back unchanged.
		if ((_clientMap != null) && (_clientMap.containsKey(sessionID)))
		{
			ArrayList clientArrayList;
			clientArrayList = (ArrayList) _clientMap.get(sessionID);
			Iterator iteratatetClientArray = clientArrayList.iterator();

			while (iteratatetClientArray.hasNext())
			{
				DatasourceAccessHolder metadata = (DatasourceAccessHolder) iteratatetClientArray.next();
				DataSourceMetadata current = metadata.getDataSource().getMetadata();
				Date lastModified = current.getLastModified();

				// Uses the same inclusive rule as updatesRelativeToDate, but a null date keeps
				// every entry instead of calling poll.
				if (date != null && date.after(lastModified))
				{
					continue;
				}

				_logger.debug("Add to metaDataSourceList with ID  " + current.getCorrId());
				metaDataSourceList.add(current);
			}
		}

		return metaDataSourceList;
	}

	/**
	 * Not locked on the registry, since the lookup goes through the synchronized map. A null or
	 * unknown name returns the immutable empty list instead of throwing.
	 */
	public List getData(String datasourceName, Date startDate, Date endDate, NEFilter neFilter)
	{
		_logger.debug("getData() called for dataSource: " + datasourceName);
		if (datasourceName == null)
		{
			_logger.warn("getData(): Invalid datsourceName=<" + datasourceName + ">");
			return Collections.EMPTY_LIST;
		}

		DatasourceAccessHolder datasourceAccessHolder = (DatasourceAccessHolder) _datasources.get(datasourceName);
		if (datasourceAccessHolder == null)
		{
			_logger.warn("getData(): datasource not found:" + datasourceName);
			return Collections.EMPTY_LIST;
		}

		return datasourceAccessHolder.getDataSource().getData(datasourceAccessHolder.getDatasourceAccess(), startDate, endDate, neFilter);
	}

	public List getDataWithArgumentMap(String datasourceName, Map arguments)
	{
		_logger.debug("getDataWithArgumentMap() called for dataSource: " + datasourceName);
		if (datasourceName == null)
		{
			_logger.warn("getDataWithArgumentMap(): Invalid datsourceName=<" + datasourceName + ">");
			return Collections.EMPTY_LIST;
		}

		// Unlike getData, an unknown name makes getDatasourceAccessHolder throw a RuntimeException
		// rather than return an empty list.
		DatasourceAccessHolder datasourceAccessHolder = getDatasourceAccessHolder(datasourceName);
		if (datasourceAccessHolder == null)
		{
			_logger.warn("getData(): datasource not found:" + datasourceName);
			return Collections.EMPTY_LIST;
		}

		return datasourceAccessHolder.getDataSource().getDataWithArgumentMap(datasourceAccessHolder.getDatasourceAccess(), arguments);
	}

	/**
	 * A null name gives a new empty ChartData, and an unknown name throws a RuntimeException from
	 * getDatasourceAccessHolder.
	 */
	public ChartData getChartData(String datasourceName, Date startDate, Date endDate)
	{
		if (datasourceName == null)
		{
			_logger.warn("getChartData(): Invalid datsourceName=<" + datasourceName + ">");
			return new ChartData();
		}
		_logger.debug("getChartData(): " + datasourceName);
		DatasourceAccessHolder datasourceAccessHolder = getDatasourceAccessHolder(datasourceName);
		if (datasourceAccessHolder == null)
		{
			_logger.warn("datasource not found: " + datasourceName);
			return new ChartData();
		}

		// A cached value is returned only for the range it was read for.
		ChartData chartData = datasourceAccessHolder.getCachedData(startDate, endDate);
		if (chartData != null)
		{
			return chartData;
		}

		try
		{
			DatasourceAccess datasourceAccess = datasourceAccessHolder.getDatasourceAccess();
			// The DAO class is loaded by name on every cache miss. A class that cannot be loaded
			// becomes a LocalizedException and ends in an empty chart.
			if (doesDaoClassImplementIChartDao(datasourceAccess.getDaoClassName()))
			{
				// dao returns data for chart
				chartData = datasourceAccessHolder.getDataSource().getChartData(datasourceAccess, startDate, endDate);
			}
			else
			{
				// dao returns generic data
				// chartData needs to be created based on the data and the datasource specifics
				chartData = createChartDataBasedOnDatasource(startDate, endDate, datasourceAccessHolder);
			}
		}
		catch (LocalizedException e)
		{
			// Only LocalizedException is caught. A RuntimeException from the proxy leaves this
			// method before the cache is written.
			_logger.warn("Datasource Error: " + e.getMessage());
			chartData = new ChartData();
		}

		// The empty ChartData built on failure is cached for this range just like real data.
		datasourceAccessHolder.cacheData(chartData, startDate, endDate);
		return chartData;
	}

	/**
	 * Throws instead of returning null, so callers never receive a null holder from it.
	 */
	private DatasourceAccessHolder getDatasourceAccessHolder(String datasourceName)
	{
		DatasourceAccessHolder datasourceAccessHolder = (DatasourceAccessHolder) _datasources.get(datasourceName);
		if (datasourceAccessHolder == null)
		{
			String errorMessage = "DatasourceName invalid: " + datasourceName;
			_logger.warn(errorMessage);
			throw new RuntimeException(errorMessage);
		}
		return datasourceAccessHolder;
	}

	/**
	 * True for any class that implements or extends IChartDao, and for IChartDao itself.
	 */
	private boolean doesDaoClassImplementIChartDao(String daoClassName) throws LocalizedException
	{
		try
		{
			return IChartDao.class.isAssignableFrom(Class.forName(daoClassName));
		}
		catch (ClassNotFoundException e)
		{
			throw new LocalizedException("Dao Class " + daoClassName + "NOT FOUND", e);
		}
	}

	private ChartData createChartDataBasedOnDatasource(Date startDate, Date endDate, DatasourceAccessHolder datasourceAccessHolder)
	{
		// Generic rows are fetched with no NE filter and set as the chart data as they are,
		// without conversion.
		List retrievedData = datasourceAccessHolder.getDataSource().getData(datasourceAccessHolder.getDatasourceAccess(), startDate, endDate, null);
		if (_logger.isDebugEnabled())
		{
			_logger.debug(retrievedData);
		}
		ChartData chartData = new ChartData();
		chartData.setData(retrievedData);
		setChartSettingsByDatasourceName(datasourceAccessHolder, chartData);
		return chartData;
	}

	private void setChartSettingsByDatasourceName(DatasourceAccessHolder datasourceAccessHolder, ChartData chartData)
	{
		String name = datasourceAccessHolder.getDataSource().getName();
		// Only these two names get preset series. Every other source gets its data with no series
		// added.
		if ("Test1".equals(name) || "ChartGateway".equals(name))
		{
			setChartSettingsForTestDatasource(chartData);
		}
	}

	/**
	 * Adds two series that both take month as their first argument, and asks for the segment form.
	 */
	private void setChartSettingsForTestDatasource(ChartData chartData)
	{
		chartData.getSeries().add(new ChartSeries("month", "profit"));
		chartData.getSeries().add(new ChartSeries("month", "expenses"));
		chartData.setPreferredForm("segment");
	}

	/**
	 * Notifies the registry that the data for a given data source has been
	 * updated
	 */

	public synchronized void indicateDataSourceUpdated(String datasourceName, Date dateModified)
	{
		// Unknown names and holders without a DataSource are ignored without logging.
		DatasourceAccessHolder dataAccessHolder = (DatasourceAccessHolder) _datasources.get(datasourceName);
		if (dataAccessHolder != null && dataAccessHolder.getDataSource() != null)
		{
			dataAccessHolder.getDataSource().setLastModified(dateModified);
		}
	}

	/**
	 * Searches every session, so each entry with this correlation ID is updated, whichever session
	 * holds it.
	 */
	public synchronized void indicateClientDataSourceUpdated(Date dateModified, int corrId)
	{
		if (_clientMap == null)
		{
			_logger.debug("Client Map is Null. Cannot update with queue response");
			return;
		}

		Collection clientCollection = _clientMap.values();
		Iterator clientIt;
		clientIt = clientCollection.iterator();

		while (clientIt.hasNext())
		{
			ArrayList clientArray = (ArrayList) clientIt.next();
			Iterator iteratatetClientArray = clientArray.iterator();

			while (iteratatetClientArray.hasNext())
			{
				DatasourceAccessHolder metadata = (DatasourceAccessHolder) iteratatetClientArray.next();
				DataSourceMetadata current = metadata.getDataSource().getMetadata();
				_logger.debug("Comparing " + current.getCorrId() + "and" + corrId);

				if (current.getCorrId() == corrId)
				{
					current.setLastModified(dateModified);
				}
			}
		}
	}

	/**
	 * Limited to one session. An unknown session returns with an info log and changes nothing.
	 */
	public synchronized void indicateClientDataSourceUpdated(Date dateModified, String sessionId, int corrId)
	{
		_logger.debug("indicateClientDataSourceUpdated: " + sessionId);
		ArrayList clientArrayList = new ArrayList();

		if (_clientMap == null)
		{
			_logger.debug("Client Map is Null. Cannot update with queue response");
			return;
		}

		if (!_clientMap.containsKey(sessionId))
		{
			_logger.info("Client Map does not contain session Key " + sessionId);
			return;
		}

		if (sessionId == null)
		{
			_logger.warn("Session ID is null " + sessionId);
			return;
		}

		clientArrayList = (ArrayList) _clientMap.get(sessionId);
		Iterator iteratatetClientArray = clientArrayList.iterator();

		while (iteratatetClientArray.hasNext())
		{
			DatasourceAccessHolder metadata = (DatasourceAccessHolder) iteratatetClientArray.next();
			DataSourceMetadata current = metadata.getDataSource().getMetadata();
			_logger.debug("Comparing " + current.getCorrId() + "and" + corrId);

			if (current.getCorrId() == corrId)
			{
				current.setLastModified(dateModified);
			}
		}
	}
}
