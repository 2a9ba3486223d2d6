/*
 * Runs the data availability searches for the summary pages from the choices in a
 * DaSearchDialogTO. Each search builds a DataAvailabilityRequest and asks the shared
 * DataAvailabilityImpl for a remote report over a connection that it closes in finally. It then
 * keeps only the rows whose file type or instance name the user selected, and turns report
 * segments into detail TOs. The block and failed-table searches page their rows. The entity search
 * pages the sorted target names before fetching anything, then groups the matching rows by the
 * entity of each file type. A report that throws availability.no_data counts as empty, and any
 * other LocalizedRuntimeException propagates.
 */
package com.valvalia.networkassure.dataavailability.ejb.summary;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;
import com.jalnorex.prospect.enterprise.api.client.MissingDataRow;
import com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl.DataAvailabilityDefaultImpl;
import com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl.DataAvailabilityImpl;
import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.InstanceSearchBaseTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.InstanceSearchDetailTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.SummarySearchDetailTO;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.SummerySearchBaseTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless session bean behind DaSummaryLocalHome: the searches run as the remote data
 * availability reports on the selected data source, the blocks being its file types; the rows are
 * paged by the dialog's number of rows displayed.
 */
public class DaSummaryBean extends AbstractStatelessSessionBean
{
    /** The search interval in minutes at the index of its reporting interval; a month has no fixed length. */
    private static final List INTERVAL_MINUTES = Arrays.asList(new Integer[] { null, 10080, 1440, 60, 30, 15 });

    /**
     * One reporting implementation per bean instance, used by every search on it; each call passes
     * it the connection to use.
     */
    private final DataAvailabilityImpl _impl = new DataAvailabilityDefaultImpl();

    public void ejbCreate()
    {
    }

    /**
     * One row for each selected file type.
     */
    public List getBlocksAvailabiltyOverTime(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO)
            throws LocalizedException
    {
        List rows = new ArrayList();
        // A null file type makes report() ask for the file report at the summary level; its rows
        // are matched by description against the selected names.
        DataAvailabilityRow[] report = report(daSearchDialogTO, null);
        for (int i = 0; i < report.length; i++) {
            // list() turns a null selection into an empty list, so with nothing selected no row is
            // kept.
            if (list(daSearchDialogTO.getBlockListSelected()).contains(report[i].getDescription())) {
                rows.add(new SummerySearchBaseTO(report[i].getDescription(), blocks(report[i], false)));
            }
        }
        return page(rows, daSearchDialogTO, pageinationPageTO);
    }

