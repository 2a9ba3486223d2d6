/*
 * Builds chart data for a ranked dashboard chart from SQL held in a datasource's XML metadata.
 * internalGetDataset parses that metadata with a shared Castor mapping into a
 * RankedChartSqlConfiguration and stores it in an instance field. getChartSql then fills the
 * markers in the SQL template, and the base class runs the query into a HashDataset. getChartData
 * labels the dataset's columns as chart series, adding trend series where configured, while
 * getData returns only the raw series rows. setSeries and getChartSql read the configuration
 * field, so internalGetDataset must run first on the same instance.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.sql.ResultSetTypeProcessor;
import com.jalnorex.prospect.common.dataseries.Builder;
import com.jalnorex.prospect.common.dataseries.ColumnHeader;
import com.jalnorex.prospect.common.dataseries.DatasetOutput;
import com.jalnorex.prospect.common.dataseries.HashDataset;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartSeries;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.LatestTableDate;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.RankedChartSqlConfiguration;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.YSeries;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Base dao class.
 *
 */
public class DashboardRankedChart2Dao extends DashboardChartDaoBase
{
	private static final Logger _logger = LogHelper.getLogger(DashboardRankedChart2Dao.class);
	/**
	 * Classpath resource path, so it is built with '/' on every platform.
	 */
	private static final String RANKED_CHART_SQL_MAPPING_PATH = new StringBuffer().append("castor").append("/").append("RankedChartSqlMapping.xml").toString();
	/**
	 * Stays null until the first parse, then is loaded once from the classpath mapping file and
	 * shared by every instance.
	 */
	private static Mapping _castorMapping = null;
	
	/**
	 * Set by each internalGetDataset call and read afterwards by setSeries and getChartSql, so it
	 * holds the configuration from this instance's latest call.
	 */
	private RankedChartSqlConfiguration _rankedChartSqlConfiguration;
	
	//------------------------------------------------------------------------
	private static synchronized Mapping getCastorMapping() throws FileNotFoundException, MappingException, IOException {
		// The method is synchronized on the class, so concurrent first calls load the mapping only
		// once; later calls return the cached object.
		if (_castorMapping == null) {
			_castorMapping = getCastorMapping(RANKED_CHART_SQL_MAPPING_PATH);
		}
		
		return _castorMapping;
	}
	
	//------------------------------------------------------------------------
	/**
	 * @see com.jalnorex.prospect.enterprise.api.dashboardImpl.DashboardChartDaoBase#getChartData(java.sql.Connection, java.util.Date, java.util.Date, com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess)
	 */
	public ChartData getChartData(Connection conn, Date startDate, Date endDate, DatasourceAccess datasourceAccess) throws LocalizedException {
		if (_logger.isInfoEnabled())
			_logger.info(new StringBuffer("getChartData() ").append(datasourceAccess.getName()).append(" ").append(formatDate(startDate)).append(",").append(formatDate(endDate)).toString());
		
		try {
			// internalGetDataset looks the datasource up under this exact key.
			Map arguments = new HashMap();
			arguments.put("datasourceAccess", datasourceAccess);
			HashDataset ds = internalGetDataset(conn, arguments);
			ChartData chartData = new ChartData();
			
			chartData.setDatasourceName(datasourceAccess.getName());
			
			// Must come after internalGetDataset, which sets the configuration that setSeries
			// reads.
			setSeries(ds, chartData);
			
			chartData.setData(ds.getSeriesData());
			
			// The whole dataset is dumped to the log only when debug logging is enabled.
			if (_logger.isDebugEnabled()) {
				DatasetOutput debug = new DatasetOutput();
				debug.write(ds);
				_logger.debug("\n"+debug.toString());
			}
			
			return chartData;
		}
		finally {
			// Runs even when an exception escapes, so every call logs its end.
			_logger.info("getChartData() done");
		}
	}
	
	//------------------------------------------------------------------------
	/*
	 * @see com.jalnorex.prospect.enterprise.api.dashboardImpl.IDashboardDao#getData(java.sql.Connection, java.util.Map)
	 */
	public List getData(Connection connection, Map arguments) throws LocalizedException {
		_logger.info("getData()");
		
		try {
			// Unlike getChartData, the caller must put a DatasourceAccess under the key
			// datasourceAccess itself, and no series metadata is built.
			HashDataset ds = internalGetDataset(connection, arguments);
			
			return ds.getSeriesData();
		}
		finally {
			_logger.info("getData() done");
		}
	}
	
