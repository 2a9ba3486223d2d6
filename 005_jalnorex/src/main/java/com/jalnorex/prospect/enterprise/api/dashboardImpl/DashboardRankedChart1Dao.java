/*
 * Builds the rows for a ranked chart from one datasource. The configuration is unmarshalled from
 * the datasource's XML metadata using a Castor mapping loaded from the classpath. Its SQL template
 * is filled by plain text substitution and run, and each result row is returned as a map.
 * getChartData calls getData and then setChartSettings. getData stores the parsed configuration in
 * an instance field that setChartSettings reads, so the series added always come from the most
 * recent getData call on this object. An empty list is returned when the configuration cannot be
 * read or the table has no latest date.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartSeries;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.BindPair;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.LatestTableDate;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.RankedChartSqlConfiguration;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.YSeries;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.util.LocalConfiguration;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * This class provides the ranked chart Dao implementation.  
 */
public class DashboardRankedChart1Dao implements IDashboardDao,IChartDao
{
	private final static Logger _logger = LogHelper.getLogger(
	        DashboardRankedChartDao.class);
    
	/**
	 * Resolves to "castor/RankedChartSqlMapping.xml", a classpath resource name, which is why '/'
	 * is used instead of the platform file separator.
	 */
	private final static String RANKED_CHART_SQL_MAPPING_PATH = 
	    new StringBuffer().append(
	            "castor").append(
	            "/").append(
	            "RankedChartSqlMapping.xml").toString();
	  
	
    /**
     * Shared between calls: getData overwrites it on every call, leaving null when parsing fails,
     * and setChartSettings and the row processor read it afterwards.
     */
    private RankedChartSqlConfiguration _rankedChartSqlConfiguration;
    

	public DashboardRankedChart1Dao()
	{
	}

	/**
	 * Requires a non-null datasourceAccess, since its name is read before any query runs.
	 */
	public ChartData getChartData(Connection connection, Date beginDate,
            Date endDate, DatasourceAccess datasourceAccess)
    	throws LocalizedException
    {
		_logger.info("getChartData()");
		
	    ChartData chartData = new ChartData();
	    chartData.setDatasourceName(datasourceAccess.getName());
	    
	    
	    // getData finds the datasource only under the key "datasourceAccess", so this key must
	    // match the lookup there.
	    Map argMap = new HashMap();
        argMap.put("datasourceAccess",datasourceAccess);

        List dataFromSqlQuery = getData(connection, argMap);
        
        _logger.debug(
            new StringBuffer().append(
                "dataFromSqlQuery").append(
                dataFromSqlQuery).toString());
        
        chartData.setData(dataFromSqlQuery);
        // Must run after getData, because it reads the configuration that getData has just parsed
        // and stored.
        setChartSettings(chartData);
        
        return chartData;
    }

    /**
     * 
     * Adds a chart series for each configured y series.
     * 
     * @param chartData
     */
    private void setChartSettings(ChartData chartData)
    {
        _logger.info(
            "setChartSettings()");
        
        // A failed parse leaves the field null, so the chart is returned with its data but no
        // series.
        if(_rankedChartSqlConfiguration == null)
        {
            return;
        }
        
        List yseriesList = _rankedChartSqlConfiguration.getYSeriesList();
        String xSeriesName = _rankedChartSqlConfiguration.getColumnIdName();
        
        // Each y series becomes one ChartSeries that uses the same x column (the configured id
        // column), so a configuration with three y series adds three series.
        Iterator yseriesIterator = yseriesList.iterator();
        while(yseriesIterator.hasNext())
        {
            YSeries ySeries = (YSeries)yseriesIterator.next();
            
            _logger.debug(
                new StringBuffer().append(
                    "series: ").append(
                    xSeriesName).append(
                    ", ").append(
                    ySeries.getName()).toString());
            
            chartData.getSeries().add(
                new ChartSeries(
                    xSeriesName,
                    ySeries.getName(),
                    ySeries.getDescription()));
        }
    }

