/*
 * Builds a per-entity data availability report for a requested time range from agent status rows,
 * marking the periods that have no data. getReport first loads the mapped entities and the
 * datasource/entity pairs into a gap map. It then runs the overlap query and receives the result
 * set back in processResult, which feeds each status row to the shared report builder and records
 * the uncovered intervals per datasource and entity. processGaps writes those intervals to the
 * builder as NONE, and getRows turns the builder's row map into filtered, sorted rows. The fields
 * carry state between these steps, so the steps must run in this order.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;
import com.jalnorex.prospect.enterprise.api.dao.GetTrafficMappedDatasourcesDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetTrafficMappedEntitiesDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Acts as its own result processor: query.execute hands the result set to processResult, and
 * whatever processResult returns becomes the report array.
 */
public class DataAvailabilitySummaryReporter implements WmSqlResultProcessor
{
	private static final Logger _logger = LogHelper.getLogger(DataAvailabilityImpl.class);

	private DataAvailabilityRequest _request;
	/**
	 * Shared by processResult, processGaps and getRows; the row map it builds from all their
	 * updates is what getRows reads.
	 */
	private DataAvailabilityReportBuilder _builder;

	/**
	 * SimpleDateFormat is not thread safe, and this static instance is shared by every reporter, so
	 * each use holds its lock.
	 */
	private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Filled by findMappings; each element is cast to WmApiEntity in getRows and yields one
	 * candidate row, even for entities with no status rows.
	 */
	private List _allEntities;
	/**
	 * Maps datasource name to a map of entity name to GapInfo; a null GapInfo means the pair is
	 * mapped but no status row has been seen for it.
	 */
	private Map _gapMap = new HashMap();

	/**
	 * Range bounds taken from the builder; _dataStart seeds every new GapInfo and _dataEnd closes
	 * any trailing gap.
	 */
	private Timestamp _dataStart;
	private Timestamp _dataEnd;

	/**
	 * Picks status rows that start inside the range, end inside it, or span it entirely. Oracle
	 * date arithmetic counts in days, so the 1/3600 offsets narrow the first two tests by that
	 * fraction of a day. The ORDER BY on data_start is what the gap tracking relies on.
	 */
	private static final String SQL =
	"SELECT ds.datasource_name,\n"
	+ "       e.entity_name,\n"
	+ "       ta.data_start,\n"
	+ "       ta.data_end,\n"
	+ "       ta.data_state\n"
	+ "  FROM pe_traffic_agent_status ta,\n"
	+ "       pe_entity e,\n"
	+ "       pe_datasource ds\n"
	+ " WHERE ta.entity_id = e.entity_id\n"
	+ "   AND ta.datasource_id = ds.datasource_id\n"
	+ "   AND ((ta.data_start BETWEEN TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n"
	+ "                          AND (TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS') - 1/3600))\n"
	+ "        OR\n"
	+ "        (ta.data_end BETWEEN (TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS') + 1/3600)\n"
	+ "                         AND TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS'))\n"
	+ "        OR\n"
	+ "        (ta.data_start < TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n"
	+ "         AND ta.data_end > TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS')))\n"
	+ " ORDER BY ta.data_start, ta.entity_id ASC";

	/**
	 * 1-based JDBC column indexes matching the order of the SELECT list.
	 */
	private static final int DATASOURCE_NAME = 1;
	private static final int ENTITY_NAME = 2;
	private static final int DATA_START = 3;
	private static final int DATA_END = 4;
	private static final int DATA_STATE = 5;

	public DataAvailabilitySummaryReporter(DataAvailabilityRequest request)
	{
		_request = request;
		_builder = new DataAvailabilityReportBuilder(request);

		_dataStart = _builder.getStartTime();
		_dataEnd = _builder.getEndTime();
	}

