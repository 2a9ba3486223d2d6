package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.math.LinearRegression;
import com.jalnorex.common.math.LinearRegressionIterator;
import com.jalnorex.common.util.sql.WmSqlException;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.common.dao.SetSimpleSortAreaSizeDAO;
import com.jalnorex.prospect.common.dataseries.Builder;
import com.jalnorex.prospect.common.dataseries.BuilderColumn;
import com.jalnorex.prospect.common.dataseries.BuilderResultSetProcessor;
import com.jalnorex.prospect.common.dataseries.ColumnHeader;
import com.jalnorex.prospect.common.dataseries.Dataset;
import com.jalnorex.prospect.common.dataseries.HashDataset;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.BindPair;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.ChartSqlConfigurationBase;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.LatestTableDate;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.YSeries;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.xml.sax.InputSource;

public abstract class DashboardChartDaoBase implements IDashboardDao, IChartDao {

	/**
	 * This marker is matched as plain text. Any longer marker that starts with this text would
	 * also be partly replaced.
	 */
	protected static final String GENERATED_LATEST_DATE_MARKER_NAME = "#GENERATED_LATEST_DATE";

	private static final Logger _logger = LogHelper
			.getLogger(DashboardChartDaoBase.class);

	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * Returns the text "null" rather than a null reference when no date is given.
	 */
	protected static String formatDate(final Date d) {
		if (d == null) {
			return "null";
		}
		// SimpleDateFormat keeps mutable state, so the one shared instance is only used while
		// holding its lock.
		synchronized (DATE_FORMAT) {
			return DATE_FORMAT.format(d);
		}
	}

	protected static Mapping getCastorMapping(final String mappingFileName)
			throws FileNotFoundException, MappingException, IOException {
		_logger.info("Loading mapping: " + mappingFileName);
		final InputStream is = DashboardChartDaoBase.class.getClassLoader()
				.getResourceAsStream(mappingFileName);
		final InputSource inputSource = new InputSource(is);
		final Mapping mapping = new Mapping();
		mapping.loadMapping(inputSource);
		return mapping;
	}

	protected void prepareConnection(final Connection db,
			final ChartSqlConfigurationBase sqlConfiguration) {
		// We expect the value in MB
		if (sqlConfiguration.getSortAreaSize() <= 0) {
			// When the sort area size is zero or negative, nothing is set, even if a hash area
			// size is configured.
			return;
		}
		// Both sizes are converted from MB to bytes, e.g. 64 becomes 67108864.
		SetSimpleSortAreaSizeDAO.execute(db,
				sqlConfiguration.getSortAreaSize() * 1024 * 1024,
				sqlConfiguration.getHashAreaSize() * 1024 * 1024);
	}

	/**
	 * Ensures the id column and every Y series column exist in the builder, adding only those not
	 * already defined. If the query fails, the error is logged and an empty dataset is returned
	 * rather than thrown.
	 */
	protected HashDataset internalGetDataset(final Connection db,
			final String sql, final Builder builder,
			final ChartSqlConfigurationBase sqlConfiguration) {
		_logger.info("getGeneratedColumnNameMap()");
		builder.setDatasetType(HashDataset.class);

		if (builder.findColumn(sqlConfiguration.getColumnIdName()) == null) {
			builder.addColumn(sqlConfiguration.getColumnIdName());
		}

		for (final Iterator it = sqlConfiguration.getYSeriesList().iterator(); it
				.hasNext();) {
			final YSeries y = (YSeries) it.next();
			if (builder.findColumn(y.getName()) == null) {
				builder.addColumn(y.getName()).setExtra(y);
			}
		}

		// Runs before the query so that the session settings apply to it.
		prepareConnection(db, sqlConfiguration);
		final WmSqlQuery query = new WmSqlQuery(sql);
		HashDataset ds = new HashDataset();
		try {
			ds = (HashDataset) query.execute(db,
					new BuilderResultSetProcessor(builder) {
						@Override
						public void configure(final ResultSetMetaData md)
								throws SQLException {
							// A column named "tstamp" is typed as Date whatever the metadata
							// reports, but only when the builder has that column.
							final BuilderColumn tsCol = this.getBuilder()
									.findColumn("tstamp");
							if (tsCol != null) {
								tsCol.setType(Date.class);
							}
						}

					});
		} catch (final WmSqlException e) {
			_logger.error(e.getMessage(), e);
		}

		return ds;
	}