    public List getData(Connection aConnection, Map aArgMap) 
    {
        _logger.info("getData()");
        _logger.debug("connection=<" + aConnection + ">");
        _logger.debug("arguments=<" + aArgMap + ">");

        //now get the config for this datasource
        DatasourceAccess datasourceAccess = (DatasourceAccess)aArgMap.get("datasourceAccess");

        //parse the ranked chart configuration from the datasource's xml metadata
        _rankedChartSqlConfiguration = generateRankedChartSqlConfiguration(
            datasourceAccess);
        
        // A null configuration means the metadata could not be unmarshalled, because the parse
        // errors are swallowed in generateRankedChartSqlConfiguration.
        if(_rankedChartSqlConfiguration == null)
        {
            _logger.warn("rankedChartSqlConfiguration is null RETURNING EMPTY_LIST");
            return Collections.EMPTY_LIST;
        }
        
        String sqlTemplate = _rankedChartSqlConfiguration.getSql();
        
        StringBuffer sql = new StringBuffer(sqlTemplate);
        
        //get a mapping of the generated column names so they can be used in the 
        //SQL as bind variables.
        Map generatedColumnNameMap = getGeneratedColumnNameMap(
            aConnection, 
            _rankedChartSqlConfiguration.getEntityName());
      
        LatestTableDate latestTableDate = 
            _rankedChartSqlConfiguration.getLatestTableDate();
        
        String latestDateFromTable = getLatestDateInTable(
            aConnection,
            latestTableDate.getTableName(),
            latestTableDate.getFrequencyTag());

        // Covers both cases where the latest-date query returns no row and where it returns a null
        // timestamp.
        if(latestDateFromTable == null)
        {
            _logger.warn("latestDateInTable is null RETURNING EMPTY_LIST");
            return Collections.EMPTY_LIST;
        }
        
        // Substitution order is latest date first, then generated column markers, then bind
        // markers. A value inserted by an earlier step is therefore scanned for the later steps'
        // marker names.
        replaceGeneratedLatestDateMarker(
            sql,
            latestDateFromTable);
        
        replaceColumnMarkersWithGeneratedColumnNames(
            sql,
            _rankedChartSqlConfiguration,
            generatedColumnNameMap);

        replaceBindMarkersWithBindValues(
            sql,
            _rankedChartSqlConfiguration);
        
        
        WmSqlQuery sQuery = new WmSqlQuery(sql.toString());
        
        _logger.debug("SQL=<" + sql.toString());
        
        ArrayList result = (ArrayList)sQuery.execute(aConnection, new WmSqlResultProcessor()
        {
          /* (non-Javadoc)
         * @see com.jalnorex.common.util.sql.WmSqlResultProcessor#processResult(java.sql.ResultSet)
         */
        public Object processResult(ResultSet resultSet) throws SQLException
           {
            // Column 1 is read by position as the row id. Each y series is then read by column
            // name, so the query must return the id first and name its y columns exactly as the
            // series are named.
            int rsIndex = 0;
            
            List dashboardData = new ArrayList();
 
            while (resultSet.next())
            {
                rsIndex = 1;
                Map dataRowMap = new HashMap();

                // With id column "ID" and y series "A" and "B", a row becomes {ID=<column 1 as
                // text>, A=<int of column A>, B=<int of column B>}.
                dataRowMap.put(
                    _rankedChartSqlConfiguration.getColumnIdName(),                
                    resultSet.getString(rsIndex++));

                List yseriesList = _rankedChartSqlConfiguration.getYSeriesList();
                
                
                Iterator yseriesIterator = yseriesList.iterator();
                while(yseriesIterator.hasNext())
                {
                    YSeries ySeries = (YSeries)yseriesIterator.next();
                    String ySeriesFieldName = ySeries.getName();
                    // Following JDBC, getInt yields 0 for SQL NULL, so missing values appear as 0
                    // rather than null.
                    dataRowMap.put(
                        ySeriesFieldName,                
                        new Integer(resultSet.getInt(ySeriesFieldName)));                
                }   
                
                dashboardData.add(dataRowMap);
            }
            return dashboardData;
            }
            
        });

        
        return result;
    }

