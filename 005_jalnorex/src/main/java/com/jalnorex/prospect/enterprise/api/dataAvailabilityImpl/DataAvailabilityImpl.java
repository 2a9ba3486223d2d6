/*
 * Declares the operations behind the data-availability API. There are six report calls, each
 * taking a request and a caller-supplied JDBC connection: five return DataAvailabilityRow arrays
 * and one returns MissingDataRow arrays. A file-type lookup keyed by datasource completes the set,
 * and every method may throw LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.MissingDataRow;

import java.sql.Connection;

public interface DataAvailabilityImpl {
     DataAvailabilityRow[] getSummaryReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException;
     DataAvailabilityRow[] getEntityReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException;
     DataAvailabilityRow[] getInstanceReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException;
     DataAvailabilityRow[] getRemoteFileReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException;
     DataAvailabilityRow[] getRemoteInstanceReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException;
     MissingDataRow[] getRemoteMissingDataReport(DataAvailabilityRequest request, Connection conn) throws LocalizedException;
     /**
      * Takes only a datasource key, no request; an implementation may leave out the throws clause,
      * as DataAvailabilityDefaultImpl does.
      */
     WmFileType[] getRemoteFileTypes(WmDataSourcePk datasourcePk, Connection conn) throws LocalizedException;
}
