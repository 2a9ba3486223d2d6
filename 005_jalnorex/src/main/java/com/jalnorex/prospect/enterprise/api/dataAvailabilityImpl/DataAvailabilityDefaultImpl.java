/*
 * Serves data-availability reports by creating a fresh reporter for each request and returning
 * what its getReport produces on the caller's connection, so no state carries over between calls.
 * Entity, instance and summary reports use fixed reporter classes. The remote file, remote
 * instance and remote missing-data reports get their reporter from a factory given the request.
 * Remote file types come straight from a DAO lookup by datasource name. The connection is only
 * passed through, never opened or closed here.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.MissingDataRow;
import com.jalnorex.prospect.enterprise.api.dao.GetDatasourceFileTypesDAO;

import java.sql.Connection;
import java.util.Collection;
import java.util.Map;

import org.apache.log4j.Logger;

public class DataAvailabilityDefaultImpl implements DataAvailabilityImpl {
    private static final Logger _logger = LogHelper.getLogger(DataAvailabilityImpl.class);

    public DataAvailabilityDefaultImpl() {
    }

    public DataAvailabilityRow[] getEntityReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException {
        DataAvailabilityEntityReporter reporter = new DataAvailabilityEntityReporter(request);
        return reporter.getReport(conn);
    }

    public DataAvailabilityRow[] getInstanceReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException {
        DataAvailabilityInstanceReporter reporter = new DataAvailabilityInstanceReporter(request);
        return reporter.getReport(conn);
    }

    public DataAvailabilityRow[] getSummaryReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException {
        DataAvailabilitySummaryReporter reporter = new DataAvailabilitySummaryReporter(request);
        return reporter.getReport(conn);
    }

    public DataAvailabilityRow[] getRemoteFileReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException {
        // Same body as getRemoteInstanceReport; which report comes back depends on what
        // DAReporterFactory builds from the request.
        DAReporter reporter = DAReporterFactory.create(request);
        return reporter.getReport(conn);
    }

    public DataAvailabilityRow[] getRemoteInstanceReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException {
        DAReporter reporter = DAReporterFactory.create(request);
        return reporter.getReport(conn);
    }

    public MissingDataRow[] getRemoteMissingDataReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException {
        DARemoteMissingDataReporter reporter = DARemoteMissingDataReporterFactory.create(request);
        return reporter.getReport(conn);
    }

    public WmFileType[] getRemoteFileTypes(WmDataSourcePk datasourcePk, Connection conn) {
        // A null key fails with NullPointerException before the DAO is called. Only the map's
        // values are kept, so the array order follows the iteration order of the Map the DAO
        // returns, and an empty map gives an empty array rather than null.
        Map fileTypeMap = GetDatasourceFileTypesDAO.execute(conn, datasourcePk.getName());
        Collection collection = fileTypeMap.values();
        return (WmFileType[])collection.toArray(new WmFileType[collection.size()]);
    }
}