    /**
     * 
     * The marker for the latest date is special and needs to be handled
     * separately.  The marker is #GENERATED_LATEST_DATE.
     * 
     * @param sql
     * @param latestDateFromTable
     */
    private void replaceGeneratedLatestDateMarker(
        StringBuffer sql, 
        String latestDateFromTable)
    {
        // The date is inserted as raw text in the form yyyy-MM-dd HH:mm:ss with no quotes added,
        // so the template must supply its own quoting or conversion around the marker.
        final String GENERATED_LATEST_DATE_MARKER_NAME = 
            "#GENERATED_LATEST_DATE";
        
        int bindVarIndex;
        int replacementStartPos = 0;
        int replacementEndPos = 0;
        
        // Each pass searches again from the start of the buffer after a replacement, so every
        // occurrence is replaced, including ones that a shorter replacement shifted to the left.
        for(bindVarIndex = sql.indexOf(GENERATED_LATEST_DATE_MARKER_NAME);
            bindVarIndex != -1;
            bindVarIndex = sql.indexOf(GENERATED_LATEST_DATE_MARKER_NAME))
        {
            replacementStartPos = bindVarIndex;
            replacementEndPos = replacementStartPos + GENERATED_LATEST_DATE_MARKER_NAME.length();
            
            sql.replace(replacementStartPos, replacementEndPos, latestDateFromTable);
        }        
    }

    /**
     * This replaces each generated field marker in the specified sql with
     * the generated column name mapped to the marker name without its
     * first character.
     * 
     * @param sql
     */
    private void replaceColumnMarkersWithGeneratedColumnNames(
        StringBuffer sql, 
        final RankedChartSqlConfiguration rankedChartSqlConfiguration,
        final Map generatedColumnNameMap)
    {
        int bindVarIndex;
        int replacementStartPos = 0;
        int replacementEndPos = 0;
        
        Iterator generatedFieldIterator = rankedChartSqlConfiguration.getGeneratedFieldList().iterator();
        BindPair bindPair;
        String bindVarName;
        while(generatedFieldIterator.hasNext())
        {
            bindPair = (BindPair)generatedFieldIterator.next();
            bindVarName = bindPair.getName();
            for(bindVarIndex = sql.indexOf(bindVarName);
            bindVarIndex != -1;
            bindVarIndex = sql.indexOf(bindVarName))
            {
                replacementStartPos = bindVarIndex;
                replacementEndPos = replacementStartPos + bindVarName.length();
                
                // The lookup key drops the marker's first character: a marker "#REVENUE" is
                // replaced by the value mapped under "REVENUE" in the field_name to numerator map.
                sql.replace(replacementStartPos, replacementEndPos, (String)generatedColumnNameMap.get(bindVarName.substring(1)));
            }                    
        }

    }

    /**
     * This replaces the specified bind names in the specified sql with the
     * specified corresponding values.
     * 
     * @param sql
     */
    private void replaceBindMarkersWithBindValues(
        StringBuffer sql, 
        RankedChartSqlConfiguration rankedChartSqlConfiguration)
    {
        int bindVarIndex;
        int replacementStartPos = 0;
        int replacementEndPos = 0;
        
        // Values are pasted into the SQL verbatim, so any quoting must already be present in the
        // template or in the configured value.
        Iterator bindFieldIterator = rankedChartSqlConfiguration.getBindPairList().iterator();
        BindPair bindPair;
        String bindVarName;
        while(bindFieldIterator.hasNext())
        {
            bindPair = (BindPair)bindFieldIterator.next();
            bindVarName = bindPair.getName();
            for(bindVarIndex = sql.indexOf(bindVarName);
            bindVarIndex != -1;
            bindVarIndex = sql.indexOf(bindVarName))
            {
                replacementStartPos = bindVarIndex;
                replacementEndPos = replacementStartPos + bindVarName.length();
                
                // Every occurrence of the name is replaced. Because markers are processed in list
                // order, a name that is a prefix of a later one, such as "#A" before "#AB", also
                // rewrites the start of the longer marker.
                sql.replace(replacementStartPos, replacementEndPos, bindPair.getValue());
            }                    
        }

    }