	//------------------------------------------------------------------------
	private void setSeries(HashDataset ds, ChartData chartData) {
		_logger.info("setSeries()");
		
		// Each dataset column whose source column matches a configured y series becomes one chart
		// series plotted against the configured id column, and columns with no match are left out.
		String xSeriesName = _rankedChartSqlConfiguration.getColumnIdName();
		List ySeriesList = _rankedChartSqlConfiguration.getYSeriesList();
		Iterator it = ds.getColumns().iterator();
		
		while (it.hasNext()) {
			ColumnHeader ch = (ColumnHeader) it.next();
			String source = ch.getSourceColumn();
			
			Iterator search = ySeriesList.iterator();
			
			while (search.hasNext()) {
				YSeries ySeries = (YSeries) search.next();
				
				// For example, a column with source column calls matches a YSeries named calls
				// with description Calls, which gives a series labelled Calls and, with regression
				// on, a trend series labelled Calls Trend.
				if (!ySeries.getName().equals(source)) {
					continue;
				}
				
				_logger.debug(new StringBuffer("series: ").append(xSeriesName).append(", ").append(ch.getName()).toString());
				chartData.getSeries().add(new ChartSeries(xSeriesName, ch.getName(), ySeries.getDescription()));
				
				if (ySeries.isRegressionEnabled()) {
					// addRegression may return null, in which case no trend series is added for
					// this column.
					String yRegression = addRegression(ds, xSeriesName, ch.getName());
					if (yRegression != null) {
						_logger.debug(new StringBuffer("series: ").append(xSeriesName).append(", ").append(yRegression).toString());
						chartData.getRegressionSeries().add(new ChartSeries(xSeriesName, yRegression, new StringBuffer().append(ySeries.getDescription()).append(" Trend").toString()));
					}
				}
				
				// Only the first YSeries with a matching name is used for a column.
				break;
			}
		}
	}
	
	//------------------------------------------------------------------------
	protected HashDataset internalGetDataset(Connection connection, Map arguments) throws LocalizedException {
		_logger.info("internalGetDataset()");
		HashDataset result = null;
		
		_logger.debug(new StringBuffer("connection=<").append(connection).append(">").toString());
		_logger.debug(new StringBuffer("arguments=<").append(arguments).append(">").toString());
		
		DatasourceAccess access = (DatasourceAccess) arguments.get("datasourceAccess");
		// The metadata is parsed again on every call; a parse failure yields null, and the call
		// then fails with a localized invalid chart config error naming the datasource.
		_rankedChartSqlConfiguration = generateRankedChartSqlConfiguration(access);
		
		if (_rankedChartSqlConfiguration == null) {
			throw new LocalizedException("splash.invalid.chart_config", access.getName());
		}
		
		String sql = getChartSql(connection);
		
		// A null SQL means the template needs a latest date that the table could not supply, so an
		// empty dataset is returned instead of running a query.
		if (sql != null) {
			Builder builder = new Builder(HashDataset.class, new ResultSetTypeProcessor());
			result = internalGetDataset(connection, sql, builder, _rankedChartSqlConfiguration);
		}
		else {
			result = new HashDataset();
		}
		
		return result;
	}
	
	//------------------------------------------------------------------------
	protected String getChartSql(Connection connection) {
		// Markers are replaced in a fixed order: generated column names first, then the latest
		// date marker, then bind values, so the latest date check looks at the text after column
		// replacement.
		String templateSql = _rankedChartSqlConfiguration.getSql();
		StringBuffer transitionSql = new StringBuffer(templateSql);
		
		// The database lookup of generated column names is skipped when no generated fields are
		// configured.
		if (_rankedChartSqlConfiguration.getGeneratedFieldList().size() > 0) {
			Map generatedColumnNameMap = getGeneratedColumnNameMap(connection, _rankedChartSqlConfiguration.getEntityName(), _rankedChartSqlConfiguration.getGeneratedFieldList());
			replaceColumnMarkersWithGeneratedColumnNames(transitionSql, _rankedChartSqlConfiguration.getGeneratedFieldList(), generatedColumnNameMap);
		}
		
		if (transitionSql.indexOf("#GENERATED_LATEST_DATE") != -1) {
			LatestTableDate latestTableDate = _rankedChartSqlConfiguration.getLatestTableDate();
			String latestDateInTable = getLatestDateInTable(connection, latestTableDate);
			
			// Returns null rather than leaving the marker in the SQL, and internalGetDataset
			// treats this as an empty result.
			if (latestDateInTable == null) {
				return null;
			}
			
			replaceGeneratedLatestDateMarker(transitionSql, latestDateInTable);
		}
		
		replaceBindMarkersWithBindValues(transitionSql, _rankedChartSqlConfiguration.getBindPairList());
		return transitionSql.toString();
	}
	
	//------------------------------------------------------------------------
	private RankedChartSqlConfiguration generateRankedChartSqlConfiguration(DatasourceAccess datasourceAccess) {
		RankedChartSqlConfiguration rankedChartSqlConfiguration = null;
		
		try {
			// Each call creates a fresh Unmarshaller that shares the cached mapping, and extra
			// elements in the metadata are ignored rather than rejected.
			Unmarshaller unmarshaller = new Unmarshaller(RankedChartSqlConfiguration.class);
			unmarshaller.setMapping(getCastorMapping());
			unmarshaller.setIgnoreExtraElements(true);
			String xmlMetadata = datasourceAccess.getXmlMetadata();
			StringReader xmlStrReader = new StringReader(xmlMetadata);
			rankedChartSqlConfiguration = (RankedChartSqlConfiguration) unmarshaller.unmarshal(xmlStrReader);
		}
		catch (MarshalException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		catch (ValidationException e) {
			e.printStackTrace();
		}
		catch (MappingException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		return rankedChartSqlConfiguration;
	}
}