	/**
	 * Returns the name of the added column, "R$" plus the y column name. Returns null if either
	 * name is null, either column is absent, or fewer than two points were used.
	 */
	protected String addRegression(final Dataset ds, final String xColumnName,
			final String yColumnName) {
		_logger.info("addRegression()");
		if (xColumnName == null || yColumnName == null) {
			_logger.info("Invalid column name");
			return null;
		}

		ColumnHeader xColumn = null;
		ColumnHeader yColumn = null;
		// The scan stops as soon as both columns are found. A single column may serve as both x
		// and y.
		for (final Iterator it = ds.getColumns().iterator(); (xColumn == null || yColumn == null)
				&& it.hasNext();) {
			final ColumnHeader c = (ColumnHeader) it.next();
			if (xColumnName.equals(c.getName())) {
				xColumn = c;
			}
			if (yColumnName.equals(c.getName())) {
				yColumn = c;
			}
		}
		if (xColumn == null) {
			_logger.info("Regression column not found: " + xColumnName);
			return null;
		}
		if (yColumn == null) {
			_logger.info("Regression column not found: " + yColumnName);
			return null;
		}

		final LinearRegression regression = new LinearRegression();
		regression.setFirstScaling(true);
		regression.addPoints(ds.getSeriesIterator(xColumnName), ds
				.getSeriesIterator(yColumnName));
		regression.computeRegression();

		String regressionName = null;

		// A line needs at least two points, so with one or none no column is added.
		if (regression.getCount() > 1) {
			final Iterator r = new LinearRegressionIterator(regression, ds
					.getSeriesIterator(xColumnName));
			regressionName = "R$" + yColumnName;
			final ColumnHeader ch = ds.addColumn(regressionName, r);
			// Copies the source column and extra of the y column, so the regression column is
			// handled like the series it comes from.
			ch.setSourceColumn(yColumn.getSourceColumn());
			ch.setExtra((Serializable) yColumn.getExtra());
		} else {
			_logger.info("Could not compute regression");
		}
		return regressionName;
	}

	/**
	 * Given a list of parameter fields, return a Map holding the field name to
	 * database column name relationship. This relationship will be used to
	 * issue the final SQL query. The physical database column name might be
	 * different from the parameter name.
	 * <b>Note:</b> the bind names as found in the list are preceded by a
	 * marker character, which is stripped before the lookup.
	 *
	 * @param connection
	 * @param entityName
	 *            The name of the entity
	 * @param fields
	 *            List of BindPair holding the bind name and value
	 * @return A map holding the map between user field names specified by
	 *         parameters and the values these fields really hold in the
	 *         database.
	 */
	protected Map getGeneratedColumnNameMap(final Connection connection,
			final String entityName, final List fields) {
		_logger.info("getGeneratedColumnNameMap()");

		Map result = new HashMap();
		// An empty map is returned, and no query is run, when there is no entity name or no
		// fields.
		if (entityName == null || entityName.length() < 1) {
			_logger
					.warn("getGeneratedColumnNameMap(): No entity name specified.");
			return result;
		}

		// if we didn't get any fields to be mapped, this method is
		// somewhat pointless so do nothing.... but make sure we
		// return a blank map anyway:
		if (fields.size() <= 0) {
			return result;
		}

		final StringBuffer sql = new StringBuffer(
				"SELECT field_name, numerator "
						+ "\nFROM pe_mv_field_map_vw "
						+ "\nWHERE entity_name = @entity_name "
						+ "\nAND UPPER( field_name ) IN (");

		int count = 0;
		for (final Iterator it = fields.iterator(); it.hasNext();) {
			final String bindName = ((BindPair) it.next()).getName()
					.substring(1); // Get rid of the leading marker character
			// A separator goes before every name except the first.
			if (count++ > 0) {
				sql.append(", ");
			}
			sql.append("'");
			// Double any quote so the field name stays inside the literal
			sql.append(bindName.toUpperCase().replace("'", "''"));
			sql.append("'");
		}
		sql.append(")");

		final WmSqlQuery query = new WmSqlQuery(sql.toString());

		// The entity name is bound rather than written into the SQL text.
		query.bind("entity_name", entityName);

		result = (Map) query.execute(connection, new WmSqlResultProcessor() {

			public Object processResult(final ResultSet resultSet)
					throws SQLException {
				final Map rows = new HashMap();
				while (resultSet.next()) {
					int i = 1;
					// Insert into the map (fieldName, numerator) pairs
					rows.put(resultSet.getString(i++), resultSet
							.getString(i++));
				}
				return rows;
			}
		});

		return result;
	}

