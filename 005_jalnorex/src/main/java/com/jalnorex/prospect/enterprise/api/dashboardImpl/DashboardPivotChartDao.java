/*
 * Builds chart data for a dashboard datasource from a pivot-chart configuration that is stored as
 * XML metadata on the DatasourceAccess. internalGetDataset parses that XML using a Castor mapping
 * that is loaded once and shared by all instances. It then expands the markers in the configured
 * SQL and runs the SQL through a PivotBuilder whose pivot and key columns come from the
 * configuration. getChartData pairs each y column with an x column and a description to make chart
 * series, and can add trend series; getData returns only the rows. The parsed configuration is
 * kept in an instance field that internalGetDataset writes and getChartSql and setSeries read
 * afterwards, so on one instance that call must come first.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.sql.ResultSetTypeProcessor;
import com.jalnorex.prospect.common.dataseries.BuilderColumn;
import com.jalnorex.prospect.common.dataseries.ColumnHeader;
import com.jalnorex.prospect.common.dataseries.DatasetOutput;
import com.jalnorex.prospect.common.dataseries.HashDataset;
import com.jalnorex.prospect.common.dataseries.PivotBuilder;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartData;
import com.jalnorex.prospect.enterprise.api.dashboard.charts.ChartSeries;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.LatestTableDate;
import com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.PivotChartSqlConfiguration;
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

public class DashboardPivotChartDao extends DashboardChartDaoBase {

    private static final Logger _logger = LogHelper.getLogger(DashboardPivotChartDao.class);

    private static final String PIVOT_CHART_SQL_MAPPING_PATH = "castor"
            + "/"
            + "PivotChartSqlMapping.xml";

    /**
     * Static, so every instance shares the one mapping; getCastorMapping fills it on first use.
     */
    private static Mapping _castorMapping = null;

    /**
     * Overwritten by each internalGetDataset call; getChartSql and setSeries read whichever
     * configuration this instance parsed last.
     */
    private PivotChartSqlConfiguration _pivotChartSqlConfiguration;

    /**
     * Synchronized so that concurrent first calls load the mapping only once. If loading throws,
     * the field stays null and the next call tries again.
     */
    private static synchronized Mapping getCastorMapping()
            throws FileNotFoundException, MappingException, IOException {

        if (_castorMapping == null) {
            _castorMapping =
                getCastorMapping(PIVOT_CHART_SQL_MAPPING_PATH);
        }

        return _castorMapping;
    }

    /**
     * The dates are only logged; the dataset query itself is built from the datasource's
     * configuration.
     */
    public ChartData getChartData(Connection connection, Date startDate,
            Date endDate, DatasourceAccess datasourceAccess) throws LocalizedException {

        if (_logger.isInfoEnabled()) {
            _logger.info("getChartData() "
                + datasourceAccess.getName()
                + " "
                + formatDate(startDate)
                + ","
                + formatDate(endDate));
        }

        try {
            Map arguments = new HashMap();
            arguments.put("datasourceAccess", datasourceAccess);
            // Must run before setSeries, since it sets the configuration that setSeries reads.
            HashDataset ds = internalGetDataset(connection, arguments);

            ChartData chartData = new ChartData();
            chartData.setDatasourceName(datasourceAccess.getName());
            setSeries(ds, chartData);
            chartData.setData(ds.getSeriesData());

            if (_logger.isDebugEnabled()) {
                DatasetOutput debug = new DatasetOutput();
                debug.write(ds);
                _logger.debug("\n" + debug.toString());
            }

            return chartData;
        }
        finally {
            _logger.info("getChartData() done");
        }
    }

    /**
     * The arguments map must hold a DatasourceAccess under the key "datasourceAccess", as
     * internalGetDataset reads it from there.
     */
    public List getData(Connection connection, Map arguments)
            throws LocalizedException {

        _logger.info("getData()");

        try {
            return internalGetDataset(connection, arguments).getSeriesData();
        }
        finally {
            _logger.info("getData() done");
        }
    }

    /**
     * Turns dataset columns into chart series by matching each column's source column to a
     * configured YSeries and pairing it with the configured x column.
     */
    private void setSeries(HashDataset ds, ChartData chartData) {
        _logger.info("setSeries()");

        String xSeriesName = _pivotChartSqlConfiguration.getColumnIdName();
        ColumnHeader xSeriesColumn = ds.getColumn(xSeriesName);
        // When no column carries the x name itself, the builder is taken to have split it into one
        // column per pivot value. Each such column keeps the x name as its source column and the
        // pivot value in its extra.
        boolean xFound = xSeriesColumn != null;
        if (!xFound) {
            _logger.warn("No xSeries found for: " + xSeriesName);
            _logger.warn("Assuming that " + xSeriesName + " has been pivoted.");
        }

        List columns = ds.getColumns();
        List ySeriesList = _pivotChartSqlConfiguration.getYSeriesList();
        Iterator it = columns.iterator();
        while (it.hasNext()) {
            ColumnHeader yColumn = (ColumnHeader) it.next();
            String source = yColumn.getSourceColumn();
            String pivot = null;
            // A String extra marks this column as one pivot value's copy of its source column.
            if (yColumn.getExtra() instanceof String) {
                pivot = (String) yColumn.getExtra();
            }

            ColumnHeader xColumn = xSeriesColumn;
            // Example: with x name "MONTH", a y column with source "SALES" and extra "EAST" is
            // paired with the column whose source is "MONTH" and whose extra is "EAST".
            if (xColumn == null && pivot != null) {
                Iterator search = columns.iterator();
                while (search.hasNext()) {
                    ColumnHeader xch = (ColumnHeader) search.next();
                    if (xch.getSourceColumn().equals(xSeriesName)
                            && xch.getExtra().equals(pivot)) {
                        xColumn = xch;
                        break;
                    }
                }
            }
            // Skips a y column that has no matching x column, and the columns after it are still
            // scanned.
            if (xColumn == null) {
                continue;
            }

            // Columns whose source matches no YSeries name produce no series; this includes the x
            // column itself unless a YSeries is named after it.
            Iterator ySearch = ySeriesList.iterator();
            while (ySearch.hasNext()) {
                YSeries ySeries = (YSeries) ySearch.next();
                if (ySeries.getName().equals(source)) {
                    // Example: pivot "EAST" with description "Sales" gives "Sales EAST" when the
                    // pivot is described, and " EAST" with a leading space when it is not.
                    // Unpivoted columns get just "Sales".
                    String desc = "";
                    if (pivot != null) {
                        if (ySeries.isDescribedPivot()) {
                            desc += ySeries.getDescription();
                        }
                        desc += " " + pivot;
                    }
                    else {
                        desc += ySeries.getDescription();
                    }
                    ChartSeries cs = new ChartSeries(
                        xColumn.getName(), yColumn.getName(), desc);
                    _logger.debug("series: " + xColumn.getName() + ", " + yColumn.getName()); //$NON-NLS$
                    chartData.getSeries().add(cs);

                    // addRegression returns the name of the trend column it added, or null; trend
                    // series go into a separate list with " Trend" appended to the description.
                    if (ySeries.isRegressionEnabled()) {
                        String yRegression =
                            addRegression(ds, xColumn.getName(), yColumn.getName());
                        if (yRegression != null) {
                            cs = new ChartSeries(
                                xColumn.getName(), yRegression, desc + " Trend");
                            _logger.debug("series: " + xColumn.getName() + ", " + yRegression); //$NON-NLS$
                            chartData.getRegressionSeries().add(cs);
                        }
                    }
                    // Only the first matching ySeries entry is used
                    break;
                }
            }
        }
    }

    /**
     * Parses the configuration, builds the SQL, and sets up the pivot and key columns before
     * delegating to the base overload that runs the query.
     */
    protected HashDataset internalGetDataset(Connection connection, Map arguments)
            throws LocalizedException {

        _logger.info("internalGetDataset()");

        HashDataset result = null;

        _logger.debug("connection=<" + connection + ">");
        _logger.debug("arguments=<" + arguments + ">");

        DatasourceAccess access = (DatasourceAccess) arguments.get("datasourceAccess");

        _pivotChartSqlConfiguration = generateRankedChartSqlConfiguration(access);

        // A null configuration means the XML could not be parsed, since those errors are only
        // printed below.
        if (_pivotChartSqlConfiguration == null) {
            throw new LocalizedException("splash.invalid.chart_config", access.getName());
        }

        String sql = getChartSql(connection);

        // getChartSql returns null when the SQL needs a latest date and none is found; an empty
        // dataset is then returned, so the chart has no rows.
        if (sql != null) {
            //
            // Using the columns defined in the config, create a dataset builder.
            //
            PivotBuilder builder =
                new PivotBuilder(HashDataset.class, new ResultSetTypeProcessor());

            // The pivot column is registered first so that the key loop below can recognise it by
            // name and skip it.
            String pivotName = _pivotChartSqlConfiguration.getPivotColumnAlias();
            if (pivotName != null) {
                BuilderColumn pivotColumn = builder.addColumn(pivotName);
                builder.makePivot(pivotColumn);
            }

            List keys = _pivotChartSqlConfiguration.getKeyColumnList();
            if (keys != null && keys.size() > 0) {
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    if (name.equals(pivotName)) {
                        _logger.warn("Pivot column cannot be a key column.");
                        continue;
                    }
                    // Reuses a column the builder already holds under this name instead of adding
                    // a second one.
                    BuilderColumn bc = builder.findColumn(name);
                    if (bc == null) {
                        bc = builder.addColumn(name);
                    }
                    builder.makeKey(bc);
                }
            }

            // Runs the SQL and fills a HashDataset through the configured builder.
            result = internalGetDataset(connection, sql, builder, _pivotChartSqlConfiguration);
        }
        else {
            result = new HashDataset();
        }

        return result;
    }

    /**
     * Replaces markers in this order: generated-field markers first, then the latest-date marker,
     * then bind markers. Returns null only when the latest-date marker is present but no date is
     * found.
     */
    protected String getChartSql(Connection connection) {
        String templateSql = _pivotChartSqlConfiguration.getSql();
        StringBuffer transitionSql = new StringBuffer(templateSql);
        if (_pivotChartSqlConfiguration.getGeneratedFieldList().size() > 0) {
            Map generatedColumnNameMap = getGeneratedColumnNameMap(connection,
                    _pivotChartSqlConfiguration.getEntityName(),
                    _pivotChartSqlConfiguration.getGeneratedFieldList());
            replaceColumnMarkersWithGeneratedColumnNames(
                    transitionSql,
                    _pivotChartSqlConfiguration.getGeneratedFieldList(),
                    generatedColumnNameMap);
        }
        // The latest date is looked up in the table only when the SQL contains the marker.
        if (transitionSql.indexOf("#GENERATED_LATEST_DATE") != -1) {
            LatestTableDate latestTableDate = _pivotChartSqlConfiguration.getLatestTableDate();
            String latestDateInTable = getLatestDateInTable(connection, latestTableDate);
            if (latestDateInTable == null) {
                return null;
            }
            replaceGeneratedLatestDateMarker(transitionSql, latestDateInTable);
        }
        replaceBindMarkersWithBindValues(transitionSql, _pivotChartSqlConfiguration.getBindPairList());
        return transitionSql.toString();
    }

    /**
     * Parses the datasource's XML metadata into a configuration. Unknown elements are ignored, so
     * extra metadata does not fail the parse. Any Castor or I/O exception is printed, and null is
     * returned.
     */
    private PivotChartSqlConfiguration generateRankedChartSqlConfiguration(
            DatasourceAccess datasourceAccess) {

        PivotChartSqlConfiguration rankedChartSqlConfiguration = null;

        try {
            Unmarshaller unmarshaller =
                new Unmarshaller(PivotChartSqlConfiguration.class);
            unmarshaller.setMapping(getCastorMapping());
            unmarshaller.setIgnoreExtraElements(true);
            String xmlMetadata = datasourceAccess.getXmlMetadata();
            StringReader xmlStrReader;
            xmlStrReader = new StringReader(xmlMetadata);
            rankedChartSqlConfiguration =
                (PivotChartSqlConfiguration) unmarshaller.unmarshal(xmlStrReader);
        } catch (MarshalException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (ValidationException e) {
            e.printStackTrace();
        } catch (MappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rankedChartSqlConfiguration;
    }
}