	public DataAvailabilityRow[] getReport(Connection conn)
	throws LocalizedException
	{
		long duration = System.currentTimeMillis();

		try
		{
			// Mappings must load before the query, because processResult and processGaps read
			// _gapMap. Missing entities or pairs end in a LocalizedException, not in an empty
			// report.
			if (!findMappings(conn))
			{
				throw new LocalizedException("availability.no_entities");
			}

			WmSqlQuery query = new WmSqlQuery(SQL);

			// The formatter's pattern matches the TO_DATE mask 'YYYY-MM-DD HH24:MI:SS' used in the
			// SQL.
			synchronized (DATE_FORMATTER) {
				query.bind("data_start", DATE_FORMATTER.format(_dataStart));
				query.bind("data_end", DATE_FORMATTER.format(_dataEnd));
			}

			// The cast can yield null, because getRows returns null when no row survives
			// filtering.
			return (DataAvailabilityRow[]) query.execute(conn, this);
		}
		finally
		{
			// Runs from the finally block, so the timing is logged even when the report fails.
			if (_logger.isDebugEnabled())
			{
				_logger.debug("SummaryReporter: report generated in " + (System.currentTimeMillis() - duration) + " ms.");
			}
		}
	}

	/**
	*	discover which entities are mapped to datasources, so that
	*	the entire report can be properly built - it is possible
	*	that no data exists at all for some entities - and thus
	*	only by knowing all of the entities can the full report
	*	be generated
	*
	*	returns true if mapped entities and datasources are found
	*/
	private boolean findMappings(Connection conn)
	{
		_allEntities = GetTrafficMappedEntitiesDAO.execute(conn);

		if (_allEntities.isEmpty())
		{
			_logger.warn("SummaryReporter: found no entities with mapped traffic fields");
			return false;
		}

		// find which datasources are mapped to what entities so we can
		// identify missing data for mapped datasources only
		List pairs = GetTrafficMappedDatasourcesDAO.execute(conn);

		if (pairs.isEmpty())
		{
			_logger.warn("SummaryReporter: found no entities with mapped traffic fields");
			return false;
		}

		Iterator it = pairs.iterator();

		while (it.hasNext())
		{
			Pair pair = (Pair) it.next();
			String datasourceName = (String) pair.first();
			String entityName = (String) pair.second();

			// Pairs that share a datasource share one inner map; a repeated pair only puts null
			// again under the same key.
			Map byEnt = (Map) _gapMap.get(datasourceName);

			if (byEnt == null)
			{
				byEnt = new HashMap();
				_gapMap.put(datasourceName, byEnt);
			}

			byEnt.put(entityName, null);	// register entity with gap map
		}

		return true;
	}

	/**
	*	This code makes the assumption that the SQL returns rows in data_start order
	*/
	public Object processResult(ResultSet rs)
	throws SQLException
	{
		String currentDatasourceName = null;
		String currentEntityName = null;
		GapInfo currentGap = null;

		WmCommonEntity currentEntity = null;

		String datasourceName;
		String entityName;
		Timestamp dataStart;
		Timestamp dataEnd;
		String dataState;

		// One pass over the rows updates both the builder and the gap tracking.
		while (rs.next())
		{
			datasourceName = rs.getString(DATASOURCE_NAME);
			entityName = rs.getString(ENTITY_NAME);
			dataStart = rs.getTimestamp(DATA_START);
			dataEnd = rs.getTimestamp(DATA_END);
			dataState = rs.getString(DATA_STATE);

			// An entity change is detected only against the previous row. Rows are ordered by
			// start time, so entities interleave, and an entity that reappears gets a fresh entity
			// object.
			if (! entityName.equals(currentEntityName))
			{
				currentDatasourceName = datasourceName;
				currentEntityName = entityName;

				// a new entity object is made whenever the entity changes
				currentEntity = new WmCommonEntity();
				currentEntity.setEntityName(currentEntityName);

				_builder.updateCurrentEntity(currentEntity);
			}

			// The entity's row is selected before every update because consecutive rows may belong
			// to different entities.
			_builder.updateCurrentRow(currentEntityName, null);
			_builder.updateRow(dataStart, dataEnd, dataState);

			// determine if this entity has gap(s) to be processed
			updateGapStatus(datasourceName, entityName, dataStart, dataEnd);
		}

		// Gaps are written only after all rows are read, because a trailing gap is known only once
		// no later row remains.
		processGaps();

		return getRows();
	}

