package com.jalnorex.prospect.enterpriseRP.api;

import com.jalnorex.common.ejb.AbstractSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.ResultSetTypeProcessor;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.prospect.common.dataseries.Builder;
import com.jalnorex.prospect.common.dataseries.BuilderResultSetProcessor;
import com.jalnorex.prospect.common.dataseries.ColumnDataset;
import com.jalnorex.prospect.common.dataseries.Dataset;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * Stateful session bean behind SplashInstanceReportSessionHome: the values of a field of the
 * entity for one instance over the date scope, read from the entity's traffic table (pe_table type
 * 'T': instance_id, tstamp and a column for each of the entity's fields) into the columns tstamp
 * and XP1, the names VisualReportCreator reads.
 */
public class SplashInstanceReportBean extends AbstractSessionBean
{
    /**
     * Entity and field names are matched without regard to case. Only the traffic table (type 'T')
     * is read.
     */
    private static final String TABLE_SQL = "SELECT t.table_name, f.field_name FROM pe_entity e, pe_table t, pe_field f"
        + " WHERE t.entity_id = e.entity_id AND f.entity_id = e.entity_id AND t.table_type = 'T'"
        + " AND UPPER(e.entity_name) = UPPER(@entity_name) AND UPPER(f.field_name) = UPPER(@field_name)";

    /**
     * Null makes run use the default connection rather than a named data source.
     */
    private WmDataSourcePk _dataSource;
    private String _entityName;
    private int _instanceId;
    private Date _start;
    private Date _end;

    public void ejbCreate()
    {
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    public void initialize(WmDataSourcePk dataSource, WmApiEntity entity)
    {
        _dataSource = dataSource;
        _entityName = entity.getEntityName();
    }

    public void setInstanceId(int instanceId)
    {
        _instanceId = instanceId;
    }

    /**
     * The scope ends at date and starts the hours, days and weeks before it.
     */
    public void setDtScope(Date date, int hours, int days, int weeks)
    {
        // Hours come off first, then days, then weeks. For example, 15/09/2005 12:00 with 2 hours,
        // 1 day and 1 week gives a start of 07/09/2005 10:00.
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        start.add(Calendar.HOUR_OF_DAY, -hours);
        start.add(Calendar.DAY_OF_MONTH, -days);
        start.add(Calendar.WEEK_OF_YEAR, -weeks);
        _start = start.getTime();
        _end = date;
    }

    /**
     * A field that the entity or its traffic table lacks is splash.report.invalid_field.
     */
    public Dataset run(WmApiField field) throws LocalizedException
    {
        Connection connection = _dataSource == null ? WmDataSourceUtil.getConnection() : WmDataSourceUtil.getConnection(_dataSource.getName());
        try {
            WmSqlQuery table = new WmSqlQuery(TABLE_SQL);
            table.bind("entity_name", _entityName);
            table.bind("field_name", field.getFieldName());
            // Only the first row is read. The result is null when the entity has no such field or
            // no traffic table.
            String[] names = (String[]) table.execute(connection, rs -> rs.next() ? new String[] { rs.getString(1), rs.getString(2) } : null);
            if (names == null) {
                throw new LocalizedException("splash.report.invalid_field");
            }
            // The start is exclusive and the end inclusive, so a row at a bound shared by two
            // consecutive scopes falls in only one of them. Rows come in time order.
            WmSqlQuery values = new WmSqlQuery("SELECT tstamp, " + names[1] + " xp1 FROM " + names[0]
                + " WHERE instance_id = @instance_id AND tstamp > @start_date AND tstamp <= @end_date ORDER BY tstamp");
            values.bind("instance_id", _instanceId);
            values.bind("start_date", _start);
            values.bind("end_date", _end);
            Builder builder = new Builder(ColumnDataset.class, new ResultSetTypeProcessor());
            builder.addColumn("tstamp", Timestamp.class);
            builder.addColumn("XP1");
            return (Dataset) values.execute(connection, new BuilderResultSetProcessor(builder));
        } finally {
            // Runs on every path, including the invalid field exception.
            WmSqlUtil.closeConnection(connection);
        }
    }
}