    /**
     * Returns a map from each field_name to its numerator for the entity. If the view holds two
     * rows for one field_name, the row read last wins.
     */
    private Map getGeneratedColumnNameMap(
        Connection connection,
        final String entityName)
    {
        Map returnMap = new HashMap();

        WmSqlQuery sQuery = new WmSqlQuery(getGeneratedColumnNameSelectSql(entityName));
        
        // The empty map created above is replaced by whatever the processor returns, which is a
        // new map, empty when there are no rows.
        returnMap = (Map)sQuery.execute(connection, new WmSqlResultProcessor()
        {
          /* (non-Javadoc)
         * @see com.jalnorex.common.util.sql.WmSqlResultProcessor#processResult(java.sql.ResultSet)
         */
        public Object processResult(ResultSet resultSet) throws SQLException
           {
            int rsIndex = 0;
            
            Map data = new HashMap();
 
            while (resultSet.next())
            {
                rsIndex = 1;
                
                // Java evaluates arguments left to right, so the key comes from column 1 and the
                // value from column 2.
                data.put(resultSet.getString(rsIndex++), resultSet.getString(rsIndex++));
            }
            return data;
            }

        });

                
        return returnMap;
    }

    
    private String getGeneratedColumnNameSelectSql(String entityName)
    {
        StringBuffer sql = new StringBuffer(
            "select field_name, numerator from pe_mv_field_map_vw where ");
        // The entity name is embedded as a single-quoted literal with its quotes doubled by
        // escapeSqlLiteral.
        sql.append("entity_name = '").append(escapeSqlLiteral(entityName)).append("'");
        
        return sql.toString();        
    }
    