	private void processGaps()
	{
		printGaps();

		Iterator it;
		Map.Entry dsen;
		Map.Entry en;
		Iterator dsit = _gapMap.entrySet().iterator();

		String datasourceName;
		String entityName;
		WmCommonEntity entity;
		Map byEnt;
		GapInfo gap;
		Timestamp[] interval;
		Iterator git;

		while (dsit.hasNext())
		{
			// Reset once per datasource, before its entities' gap segments are added.
			_builder.reset();

			dsen = (Map.Entry) dsit.next();
			datasourceName = (String) dsen.getKey();
			byEnt = (Map) dsen.getValue();

			it = byEnt.entrySet().iterator();

			while (it.hasNext())
			{
				en = (Map.Entry) it.next();
				entityName = (String) en.getKey();

				entity = new WmCommonEntity();
				entity.setEntityName(entityName);

				_builder.updateCurrentEntity(entity);
				_builder.updateCurrentRow(entityName, null);

				gap = (GapInfo) en.getValue();

				// Null here means findMappings registered the pair but the query returned no row
				// for it, so the whole range is marked NONE.
				if (gap == null)
				{
					// no data is available under the datasource/entity combo for the entire date range
					_builder.updateRow(_dataStart, _dataEnd, "NONE");
					continue;
				}

				// add each gap interval to the current row
				interval = null;
				git = gap.intervals.iterator();

				while (git.hasNext())
				{
					interval = (Timestamp[]) git.next();
					_builder.updateRow(interval[0], interval[1], "NONE");
				}

				// handle gap after last data
				if (gap.dataEnd.before(_dataEnd))
				{
					_builder.updateRow(gap.dataEnd, _dataEnd, "NONE");
				}
			}
		}
	}

	private void printGaps()
	{
		// Builds the gap text only when debug logging is on, so the map is not walked otherwise.
		if (! _logger.isDebugEnabled())
		{
			return;
		}

		StringBuffer buf = new StringBuffer();

		buf.append("\nGAP REPORT").append(" for (dataStart=").append(_dataStart).append(", dataEnd=").append(_dataEnd).append("):\n");

		Iterator dsit = _gapMap.entrySet().iterator();
		Map.Entry dsen;
		String datasourceName;
		Map byEnt;
		Iterator it;
		Map.Entry en;
		String entityName;
		GapInfo gap;

		while (dsit.hasNext())
		{
			dsen = (Map.Entry) dsit.next();
			datasourceName = (String) dsen.getKey();
			byEnt = (Map) dsen.getValue();

			it = byEnt.entrySet().iterator();

			while (it.hasNext())
			{
				en = (Map.Entry) it.next();
				entityName = (String) en.getKey();

				buf.append("DS=").append(datasourceName).append(", Entity=").append(entityName).append("\n");

				gap = (GapInfo) en.getValue();

				if (gap != null)
				{
					if (gap.intervals.isEmpty())
					{
						buf.append("\tno gaps\n");
					}

					Timestamp[] i = null;
					Iterator git = gap.intervals.iterator();

					while (git.hasNext())
					{
						i = (Timestamp[]) git.next();

						buf.append("\tgap(").append(i[0]).append(", ").append(i[1]).append(")\n");
					}

					// The trailing gap is printed from the end of the last recorded interval; an
					// entity with no intervals gets no trailing line.
					if (i != null && i[1].before(_dataEnd))
					{
						buf.append("\tgap(").append(i[1]).append(", ").append(_dataEnd).append(")\n");
					}
				}
				else
				{
					buf.append("\tgap(").append(_dataStart).append(", ").append(_dataEnd).append(")\n");
				}
			}
		}

		_logger.debug(buf.toString());
	}

	/**
	 * Relies on rows arriving in data_start order. For a range 00:00 to 06:00 with rows
	 * 01:00-02:00 and 03:00-05:00: the seeded end 00:00 is before 01:00, so [00:00, 01:00] is
	 * recorded and the end becomes 02:00. Then [02:00, 03:00] is recorded and the end becomes
	 * 05:00. Overlapping or earlier-starting rows only extend the end.
	 */
	private void updateGapStatus(String datasourceName, String entityName, Timestamp dataStart, Timestamp dataEnd)
	{
		GapInfo gap = getGap(datasourceName, entityName);

		if (gap != null)
		{
			if (gap.dataEnd.before(dataStart))	// collect gap interval
			{
				gap.intervals.add(new Timestamp[] {gap.dataEnd, dataStart});
			}

			// dataStart is written here but never read by the gap logic.
			gap.dataStart = dataStart;

			if (gap.dataEnd.before(dataEnd))	// update most recent end mark
			{
				gap.dataEnd = dataEnd;
			}
		}
	}