	/**
	 * Returns the latest date as "yyyy-MM-dd HH:mm:ss", or null when there is none or the lookup
	 * fails. Failures are logged, not thrown.
	 */
	protected String getLatestDateInTable(final Connection db,
			final LatestTableDate latestTableDate) {
		final String _PROC = "getLatestDateInTable: ";
		if (_logger.isDebugEnabled()) {
			_logger.debug(_PROC + "starting");
		}

		Date latestDate = null;
		try {
			latestDate = GetLastAvailablePeriodDAO.execute(db, latestTableDate
					.getTableName(), latestTableDate.getFrequencyTag(),
					latestTableDate.getKpiName());
		} catch (final WmSqlException wSe) {
			latestDate = null;
			_logger.error(wSe.getMessage(), wSe);
		}

		String result = null;
		if (latestDate != null) {
			result = formatDate(latestDate);
		}
		if (_logger.isDebugEnabled()) {
			_logger.debug(_PROC + result);
		}
		return result;
	}

	/**
	 * Replaces the generated latest date marker with the specified date.
	 *
	 * @param transitionSql
	 *            SQL containing the generated latest date marker to replace.
	 * @param generatedLatestDate
	 *            The actual date with which to replace the marker.
	 */
	protected void replaceGeneratedLatestDateMarker(
			final StringBuffer transitionSql, final String generatedLatestDate) {
		replaceBindMarker(transitionSql, new BindPair(
				GENERATED_LATEST_DATE_MARKER_NAME, generatedLatestDate));
	}

	protected void replaceColumnMarkersWithGeneratedColumnNames(
			final StringBuffer transitionSql, final List generatedFieldList,
			final Map generatedColumnNameMap) {
		// Each bind name is replaced by the value mapped to it, in list order.
		final Iterator iterator = generatedFieldList.iterator();
		while (iterator.hasNext()) {
			final String bindName = ((BindPair) iterator.next()).getName();
			final BindPair replace = new BindPair(bindName,
					(String) generatedColumnNameMap.get(bindName));
			replaceBindMarker(transitionSql, replace);
		}
	}

	/**
	 * Pairs are applied in list order. If one bind name is a prefix of another, the longer one
	 * must come first, or its marker is partly overwritten by the shorter one's value.
	 */
	protected void replaceBindMarkersWithBindValues(
			final StringBuffer transitionSql, final List bindPairList) {
		final Iterator iterator = bindPairList.iterator();
		while (iterator.hasNext()) {
			replaceBindMarker(transitionSql, (BindPair) iterator.next());
		}
	}

	/**
	 * Replaces all occurrences of the key of the specified bind var in the
	 * given SQL, with the bind var's value.
	 *
	 * @param transitionSql
	 * @param bindPair
	 */
	protected void replaceBindMarker(final StringBuffer transitionSql,
			final BindPair bindPair) {
		// Every occurrence is replaced, searching again from the start of the buffer after each
		// replacement. The match is plain text, so a name such as "#a" also matches inside "#ab".
		final String bindName = bindPair.getName();
		int startBindNameIndex = transitionSql.indexOf(bindName);
		while (startBindNameIndex != -1) {
			final int endBindNameIndex = startBindNameIndex + bindName.length();
			transitionSql.replace(startBindNameIndex, endBindNameIndex,
					bindPair.getValue());
			startBindNameIndex = transitionSql.indexOf(bindName);
		}

	}

}