    /**
     * Get the latest date available in the specified table.
     * 
     * @param connection
     * @param tableName
     * @param frequencyTag - indicator of the table's frequency.
     * @return - The latest date formatted as yyyy-MM-dd HH:mm:ss, or null if
     *           there is none.
     */
    private String getLatestDateInTable(
        Connection connection,
        String tableName,
        String frequencyTag)
    {
        
        String latestDateInTable = null;
        //get the latest date in the time series table
        
        WmSqlQuery sQuery = new WmSqlQuery(getLastAvailableDateInTimeSeriesTableSql(tableName,frequencyTag));
        
        _logger.debug("latestDateInTableQuerySql=<" + sQuery + ">");
        // The processor's result is cast to Timestamp, so the first column of the query must be a
        // timestamp-compatible value.
        java.util.Date latestDateInTableDate = (Timestamp)sQuery.execute(connection, new WmSqlResultProcessor()
        {
          /* (non-Javadoc)
         * @see com.jalnorex.common.util.sql.WmSqlResultProcessor#processResult(java.sql.ResultSet)
         */
        public Object processResult(ResultSet resultSet) throws SQLException
           {
            int rsIndex = 0;
            java.util.Date returnDate = null;
 
            // If several rows came back, the last row's value would be kept; the scalar query
            // built below returns one row.
            while (resultSet.next())
            {
                rsIndex = 1;
                returnDate = resultSet.getTimestamp(rsIndex++);
            }
            return returnDate;
            }
        });
        if(latestDateInTableDate == null)
            return null;
        
        // A new formatter is created on each call. The output pattern must match what the SQL
        // template expects in place of #GENERATED_LATEST_DATE.
        SimpleDateFormat dateFormatter = 
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        
        latestDateInTable = dateFormatter.format(latestDateInTableDate);
        
        _logger.debug("getLatestDateInTable --> latestDateString=<" + latestDateInTable + ">");

        return latestDateInTable;
    }

    
    /**
     * Produces, for table T and frequency F, select af_module_api.last_available_period( 'T','F')
     * from dual, with both arguments passed as quoted literals.
     */
    private String getLastAvailableDateInTimeSeriesTableSql(String tableName, String frequency)
    {
        StringBuffer sql = new StringBuffer("select af_module_api.last_available_period( ");
        sql.append("'").append(
            escapeSqlLiteral(tableName)).append(
                "'");
        sql.append(",");
        sql.append("'").append(escapeSqlLiteral(frequency)).append("'");
        sql.append(") from dual");
        
        return sql.toString();
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL
     * string literal.
     */
    private static String escapeSqlLiteral(String value)
    {
        // For example, a'b becomes a''b, and null is passed through as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Writes the table name of column 1, followed by the label, name, type code and type name of
     * every column, to the info log.
     */
    private void logResultsetMetadata(ResultSet rs)
    throws SQLException
    {
        ResultSetMetaData metaData = rs.getMetaData();
        int columnCount = metaData.getColumnCount();
        
        _logger.info("getTableName=" + metaData.getTableName(1));
        for(int i=1;i<=columnCount;i++)
        {
            _logger.info("getColumnLabel=" + metaData.getColumnLabel(i));
            _logger.info("getColumnName=" + metaData.getColumnName(i));
            _logger.info("getColumnType=" + metaData.getColumnType(i));
            _logger.info("getColumnTypeName=" + metaData.getColumnTypeName(i));        
        }
    }

    /**
     * 
     * This unmarshals the ranked chart configuration from the xml metadata
     * of the specified datasource access.  
     * 
     * 
     * @return the configuration, or null if it could not be read
     */
    private RankedChartSqlConfiguration generateRankedChartSqlConfiguration(
             final DatasourceAccess datasourceAccess)
        {
            // Stays null unless unmarshalling succeeds. If it succeeds and the debug print then
            // throws, the value already assigned is still returned.
            RankedChartSqlConfiguration rankedChartSqlConfiguration = null;
            
            try
            {
            
                Unmarshaller un = 
                    new Unmarshaller(RankedChartSqlConfiguration.class); 
    
                un.setMapping(getCastorMapping(RANKED_CHART_SQL_MAPPING_PATH));
    
                // Lets the metadata carry elements that the mapping does not know without failing
                // the parse.
                un.setIgnoreExtraElements(true);
                
                _logger.debug("datasourceAccess=<" + datasourceAccess + ">");
                
                String xmlMetadata = datasourceAccess.getXmlMetadata();
                
                StringReader xmlStrReader = new StringReader(xmlMetadata);
                
                rankedChartSqlConfiguration = 
                    (RankedChartSqlConfiguration) un.unmarshal(xmlStrReader);   
                
                // Runs after every successful parse whatever the log level. Its marshal and
                // validation exceptions are caught by the handlers below.
                printRankedChartSqlConfiguration(rankedChartSqlConfiguration);
                
            } catch (MarshalException e)           {e.printStackTrace();}
            catch (FileNotFoundException e)        {e.printStackTrace();}
            catch (ValidationException e)          {e.printStackTrace();}
            catch (MappingException e)             {e.printStackTrace();}
            catch (IOException e)                  {e.printStackTrace();}
            
            return rankedChartSqlConfiguration;        
        }    

    private void printRankedChartSqlConfiguration(
        RankedChartSqlConfiguration aRankedChartSqlConfiguration)
            throws MarshalException,
            ValidationException
    {
        _logger.debug("rankedChartSqlConfiguration=<" + aRankedChartSqlConfiguration + ">");
        _logger.debug("rankedChartSqlConfiguration.getSql()=<" + aRankedChartSqlConfiguration.getSql() + ">");
        
        StringWriter strWri = new StringWriter();
        Properties p = LocalConfiguration.getInstance().getProperties();
        // Changes the process-wide Castor configuration properties, so the indent setting applies
        // to later marshalling elsewhere as well.
        p.setProperty("org.exolab.castor.indent", "true");
        Marshaller.marshal(aRankedChartSqlConfiguration, strWri);
        
        _logger.debug(strWri.toString()); 
    }
    
    
    private Mapping getCastorMapping(String aMappingFilePath)
    throws FileNotFoundException, MappingException, IOException
    {
        // The mapping is loaded from the classpath. Classpath resource names use '/', so the
        // path must be built with '/' on every platform.
        InputStream is = getClass().getClassLoader().getResourceAsStream(aMappingFilePath);

        // A fresh Mapping is loaded from the stream on every call, so the mapping file is re-read
        // for every chart request.
        InputSource mappingInputSource = new InputSource(is);

        Mapping mapping = new Mapping();
               mapping.loadMapping(mappingInputSource);
        
        return mapping;
    }    

    
}