	private GapInfo getGap(String datasourceName, String entityName)
	{
		Map byEnt = (Map) _gapMap.get(datasourceName);

		if (byEnt == null)
		{
			// A row whose datasource has no mapping still updated the builder, but no gap is
			// tracked for it.
			_logger.error("datasource: " + datasourceName + " has no entities"
				+ " mapped, however it appears in PE_TRAFFIC_AGENT_STATUS");
			return null;
		}

		GapInfo gap = (GapInfo) byEnt.get(entityName);

		// Also creates an entry for an entity that was not registered under a known datasource, so
		// processGaps reports it as well.
		if (gap == null)
		{
			gap = new GapInfo();
			gap.dataStart = _dataStart;
			// Seeding the end mark at the range start makes a first row that starts later record
			// the leading gap.
			gap.dataEnd = gap.dataStart;

			byEnt.put(entityName, gap);
		}

		return gap;
	}

	private static class GapInfo
	{
		/**
		 * Each element is a two-element Timestamp array holding the start and end of one interval
		 * with no data.
		 */
		List intervals = new LinkedList();

		Timestamp dataStart;
		Timestamp dataEnd;
	}

	private DataAvailabilityRow[] getRows()
	{
		long start = System.currentTimeMillis();

		List rowList = new ArrayList();

		Iterator it;
		WmApiEntity entity;
		String entityName;

		// When set, rows whose segments are all FULL_DATA are dropped.
		boolean restrictedToMissingData = _request.isRestrictedToRowsWithMissingData();

		Map rowMap = _builder.getRowMap();
		DataAvailabilityRow row;
		DataAvailabilityRowSegment[] segments;

		it = _allEntities.iterator();

		WmCommonEntity currentEntity;

		while (it.hasNext())
		{
			entity = (WmApiEntity) it.next();
			entityName = entity.getEntityName();

			currentEntity = new WmCommonEntity();
			currentEntity.setEntityName(entityName);

			// The row map is keyed by entity name, so entities that share a name share segments.
			segments = (DataAvailabilityRowSegment[]) rowMap.get(entityName);

			// Entities with no built segments still produce a row, built by the builder from no
			// data.
			if (segments == null)	// 'currentRow' is empty
			{
				// Entities with no entry in the row map get a row the builder builds without any
				// data.
				_builder.updateCurrentEntity(currentEntity);
				segments = _builder.buildRow(entityName, null);
			}

			row = null;

			if (restrictedToMissingData)
			{
				if (shouldKeepRow(segments))
				{
					row = new DataAvailabilityRow(entityName, segments);
				}
			}
			else
			{
				row = new DataAvailabilityRow(entityName, segments);
			}

			if (row != null)
			{
				rowList.add(row);
			}
		}

		// order rows according to caller request

		if (rowList.size() > 1)
		{
			switch (_request.getOrderKey())
			{
				case DataAvailabilityApi.DATA_COMPLETENESS_ORDER_KEY:
				{
					Collections.sort(rowList, new DARowMissingDataComparator());
					break;
				}
				default:
				{
					Collections.sort(rowList);
					break;
				}
			}

			if (! _request.isAscending())
			{
				Collections.reverse(rowList);
			}
		}

		// An empty list gives null, not an empty array.
		DataAvailabilityRow[] result = (rowList.isEmpty() ? null : (DataAvailabilityRow[]) rowList.toArray(new DataAvailabilityRow[rowList.size()]));

		int rowLength = 0;
		int nRows = rowList.size();

		if (nRows > 0)
		{
			// Only the last row's segment count is logged, which assumes every row has the same
			// length.
			rowLength = ((DataAvailabilityRow)rowList.get(nRows-1)).getSegments().length;
		}

		if (_logger.isDebugEnabled())
		{
			_logger.debug("SummaryReporter: built " + nRows + " rows of length " + rowLength + " in " + (System.currentTimeMillis() - start) + " ms.");
		}

		return result;
	}

	/**
	*	Return true if any of the segments indicate that partial
	*	data exists for the row
	*/
	boolean shouldKeepRow(DataAvailabilityRowSegment[] segments)
	{
		boolean hasPartialData = false;

		// Stops at the first segment whose availability is not FULL_DATA; an empty segment array
		// gives false, so the row is dropped.
		for (int i = 0; ! hasPartialData && i < segments.length; i++)
		{
			if (segments[i].getAvailability() != DataAvailabilityApi.FULL_DATA)
			{
				hasPartialData = true;
			}
		}

		return hasPartialData;
	}
}
