/*
 * Struts action behind the data availability page: it turns the form's choices into a data
 * availability request, fetches rows from a remote session and stores them on the form for paged
 * display. dispatch fills the form's select lists, reads the rows-per-page preference, then hands
 * off to one handler chosen by which button or link the user used. View Data, drilldown and both
 * date-range shifts go through performViewData, which builds the request from the visible selects
 * or, for a drilldown, from the form's hidden fields. Paging handlers only move the page index
 * over rows already on the form. Every path returns the input forward, so the same page is shown
 * again.
 */
package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseEntity;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilitySession;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.tools.DataAvailabilityDAO;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class CheckDataAvailabilityAction extends BaseAction {
    /**
     * Passed to configureDateRange to pick the sign of the shift: this value gives -1, and any
     * other value gives +1.
     */
    private static final int PREVIOUS_DATE_RANGE = 0;
    private static final int NEXT_DATE_RANGE = 1;
    /**
     * Name of the request attribute dispatch reads as a page number when no button was flagged on
     * the form.
     */
    private static final String CURRENT_PAGE_ATTR = "currentPage";

    /**
     * Buttons are tested in a fixed order, so View Data or drilldown wins if several flags are
     * set; the page-link attribute is only used when no button matched.
     */
    public ActionForward dispatch(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        if (log.isDebugEnabled())
            log.debug("Entering dispatch() (invoked by: "+Utilities.parentStackTraceElement()+")");
        CheckDataAvailabilityForm form = (CheckDataAvailabilityForm)actionForm;
        // The select lists are filled on every request, before any handler reads their selected
        // options; if filling fails, the error is saved and no button is handled.
        try {
            form.populateViewLevelsSelect();
            form.populateEntitiesSelect();
            form.populateDataSourcesSelect(request);
            form.populateFileTypesSelect(request);
        } catch (LocalizedException e) {
            createAndSaveActionError(e, request);
            return mapping.getInputForward();
        }
        // Assumes a preferencesBean is stored in the session and that its rows-per-page value is a
        // decimal integer string; otherwise parseInt throws NumberFormatException.
        PreferencesBean ppBean = (PreferencesBean)request.getSession().getAttribute("preferencesBean");  // user preferences
        form.setRowsPerPage(Integer.parseInt(ppBean.getDAMaxNumPerPage()));  // get number of rows to show per page
        if (form.wasViewDataButtonClicked() ||
            form.wasDrillDownClicked()) {
            if (log.isDebugEnabled())
                log.debug("Exiting dispatch() due to View Data -OR- drilldown button click");
            return performViewData(mapping, form, request);
        }
        if (form.wasResetButtonClicked()) {
            if (log.isDebugEnabled())
                log.debug("Exiting dispatch() due to reset button click");
            return performReset(mapping, form);
        }
        if (form.wasPreviousDateRangeButtonClicked()) {
            if (log.isDebugEnabled())
                log.debug("Exiting dispatch() due to previous interval button click");
            return performPreviousDateRangeThenViewData(mapping, form, request);
        }
        if (form.wasNextDateRangeButtonClicked()) {
            if (log.isDebugEnabled())
                log.debug("Exiting dispatch() due to next interval button click");
            return performNextDateRangeThenViewData(mapping, form, request);
        }
        if (form.wasPreviousPageButtonClicked()) {
            if (log.isDebugEnabled())
                log.debug("Exiting dispatch() due to previous page button click");
            return performPreviousPage(mapping, form);
        }
        if (form.wasNextPageButtonClicked()) {
            if (log.isDebugEnabled())
                log.debug("Exiting dispatch() due to next page button click");
            return performNextPage(mapping, form);
        }
        if (request.getAttribute(CURRENT_PAGE_ATTR) != null) {
            if (log.isDebugEnabled())
                log.debug("Exiting dispatch() due to page hyperlink click");
            return performJumpToPage(mapping, form, (String)request.getAttribute(CURRENT_PAGE_ATTR));
        }
        if (log.isDebugEnabled())
            log.debug("Exiting dispatch()");
        return mapping.getInputForward();
    }

    /**
     * Builds and submits a request, then stores the returned rows on the form. Each failure path
     * (bad request, bad date, remote error, no rows) saves an error, clears the rows and resets
     * the hidden fields, so no stale report stays on the page.
     */
    private ActionForward performViewData(ActionMapping mapping, CheckDataAvailabilityForm form, HttpServletRequest httpRequest) {
        if (log.isDebugEnabled())
            log.debug("Entering performViewData()");
        form.setCurrentPage(0);  // before updating the rows, we reset the currentPage to 0
        DataAvailabilityDAO.setHttpRequest(httpRequest);
        // A new session is created on each call, after the servlet request has been handed to the
        // DAO.
        DataAvailabilitySession dataAvailabilitySession = DataAvailabilityDAO.createDataAvailabilitySession();
        DataAvailabilityRow[] dataAvailabilityRows = null;
        DataAvailabilityRequest request = null;
        try {
            request = createAndPopulateRequest(dataAvailabilitySession, form);
        } catch (LocalizedException e) {
            createAndSaveActionError(e, httpRequest);
            form.setDataAvailabilityRows(null);
            form.resetHiddenFields();
            if (log.isDebugEnabled())
                log.debug("Exiting performViewData() because of LOCALIZED EXCEPTION when init'ing request");
            return mapping.getInputForward();
        } catch (ParseException e) {
            createAndSaveActionError("tools.error.data_availability_bad_date_format", httpRequest);
            form.setDataAvailabilityRows(null);
            form.resetHiddenFields();
            if (log.isDebugEnabled())
                log.debug("Exiting performViewData() because of DATE PARSE EXCEPTION");
            return mapping.getInputForward();
        }
        try {
            dataAvailabilityRows = submitRequest(request, dataAvailabilitySession, form);
        } catch (LocalizedException e) {
            createAndSaveActionError(e, httpRequest);
            form.setDataAvailabilityRows(null);
            form.resetHiddenFields();
            if (log.isDebugEnabled())
                log.debug("Exiting performViewData() because of LOCALIZED EXCEPTION");
            return mapping.getInputForward();
        }
        // Both a null array and an empty one count as "no data" and show the same error message.
        if (dataAvailabilityRows == null || dataAvailabilityRows.length == 0) {
            createAndSaveActionError("tools.error.no_data_availability_rows_returned", httpRequest);
            form.setDataAvailabilityRows(null);
            form.resetHiddenFields();
            if (log.isDebugEnabled())
                log.debug("Exiting performViewData() because of NO DATA");
            return mapping.getInputForward();
        }
        if (log.isDebugEnabled())
            log.debug("Setting data availability rows on the form");
        form.setDataAvailabilityRows(dataAvailabilityRows);
        // The values the request actually used, not the raw select choices, are passed back to the
        // form; a later drilldown reads them back from the hidden fields.
        form.synchronizeUIWithHiddenArgs(request.getStartDate(), request.getEndDate(), request.getReportingInterval(), request.getReportingLevel(),
                                         request.getEntity(), request.getDataSourceSpec(), request.getFileType());
        // determine whether drill down to the segment oriented view is still allowed given the view type the user has requested.
        boolean isInstanceRequest = isInstanceViewRequested(form);
        if (log.isDebugEnabled())
            log.debug("Setting segment drill down allowed: "+!isInstanceRequest);
        // The view level decides this: 2 for an enterprise form and 12 otherwise turn drilldown
        // off, and every other level turns it on.
        form.setSegmentDrillDownAllowed(!isInstanceRequest);  // nothing left to drill down to in the view
        form.resetHiddenFields();
        if (log.isDebugEnabled())
            log.debug("Exiting performViewData()");
        return mapping.getInputForward();
    }

    private ActionForward performReset(ActionMapping mapping, CheckDataAvailabilityForm form) {
        if (log.isDebugEnabled())
            log.debug("Entering performReset()");
        // Restores the form's default choices; no remote call is made.
        form.resetToDefaults();
        form.setDataAvailabilityRows(null);  // wipe out any report in view...
        form.setCurrentPage(0);  // ...so no need to show current page
        if (log.isDebugEnabled())
            log.debug("Exiting performReset()");
        return mapping.getInputForward();
    }

    private ActionForward performPreviousDateRangeThenViewData(ActionMapping mapping, CheckDataAvailabilityForm form, HttpServletRequest httpRequest) {
        if (log.isDebugEnabled())
            log.debug("Entering performPreviousDateRangeThenViewData()");
        // configureDateRange shifts the dates and, when rows are showing, itself runs
        // performViewData before this method runs it again.
        configureDateRange(PREVIOUS_DATE_RANGE, mapping, form, httpRequest);
        if (log.isDebugEnabled())
            log.debug("Exiting performPreviousDateRangeThenViewData()");
        return performViewData(mapping, form, httpRequest);
    }

    private ActionForward performNextDateRangeThenViewData(ActionMapping mapping, CheckDataAvailabilityForm form, HttpServletRequest httpRequest) {
        if (log.isDebugEnabled())
            log.debug("Entering performNextDateRangeThenViewData()");
        // configureDateRange already runs performViewData when rows are showing, so the dates move
        // and the data is fetched even though its returned forward is not used here.
        configureDateRange(NEXT_DATE_RANGE, mapping, form, httpRequest);
        if (log.isDebugEnabled())
            log.debug("Exiting performNextDateRangeThenViewData()");
        return mapping.getInputForward();
    }

    /**
     * Moves both the start and end date by the span the current report covers, so the window
     * slides by exactly one report width and keeps its length.
     */
    private ActionForward configureDateRange(int previousOrNext, ActionMapping mapping, CheckDataAvailabilityForm form, HttpServletRequest httpRequest) {
        if (log.isDebugEnabled())
            log.debug("Entering configureDateRangeThenViewData() for "+(previousOrNext == PREVIOUS_DATE_RANGE ? "previous" : "next")+" interval");
        Date start = form.getStartDateWithHourAndMinute();
        Date end = form.getEndDateWithHourAndMinute();
        // The selected option's label, not its value, decides which calendar field is moved.
        String interval = form.getReportingIntervalsSelect().getSelectedOptionLabel();
        // Reads the segment count from row 0 only, so it assumes every row has the same number of
        // segments. With no report loaded the rows are null, or empty after a reset, and the input
        // page is shown again without moving any date.
        DataAvailabilityRow[] rowsShowing = form.getDataAvailabilityRows();
        if (rowsShowing == null || rowsShowing.length == 0)
            return mapping.getInputForward();
        int numberOfIntervalsShowing = rowsShowing[0].getSegments().length;  // Just grab number of segments from the first row
        int calendarFieldToAdjust = -1;
        int calendarFieldFactor = 1;
        // Example: with "30 Minutes" and 4 segments per row, a previous-range shift adds 4*30*-1 =
        // -120 minutes to each date.
        int multiplier = (previousOrNext == PREVIOUS_DATE_RANGE) ? -1 : 1;
        GregorianCalendar calendar = new GregorianCalendar();
        // figure out which calendar field needs to be adjusted
        if      ("Months".equals(interval))      calendarFieldToAdjust = Calendar.MONTH;
        else if ("Weeks".equals(interval))       calendarFieldToAdjust = Calendar.WEEK_OF_YEAR;
        else if ("Days".equals(interval))        calendarFieldToAdjust = Calendar.DAY_OF_YEAR;
        else if ("Hours".equals(interval))       calendarFieldToAdjust = Calendar.HOUR_OF_DAY;
        else if ("30 Minutes".equals(interval)) {calendarFieldToAdjust = Calendar.MINUTE; calendarFieldFactor = 30;}
        else {calendarFieldToAdjust = Calendar.MINUTE; calendarFieldFactor = 15;}
        // adjust start date
        calendar.setTime(start);
        // GregorianCalendar.add rolls larger fields as needed, so 48 hours added crosses two days
        // and 13 months crosses a year.
        calendar.add(calendarFieldToAdjust, numberOfIntervalsShowing*calendarFieldFactor*multiplier);
        form.setStartDateWithHourAndMinute(calendar.getTime());
        // adjust end date
        calendar.setTime(end);
        calendar.add(calendarFieldToAdjust, numberOfIntervalsShowing*calendarFieldFactor*multiplier);
        form.setEndDateWithHourAndMinute(calendar.getTime());
        if (log.isDebugEnabled())
            log.debug("Exiting configureDateRangeThenViewData()");
        return performViewData(mapping, form, httpRequest);
    }

    /**
     * Page indexes are zero-based (performViewData and performReset set 0), so the index stops at
     * 0 and never goes negative.
     */
    private ActionForward performPreviousPage(ActionMapping mapping, CheckDataAvailabilityForm form) {
        if (log.isDebugEnabled())
            log.debug("Entering performPreviousPage()");
        int currentPage = form.getCurrentPage();
        if (currentPage > 0) {
            --currentPage;
            form.setCurrentPage(currentPage);
        }
        if (log.isDebugEnabled())
            log.debug("Exiting performPreviousPage()");
        return mapping.getInputForward();
    }

    private ActionForward performNextPage(ActionMapping mapping, CheckDataAvailabilityForm form) {
        if (log.isDebugEnabled())
            log.debug("Entering performNextPage()");
        int currentPage = form.getCurrentPage();
        // Example: with 3 pages the last index is 2, so page 2 stays at 2; with 0 pages the last
        // index is -1 and the page never changes.
        int totalNumberOfPages = form.getTotalNumberOfPages();
        int indexOfLastPage = totalNumberOfPages - 1;
        if (currentPage < indexOfLastPage) {
            ++currentPage;
            form.setCurrentPage(currentPage);
        }
        if (log.isDebugEnabled())
            log.debug("Exiting performNextPage()");
        return mapping.getInputForward();
    }

    /**
     * The string must be a decimal integer or parseInt throws NumberFormatException; the parsed
     * index is stored as given, with no check against the page count.
     */
    private ActionForward performJumpToPage(ActionMapping mapping, CheckDataAvailabilityForm form, String currentPageStr) {
        if (log.isDebugEnabled())
            log.debug("Entering performJumpToPage()");
        int currentPage = Integer.parseInt(currentPageStr);
        form.setCurrentPage(currentPage);
        if (log.isDebugEnabled())
            log.debug("Exiting performJumpToPage()");
        return mapping.getInputForward();
    }

    // -------- utility methods

    private boolean isDrillDownRequested(CheckDataAvailabilityForm form) {return form.wasDrillDownClicked();}

    /**
     * On a drilldown the level comes from the hidden field, otherwise from the view-level select.
     * Summary is level 0 for an enterprise form and level 10 otherwise.
     */
    private boolean isSummaryViewRequested(CheckDataAvailabilityForm form) {
        boolean isDrillDown = isDrillDownRequested(form);
        int viewLevel = isDrillDown ? Integer.parseInt(form.getHiddenViewLevel()) :
                                      Integer.parseInt((String)form.getViewLevelsSelect().getSelectedOptionObject());
        return form.isEnterpriseType() ? viewLevel == 0 : viewLevel == 10;
    }

    /**
     * Entity view is level 1 whatever the form type, with the level read the same way as for the
     * summary check.
     */
    private boolean isEntityViewRequested(CheckDataAvailabilityForm form) {
        boolean isDrillDown = isDrillDownRequested(form);
        int viewLevel = isDrillDown ? Integer.parseInt(form.getHiddenViewLevel()) :
                                      Integer.parseInt((String)form.getViewLevelsSelect().getSelectedOptionObject());
        return viewLevel == 1;
    }

    /**
     * Instance view is level 2 for an enterprise form and 12 otherwise; performViewData also uses
     * this to turn segment drilldown off.
     */
    private boolean isInstanceViewRequested(CheckDataAvailabilityForm form) {
        boolean isDrillDown = isDrillDownRequested(form);
        int viewLevel = isDrillDown ? Integer.parseInt(form.getHiddenViewLevel()) :
                                      Integer.parseInt((String)form.getViewLevelsSelect().getSelectedOptionObject());
        return form.isEnterpriseType() ? viewLevel == 2 : viewLevel == 12;
    }

    /**
     * All four checks are worked out first, and then the first match wins in the order drilldown,
     * summary, entity, instance. If the level matches none of them, the request is returned as
     * created, with none of its fields set here.
     */
    private DataAvailabilityRequest createAndPopulateRequest(DataAvailabilitySession dataAvailabilitySession, CheckDataAvailabilityForm form)
            throws LocalizedException, ParseException {
        boolean isEnterpriseType = form.isEnterpriseType();
        boolean isDrillDown        = isDrillDownRequested(form);
        boolean isSummaryRequest   = isSummaryViewRequested(form);
        boolean isEntityRequest    = isEntityViewRequested(form);
        boolean isInstanceRequest  = isInstanceViewRequested(form);
        DataAvailabilityRequest request = createDataAvailabilityRequest(dataAvailabilitySession);
        if (log.isDebugEnabled())
            log.debug("Getting a DataAvailabilityRequest");
        if (isDrillDown) request = populateDrillDownRequest(request, form);
        else
        if (isSummaryRequest) request = populateSummaryRequest(request, form, isEnterpriseType);
        else
        if (isEntityRequest) request = populateEntityRequest(request, form, isEnterpriseType);
        else
        if (isInstanceRequest) request = populateInstanceRequest(request, form, isEnterpriseType);
        return request;
    }

    /**
     * Only the remote call affects the result; the block before it only writes debug lines, where
     * an order key of 0 is logged as unordered.
     */
    private DataAvailabilityRow[] submitRequest(DataAvailabilityRequest request, DataAvailabilitySession dataAvailabilitySession,
                                                CheckDataAvailabilityForm form) throws LocalizedException{
        DataAvailabilityRow[] dataAvailabilityRows = null;
        if (log.isDebugEnabled()) {
            log.debug("isDrillDown="+isDrillDownRequested(form));
            log.debug("==================== GENERATING DATA AVAILABILITY REQUEST ==================== ");
            log.debug("startDate="+request.getStartDate());
            log.debug("endDate="+request.getEndDate());
            log.debug("reportingInterval="+form.reportingIntervalAsString(request.getReportingInterval()));
            log.debug("reportingLevel="+form.reportingLevelAsString(request.getReportingLevel()));
            log.debug("entity="+(request.getEntity() != null ? request.getEntity().getEntityName() : null));
            log.debug("dataSourceSpec="+(request.getDataSourceSpec() != null ? request.getDataSourceSpec().getName() : null));
            log.debug("fileType="+(request.getFileType() != null ? request.getFileType().getName() : null));
            log.debug("isRestrictedToRowsWithMissingData="+request.isRestrictedToRowsWithMissingData());
            if (request.getOrderKey() == 0)
                log.debug("** not ordered (orderKey="+request.getOrderKey()+") **");
            else {
                log.debug("orderKey="+request.getOrderKey());
                log.debug("isAscending="+request.isAscending());
            }
            log.debug("============================================================================== ");
            log.debug("Fetching data availability rows via dataAvailability()");
        }
        // A RemoteException is passed on as a LocalizedException, which performViewData shows as
        // the error.
        try {
            dataAvailabilityRows = dataAvailabilitySession.dataAvailability(request);
        } catch (RemoteException e) {
            throw new LocalizedException(e, "general.error", e.getMessage());
        }
        return dataAvailabilityRows;
    }

    /**
     * The request object comes from the session, so a remote failure stops performViewData before
     * anything is submitted.
     */
    private DataAvailabilityRequest createDataAvailabilityRequest(DataAvailabilitySession dataAvailabilitySession)
            throws LocalizedException {
        try {
            if (log.isDebugEnabled())
                log.debug("Instantiating a DataAvailabilityRequest");
            // If the remote call fails, the LocalizedException thrown here is shown by
            // performViewData.
            return dataAvailabilitySession.createDataAvailabilityRequest();
        } catch (RemoteException e) {
            throw new LocalizedException(e, "general.error", e.getMessage());
        }
    }

    /**
     * Builds the request only from the hidden fields that performViewData copied back on the last
     * successful view, so a drilldown repeats that report's dates, interval and filters at the
     * hidden view level.
     */
    private DataAvailabilityRequest populateDrillDownRequest(DataAvailabilityRequest request, CheckDataAvailabilityForm form)
           throws ParseException {
        if (log.isDebugEnabled())
            log.debug("Starting populateDrillDownRequest");
        Date startDate, endDate;
        int reportingInterval, reportingLevel;
        WmEnterpriseEntity entity;
        WmFileType fileType;
        String dataSourcePk;
        boolean isEnterpriseType;
        // use the hidden fields for drill down
        startDate = CheckDataAvailabilityForm.parseDate(CheckDataAvailabilityForm.DATE_FORMAT, form.getHiddenStartDate());
        startDate = form.transformDate(startDate, form.getHiddenStartHour(), form.getHiddenStartMinute());
        endDate = CheckDataAvailabilityForm.parseDate(CheckDataAvailabilityForm.DATE_FORMAT, form.getHiddenEndDate());
        endDate = form.transformDate(endDate, form.getHiddenEndHour(), form.getHiddenEndMinute());
        reportingInterval = Integer.parseInt(form.getHiddenReportingInterval());
        reportingLevel = Integer.parseInt(form.getHiddenViewLevel());
        // Entity and file type are looked up among the select options by their hidden names, so
        // these lists must already have been filled by dispatch.
        entity = (WmEnterpriseEntity)form.getEntitiesSelect().getOptionObjectForValue(form.getHiddenEntityName());
        dataSourcePk = form.getHiddenDataSourcePk();
        fileType = (WmFileType)form.getFileTypesSelect().getOptionObjectForValue(form.getHiddenFileTypeName());
        isEnterpriseType = form.isEnterpriseType();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setReportingInterval(reportingInterval);
        request.setReportingLevel(reportingLevel);
        // An enterprise form sets the entity at levels 1 and 2 and adds the data source only at
        // level 2; at other levels only dates, interval and level are set. A non-enterprise form
        // always sets data source and file type. Drilldown sets neither the missing-data flag nor
        // ordering.
        if (isEnterpriseType && (reportingLevel == 1 ||
                                 reportingLevel == 2)) {
            request.setEntity(entity);
            if (reportingLevel == 2)
                request.setDataSourceSpec(new WmDataSourcePk(dataSourcePk));
        }
        else
        if (!isEnterpriseType) {
            request.setDataSourceSpec(new WmDataSourcePk(dataSourcePk));
            request.setFileType(fileType);
        }
        if (log.isDebugEnabled())
            log.debug("Exiting populateDrillDownRequest");
        return request;
    }

    /**
     * Sets the fields every non-drilldown view shares: dates with hour and minute, interval value,
     * view level and the missing-data flag; entity and instance requests build on this.
     */
    private DataAvailabilityRequest populateSummaryRequest(DataAvailabilityRequest request, CheckDataAvailabilityForm form,
                                                           boolean isEnterpriseType) {
        if (log.isDebugEnabled())
            log.debug("Starting populateSummaryRequest");
        Date startDate, endDate;
        int reportingInterval, reportingLevel;
        startDate   = form.getStartDateWithHourAndMinute();
        endDate     = form.getEndDateWithHourAndMinute();
        // Unlike configureDateRange, which reads the interval label, the request uses the selected
        // option's value as an integer.
        reportingInterval = Integer.parseInt(form.getReportingIntervalsSelect().getSelectedOptionValue());
        reportingLevel = Integer.parseInt((String)form.getViewLevelsSelect().getSelectedOptionObject());
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setReportingInterval(reportingInterval);
        request.setReportingLevel(reportingLevel);
        request.setRestrictedToRowsWithMissingData(form.isMissingDataOnly());
        // Order key and direction are left unset when "Unsorted" is chosen; any direction value
        // other than "Ascending" gives descending order.
        if (!"Unsorted".equals(form.getOrderAspectsSelect().getSelectedOptionValue())) {  // only supply order key and asc/desc if the user chose to order the summary view
            request.setOrderKey(Integer.parseInt((String)form.getOrderAspectsSelect().getSelectedOptionObject()));
            request.setAscending("Ascending".equals(form.getOrderDirectionsSelect().getSelectedOptionValue()));
        }
        if (!isEnterpriseType)  // enterprise summary data availability doesn't care about data source, it cares only about entities
            request.setDataSourceSpec((WmDataSourcePk)form.getDataSourcesSelect().getSelectedOptionObject());
        if (log.isDebugEnabled())
            log.debug("Exiting populateSummaryRequest");
        return request;
    }

    /**
     * Adds the selected entity on top of the summary fields for either form type.
     */
    private DataAvailabilityRequest populateEntityRequest(DataAvailabilityRequest request, CheckDataAvailabilityForm form,
                                                          boolean isEnterpriseType) {
        if (log.isDebugEnabled())
            log.debug("Starting populateEntityRequest");
        populateSummaryRequest(request, form, isEnterpriseType);
        request.setEntity((WmCommonEntity)form.getEntitiesSelect().getSelectedOptionObject());
        if (log.isDebugEnabled())
            log.debug("Exiting populateEntityRequest");
        return request;
    }

    /**
     * An enterprise form gets summary, entity and data source. A non-enterprise form gets summary
     * plus file type, since its summary fields already include the data source.
     */
    private DataAvailabilityRequest populateInstanceRequest(DataAvailabilityRequest request, CheckDataAvailabilityForm form,
                                                            boolean isEnterpriseType) {
        if (log.isDebugEnabled())
            log.debug("Starting populateInstanceRequest");
        if (isEnterpriseType) {
            populateEntityRequest(request, form, isEnterpriseType);
            request.setDataSourceSpec((WmDataSourcePk)form.getDataSourcesSelect().getSelectedOptionObject());
        }
        else {
            populateSummaryRequest(request, form, isEnterpriseType);
            request.setFileType((WmFileType)form.getFileTypesSelect().getSelectedOptionObject());
        }
        if (log.isDebugEnabled())
            log.debug("Exiting populateInstanceRequest");
        return request;
    }

    /**
     * Returns null, so no tab name is given for this action.
     */
    protected String getTabName() {return null;}
}
