package com.jalnorex.prospect.enterprise.api.bean;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl.DataAvailabilityDefaultImpl;
import com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl.DataAvailabilityImpl;

import java.sql.Connection;

/**
 * Stateless session bean behind DataAvailabilitySessionHome: each call takes a connection from the
 * default data source and hands the request to the data availability reports of
 * DataAvailabilityDefaultImpl, the one chosen by the request's reporting level.
 */
public class DataAvailabilityBean extends AbstractStatelessSessionBean implements DataAvailabilityApi
{
    /**
     * One instance per bean, shared by every call it serves; each call passes in its own
     * connection.
     */
    private final DataAvailabilityImpl _impl = new DataAvailabilityDefaultImpl();

    public void ejbCreate()
    {
    }

    public DataAvailabilityRequest createDataAvailabilityRequest()
    {
        return new DataAvailabilityRequest();
    }

    /**
     * Summary, entity and instance levels read the local data; the remote summary level reads the
     * remote files, any other level goes to the remote instance report, whose reporter factory
     * rejects a level it does not know.
     */
    public DataAvailabilityRow[] dataAvailability(DataAvailabilityRequest request) throws LocalizedException
    {
        Connection connection = WmDataSourceUtil.getConnection();
        // The finally block closes the connection whichever report runs, and also when the report
        // throws.
        try {
            // A null reporting level makes the switch throw NullPointerException; the connection
            // is still closed.
            switch (request.getReportingLevel()) {
            case SUMMARY_REPORTING_LEVEL:
                return _impl.getSummaryReport(request, connection);
            case ENTITY_REPORTING_LEVEL:
                return _impl.getEntityReport(request, connection);
            case INSTANCE_REPORTING_LEVEL:
                return _impl.getInstanceReport(request, connection);
            case REMOTE_SUMMARY_REPORTING_LEVEL:
                return _impl.getRemoteFileReport(request, connection);
            default:
                return _impl.getRemoteInstanceReport(request, connection);
            }
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }

    public WmFileType[] getRemoteFileTypes(WmDataSourcePk remoteDataSource) throws LocalizedException
    {
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            return _impl.getRemoteFileTypes(remoteDataSource, connection);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }
}
