package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilitySession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.DataSource;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.struts.common.EntitySelect;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;
import com.jalnorex.prospect.web.tools.DataAvailabilityDAO;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class CheckDataAvailabilityForm extends ActionForm
{
   private static final boolean _isEnterprise =DeploymentProps.getInstance().isProductConf("enterprise");
    private static final long serialVersionUID = -3365605445635860532L;
    private static final Log _log = LogFactory.getLog(CheckDataAvailabilityForm.class);
    
    private static final String ENTERPRISE_TYPE_VALUE = "Enterprise";
    private static final String REMOTE_TYPE_VALUE = "Remote";
    
    
    /**
     * SimpleDateFormat is not thread-safe, and these static instances are shared by every form
     * instance, so each use holds the instance's lock (formatDate, parseDate); the patterns are
     * set in the static block below.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat();
    private static final String DATE_PATTERN = "MM/dd/yy";
    
    private static final SimpleDateFormat DATETIME_FORMAT = new SimpleDateFormat();
    private static final String DATETIME_PATTERN = "MM/dd/yy HH:mm";
    
    private static final SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat();
    private static final String HOUR_PATTERN = "HH";
    
    private static final SimpleDateFormat MINUTE_FORMAT = new SimpleDateFormat();
    private static final String MINUTE_PATTERN = "mm";
    
    private static final String HOUR_MIDNIGHT = "00";
    private static final String HOUR_ONE = "01";
    private static final String HOUR_TWO = "02";
    private static final String HOUR_THREE = "03";
    private static final String HOUR_FOUR = "04";
    private static final String HOUR_FIVE = "05";
    private static final String HOUR_SIX = "06";
    private static final String HOUR_SEVEN = "07";
    private static final String HOUR_EIGHT = "08";
    private static final String HOUR_NINE = "09";
    private static final String HOUR_TEN = "10";
    private static final String HOUR_ELEVEN = "11";
    private static final String HOUR_TWELVE = "12";
    private static final String HOUR_THIRTEEN = "13";
    private static final String HOUR_FOURTEEN = "14";
    private static final String HOUR_FIFTEEN = "15";
    private static final String HOUR_SIXTEEN = "16";
    private static final String HOUR_SEVENTEEN = "17";
    private static final String HOUR_EIGHTEEN = "18";
    private static final String HOUR_NINETEEN = "19";
    private static final String HOUR_TWENTY = "20";
    private static final String HOUR_TWENTYONE = "21";
    private static final String HOUR_TWENTYTWO = "22";
    private static final String HOUR_TWENTYTHREE = "23";
    private static final String HOUR_TWENTYFOUR = "24";
    private static final String[] START_HOURS = {HOUR_MIDNIGHT, HOUR_ONE, HOUR_TWO, HOUR_THREE, HOUR_FOUR, HOUR_FIVE, HOUR_SIX, HOUR_SEVEN, HOUR_EIGHT, HOUR_NINE, HOUR_TEN, HOUR_ELEVEN, HOUR_TWELVE, HOUR_THIRTEEN, HOUR_FOURTEEN, HOUR_FIFTEEN, HOUR_SIXTEEN, HOUR_SEVENTEEN, HOUR_EIGHTEEN, HOUR_NINETEEN, HOUR_TWENTY, HOUR_TWENTYONE, HOUR_TWENTYTWO, HOUR_TWENTYTHREE};
    /**
     * END_HOURS has an extra "24" so a range can end at midnight of the end date; transformDate()
     * turns it into 00:00 of the next day.
     */
    private static final String[] END_HOURS = {HOUR_MIDNIGHT, HOUR_ONE, HOUR_TWO, HOUR_THREE, HOUR_FOUR, HOUR_FIVE, HOUR_SIX, HOUR_SEVEN, HOUR_EIGHT, HOUR_NINE, HOUR_TEN, HOUR_ELEVEN, HOUR_TWELVE, HOUR_THIRTEEN, HOUR_FOURTEEN, HOUR_FIFTEEN, HOUR_SIXTEEN, HOUR_SEVENTEEN, HOUR_EIGHTEEN, HOUR_NINETEEN, HOUR_TWENTY, HOUR_TWENTYONE, HOUR_TWENTYTWO, HOUR_TWENTYTHREE, HOUR_TWENTYFOUR};
    
    private static final String MINUTE_ZERO = "00";
    private static final String MINUTE_FIFTEEN = "15";
    private static final String MINUTE_THIRTY = "30";
    private static final String MINUTE_FOURTY_FIVE = "45";
    private static final String[] MINUTES = {MINUTE_ZERO, MINUTE_FIFTEEN, MINUTE_THIRTY, MINUTE_FOURTY_FIVE};
    
    public static final String MONTH_INTERVAL = "Months";
    public static final String WEEK_INTERVAL = "Weeks";
    public static final String DAY_INTERVAL = "Days";
    public static final String HOUR_INTERVAL = "Hours";
    public static final String HALF_HOUR_INTERVAL = "30 Minutes";
    public static final String QUARTER_HOUR_INTERVAL = "15 Minutes";
    private static final String[] REPORTING_INTERVAL_NAMES = {MONTH_INTERVAL, WEEK_INTERVAL, DAY_INTERVAL, HOUR_INTERVAL, HALF_HOUR_INTERVAL, QUARTER_HOUR_INTERVAL};
    /**
     * These values are the indexes 0 to 5 and must match the cases in reportingIntervalAsString();
     * resetToDefaults() selects "2" for Days.
     */
    private static final String[] REPORTING_INTERVAL_VALUES = {String.valueOf(0), String.valueOf(1), String.valueOf(2), String.valueOf(3), String.valueOf(4), String.valueOf(5)};
    private static final long FIFTEEN_MIN_IN_MILLIS = (1000 * 60 * 15);
    private static final long THIRTY_MIN_IN_MILLIS = (1000 * 60 * 30);
    private static final long HOUR_IN_MILLIS = (1000 * 60 * 60);
    private static final long DAY_IN_MILLIS = (1000 * 60 * 60 * 24);
    private static final long WEEK_IN_MILLIS = (1000 * 60 * 60 * 24 * 7);
    /**
     * Months have no fixed length, so Long.MAX_VALUE is stored;
     * createErrorIfReportingIntervalTooLarge() compares months by calendar instead.
     */
    private static final long MONTH_IN_MILLIS = Long.MAX_VALUE;
    /**
     * The order must match REPORTING_INTERVAL_NAMES, because each name is paired with the length
     * at the same position.
     */
    private static final Long[] REPORTING_INTERVAL_LENGTHS = {new Long(MONTH_IN_MILLIS), new Long(WEEK_IN_MILLIS), new Long(DAY_IN_MILLIS), new Long(HOUR_IN_MILLIS), new Long(THIRTY_MIN_IN_MILLIS), new Long(FIFTEEN_MIN_IN_MILLIS)};
    private static final int FIFTEEN_MINUTES_OR_MORE_RANGE = 0;
    private static final int THIRTY_MINUTES_OR_MORE_RANGE = 1;
    private static final int HOUR_OR_MORE_RANGE = 2;
    private static final int DAY_OR_MORE_RANGE = 3;
    private static final int WEEK_OR_MORE_RANGE = 4;
    private static final int MONTH_OR_MORE_RANGE = 5;
    
    public static final String SUMMARY_LEVEL = "Summary";
    public static final String ENTITY_LEVEL = "Entity";
    public static final String INSTANCE_LEVEL = "Instance";
    private static final String[] VIEW_LEVEL_NAMES = {SUMMARY_LEVEL, ENTITY_LEVEL, INSTANCE_LEVEL};
    
    /** Summary-level label used by the remote system. */
    public static final String REMOTE_SUMMARY_LEVEL = "Summary";
    /** Instance-level label used by the remote system. */
    public static final String REMOTE_INSTANCE_LEVEL = "Instance";
    private static final String[] REMOTE_VIEW_LEVEL_NAMES = {REMOTE_SUMMARY_LEVEL, REMOTE_INSTANCE_LEVEL};
    
    public static final String SUMMARY_LEVEL_OBJECT = String.valueOf(0);
    public static final String ENTITY_LEVEL_OBJECT = String.valueOf(1);
    public static final String INSTANCE_LEVEL_OBJECT = String.valueOf(2);
    private static final String[] VIEW_LEVEL_OBJECTS = {SUMMARY_LEVEL_OBJECT, ENTITY_LEVEL_OBJECT, INSTANCE_LEVEL_OBJECT};

    /**
     * Remote level objects 10 and 12 must agree with the remote cases in reportingLevelAsString().
     */
    public static final String REMOTE_SUMMARY_LEVEL_OBJECT = String.valueOf(10);
    public static final String REMOTE_INSTANCE_LEVEL_OBJECT = String.valueOf(12);
    private static final String[] REMOTE_VIEW_LEVEL_OBJECTS = {REMOTE_SUMMARY_LEVEL_OBJECT, REMOTE_INSTANCE_LEVEL_OBJECT};
    
    public static final String UNSORTED_ASPECT = "Unsorted";
    public static final String ROW_DESCRIPTION_ASPECT = "Row Label";
    public static final String MISSING_DATA_ASPECT = "Missing Data";
    private static final String[] ORDER_ASPECTS = {UNSORTED_ASPECT, ROW_DESCRIPTION_ASPECT, MISSING_DATA_ASPECT};

    public static final String UNSORTED_ASPECT_OBJECT = String.valueOf(0);
    public static final String ROW_DESCRIPTION_ASPECT_OBJECT = String.valueOf(1);
    public static final String MISSING_DATA_ASPECT_OBJECT = String.valueOf(2);
    private static final String[] ORDER_ASPECT_OBJECTS = {UNSORTED_ASPECT_OBJECT, ROW_DESCRIPTION_ASPECT_OBJECT, MISSING_DATA_ASPECT_OBJECT};

    public static final String ASCENDING_ORDER = "Ascending";
    public static final String DESCENDING_ORDER = "Descending";
    private static final String[] ORDER_DIRECTIONS = {ASCENDING_ORDER, DESCENDING_ORDER};

    // this may depend on the width of the data table in JSP
    private static final float ROW_WIDTH_IN_PIXELS = 800;
    
    private boolean _isEnterpriseType = true;
    
    private DataAvailabilityRow[] _dataAvailabilityRows;
    
    private int _rowIndex;
    private int _segmentIndex;

    private boolean _isSegmentDrillDownAllowed;
    
    private int _currentPage;
    
    private boolean _isMissingDataOnly;
    
    private String _startDate = "";
    private Select _startHoursSelect;
    private Select _startMinutesSelect;
    private String _endDate = "";
    private Select _endHoursSelect;
    private Select _endMinutesSelect;
    private Select _reportingIntervalsSelect;
    private Select _viewLevelsSelect;
    private EntitySelect _entitiesSelect;
    private Select _dataSourcesSelect;
    private Select _fileTypesSelect;
    private Select _orderAspectsSelect;
    private Select _orderDirectionsSelect;
    // buttons
    private ImageButtonBean _viewDataButton = new ImageButtonBean();
    private ImageButtonBean _resetButton = new ImageButtonBean();
    private ImageButtonBean _previousDateRangeButton = new ImageButtonBean();
    private ImageButtonBean _nextDateRangeButton = new ImageButtonBean();
    private ImageButtonBean _previousPageButton = new ImageButtonBean();
    private ImageButtonBean _nextPageButton = new ImageButtonBean();

    // hidden fields
    private String _hiddenDrillDownFlag = "";
    private String _hiddenRowIndex = "";
    private String _hiddenStartDate = "";
    private String _hiddenStartHour = "";
    private String _hiddenStartMinute = "";
    private String _hiddenEndDate = "";
    private String _hiddenEndHour = "";
    private String _hiddenEndMinute = "";
    private String _hiddenReportingInterval = "";
    private String _hiddenViewLevel = "";
    private String _hiddenEntityName = "";
    private String _hiddenDataSourcePk = "";
    private String _hiddenFileTypeName = "";
    
    private int _rowsPerPage = 20;

    /**
     * The patterns are applied here, and the formats stay unusable until this block has run.
     */
    static
    {
        DATE_FORMAT.applyPattern(DATE_PATTERN);
        HOUR_FORMAT.applyPattern(HOUR_PATTERN);
        MINUTE_FORMAT.applyPattern(MINUTE_PATTERN);
        DATETIME_FORMAT.applyPattern(DATETIME_PATTERN);
    }

    private static String formatDate(SimpleDateFormat format, Date date)
    {
        synchronized (format)
        {
            return format.format(date);
        }
    }

    static Date parseDate(SimpleDateFormat format, String text) throws ParseException
    {
        synchronized (format)
        {
            return format.parse(text);
        }
    }

    private static String escapeJsArg(String value)
    {
        if (value == null)
            return null;
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c))
                escaped.append(c);
            else
                escaped.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
        }
        return escaped.toString();
    }
    
    /*
     * INIT METHODS
     */
    
    public CheckDataAvailabilityForm()
    {
        if (_log.isDebugEnabled())
            _log.debug("Instantiating instance (invoked by: "+Utilities.parentStackTraceElement()+")");
        
        // set default values for date fields and selectors
        resetToDefaults();
    }

    public void initForSessionRequest(HttpServletRequest request) throws LocalizedException
    {
        if (_log.isDebugEnabled())
            _log.debug("Entering initForSessionRequest() (invoked by: "+Utilities.parentStackTraceElement()+")");
        
        // Order matters: file types are loaded for the data source selected here, and enterprise
        // data sources are loaded for the entity selected just above.
        reloadViewLevelsSelect();
        reloadEntitiesSelect();

        reloadDataSourcesSelect(request);
       
            reloadFileTypesSelect(request);
            
        
        if (_log.isDebugEnabled())
            _log.debug("Exiting initForSessionRequest()");
    }

    /**
     * Sets default values for date fields and selectors.
     */
    public void resetToDefaults()
    {
        // The default end is 00:00 of the next day, so the range covers all of today; the start is
        // seven days before that.
        Calendar tomorrow = new GregorianCalendar();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        Calendar oneWeekAgo = new GregorianCalendar();
        oneWeekAgo.setTimeInMillis(tomorrow.getTimeInMillis());
        oneWeekAgo.add(Calendar.DAY_OF_YEAR, -7);
        setStartDate(formatDate(DATE_FORMAT, oneWeekAgo.getTime()));
        setEndDate(formatDate(DATE_FORMAT, tomorrow.getTime()));
        
        getStartHoursSelect().setSelectedOptionIndex(0);
        getStartMinutesSelect().setSelectedOptionIndex(0);
        getEndHoursSelect().setSelectedOptionIndex(0);
        getEndMinutesSelect().setSelectedOptionIndex(0);
        // Selected by value "2", the index of Days, and not by position.
        getReportingIntervalsSelect().setSelectedOptionValue(String.valueOf(2)); // default to days
        getViewLevelsSelect().setSelectedOptionIndex(0);
        if(getEntitiesSelect() != null)
        {
            getEntitiesSelect().setSelectedOptionIndex(0);
        }
        // The data sources select is null until reloadDataSourcesSelect() has run, and can be
        // empty when no readable server matches.
        if(getDataSourcesSelect() != null && getDataSourcesSelect().getOptions().size() > 0)
        {
            getDataSourcesSelect().setSelectedOptionIndex(0);
        }
        getOrderAspectsSelect().setSelectedOptionIndex(0);
        getOrderDirectionsSelect().setSelectedOptionIndex(0);
    }
    
    /**
     * Resets all hidden fields to empty string.
     */
    protected void resetHiddenFields()
    {
        setHiddenDrillDownFlag("");
        setHiddenRowIndex("");
        setHiddenStartDate("");
        setHiddenStartHour("");
        setHiddenStartMinute("");
        setHiddenEndDate("");
        setHiddenEndHour("");
        setHiddenEndMinute("");
        setHiddenReportingInterval("");
        setHiddenViewLevel("");
        setHiddenEntityName("");
        setHiddenDataSourcePk("");
    }
    
    /**
     * Synchronizes UI with hidden arguments.
     */
    public void synchronizeUIWithHiddenArgs(Date startDate, Date endDate, int reportingInterval, int viewLevel, WmCommonEntity entity, WmDataSourcePk dataSourcePk, WmFileType fileType)
    {
        if (_log.isDebugEnabled())
            _log.debug("Synchronizing UI: startDate="+startDate+", endDate="+endDate+", reportingInterval="+reportingInterval+", viewLevel="+viewLevel+", entity="+(entity != null ? entity.getEntityName() : null)+", dataSourcePk="+(dataSourcePk != null ? dataSourcePk.getName() : null)+", fileType="+(fileType != null ? fileType.getName() : null));
        
        // Hour and minute are read back as "HH" and "mm" strings, so they select only when they
        // match an option; the minutes list holds only 00, 15, 30 and 45.
        setStartDate(formatDate(DATE_FORMAT, startDate));
        String startHour = formatDate(HOUR_FORMAT, startDate);
        getStartHoursSelect().setSelectedOptionValue(startHour);
        String startMinute = formatDate(MINUTE_FORMAT, startDate);
        getStartMinutesSelect().setSelectedOptionValue(startMinute);
        
        setEndDate(formatDate(DATE_FORMAT, endDate));
        String endHour = formatDate(HOUR_FORMAT, endDate);
        getEndHoursSelect().setSelectedOptionValue(endHour);
        String endMinute = formatDate(MINUTE_FORMAT, endDate);
        getEndMinutesSelect().setSelectedOptionValue(endMinute);

        getReportingIntervalsSelect().setSelectedOptionValue(String.valueOf(reportingInterval));
        // The view level is matched by option object, "0" to "2" or "10" and "12", not by label.
        getViewLevelsSelect().setSelectedOptionObject(String.valueOf(viewLevel));
        if (entity != null)
            getEntitiesSelect().setSelectedOptionValue(entity.getEntityName());
        else
            getEntitiesSelect().setSelectedOptionIndex(0);
        if (dataSourcePk != null)
            getDataSourcesSelect().setSelectedOptionObject(dataSourcePk);
        else
            getDataSourcesSelect().setSelectedOptionIndex(0);
        if (fileType != null)
            getFileTypesSelect().setSelectedOptionObject(fileType);
        else
            getFileTypesSelect().setSelectedOptionIndex(0);
    }
    
    /**
     * Returns the reporting interval as a string.
     */
    public String reportingIntervalAsString(int reportingInterval)
    {
        switch (reportingInterval)
        {
            case 0: return MONTH_INTERVAL;
            case 1: return WEEK_INTERVAL;
            case 2: return DAY_INTERVAL;
            case 3: return HOUR_INTERVAL;
            case 4: return HALF_HOUR_INTERVAL;
            case 5: return QUARTER_HOUR_INTERVAL;
            default: throw new RuntimeException("Unknown reporting interval: "+reportingInterval);
        }
    }

    /**
     * Returns the reporting level as a string.
     */
    public String reportingLevelAsString(int reportingLevel)
    {
        switch (reportingLevel)
        {
            case 0: return SUMMARY_LEVEL+" (0)";
            case 1: return ENTITY_LEVEL+" (1)";
            case 2: return INSTANCE_LEVEL+" (2)";
            case 10: return REMOTE_SUMMARY_LEVEL+" *remote* (10)";
            case 12: return REMOTE_INSTANCE_LEVEL+" *remote* (12)";
            default: throw new RuntimeException("Unknown reporting level: "+reportingLevel);
        }
    }
    

    
    /**
     * Returns whether or not the selected reporting interval partitions a timespan into days or longer.
     * @return <code>true</code> for Days, Weeks, and Months; otherwise returns <code>false</code>.
     */
    public boolean isDaysOrLongerIntervalSelected()
    {
        String interval = getReportingIntervalsSelect().getSelectedOptionLabel();
        return DAY_INTERVAL.equals(interval) || WEEK_INTERVAL.equals(interval) || MONTH_INTERVAL.equals(interval);
    }
    
    /**
     * If end time's hours are set to 24, then there needs to be an end hour that shows the 24th hour.
     * In that case the end minute is set to 00.
     * @return Returns <code>true</code> if 24 is being show; otherwise, returns <code>false</code>.
     */
    public boolean isEndTimeShowing24thHour()
    {
        // Shown when the end hour is "24", with minutes forced to "00" as a side effect, because
        // 24:15 is not a valid time.
        String hour = getEndHoursSelect().getSelectedOptionLabel();        
        if (HOUR_TWENTYFOUR.equals(hour))
        {
            getEndMinutesSelect().setSelectedOptionValue(MINUTE_ZERO);
            return true;
        }
        else
            return false;
    }

    /**
     * Returns whether or not the user has selected summary-level.
     * @return Returns <code>true</code> if the user has selected summary-level; otherwise, returns <code>false</code>.
     */
    public boolean isSummaryViewLevelSelected()
    {
        String selectedLabel = getViewLevelsSelect().getSelectedOptionLabel();
        // Both operands are the same label, so this is true only for the "Summary" label, which
        // enterprise and remote lists share.
        return SUMMARY_LEVEL.equals(selectedLabel) || SUMMARY_LEVEL.equals(selectedLabel);
    }
    
    /**
     * Returns whether or not the user has selected entity-level.
     * @return Returns <code>true</code> if the user has selected entity-level; otherwise, returns <code>false</code>.
     */
    public boolean isEntityViewLevelSelected()
    {
        return ENTITY_LEVEL.equals(getViewLevelsSelect().getSelectedOptionLabel());
    }

    /**
     * Returns whether or not the user has selected instance-level.
     * @return Returns <code>true</code> if the user has selected instance-level; otherwise, returns <code>false</code>.
     */
    public boolean isInstanceViewLevelSelected()
    {
        String selectedLabel = getViewLevelsSelect().getSelectedOptionLabel();
        return INSTANCE_LEVEL.equals(selectedLabel) || INSTANCE_LEVEL.equals(selectedLabel);
    }
    
    /*
     * STRUTS FORM PROPERTY GETTERS
     */

    public boolean isDataAvailabilitySet()
    {
        return _dataAvailabilityRows != null && _dataAvailabilityRows.length > 0;
    }
    
    /**
     * @param dataAvailabilityRows the dataAvailabilityRows to set
     */
    public void setDataAvailabilityRows(DataAvailabilityRow[] dataAvailabilityRows)
    {
        _dataAvailabilityRows = dataAvailabilityRows;
    }

    /**
     * @return the dataAvailabilityRows
     */
    public DataAvailabilityRow[] getDataAvailabilityRows()
    {
        return _dataAvailabilityRows;
    }
    
    /**
     * Returns the total number of pages to display.
     * @return the total number of pages to display.
     */
    public int getTotalNumberOfPages()
    {
        // Ceiling division; for example 45 rows at 20 per page gives 2 full pages plus 1 for the
        // remaining 5, so 3 pages.
        int rowCount = getDataAvailabilityRows().length;
        int numberOfPages = rowCount / _rowsPerPage;
        int remainder = rowCount % _rowsPerPage;
        if (remainder > 0)
            numberOfPages++;
        return numberOfPages;
    }
    
    /**
     * Returns the data availability rows to display for the current page.
     * @return the data availability rows for the current page.
     */
    public DataAvailabilityRow[] getDataAvailabilityRowsForCurrentPage()
    {
        DataAvailabilityRow[] rows = getDataAvailabilityRows();
        // With fewer rows than one page the whole array is returned and the current page is
        // ignored.
        if (rows.length < _rowsPerPage)
            return rows;
        
        int currentPage = getCurrentPage();
        int startIndex = currentPage * _rowsPerPage;
        int endIndex = 0;
        // The last page may be partial; for example 45 rows on page 2 (zero-based) returns 45 - 40
        // = 5 rows.
        if (rows.length >= startIndex+_rowsPerPage)
            endIndex = _rowsPerPage;
        else
            endIndex = rows.length - startIndex;
        DataAvailabilityRow[] rowsForCurrentPage = new DataAvailabilityRow[endIndex];
        for(int i = 0; i < endIndex; i++)
        {
            rowsForCurrentPage[i] = rows[startIndex+i];
        }
        
        return rowsForCurrentPage;
    }
    
    /**
     * Returns the row segments used for the column header.
     * @return Returns the column headers row.
     */
    public DataAvailabilityRowSegment[] getFirstRowSegments()
    {
        // Requires at least one row; callers are expected to check isDataAvailabilitySet() first.
        DataAvailabilityRow firstRow = _dataAvailabilityRows[0];
        return firstRow.getSegments();
    }

    /**
     * Returns the number of segments in a row.
     */
    public int getSegmentCount()
    {
        DataAvailabilityRow[] rows = getDataAvailabilityRows();
        return rows == null || rows.length == 0 ?
                0 :
                getFirstRowSegments().length;
    }
    
    /**
     * Calculates the width of each segment table cell.
     */
    public int getSegmentWidth()
    {
        // Divides the fixed 800-pixel row evenly; with no segments the count is 0 and the float
        // division gives Infinity, which the cast turns into Integer.MAX_VALUE.
        return (int) (ROW_WIDTH_IN_PIXELS / getSegmentCount());
    }

    /**
     * Returns the start date and time of the segment set in display format.
     */
    public String getStartDateAndTime()
    {
        DataAvailabilityRowSegment[] segments = getFirstRowSegments();
        DataAvailabilityRowSegment firstSegment = segments[0];
        Date startDateAndTime = firstSegment.getBegin();
        return formatDate(DATETIME_FORMAT, startDateAndTime);
    }

    /**
     * Returns the end date and time of the segment set in display format.
     */
    public String getEndDateAndTime()
    {
        DataAvailabilityRowSegment[] segments = getFirstRowSegments();
        int lastSegmentIndex = segments.length-1;
        DataAvailabilityRowSegment lastSegment = segments[lastSegmentIndex];
        Date endDateAndTime = lastSegment.getEnd();
        return formatDate(DATETIME_FORMAT, endDateAndTime);
    }
    
    /**
     * Called by the JSP before the row loop; both indexes start at -1 so the first nextRow() and
     * nextSegment() calls land on index 0.
     */
    public String getInitializeRowAndSegmentTraversal()
    {
    	_log.debug("In getInitializeRowAndSegmentTraversal()");
        _rowIndex = -1;
        _segmentIndex = -1;
        return "";
    }
    
    /**
     * Returns the next row traversed by the BODY tag looping.
     * @return Returns the next row traversed by the BODY tag looping.
     */
    private DataAvailabilityRow nextRow()
    {
        DataAvailabilityRow[] rows = getDataAvailabilityRows();
        _rowIndex++;
        return rows[_rowIndex];
    }
    
    /**
     * Returns the row drill down args of the row traversed by the BODY tag looping.
     * @return Returns the row drill down args of the row traversed by the BODY tag looping.
     */
    private String getNextRowDrillDownArgs()
    {
        DataAvailabilityRow row = nextRow();
        if(isRemoteType())
        {
            return row.getDescription();
        }
       
        // At enterprise level the row's drill-down key is the entity of its first segment; remote
        // rows use the row description instead.
        return row.getSegments()[0].getEntity().getEntityName();
        
    }
    
    /**
     * Returns whether or not the row drill down is allowed, which is allowed at summary-level and entity-level.
     * @return Returns <code>true</code> if the row drill down is allowed, which is allowed at summary-level and entity-level.
     */
    private boolean isRowDrillDownAllowed()
    {
        return isSummaryViewLevelSelected() ||
        	   isEntityViewLevelSelected()
        	   ;
    }
    
    /**
     * Returns the begin hyperlink tag for the row loop based on summary-level or entity-level.
     * The rows are traversed in three steps: first, the hyperlink begin tag, then the 
     * row cell, and last the hyperlink end tag.
     * @return Returns the begin hyperlink tag for the row loop.
     * @see <code>nextRow()</code>
     */
    public String getNextRowHyperlinkBeginTag()
    {
        // The row is advanced even when drill down is not allowed, so the begin tag must be
        // requested exactly once per row to keep _rowIndex in step with the loop.
        String args = getNextRowDrillDownArgs();
        if (!isRowDrillDownAllowed())
            return "";
        else
            return "<a href=\"javascript:rowDrillDown" + (isEnterpriseType() ? "Enterprise" : "Remote") + "('" + escapeJsArg(args) + "'); document.checkDataAvailabilityForm.submit();\">";
    }

    /**
     * Returns the end hyperlink tag for the row loop based on summary-level or entity-level.
     * The rows are traversed in three steps: first, the hyperlink begin tag, then the 
     * row cell, and last the hyperlink end tag.
     * @return Returns the end hyperlink tag for the row loop.
     * @see <code>nextRow()</code>
     */
    public String getNextRowHyperlinkEndTag()
    {
        if (!isRowDrillDownAllowed())
            return "";
        else
            return "</a>";
    }

    /**
     * Returns the begin hyperlink tag for the segment based on whether or not drill down is allowed.
     * Method nextSegment() traverses the segments in three steps: first, the hyperlink begin tag, then the
     * segment cell, and last the hyperlink end tag.
     * @return Returns the begin hyperlink tag for the segment based on whether or not drill down is allowed.
     * @see <code>isSegmentDrillDownAllowed()</code>
     * @see <code>nextRow()</code>
     * @see <code>nextSegment()</code>
     * @see <code>getNextSegmentHyperlinkEndTag()</code>
     */
    public String getNextSegmentHyperlinkBeginTag()
    {
        
        // The check comes before the args, so no segment is advanced when drill down is disabled
        // and _segmentIndex does not move.
        if (!isSegmentDrillDownAllowed())
            return "";
        String args = getNextSegmentDrillDownArgs();
        return "<a href=\"javascript:segmentDrillDown(" + args + "); document.checkDataAvailabilityForm.submit();\">";
    }

    /**
     * Returns the end hyperlink tag for the segment based on whether or not drill down is allowed.
     * Method nextSegment() traverses the segments in three steps: first, the hyperlink begin tag, then the
     * segment cell, and last the hyperlink end tag.
     * @return Returns the end hyperlink tag for the segment based on whether or not drill down is allowed.
     * @see <code>isSegmentDrillDownAllowed()</code>
     * @see <code>getNextSegmentHyperlinkBeginTag()</code>
     * @see <code>nextRow()</code>
     * @see <code>nextSegment()</code>
     */
    public String getNextSegmentHyperlinkEndTag()
    {
        if (!isSegmentDrillDownAllowed())
            return "";
        else
            return "</a>";
    }
    
    /**
     * Returns the next segment traversed by the BODY tag looping.
     * @return Returns the next segment traversed by the BODY tag looping.
     * @see <code>nextRow()</code>
     */
    private DataAvailabilityRowSegment nextSegment()
    {
        DataAvailabilityRow[] rows = getDataAvailabilityRows();
        DataAvailabilityRowSegment[] segments = rows[_rowIndex].getSegments();
        int lastSegmentIndex = segments.length-1;
        // After the last segment the index wraps to 0, so the same counter is reused for each new
        // row without being reset.
        if (_segmentIndex >= lastSegmentIndex)
            _segmentIndex = 0;
        else
            _segmentIndex++;
        return segments[_segmentIndex];
    }
    
    /**
     * Returns the segment drill down args of the segment traversed by the BODY tag looping.
     * @return Returns the segment drill down args of the segment traversed by the BODY tag looping.
     */
    public String getNextSegmentDrillDownArgs()
    {
        DataAvailabilityRowSegment segment = nextSegment();
        StringBuffer args = new StringBuffer();
        
        args.append("'");
        
        // Produces JavaScript arguments of the form 'name',row,segment; the name is inserted
        // escaped for JavaScript between single quotes.
        String entityOrInstance = (isEnterpriseType() ? segment.getEntity().getEntityName() : getDataAvailabilityRows()[_rowIndex].getDescription());
        args.append(escapeJsArg(entityOrInstance));
        args.append("',");
        args.append(_rowIndex);
        args.append(",");
        args.append(_segmentIndex);
        return args.toString();
    }
    
    /**
     * Returns a string of the first rows start date values srrounded by quotes and separated by commas.
     * This array is used by the JavaScript header to drill down without round trips to the server.  It
     * allows the user to click on a header link which has the same begin and end date as the column.
     * @return Returns a string of the first rows start date values.
     */
    public String getStartDateArrayValuesString()
    {
        StringBuffer dateArrayValues = new StringBuffer();
        DataAvailabilityRow[] rows = getDataAvailabilityRows();
        if (rows == null || rows.length == 0)
            return "";
        DataAvailabilityRowSegment[] firstRowSegments = rows[0].getSegments();
        int lastIndex = firstRowSegments.length - 1;
        // Builds a comma-separated list of quoted column start times for the JavaScript header,
        // for example "01/01/09 00:00","01/02/09 00:00".
        for (int i =0; i < firstRowSegments.length; i++)
        {
            Date start = firstRowSegments[i].getBegin();
            dateArrayValues.append("\"");
            dateArrayValues.append(formatDate(DATETIME_FORMAT, start));
            if (i < lastIndex)
                dateArrayValues.append("\",");
            else
                dateArrayValues.append("\"");
        }
        return dateArrayValues.toString();
    }
    
    /**
     * Returns a string of the first rows end date values srrounded by quotes and separated by commas.
     * This array is used by the JavaScript header to drill down without round trips to the server.  It
     * allows the user to click on a header link which has the same begin and end date as the column.
     * @return Returns a string of the first rows end date values.
     */
    public String getEndDateArrayValuesString()
    {
        StringBuffer dateArrayValues = new StringBuffer();
        DataAvailabilityRow[] rows = getDataAvailabilityRows();
        if (rows == null || rows.length == 0)
            return "";
        DataAvailabilityRowSegment[] firstRowSegments = rows[0].getSegments();
        int lastIndex = firstRowSegments.length - 1;
        for (int i =0; i < firstRowSegments.length; i++)
        {
            Date end = firstRowSegments[i].getEnd();
            dateArrayValues.append("\"");
            dateArrayValues.append(formatDate(DATETIME_FORMAT, end));
            if (i < lastIndex)
                dateArrayValues.append("\",");
            else
                dateArrayValues.append("\"");
        }
        return dateArrayValues.toString();
    }


    public void reloadViewLevelsSelect()
    {
        if (_log.isDebugEnabled())
            _log.debug("In reloadViewLevelsSelect()");
        
        boolean isRemoteType = isRemoteType();
        Select viewLevelsSelect = getViewLevelsSelect();
        // Remote systems offer only Summary and Instance levels; the selected option goes back to
        // the first one on every reload.
        String[] viewLevelNames = (isRemoteType ? REMOTE_VIEW_LEVEL_NAMES : VIEW_LEVEL_NAMES);
        String[] viewLevelValues = (isRemoteType ? REMOTE_VIEW_LEVEL_OBJECTS : VIEW_LEVEL_OBJECTS);
        if (viewLevelsSelect == null)
        {
            viewLevelsSelect = new Select(viewLevelNames, null, viewLevelValues, false);
            _viewLevelsSelect = viewLevelsSelect;
        }
        else
        {
            viewLevelsSelect.setOptions(viewLevelNames, null, viewLevelValues);
        }
        viewLevelsSelect.setSelectedOptionIndex(0);    // reset
    }
    
    /**
     * Prevents the view levels select bean's selected option value from being cleared across user request.
     */
    public void populateViewLevelsSelect()
    {
        // The selection is saved before the reload, because reloadViewLevelsSelect() always resets
        // it to the first option.
        String selectedOptionBeforeReload = getViewLevelsSelect().getSelectedOptionValue();
        reloadViewLevelsSelect();
        if(selectedOptionBeforeReload != null)
        {
            getViewLevelsSelect().setSelectedOptionValue(selectedOptionBeforeReload);
        }
    }

    public void reloadEntitiesSelect() throws LocalizedException
    {
        if (_log.isDebugEnabled())
            _log.debug("In reloadEntitiesSelect()");
        
        EntitySelect entitiesSelect = getEntitiesSelect();
        if(entitiesSelect == null)
        {
            entitiesSelect = new EntitySelect(null, null);
            _entitiesSelect = entitiesSelect;
        } 
        else
        {
            entitiesSelect.refresh(null);
        }
        entitiesSelect.setSelectedOptionIndex(0);    // reset
    }
    
    /**
     * Prevents the entities selection select bean's selected option value from being cleared across user request.
     */
    public void populateEntitiesSelect() throws LocalizedException
    {
        // The selection is saved and restored, because reloadEntitiesSelect() resets it to the
        // first option.
        String selectedOptionBeforeReload = getEntitiesSelect().getSelectedOptionValue();
        reloadEntitiesSelect();
        if(selectedOptionBeforeReload != null)
        {
            getEntitiesSelect().setSelectedOptionValue(selectedOptionBeforeReload);
        }
    }

    public void reloadDataSourcesSelect(HttpServletRequest httpRequest) throws LocalizedException
    {
        if (_log.isDebugEnabled())
            _log.debug("In reloadDataSourcesSelect()");

        String[] dataSourceNames = null;
        WmDataSourcePk[] dataSourcePks = null;
       
        if (isEnterpriseType())
        {
            //pre treatement for ENTERPRISE type
            List readableServers = SessionHelper.getReadableServerList(httpRequest);
            int readableServerCount = readableServers.size();
            // The entities select must already be loaded, since the data sources are fetched for
            // the selected entity.
            WmCommonEntity selectedEntity = (WmCommonEntity) getEntitiesSelect().getSelectedOptionObject();
     
            //get datasource for a specific "WmCommonEntity" selected
            WmDataSourcePk[] dsKeys = null;
            try
            {
                dsKeys = SessionHelper.createEnterpriseMappingSession()
                        .getDataSourcesByEntity(selectedEntity);
            } catch (RemoteException e)
            {
                throw new LocalizedException(e, "general.error", e.getMessage());
            }
            //filter to selected only ones readable
            List readableDataSourcesForEntity = new ArrayList();
            // A data source is kept only when a readable server has the same name, and each is
            // added at most once because of the break.
            for (int dsKeyIndex = 0; dsKeyIndex < dsKeys.length; dsKeyIndex++)
            {
                WmDataSourcePk dataSourcePk = dsKeys[dsKeyIndex];
                for (int readableDataSourceIndex=0; readableDataSourceIndex < readableServerCount; readableDataSourceIndex++)
                {
                    Server readableServer = (Server) readableServers.get(readableDataSourceIndex);
                    String readableDataSourceName = readableServer.getDataSource().getName();
                    //add to list, if match
                    if(dataSourcePk.getName().equals(readableDataSourceName))
                    {
                        readableDataSourcesForEntity.add(dataSourcePk);
                        break;
                    }
                }
            }
            //transform to arrays, the old way
            int readableDataSourcesForEntityCount = readableDataSourcesForEntity.size();
            dataSourceNames = new String[readableDataSourcesForEntityCount];
            dataSourcePks = new WmDataSourcePk[readableDataSourcesForEntityCount];
            for (int index = 0; index < readableDataSourcesForEntityCount; index++)
            {
                WmDataSourcePk dsKey = (WmDataSourcePk) readableDataSourcesForEntity
                        .get(index);
                dataSourceNames[index] = dsKey.getName();
                dataSourcePks[index] = dsKey;

                if (_log.isDebugEnabled())
                    _log.debug("loading datasource for ENTERPRISE datasource["
                            + index + "]=" + dsKey.getName());
            }
        }
        else
        {
            List readableServers = SessionHelper.getReadableServerList(httpRequest);
            int readableServerCount = readableServers.size();
            // In remote mode every readable server becomes an option, keyed by a new
            // WmDataSourcePk built from its data source name.
            dataSourceNames = new String[readableServerCount];
            dataSourcePks = new WmDataSourcePk[readableServerCount];
            for (int index = 0; index < readableServerCount; index++)
            {
                Server readableServer = (Server) readableServers.get(index);
                int id = readableServer.getId();
                DataSource dataSource = readableServer.getDataSource();
                dataSourceNames[index] = dataSource.getName();
                dataSourcePks[index] = new WmDataSourcePk(dataSource.getName());

                if (_log.isDebugEnabled())
                    _log.debug("loading datasource for REMOTE SYSTEM -- readableServer.id[" + index + "] = '" + id + "', datasource[" + index + "]=" + dataSource.getName());
            }
        }
        
        
        if (getDataSourcesSelect() == null)
        {
            _dataSourcesSelect = new Select(dataSourceNames, null, dataSourcePks, false);
        }
        else
            getDataSourcesSelect().setOptions(dataSourceNames, null, dataSourcePks);
        
        // The "Enterprise" option is added after sorting, so it always stays first and is the
        // default selection.
        getDataSourcesSelect().sort();
        if(_isEnterprise)
        _dataSourcesSelect.addOption(0, ENTERPRISE_TYPE_VALUE, null, ENTERPRISE_TYPE_VALUE);
        // selection must be performed to enable file types select

            if (getDataSourcesSelect().getOptions().size() > 0)
            	getDataSourcesSelect().setSelectedOptionIndex(0);    // reset
     
    }

    /**
     * The strategy for this method is to first reset the drop downs without any impact on form bean state. Next,
     * ensure that the currently selected option is still valid, an if so, reflag this as the selected option.
     *
     * ( please note that this is a companion for the above reloadDataSourcesSelect() method)
     */
    public void populateDataSourcesSelect(HttpServletRequest httpRequest) throws LocalizedException
    {
        Select dataSourcesSelect = getDataSourcesSelect();
        String selectedOptionBeforeReload = null;
        if(dataSourcesSelect != null)
        {
            selectedOptionBeforeReload = dataSourcesSelect.getSelectedOptionValue();
        }
        reloadDataSourcesSelect(httpRequest);
        // The selection is restored only if the saved value still appears among the new options;
        // otherwise the reset to the first option stands.
        if (selectedOptionBeforeReload != null && dataSourcesSelect.getOptionValues().contains(selectedOptionBeforeReload))
        {
            dataSourcesSelect.setSelectedOptionValue(selectedOptionBeforeReload);
        }
    }

    public void reloadFileTypesSelect(HttpServletRequest httpRequest) throws LocalizedException
    {
        if (_log.isDebugEnabled())
            _log.debug("In reloadFileTypesSelect()");
        
        // The selected data source decides which file types are loaded; with no selection the file
        // types select is replaced by an empty one, as it is for the Enterprise option.
        Object selectedOption = getDataSourcesSelect().getSelectedOptionObject();
        if(!(selectedOption instanceof WmDataSourcePk))
        {
           _fileTypesSelect = new Select(0);
           return;
        }
        WmDataSourcePk selectedDataSourcePk = (WmDataSourcePk) selectedOption;
        DataAvailabilityDAO.setHttpRequest(httpRequest);
        DataAvailabilitySession dataAvailabilitySession = DataAvailabilityDAO.createDataAvailabilitySession();
        WmFileType[] fileTypes = null;
        try
        {
            fileTypes = dataAvailabilitySession.getRemoteFileTypes(selectedDataSourcePk);
        } catch (RemoteException e)
        {
            throw new LocalizedException(e, "general.error", e.getMessage());
        }
        String[] fileTypeNames = new String[fileTypes.length];
        for (int i=0; i < fileTypes.length; i++)
        {
            fileTypeNames[i] = fileTypes[i].getName();
        }
        Select fileTypesSelect = getFileTypesSelect();
        if (fileTypesSelect == null)
        {
            fileTypesSelect = new Select(fileTypeNames, null, fileTypes, false);
            _fileTypesSelect = fileTypesSelect;
        }
        else
            fileTypesSelect.setOptions(fileTypeNames, null, fileTypes);
        
        // Sorting and selecting only happen when there are file types, so an empty list leaves
        // nothing selected.
        if (fileTypes.length > 0)
        {
            fileTypesSelect.sort();
            fileTypesSelect.setSelectedOptionIndex(0);    // reset
        }
    }

    /**
     * The strategy for this method is to first reset the drop downs without any impact on form bean state. Next,
     * ensure that the currently selected option is still valid, an if so, reflag this as the selected option.
     *
     * ( please note this is a companion to the above reloadFileTypesSelect() )
     */
    public void populateFileTypesSelect(HttpServletRequest httpRequest) throws LocalizedException
    {
        // The selection is saved before reloading and restored only if the new list still contains
        // it.
        String selectedOptionBeforeReload = getFileTypesSelect().getSelectedOptionValue();
        reloadFileTypesSelect(httpRequest);
        if (selectedOptionBeforeReload != null && getFileTypesSelect().getOptionValues().contains(selectedOptionBeforeReload))
        {
            getFileTypesSelect().setSelectedOptionValue(selectedOptionBeforeReload);
        }
    }
    
    /**
     * Struts calls this before populating each request; the buttons and the missing-data-only flag
     * are cleared so an unchecked checkbox or an unclicked button does not keep the previous
     * value.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        _previousDateRangeButton.reset();
        _nextDateRangeButton.reset();
        _previousPageButton.reset();
        _nextPageButton.reset();
        _viewDataButton.reset();
        _resetButton.reset();
        setMissingDataOnly(false);
    }
    

    /*
     * BOOLEAN HELPER METHODS
     */
    public boolean isEnterpriseType()
    {
        return _isEnterpriseType;
    }
    
    public void setEnterpriseType(boolean value)
    {
        _isEnterpriseType = value;
    }
    
    /**
     * Returns true if and only if the end date is at least one month after the start date.
     */
    private boolean isDateRangeAMonthOrMore(Date start, Date end)
    {
        GregorianCalendar startCalendar = new GregorianCalendar();
        startCalendar.setTime(start);
        // Adding one month to the start and comparing with the end makes a range from 01/01 00:00
        // to 02/01 00:00 count as a month even though the two times are equal after the shift; the
        // extra second on the end turns that equality into "before".
        startCalendar.add(Calendar.MONTH, 1); // will account for end time, if, for example, the end point is 00:00 and start date is 00:00, but a month later... otherwise the method returns false when it should be true
        GregorianCalendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(end);
        // One second is added so an end that lands exactly one month after the start still
        // compares as later; without it before() would be false for equal instants.
        endCalendar.add(Calendar.SECOND, 1);   // will account for the millisecond repesentation rounding
        return startCalendar.before(endCalendar);
    }

    public boolean isRemoteType()
    {
        return !isEnterpriseType();
    }
    
    /**
     * Re-parses all date selectors and provides an error list if there are issues.
     * @param mapping
     * @param request
     * @return Error list, empty if no errors.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        ActionErrors errors = new ActionErrors();
        
        String startDate = getStartDate();
        String endDate = getEndDate();
        
        // A missing start and a missing end are both reported before either date is parsed.
        if (startDate == null || startDate.length() == 0)
        {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.no_date_specified", "start"));
        }
        if (endDate == null || endDate.length() == 0)
        {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.no_date_specified", "end"));
        }
        if (!errors.isEmpty())
            return errors;
        
        Date start = null;
        Date end = null;
        try
        {
            // Parses only the date part with the "MM/dd/yy" pattern; the hour and minute are added
            // later from the selectors.
            start = parseDate(DATE_FORMAT, startDate);
        } catch (ParseException e)
        {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.invalid_date_format", "start date"));
        }
        try
        {
            end = parseDate(DATE_FORMAT, endDate);
        } catch (ParseException e)
        {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.invalid_date_format", "end date"));
        }
        if (!errors.isEmpty())
            return errors;
        
        String startHour = getStartHoursSelect().getSelectedOptionLabel();
        String startMinute = getStartMinutesSelect().getSelectedOptionLabel();
        
        // if interval is days or longer, the end time takes the start time
        String endHour = (isDaysOrLongerIntervalSelected() ? startHour : getEndHoursSelect().getSelectedOptionLabel());
        String endMinute = (isDaysOrLongerIntervalSelected() ? startMinute : getEndMinutesSelect().getSelectedOptionLabel());

        // now apply the hours and minutes
        start = transformDate(start, startHour, startMinute);
        // An end hour of "24" becomes 00:00 of the following day here, so 01/01 00:00 to 01/01
        // 24:00 is a one-day range.
        end = transformDate(end, endHour, endMinute);
        
        // Rejects an empty or reversed range before the interval checks, so dateRange() and the
        // length comparison never see end <= start.
        if (!start.before(end))
        {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("tools.error.end_date_before_start_date", formatDate(DATETIME_FORMAT, start), formatDate(DATETIME_FORMAT, end)));
            return errors;
        }
        
        String interval = getReportingIntervalsSelect().getSelectedOptionLabel();
        // The range category is computed before the too-large check but only used afterwards, by
        // isReportingIntervalTooSmall().
        int dateRange = dateRange(start, end);

        createErrorIfReportingIntervalTooLarge(errors, start, end, interval);
        
        if (!errors.isEmpty())
            return errors;

        // days or more and reporting interval is in hours, minutes, or quarter hours
        String smallestAllowedInterval = isReportingIntervalTooSmall(interval, dateRange);
        if (smallestAllowedInterval != null)
        {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("tools.error.interval_too_small_for_date_range", smallestAllowedInterval));
            return errors;
        }

        return errors;
    }
    
    /**
     * Categories are checked from largest to smallest, so a range is placed in the biggest bucket
     * it reaches; a 36-hour range is DAY_OR_MORE_RANGE.
     */
    private int dateRange(Date start, Date end)
    {
        long dateRangeInMillis = end.getTime() - start.getTime();
        if (isDateRangeAMonthOrMore(start, end))
            return MONTH_OR_MORE_RANGE;
        else if (dateRangeInMillis >= WEEK_IN_MILLIS)
            return WEEK_OR_MORE_RANGE;
        else if (dateRangeInMillis >= DAY_IN_MILLIS)
            return DAY_OR_MORE_RANGE;
        else if (dateRangeInMillis >= HOUR_IN_MILLIS)
            return HOUR_OR_MORE_RANGE;
        else if (dateRangeInMillis >= THIRTY_MIN_IN_MILLIS)
            return THIRTY_MINUTES_OR_MORE_RANGE;
        return FIFTEEN_MINUTES_OR_MORE_RANGE;
    }

    private void createErrorIfReportingIntervalTooLarge(ActionErrors errors, Date start, Date end, String interval)
    {
        // The selected option object is the interval length in milliseconds from
        // REPORTING_INTERVAL_LENGTHS, not the index value.
        long reportingIntervalInMillis = ((Long) getReportingIntervalsSelect().getSelectedOptionObject()).longValue();
        long dateRangeInMillis = end.getTime() - start.getTime();
        // Months is stored as Long.MAX_VALUE, so it would always exceed the range; calendar months
        // are compared instead.
        if (!MONTH_INTERVAL.equals(interval))   // only test for months directly
        {
            // An interval longer than the range is rejected, for example Weeks (604800000 ms) over
            // a three-day range (259200000 ms).
            if (reportingIntervalInMillis > dateRangeInMillis) 
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("tools.error.reporting_interval_greater_than_range"));
        }
        else
        {
            if (!isDateRangeAMonthOrMore(start, end))
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("tools.error.reporting_interval_greater_than_range"));
        }
    }
    
    /**
     * 
     * @param interval
     * @param dateRange
     * @return The smallest allowed interval or <code>null</code> if the reporting interval is valid.
     */
    private String isReportingIntervalTooSmall(String interval, int dateRange)
    {
        // Ranges of a month or more allow only Days, Weeks or Months; anything finer reports Days
        // as the smallest allowed.
        if (dateRange == MONTH_OR_MORE_RANGE)
        {
            if (MONTH_INTERVAL.equals(interval))
                return null;
            else if (WEEK_INTERVAL.equals(interval))
                return null;
            else if (DAY_INTERVAL.equals(interval))
                return null;
            else
                return DAY_INTERVAL;
        }
        else if (dateRange == WEEK_OR_MORE_RANGE)
        {
            if (WEEK_INTERVAL.equals(interval))
                return null;
            else if (DAY_INTERVAL.equals(interval))
                return null;
            else
                return DAY_INTERVAL;
        }
        else if (dateRange == DAY_OR_MORE_RANGE)
        {
            if (DAY_INTERVAL.equals(interval))
                return null;
            else if (HOUR_INTERVAL.equals(interval))
                return null;
            else if (HALF_HOUR_INTERVAL.equals(interval))
                return null;
            else
                return HALF_HOUR_INTERVAL;
        }
        else
            return null;
    }
    
    public boolean getPreviousPageButtonEnabled()
    {
        return getCurrentPage() > 0;
    }
    
    public boolean getNextPageButtonEnabled()
    {
        // On the last page, or when there are no pages, the index is not below lastIndex, so the
        // button is disabled.
        int lastIndex = getTotalNumberOfPages() - 1;
        return getCurrentPage() < lastIndex;
    }
    
    /**
     * Important: The date is set to 00:00 of the next day if the hour is 24.
     * @param date The object to clone and modify. Not side effects to this date will occur.
     * @param hour Hour of the day to set the date to. If greater than 23, then this rolls to 00 of the next day.
     * @param minute Minute of the hour to set the date to.
     * @return The date with the specified hour and minute applied.
     */
    public Date transformDate(Date date, String hour, String minute)
    {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        int hourAsInt = Integer.parseInt(hour);
        int minuteAsInt = Integer.parseInt(minute);
        // Only "24" from END_HOURS reaches this branch; it rolls the date forward one day and sets
        // the hour to 0.
        if (hourAsInt > 23)
        {
            hourAsInt = 0;
            calendar.add(Calendar.DATE, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hourAsInt);
        calendar.set(Calendar.MINUTE, minuteAsInt);
        // A new Date is built from the calendar, so the Date passed in is not modified.
        return new Date(calendar.getTimeInMillis());
    }
    
    /**
     * Sets the hour and the minute from the passed-in date.
     * @param startDate
     */
    public void setStartDateWithHourAndMinute(Date startDate)
    {
        String start = formatDate(DATE_FORMAT, startDate);
        setStartDate(start);
        
        String startHour = formatDate(HOUR_FORMAT, startDate);
        getStartHoursSelect().setSelectedOptionValue(startHour);
        
        String startMinute = formatDate(MINUTE_FORMAT, startDate);
        getStartMinutesSelect().setSelectedOptionValue(startMinute);
    }
    
    /**
     * @return A date with hours and minutes from the selectors.
     */
    public Date getStartDateWithHourAndMinute() 
    {
        Date start = null;
        try
        {
            // Unlike validate(), a bad date here throws a RuntimeException, so it should only be
            // called once validation has passed.
            start = parseDate(DATE_FORMAT, getStartDate());
        } catch (ParseException e)
        {
            throw new RuntimeException("Couldn't parse start date", e);
        }
        String startHour = getStartHoursSelect().getSelectedOptionValue();
        String startMinute = getStartMinutesSelect().getSelectedOptionValue();
        return transformDate(start, startHour, startMinute);
    }

    /**
     * Sets the hour and the minute from the passed-in date.
     * @param endDate
     */
    public void setEndDateWithHourAndMinute(Date endDate)
    {
        String end = formatDate(DATE_FORMAT, endDate);
        setEndDate(end);
        
        String endHour = formatDate(HOUR_FORMAT, endDate);
        getEndHoursSelect().setSelectedOptionValue(endHour);
        
        String endMinute = formatDate(MINUTE_FORMAT, endDate);
        getEndMinutesSelect().setSelectedOptionValue(endMinute);
    }
    
    /**
     * @return A date with hours and minutes from the selectors.
     */
    public Date getEndDateWithHourAndMinute() 
    {
        Date end = null;
        try
        {
            end = parseDate(DATE_FORMAT, getEndDate());
        } catch (ParseException e)
        {
            throw new RuntimeException("Couldn't parse end date", e);
        }
        String endHour = getEndHoursSelect().getSelectedOptionValue();
        String endMinute = getEndMinutesSelect().getSelectedOptionValue();
        return transformDate(end, endHour, endMinute);
    }
    
    
    /*
     * STRUTS FORM PROPERTY GETTERS
     */
    
    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(String startDate)
    {
        _startDate = startDate;
    }

    /**
     * @return the startDate
     */
    public String getStartDate()
    {
        return _startDate;
    }

    public Select getDataSourcesSelect()
    {
        return _dataSourcesSelect;
    }

    public Select getStartHoursSelect()
    {
        if(_startHoursSelect == null)
        {
            _startHoursSelect = new Select(START_HOURS, null, START_HOURS, false);
        }
        return _startHoursSelect;
    }

    public Select getStartMinutesSelect()
    {
        if(_startMinutesSelect == null)
        {
            _startMinutesSelect = new Select(MINUTES,null, MINUTES, false);
        }
        return _startMinutesSelect;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(String endDate)
    {
        _endDate = endDate;
    }

    /**
     * @return the endDate
     */
    public String getEndDate()
    {
        return _endDate;
    }

    public Select getEndHoursSelect()
    {
        if(_endHoursSelect == null)
        {
            _endHoursSelect = new Select(END_HOURS, null, END_HOURS, false);
        }
        return _endHoursSelect;
    }

    public Select getEndMinutesSelect()
    {
        if(_endMinutesSelect == null)
        {
            _endMinutesSelect = new Select(MINUTES, null, MINUTES, false);
        }
        return _endMinutesSelect;
    }

    public Select getReportingIntervalsSelect()
    {
        if(_reportingIntervalsSelect == null)
        {
            _reportingIntervalsSelect = new Select(REPORTING_INTERVAL_NAMES, REPORTING_INTERVAL_VALUES, REPORTING_INTERVAL_LENGTHS, false);
        }
        return _reportingIntervalsSelect;
    }

    public Select getViewLevelsSelect()
    {
        if(_viewLevelsSelect == null)
        {
            _viewLevelsSelect = new Select(VIEW_LEVEL_NAMES, null, VIEW_LEVEL_OBJECTS, false);
        }
        return _viewLevelsSelect;
    }

    public EntitySelect getEntitiesSelect()
    {
        return _entitiesSelect;
    }

    public Select getFileTypesSelect()
    {
        return _fileTypesSelect;
    }

    public Select getOrderAspectsSelect()
    {
        if(_orderAspectsSelect == null)
        {
            _orderAspectsSelect = new Select(ORDER_ASPECTS, null, ORDER_ASPECT_OBJECTS, false);
        }
        return _orderAspectsSelect;
    }

    public Select getOrderDirectionsSelect()
    {
        if(_orderDirectionsSelect == null)
        {
            _orderDirectionsSelect = new Select(ORDER_DIRECTIONS, null, ORDER_DIRECTIONS, false);
        }
        return _orderDirectionsSelect;
    }

    public ImageButtonBean getViewDataButton()
    {
        return _viewDataButton;
    }
    
    public boolean wasViewDataButtonClicked()
    {
        return _viewDataButton.isSelected();
    }

    public ImageButtonBean getResetButton()
    {
        return _resetButton;
    }
    
    public boolean wasResetButtonClicked()
    {
        return _resetButton.isSelected();
    }

    public ImageButtonBean getPreviousDateRangeButton()
    {
        return _previousDateRangeButton;
    }
    
    public boolean wasPreviousDateRangeButtonClicked()
    {
        return _previousDateRangeButton.isSelected();
    }

    public ImageButtonBean getNextDateRangeButton()
    {
        return _nextDateRangeButton;
    }
    
    public boolean wasNextDateRangeButtonClicked()
    {
        return _nextDateRangeButton.isSelected();
    }

    public ImageButtonBean getPreviousPageButton()
    {
        return _previousPageButton;
    }
    
    public boolean wasPreviousPageButtonClicked()
    {
        return _previousPageButton.isSelected();
    }

    public ImageButtonBean getNextPageButton()
    {
        return _nextPageButton;
    }
    
    public boolean wasNextPageButtonClicked()
    {
        return _nextPageButton.isSelected();
    }
    
    /**
     * @param hiddenDrillDownFlag the hiddenDrillDownFlag to set
     */
    public void setHiddenDrillDownFlag(String hiddenDrillDownFlag)
    {
        _hiddenDrillDownFlag = hiddenDrillDownFlag;
    }

    /**
     * @return the hiddenDrillDownFlag
     */
    public String getHiddenDrillDownFlag()
    {
        return _hiddenDrillDownFlag;
    }
    
    /**
     * Returns whether or not a drill down has been clicked by whether or not the drill down flag is not empty.
     */
    public boolean wasDrillDownClicked()
    {
        return getHiddenDrillDownFlag().length() > 0;
    }
    
    /**
     * @param hiddenDataSourcePk the hiddenDataSourcePk to set
     */
    public void setHiddenDataSourcePk(String hiddenDataSourcePk)
    {
        _hiddenDataSourcePk = hiddenDataSourcePk;
    }

    /**
     * @return the hiddenDataSourcePk
     */
    public String getHiddenDataSourcePk()
    {
        return _hiddenDataSourcePk;
    }
    
    /**
     * @param hiddenStartDate the hiddenStartDate to set
     */
    public void setHiddenStartDate(String hiddenStartDate)
    {
        _hiddenStartDate = hiddenStartDate;
    }

    /**
     * @return the hiddenStartDate
     */
    public String getHiddenStartDate()
    {
        return _hiddenStartDate;
    }

    /**
     * @param hiddenStartHour the hiddenStartHour to set
     */
    public void setHiddenStartHour(String hiddenStartHour)
    {
        _hiddenStartHour = hiddenStartHour;
    }

    /**
     * @return the hiddenStartHour
     */
    public String getHiddenStartHour()
    {
        return _hiddenStartHour;
    }

    /**
     * @param hiddenStartMinute the hiddenStartMinute to set
     */
    public void setHiddenStartMinute(String hiddenStartMinute)
    {
        _hiddenStartMinute = hiddenStartMinute;
    }

    /**
     * @return the hiddenStartMinute
     */
    public String getHiddenStartMinute()
    {
        return _hiddenStartMinute;
    }

    /**
     * @param hiddenEndDate the hiddenEndDate to set
     */
    public void setHiddenEndDate(String hiddenEndDate)
    {
        _hiddenEndDate = hiddenEndDate;
    }

    /**
     * @return the hiddenEndDate
     */
    public String getHiddenEndDate()
    {
        return _hiddenEndDate;
    }

    /**
     * @param hiddenEndHour the hiddenEndHour to set
     */
    public void setHiddenEndHour(String hiddenEndHour)
    {
        _hiddenEndHour = hiddenEndHour;
    }

    /**
     * @return the hiddenEndHour
     */
    public String getHiddenEndHour()
    {
        return _hiddenEndHour;
    }

    /**
     * @param hiddenEndMinute the hiddenEndMinute to set
     */
    public void setHiddenEndMinute(String hiddenEndMinute)
    {
        _hiddenEndMinute = hiddenEndMinute;
    }

    /**
     * @return the hiddenEndMinute
     */
    public String getHiddenEndMinute()
    {
        return _hiddenEndMinute;
    }

    /**
     * @param hiddenReportingInterval the hiddenReportingInterval to set
     */
    public void setHiddenReportingInterval(String hiddenReportingInterval)
    {
        _hiddenReportingInterval = hiddenReportingInterval;
    }

    /**
     * @return the hiddenReportingInterval
     */
    public String getHiddenReportingInterval()
    {
        return _hiddenReportingInterval;
    }

    /**
     * @param hiddenViewLevel the hiddenViewLevel to set
     */
    public void setHiddenViewLevel(String hiddenViewLevel)
    {
        _hiddenViewLevel = hiddenViewLevel;
    }

    /**
     * @return the hiddenViewLevel
     */
    public String getHiddenViewLevel()
    {
        return _hiddenViewLevel;
    }

    /**
     * @param hiddenEntityName the hiddenEntityName to set
     */
    public void setHiddenEntityName(String hiddenEntityName)
    {
        _hiddenEntityName = hiddenEntityName;
    }

    /**
     * @return the hiddenEntityName
     */
    public String getHiddenEntityName()
    {
        return _hiddenEntityName;
    }

    /**
     * @param hiddenFileTypeName the hiddenFileTypeName to set
     */
    public void setHiddenFileTypeName(String hiddenFileTypeName)
    {
        _hiddenFileTypeName = hiddenFileTypeName;
    }

    /**
     * @return the hiddenFileTypeName
     */
    public String getHiddenFileTypeName()
    {
        return _hiddenFileTypeName;
    }

    /**
     * @param hiddenRowIndex the hiddenRowIndex to set
     */
    public void setHiddenRowIndex(String hiddenRowIndex)
    {
        _hiddenRowIndex = hiddenRowIndex;
    }

    /**
     * @return the hiddenRowIndex
     */
    public String getHiddenRowIndex()
    {
        return _hiddenRowIndex;
    }


    /**
     * @return the isSegmentDrillDownAllowed
     */
    public boolean isSegmentDrillDownAllowed()
    {
        return _isSegmentDrillDownAllowed;
    }

    /**
     * @param isSegmentDrillDownAllowed the isSegmentDrillDownAllowed to set
     */
    public void setSegmentDrillDownAllowed(boolean isSegmentDrillDownAllowed)
    {
        _isSegmentDrillDownAllowed = isSegmentDrillDownAllowed;
    }

    /**
     * @param currentPage the currentPage to set
     */
    public void setCurrentPage(int currentPage)
    {
        _currentPage = currentPage;
    }

    /**
     * @return the currentPage
     */
    public int getCurrentPage()
    {
        return _currentPage;
    }
 
    /**
     * @param isMissingDataOnly the isMissingDataOnly to set
     */
    public void setMissingDataOnly(boolean isMissingDataOnly)
    {
        _isMissingDataOnly = isMissingDataOnly;
    }

    /**
     * @return the isMissingDataOnly
     */
    public boolean isMissingDataOnly()
    {
        return _isMissingDataOnly;
    }
    
    /**
     * @return The maximum number of rows per page.
     */
    public int getRowsPerPage()
    {
        return _rowsPerPage;
    }
    
    public void setRowsPerPage(int perPage)
    {
        _rowsPerPage = perPage;
    }

}