    /**
     * The missing data (MissingDataRow) of the selected file types.
     */
    public List getFailedLoadedTablesInformation(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO)
            throws LocalizedException
    {
        List rows = new ArrayList();
        // The connection is for the selected data source and is closed in finally, even when the
        // report fails.
        Connection connection = WmDataSourceUtil.getConnection(daSearchDialogTO.getDataSourceSelected());
        try {
            // Interval index 0 is passed here rather than the index that report() looks up; rows
            // are then filtered by their own file type.
            MissingDataRow[] report = _impl.getRemoteMissingDataReport(request(daSearchDialogTO, 0), connection);
            for (int i = 0; i < report.length; i++) {
                if (list(daSearchDialogTO.getBlockListSelected()).contains(report[i].getFileType())) {
                    rows.add(report[i]);
                }
            }
        } catch (LocalizedRuntimeException e) {
            // A no-data report leaves rows empty, which pages to one empty page.
            noData(e);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
        return page(rows, daSearchDialogTO, pageinationPageTO);
    }

    /**
     * The page of the selected instances, by the entity of the selected file types holding them.
     */
    public Map getEntityAvailabilityOverTime(DaSearchDialogTO daSearchDialogTO, String sessionID, PageinationPageTO pageinationPageTO)
            throws LocalizedException
    {
        // The copy matters because list() returns a view backed by the TO's array, so sorting that
        // view in place would reorder the caller's selection.
        List targets = new ArrayList(list(daSearchDialogTO.getTargetEntitesListSelected()));
        Collections.sort(targets);
        // Paging is done on target names before any report is read, so the paging totals count
        // selected targets. A target with no report rows still takes a place on the page but gets
        // no map entry.
        targets = page(targets, daSearchDialogTO, pageinationPageTO);
        WmFileType[] fileTypes;
        // This lookup uses the no-argument connection and names the data source through a
        // WmDataSourcePk, unlike report(), which connects to the selected data source.
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            fileTypes = _impl.getRemoteFileTypes(new WmDataSourcePk(daSearchDialogTO.getDataSourceSelected()), connection);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
        Map byEntity = new HashMap();
        for (int i = 0; i < fileTypes.length; i++) {
            if (!list(daSearchDialogTO.getBlockListSelected()).contains(fileTypes[i].getName())) {
                continue;
            }
            DataAvailabilityRow[] report = report(daSearchDialogTO, fileTypes[i]);
            for (int j = 0; j < report.length; j++) {
                if (targets.contains(report[j].getDescription())) {
                    // Rows are grouped by the file type's entity name. Two file types of one
                    // entity add to the same list, so a target can appear there more than once.
                    if (!byEntity.containsKey(fileTypes[i].getEntityName())) {
                        byEntity.put(fileTypes[i].getEntityName(), new ArrayList());
                    }
                    ((List) byEntity.get(fileTypes[i].getEntityName())).add(new InstanceSearchBaseTO(report[j].getDescription(), blocks(report[j], true)));
                }
            }
        }
        // A HashMap keeps no entity order; within each list the order follows the file types, then
        // the report rows.
        return byEntity;
    }

    /**
     * The file report of the data source, or the instance report of the file type; none when
     * there is no data.
     */
    private DataAvailabilityRow[] report(DaSearchDialogTO search, WmFileType fileType) throws LocalizedException
    {
        // The interval in minutes becomes its index in INTERVAL_MINUTES: 60 gives 3 and 1440 gives
        // 2, while a value not in the list gives -1.
        DataAvailabilityRequest request = request(search, INTERVAL_MINUTES.indexOf(Integer.valueOf(search.getInterval())));
        request.setFileType(fileType);
        Connection connection = WmDataSourceUtil.getConnection(search.getDataSourceSelected());
        try {
            if (fileType == null) {
                // The summary level returns one row per file type; the instance level below
                // returns one row per instance of the given file type.
                request.setReportingLevel(DataAvailabilityApi.REMOTE_SUMMARY_REPORTING_LEVEL);
                return _impl.getRemoteFileReport(request, connection);
            }
            request.setReportingLevel(DataAvailabilityApi.REMOTE_INSTANCE_REPORTING_LEVEL);
            return _impl.getRemoteInstanceReport(request, connection);
        } catch (LocalizedRuntimeException e) {
            // noData() rethrows every key except availability.no_data, so reaching the return
            // means the report had no rows.
            noData(e);
            return new DataAvailabilityRow[0];
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }

    private static DataAvailabilityRequest request(DaSearchDialogTO search, int interval)
    {
        DataAvailabilityRequest request = new DataAvailabilityRequest();
        request.setReportingInterval(interval);
        request.setStartDate(search.getDateFrom());
        request.setEndDate(search.getDateTo());
        request.setDataSourceSpec(new WmDataSourcePk(search.getDataSourceSelected()));
        request.setRestrictedToRowsWithMissingData(search.isOnlyMissingData());
        request.setOrderKey(search.getSortedByValueSelected());
        // Direction 0 means ascending; every other value means descending.
        request.setAscending(search.getSortedByDirectionSelected() == 0);
        return request;
    }

    /** The reporters raise availability.no_data for a report without rows. */
    private static void noData(LocalizedRuntimeException e)
    {
        // With the constant first, a null key does not throw here; it simply falls through to
        // rethrowing e.
        if (!"availability.no_data".equals(e.getKey())) {
            throw e;
        }
    }

    /**
     * One detail is built per segment, in segment order; the instance flag chooses
     * InstanceSearchDetailTO over SummarySearchDetailTO.
     */
    private static List blocks(DataAvailabilityRow row, boolean instance)
    {
        List blocks = new ArrayList();
        DataAvailabilityRowSegment[] segments = row.getSegments();
        for (int i = 0; i < segments.length; i++) {
            DataAvailabilityRowSegment s = segments[i];
            blocks.add(instance ? new InstanceSearchDetailTO(s.getBegin(), s.getEnd(), s.getPercentDataAvailable())
                : new SummarySearchDetailTO(s.getBegin(), s.getEnd(), s.getPercentDataAvailable()));
        }
        return blocks;
    }

    /**
     * The requested page (the first of a new query) of rows, numberOfRowsDisplayed rows a page,
     * all rows when that is not set; the paging state is written back.
     */
    private static List page(List rows, DaSearchDialogTO search, PageinationPageTO paging)
    {
        // With no row count set, the page size is the row count, giving one page. The size is kept
        // at least 1 so the division below never divides by zero on an empty list.
        int size = search.getNumberOfRowsDisplayed() > 0 ? search.getNumberOfRowsDisplayed() : Math.max(rows.size(), 1);
        int pages = Math.max((rows.size() + size - 1) / size, 1);
        // A new query always starts at page 1. Otherwise a positive requested page wins, and zero
        // or less keeps the current page.
        int page = paging.isNewQuery() ? 1 : paging.getRequestedPageOrDirection() > 0 ? paging.getRequestedPageOrDirection() : paging.getCurrentPage();
        // With 23 rows at 10 per page, pages is (23 + 9) / 10 = 3, so a request for page 5 shows
        // page 3, which is rows 21 to 23.
        page = Math.min(Math.max(page, 1), pages);
        paging.setPageSize(size);
        paging.setTotalPages(pages);
        paging.setCurrentPage(page);
        // subList is only a view of rows, so it is copied; an empty rows list gives subList(0, 0),
        // an empty page.
        return new ArrayList(rows.subList((page - 1) * size, Math.min(page * size, rows.size())));
    }

    private static List list(String[] values)
    {
        // Arrays.asList gives a fixed-size view backed by the array, not a copy.
        return values == null ? new ArrayList() : Arrays.asList(values);
    }
}
