/*
 * Turns the report-def part of a report XML stream into a report definition, column metadata and
 * header and footer notes. The caller feeds it SAX events in document order. parseStartElement
 * pushes an empty builder object onto elementStack for each container element. parseEndElement
 * writes each element's text into the object on top of the stack, then pops each finished object
 * and attaches it either to the parent beneath it or to the report definition held by
 * state.reportData.getReportInfo(). Flags such as _inDefFieldList and _inHeader record which
 * section is open, because several tag names mean different things in different sections.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.document.Permissions;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmBusyHour;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScopeTimeSlice;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpRow;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilteredNHigh;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupBy;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupByTime;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmNonStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRanking;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRehoming;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportVendorFilter;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportVendorFilterList;
import com.jalnorex.prospect.web.reportviewer.helper.ReportType;
import com.jalnorex.prospect.web.reportviewer.model.ColumnInfo;
import com.jalnorex.prospect.web.reportviewer.model.ReportInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;

/**
 * Every field here holds per-report parse state, and construct creates a fresh instance for each
 * report-def. An instance should therefore read one report-def and then be dropped.
 */
public class ReportHeaderParser implements ReportParserInterface {

    // stack to maintain what element is currently being accessed or
    // updated with data
    private Stack elementStack = new Stack();
    // column info to hold temporary info w.r.t fields
    private String _fieldName;
    /**
     * Last ordinal seen, taken from a field element's first attribute or from an ordinal element's
     * text. It keeps its value from one field to the next; only those two places change it. It is
     * the key used with addColumnInfo.
     */
    private String _ordinal;
    /**
     * Column metadata for the def-field or field element now open. It is replaced at each of those
     * start tags and filled in by the heading, comment, description and ordinal end handlers, so
     * those handlers need one of these elements to be open.
     */
    private ColumnInfo _colInfo;
    // app flags
    private boolean _isEnterprise;
    /**
     * Set when report-def opens.
     */
    private boolean _inDef;
    private boolean _inColumnDef;
    private boolean _inData;
    /**
     * True between the start and end of def-field-list or field-annotations. It limits heading,
     * comment and description handling to column definitions. It also stops a nested type element
     * from being read as the report type.
     */
    private boolean _inDefFieldList;
    /**
     * Reset to false whenever an attribute element opens.
     */
    private boolean _inDontPurgeNullRows;
    /**
     * Set by the first attribute value of an attribute element, HeadNote or FootNote. A value
     * element inside it then goes to the headers or to the footers. Both flags are cleared when
     * the attribute ends.
     */
    private boolean _inHeader;
    private boolean _inFooter;
    private String _dbType;
    private String _format;
    private String _key;
    private String _splitKey;
    // Data stuff
    private long _numRows = 0L;
    private boolean _isDebug = false;

    /**
     * Records exceptions that are caught so parsing can go on: bad filter rows, bad scope settings
     * and unparseable time-slice dates.
     */
    transient Log log = LogFactory.getLog(getClass());
    // table of timeslice date formats for each timeslice
    private Map timesliceDateFormats;

    private static final String REPORT_DEF = "report-def";

    /**
     * Only the exact name report-def is accepted; the check is case-sensitive and any other name
     * gives false.
     */
    public static boolean isStartElement(String qName) {
        if (REPORT_DEF.equals(qName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Factory keyed on the element name: it returns a new parser for report-def and null for any
     * other name.
     */
    public static ReportParserInterface construct(String qName) {
        if (isStartElement(qName)) {
            return new ReportHeaderParser();
        }
        return null;
    }

    // some tags share the same name but sit inside different parent tags,
    // so the objects under construction are kept on a stack

    // name
    private static final String NAME = "name";
    /**
     * REPORT_DEF_TYPE, REPORT_FIELD_TYPE and REPORT_TYPE all equal "type". parseEndElement tells
     * them apart only by _inDefFieldList.
     */
    private static final String REPORT_DEF_TYPE = "type";
    // downloaded report type
    private static final String REPORT_DOWNLOADED = "downloaded";
    // basic report definitions starting here
    private static final String REPORT_DEF_FIELD_LIST = "def-field-list";
    private static final String REPORT_DEF_FIELD = "def-field";
    private static final String REPORT_FIELD_NAME = "field-name";
    private static final String REPORT_FIELD_DESCRIPTION = "description";
    private static final String REPORT_FIELD_COMMENT = "field-comment";
    private static final String REPORT_FIELD_TYPE = "type";
    private static final String REPORT_FIELD_ORDINAL = "ordinal";
    // for column headings
    private static final String REPORT_HEADING1 = "heading1";
    private static final String REPORT_HEADING2 = "heading2";
    private static final String REPORT_TYPE = "type";
    private static final String REMOTE_REPORT_SETTINGS = "remote-report-settings";
    // for field headers
    private static final String REPORT_FIELD_ANNOTATIONS = "field-annotations";
    private static final String REPORT_FIELD = "field";
    // for header notes, footer notes
    private static final String REPORT_ATTRIBUTES = "attributes";
    private static final String REPORT_ATTRIBUTE = "attribute";
    /**
     * These are compared with the first attribute value of an attribute element, not with its
     * text.
     */
    private static final String ATTRIBUTE_HEADER = "HeadNote";
    private static final String ATTRIBUTE_FOOTER = "FootNote";
    private static final String REPORT_VALUE = "value";

    // enterprise field defs
    private static final String DATASOURCE_NAME = "datasource-name";
    private static final String FOCAL_ENTITY = "focal-entity";
    private static final String ENTITY_NAME = "entity-name";
    private static final String DEF_FILTER_EXP = "def-filter-expr";
    private static final String FILTER_FIELD = "filter-field";
    private static final String FILTER_EXP_ROW = "expr-row";
    private static final String DEF_TRAFFIC_FILTER_EXP = "def-traffic-filter-expr";
    private static final String FILTER_VALUE = "filter-value";
    private static final String BINARY_OP = "binary-operator";
    private static final String LOGICAL_OP = "logical-operator";
    private static final String VENDOR_FILTER_LIST = "def-vendor-filter-list";
    private static final String VENDOR_FILTER = "vendor-filter";
    private static final String VENDOR_NAME = "vendor-name";
    // restrictions
    private static final String DOC_PERMISSIONS = "document-permissions";

    // Busy Hour Section
    private static final String BUSYHOUR = "busy-hour";
    private static final String CLUSTER_ENTITY = "cluster-entity";
    private static final String FREQUENCY_ID = "frequency-id";
    private static final String PERCENTILE = "percentile";

    // Remote Stored Busy Hour
    private static final String REMOTE_BH = "remote-stored-busy-hour";
    private static final String REMOTE_BH_ID = "bh-id";
    private static final String REMOTE_BH_NAME = "busy-hour-name";
    private static final String REMOTE_BH_TIMESLICES = "time-slices";

    private static final String NONSTORED_BH_FIELD = "non-stored-bh-field";
    private static final String DEF_BUSYHOUR_FILTER_EXP = "def-bh-filter-expr";

    // Date and Time Scope
    private static final String DEF_DATE_TIME_SCOPE = "def-date-time-scope";
    private static final String DT_SCOPE_TYPE = "dt-scope-type";
    private static final String DT_TIME_UNIT = "time-unit";
    private static final String DT_START_OF_WEEK = "start-of-week";
    private static final String DT_PERIOD = "dt-period";
    private static final String DT_HOW_MANY_UNITS = "how-many-units";
    private static final String DT_EXTEND_RANGE = "extend-range";
    private static final String DT_QUICK_RANGE = "quick-range";
    private static final String DT_INCLUDE_CURRENT = "include-current";
    private static final String DT_SAME_HOURS = "same-hours-each-day";
    private static final String DT_INC_HOLS = "include-holidays";
    private static final String DT_HOLS_ONLY = "holidays-only";
    private static final String DT_INC_WKENDS = "include-weekends";
    private static final String DT_WKEND_ONLY = "weekends-only";
    private static final String DT_WKDAY_LIST = "weekday-list";
    private static final String DT_WKDAY_MON = "mon";
    private static final String DT_WKDAY_TUES = "tue";
    private static final String DT_WKDAY_WED = "wed";
    private static final String DT_WKDAY_THURS = "thu";
    private static final String DT_WKDAY_FRI = "fri";
    private static final String DT_WKDAY_SAT = "sat";
    private static final String DT_WKDAY_SUN = "sun";
    private static final String DT_TIMESLICE_LIST = "time-slice-list";
    private static final String DT_TIMESLICE = "time-slice";
    // day first - must handle format in attributes
    private static final String DT_TIMESLICE_DAY = "day";
    private static final String DT_TIMESLICE_FIRSTSECS = "first-seconds";
    private static final String DT_TIMESLICE_LASTSECS = "last-seconds";

    // Group By
    private static final String DEF_GROUP_BY = "def-group-by";
    private static final String GROUP_BY_FIELD = "group-by-field";
    private static final String GROUP_BY_TIME = "group-by-time";
    private static final String TIME_FIRST = "time-first";
    private static final String GROUP_BY_YEAR = "by-year";
    private static final String GROUP_BY_QUARTER = "by-quarter";
    private static final String GROUP_BY_MONTH = "by-month";
    private static final String GROUP_BY_WEEK = "by-week";
    private static final String GROUP_BY_DAY = "by-day";
    private static final String GROUP_BY_HOUR = "by-hour";
    private static final String GROUP_BY_THIRTY = "by-thirty-min";
    private static final String GROUP_BY_FIFTEEN = "by-fifteen-min";
    private static final String GROUP_BY_FIVE = "by-five-min";

    private static final String DEF_RANKING = "def-ranking";
    private static final String RANK_BY_FIELD = "rank-by-field";
    private static final String RANK_DIMENSION_FIELD = "rank-dimension-field";
    private static final String RANK_ORDERING = "ordering";
    private static final String RANK_MINIMUM = "minimum";
    private static final String RANK_LIMIT = "limit";
    private static final String RANK_FREQUENCY_ID = "ranking-frequency";

    private static final String DEF_FILTERED_NHIGH = "def-filtered-nhigh";
    private static final String NHIGH_FIELD = "nhigh-field";
    private static final String NHIGH_MAX = "nhigh-max";
    private static final String NHIGH_COUNT = "nhigh-count";
    private static final String NHIGH_FACTOR = "nhigh-factor";
    private static final String NHIGH_FREQ = "nhigh-freq";

    // REhoming
    private static final String REHOMING = "def-rehoming";
    private static final String USE_REHOMING = "use-rehoming";


    /**
     * Only container elements and elements whose attributes matter are handled here; all text is
     * handled in parseEndElement. The branches are checked in order and the first match wins. Each
     * push here must be matched by the pop in the end handler for the same name, or later casts of
     * the stack top will fail.
     */
    public void parseStartElement(String qName, Attributes attrs, ReportParserState state) {
        if (REPORT_DEF.equals(qName)) {
            // With no attributes, SAX getQName(0) returns null and getValue(0) returns null, which
            // is not downloaded, so the report is enterprise. If the first attribute is
            // type="downloaded", the report is not enterprise. If the first attribute has any
            // other name, the enterprise flag is left unchanged.
            _inDef = true;
            // an enterprise report has no type attribute, or a type other than downloaded
            if (attrs.getQName(0) == null || REPORT_FIELD_TYPE.equals(attrs.getQName(0))) {
                if (REPORT_DOWNLOADED.equals(attrs.getValue(0)) == false) {
                    _isEnterprise = true;
                    state.reportData.getReportInfo().setEnterprise(true);
                    return;
                }
            }
        } else if (REPORT_DEF_FIELD_LIST.equals(qName) || REPORT_FIELD_ANNOTATIONS.equals(qName)) {
            _inDefFieldList = true;
        } else if (REPORT_ATTRIBUTE.equals(qName)) {
            // For any other first attribute value, neither flag is set here. Because both are
            // false after every attribute end, value elements inside such an attribute are
            // ignored.
            _inDontPurgeNullRows = false;
            if (ATTRIBUTE_HEADER.equals(attrs.getValue(0))) {
                _inHeader = true;
                _inFooter = false;
            } else if (ATTRIBUTE_FOOTER.equals(attrs.getValue(0))) {
                _inHeader = false;
                _inFooter = true;
            } 
            
        } else if (REPORT_DEF_FIELD.equals(qName)) {
            // def-field is also listed in isFieldDefinition, but this branch comes first. As a
            // result, def-field always gets a fresh ColumnInfo as well as a WmReportField.
            _colInfo = new ColumnInfo();
            elementStack.push(new WmReportField());
        } else if ("field".equals(qName)) {
            // Unlike def-field, nothing is pushed here. The field end handler only records column
            // info.
            _colInfo = new ColumnInfo();
            _ordinal = attrs.getValue(0);
            _colInfo.setOrdinal(_ordinal);
        } else if (REPORT_FIELD_COMMENT.equals(qName)) {
            // The comment type comes from the start tag's first attribute. The comment text is set
            // later, when field-comment ends.
            if (_inDefFieldList)
                _colInfo.setCommentType(attrs.getValue(0));

        } else if (isFieldDefinition(qName)) {
        	// Group-by, ranking and nhigh fields get a WmReportField of their own. Their end
        	// handlers pop it and hand it to the definition object beneath.
        	elementStack.push(new WmReportField());

        } else if (isFilterDefinition(qName)) {
        	// All three filter kinds build the same expression type. They differ only in where
        	// their end handler stores the result.
        	elementStack.push(new WmFilterExpression());
        	
        } else if (VENDOR_FILTER_LIST.equals(qName)) {
            elementStack.push(new WmReportVendorFilterList());
        } else if (VENDOR_FILTER.equals(qName)) {
            elementStack.push(new WmReportVendorFilter());

        } else if (FILTER_EXP_ROW.equals(qName)) {
            // A row sits on top of its expression. The filter-field pushed next sits on top of the
            // row, so operator and value tags must close while the row is again on top.
            WmFilterExpRow row = new WmFilterExpRow();
            elementStack.push(row);
        } else if (FILTER_FIELD.equals(qName)) {
            WmCommonField field = new WmCommonField();
            elementStack.push(field);
            
        } else if (DEF_GROUP_BY.equals(qName)) {
        	elementStack.push(new WmGroupBy());
        } else if (GROUP_BY_TIME.equals(qName)) {
        	elementStack.push(new WmGroupByTime());
        	
        } else if (DEF_RANKING.equals(qName)) {
        	elementStack.push(new WmRanking());
        	
        } else if (DEF_FILTERED_NHIGH.equals(qName)) {
        	elementStack.push(new WmFilteredNHigh());
        	
        } else if (DEF_DATE_TIME_SCOPE.equals(qName)) {
        	elementStack.push(new WmDateTimeScope());
        } else if (DT_TIMESLICE.equals(qName)) {
        	elementStack.push(new WmDateTimeScopeTimeSlice());
        } else if (DT_TIMESLICE_DAY.equals(qName)) {
        	// handle format attribute
        	if (timesliceDateFormats == null) {
        		timesliceDateFormats = new HashMap();
        	}
           // put into map
           timesliceDateFormats.put(elementStack.peek(), attrs.getValue("format"));
        	
        } else if (BUSYHOUR.equals(qName)) {
            // BusyHours are handled in a slightly different fashion
        	// as there are different types, and I need to aggregate
        	// all the data before I can allocate the right structure
        	// here to hold it.
        	elementStack.push(new BusyHourDummy());
        	
        } else if (REMOTE_BH.equals(qName)) {
            // this is reverse polish, we need to modify the content of a stack
            // element
        	BusyHourDummy dummy = (BusyHourDummy)elementStack.pop();
        	WmRemoteStoredBH busyHour = new WmRemoteStoredBH();
        	dummy.copyProps(busyHour);
        	elementStack.push(busyHour);
        	
        } else if (NONSTORED_BH_FIELD.equals(qName)) {
            // same as above
        	BusyHourDummy dummy = (BusyHourDummy)elementStack.pop();
        	// The placeholder is swapped for a WmNonStoredBH. A WmCommonField is then pushed on
        	// top of it to collect the field-name and entity-name found inside this element.
        	WmNonStoredBH busyHour = new WmNonStoredBH();
        	dummy.copyProps(busyHour);
        	elementStack.push(busyHour);
        	// we need a field too!
        	elementStack.push(new WmCommonField());
        	
        } else if (USE_REHOMING.equals(qName)) {
        	elementStack.push(new WmRehoming());
        	
        } else if (DOC_PERMISSIONS.equals(qName)) {
        	// The pushed object is used only as a marker, so that a name element inside
        	// document-permissions is not taken as the report name. It is discarded when the
        	// element ends.
        	elementStack.push(new Permissions());
        }
    }

    /**
     * data holds the text collected for the element that is closing. The first matching branch
     * wins. Most branches either set a value on the object on top of elementStack, or pop that
     * object and attach it to the object beneath or to the report definition. The method returns
     * true only when report-def itself closes, and false for every other element.
     */
    public boolean parseEndElement(String qName, ReportParserState state, StringBuffer data) throws LocalizedException {

        if (NAME.equals(qName)) {
            // Only a Permissions object on top suppresses the report name. A name that closes
            // while anything else is on top still sets it.
            if (!elementStack.isEmpty() && elementStack.peek() instanceof Permissions) {
                // a name inside the permissions is not the report name
                return false;
            }
            
        	state.reportData.getReportInfo().setReportName(data.toString());
        } else if (REPORT_TYPE.equals(qName) && !_inDefFieldList) {
            // Several elements are named type, including the field type inside def-field. Only a
            // type outside the field list sets the report type from its text.
            state.reportData.getReportInfo().setReportType(ReportType.getType(data.toString()));

        } // we need to obtain some column information concerning the
        // display names and types, so we force this even in case
        // of an Enterprise Report
        else if (REPORT_DEF_FIELD.equals(qName)) {
            // Column info is stored under whatever ordinal was seen last. If no ordinal has
            // appeared at all, only the WmReportField is recorded.
            if (_ordinal != null) { // just add column info (master definition)
                state.reportData.addColumnInfo(_ordinal, _colInfo);
            }
            WmReportField field = (WmReportField)elementStack.pop();
            ReportInfo info = state.reportData.getReportInfo();
            info.getReportDefinition().addReportField(field);

        } else if ("field".equals(qName)) {
            // Nothing was pushed for field, so nothing is popped here.
            if (_ordinal != null) { // add column info as for def-field
                state.reportData.addColumnInfo(_ordinal, _colInfo);
            }
        } else if (REPORT_FIELD_NAME.equals(qName)) {
            // The name is kept in _fieldName so a heading1 later in the same field can test it.
            // The stack top must be a WmApiField, such as the WmReportField from def-field or the
            // WmCommonField from filter-field.
            _fieldName = data.toString();
            if (!elementStack.isEmpty())
               ((WmApiField)elementStack.peek()).setFieldName(data.toString());
            
        } else if (REPORT_FIELD_ORDINAL.equals(qName)) {
            // This overrides any ordinal taken from a field attribute. It assumes _colInfo exists,
            // meaning a def-field or field element has opened.
            _ordinal = data.toString();
            _colInfo.setOrdinal(_ordinal);

        } else if (REPORT_HEADING1.equals(qName)) {
            // The test relies on field-name having closed earlier in the same field, so _fieldName
            // refers to that field. For example, a.daily.b gives indexOf 1, which is greater than
            // 0, so the heading becomes summary and the column is marked as a summary column. A
            // name starting with .daily. gives index 0 and keeps its own heading.
            if (_inDefFieldList) {
                // daily, weekly and monthly fields are shown as summary columns
                if (_fieldName.indexOf(".daily.") > 0 || _fieldName.indexOf(".weekly.") > 0 || _fieldName.indexOf(".monthly.") > 0) {
                    _colInfo.setHeading1("summary");
                    _colInfo.setSummary(true);
                } else
                    _colInfo.setHeading1(data.toString());
            }
        } else if (REPORT_HEADING2.equals(qName)) {
            if (_inDefFieldList)
                _colInfo.setHeading2(data.toString());
        } else if (REPORT_FIELD_DESCRIPTION.equals(qName)) {
            // A description replaces any comment set before it and fixes the comment type to
            // Description.
            if (_inDefFieldList) {
                _colInfo.setComment(data.toString());
                _colInfo.setCommentType("Description");
            }
        } else if (REPORT_FIELD_COMMENT.equals(qName)) {
            // Only the text is set here. The comment type came from the start tag.
            if (_inDefFieldList)
                _colInfo.setComment(data.toString());
        } else if (REPORT_VALUE.equals(qName)) {
            // Text outside a HeadNote or FootNote attribute is dropped.
            if (_inHeader) {
                state.reportData.getReportInfo().addHeader(data.toString());
            } else if (_inFooter) {
                state.reportData.getReportInfo().addFooter(data.toString());
            }

        } else if (REPORT_DEF_FIELD_LIST.equals(qName) || REPORT_FIELD_ANNOTATIONS.equals(qName))
            _inDefFieldList = false;
        else if (REPORT_ATTRIBUTE.equals(qName)) {
            _inHeader = false;
            _inFooter = false; 
            
            
        } else if (DATASOURCE_NAME.equals(qName)) {
           // The data source key is built from its name alone.
           ReportInfo info = state.reportData.getReportInfo();
           WmDataSourcePk dsPk = new WmDataSourcePk();
           dsPk.setName(data.toString());
           info.getReportDefinition().setDataSourcePk(dsPk);
           
        } else if (FOCAL_ENTITY.equals(qName)) {
        	WmApiEntity entity = new WmApiEntity(data.toString());
           ReportInfo info = state.reportData.getReportInfo();
           info.getReportDefinition().getReportSpec().setFocalEntity(entity);
           
        } else if (REPORT_DEF_FIELD.equals(qName)) {
        	WmReportField field = (WmReportField)elementStack.pop();
            // and add to the report definition
            ReportInfo info = state.reportData.getReportInfo();
            info.getReportDefinition().addReportField(field);
            
        } else if (ENTITY_NAME.equals(qName)) {
        	// The same tag names an entity for either a field or a vendor filter. For any other
        	// type on top, or an empty stack, the text is ignored.
        	if (!elementStack.isEmpty()) {
        		String name = data.toString();
        		Object element = elementStack.peek();
        		if (element instanceof WmApiField)
        			((WmApiField)element).setEntityName(name);
        		else if (element instanceof WmReportVendorFilter)
        			((WmReportVendorFilter)element).setEntity(name);
        	}
        	
        } else if (DEF_FILTER_EXP.equals(qName)) {
        	// Rows were already added to this expression as each expr-row closed.
        	WmFilterExpression expr = (WmFilterExpression)elementStack.pop();
           ReportInfo info = state.reportData.getReportInfo();
           info.getReportDefinition().setFilterExp(expr);
           
        } else if (DEF_TRAFFIC_FILTER_EXP.equals(qName)) {
        	WmFilterExpression expr = (WmFilterExpression)elementStack.pop();
           ReportInfo info = state.reportData.getReportInfo();
           info.getReportDefinition().setTrafficFilterExp(expr);
           
        } else if (FILTER_FIELD.equals(qName)) {
        	// The field pushed at filter-field start is popped, and the row beneath it becomes the
        	// top again.
        	WmCommonField field = (WmCommonField)elementStack.pop();
           ((WmFilterExpRow)elementStack.peek()).setField(field);
           
        } else if (FILTER_VALUE.equals(qName)) {
        	String val = data.toString();
           ((WmFilterExpRow)elementStack.peek()).setValue(val);
           
        } else if (BINARY_OP.equals(qName)) {
        	String op = data.toString();
           ((WmFilterExpRow)elementStack.peek()).setOperator(op);
           
        } else if (LOGICAL_OP.equals(qName)) {
        	String op = data.toString();
        	((WmFilterExpRow)elementStack.peek()).setLogicalOp(op);
        	
        } else if (FILTER_EXP_ROW.equals(qName)) {
        	// The row is popped and added to the expression beneath it. If addRow throws a
        	// LocalizedException, it is logged and the row is dropped while parsing continues.
        	WmFilterExpRow row = (WmFilterExpRow)elementStack.pop();
        	try {
        		((WmFilterExpression)elementStack.peek()).addRow(row);
        	} catch (LocalizedException e) {
        		log.error(e);
        	}
        } else if (VENDOR_NAME.equals(qName)) {
        	// vendor-name must close directly inside vendor-filter, where the filter is on top.
        	WmReportVendorFilter filter = (WmReportVendorFilter)elementStack.peek();
        	filter.setVendor(data.toString());
        	
        } else if (VENDOR_FILTER.equals(qName)) {
        	// pop top element from stack and store into vendor list
        	WmReportVendorFilter filter = (WmReportVendorFilter)elementStack.pop();
        	// next item should be the list for sure
        	((WmReportVendorFilterList)elementStack.peek()).add(filter);
        	
        } else if (VENDOR_FILTER_LIST.equals(qName)) {
        	WmReportVendorFilterList list = (WmReportVendorFilterList)elementStack.pop();
            // and add to the report definition
            ReportInfo info = state.reportData.getReportInfo();
            info.getReportDefinition().setVendorFilterList(list);
            
        } else if (DEF_GROUP_BY.equals(qName)) {
        	// Fields and time grouping were attached to this object as their own elements closed.
        	WmGroupBy def = (WmGroupBy)elementStack.pop();
            // and add to the report definition
            ReportInfo info = state.reportData.getReportInfo();
            info.getReportDefinition().setGroupBy(def);
            
        } else if (GROUP_BY_FIELD.equals(qName)) {
        	// The WmReportField pushed at group-by-field start is popped and added to the group-by
        	// beneath it.
        	WmReportField field = (WmReportField)elementStack.pop();
        	((WmGroupBy)elementStack.peek()).addFields(field);
        	
        } else if (GROUP_BY_TIME.equals(qName)) {
        	WmGroupByTime groupByTime = (WmGroupByTime)elementStack.pop();
        	((WmGroupBy)elementStack.peek()).setGroupByTime(groupByTime);
        	
        } else if (TIME_FIRST.equals(qName)) {
        	// Boolean.valueOf gives true only for "true" in any letter case. So TRUE gives true,
        	// while yes or empty text gives false. The same rule holds for every group-by and
        	// date-time flag below.
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setTimeFirst(val);
        	
        } else if (GROUP_BY_YEAR.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setYear(val);
        	
        } else if (GROUP_BY_QUARTER.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setQuarter(val);
        	
        } else if (GROUP_BY_MONTH.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setMonth(val);
        	
        } else if (GROUP_BY_WEEK.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setWeek(val);
        	
        } else if (GROUP_BY_DAY.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setDay(val);
        	
        } else if (GROUP_BY_HOUR.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setHour(val);
        	
        } else if (GROUP_BY_THIRTY.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setThirty(val);
        	
        } else if (GROUP_BY_FIFTEEN.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setFifteen(val);
        	
        } else if (GROUP_BY_FIVE.equals(qName)) {
        	boolean val = Boolean.valueOf(data.toString()).booleanValue();
        	((WmGroupByTime)elementStack.peek()).setFive(val);
        	
        } else if (DEF_RANKING.equals(qName)) {
        	// The ranking is stored after its fields and numeric settings have been set on it in
        	// place.
        	WmRanking rankingDef = (WmRanking)elementStack.pop();
            // and add to the report definition
            ReportInfo info = state.reportData.getReportInfo();
            info.getReportDefinition().setRanking(rankingDef);
            
        } else if (RANK_ORDERING.equals(qName)) {
        	String val = data.toString();
        	((WmRanking)elementStack.peek()).setOrdering(val);
        	
        } else if (RANK_MINIMUM.equals(qName)) {
        	String val = data.toString();
        	// Empty text leaves the setting as it was. Text that is not a decimal int makes
        	// Integer.parseInt throw NumberFormatException, which is not caught here. The same
        	// holds for every numeric element below that checks length.
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmRanking)elementStack.peek()).setMinimum(intVal);
        	}
        	
        } else if (RANK_LIMIT.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmRanking)elementStack.peek()).setLimit(intVal);
        	}
        	
        } else if (RANK_FREQUENCY_ID.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmRanking)elementStack.peek()).setFrequencyId(intVal);
        	}
        	
        } else if (RANK_BY_FIELD.equals(qName)) {
        	// Both ranking fields are popped from the stack here and attached to the ranking below
        	// them.
        	WmReportField field = (WmReportField)elementStack.pop();
        	((WmRanking)elementStack.peek()).setRank(field);
        	
        } else if (RANK_DIMENSION_FIELD.equals(qName)) {
        	// A WmReportField was pushed at start, so this cast assumes that object can also be
        	// used as a WmApiField.
        	WmApiField field = (WmApiField)elementStack.pop();
        	((WmRanking)elementStack.peek()).setDimension(field);
        	
        } else if (DEF_FILTERED_NHIGH.equals(qName)) {
        	// Stored once its field and numeric limits are set.
        	WmFilteredNHigh nHigh = (WmFilteredNHigh)elementStack.pop();
        	ReportInfo info = state.reportData.getReportInfo();
        	info.getReportDefinition().setFilteredNHigh(nHigh);
        	
        } else if (NHIGH_FIELD.equals(qName)) {
        	WmReportField field = (WmReportField)elementStack.pop();
        	((WmFilteredNHigh)elementStack.peek()).setField(field);
        	
        } else if (NHIGH_FREQ.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmFilteredNHigh)elementStack.peek()).setFrequencyId(intVal);
        	}
        	
        } else if (NHIGH_MAX.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmFilteredNHigh)elementStack.peek()).setMaximum(intVal);
        	}
        	
        } else if (NHIGH_COUNT.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmFilteredNHigh)elementStack.peek()).setFilterCount(intVal);
        	}
        	
        } else if (NHIGH_FACTOR.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		// The factor is the only setting here read as a float, for example 1.5.
        		float floatVal = Float.parseFloat(val);
        		((WmFilteredNHigh)elementStack.peek()).setFactor(floatVal);
        	}
        	
        } else if (DEF_DATE_TIME_SCOPE.equals(qName)) {
        	// Time slices were added one by one as each time-slice element closed.
        	WmDateTimeScope dateTimeScope = (WmDateTimeScope)elementStack.pop();
        	ReportInfo info = state.reportData.getReportInfo();
        	info.getReportDefinition().setDateTimeScope(dateTimeScope);
        	
        } else if (DT_TIMESLICE.equals(qName)) {
        	// The time slice is popped and added to the scope beneath it.
        	WmDateTimeScopeTimeSlice slice = (WmDateTimeScopeTimeSlice)elementStack.pop();
        	((WmDateTimeScope)elementStack.peek()).addTimeSlices(slice);
        	
        } else if (DT_SCOPE_TYPE.equals(qName)) {
        	// The setter may reject the text with a LocalizedException, which is logged while
        	// parsing continues. The same applies to time-unit.
        	String val = data.toString();
        	try {
        		((WmDateTimeScope)elementStack.peek()).setScopeType(val);
         } catch (LocalizedException e) {
       	  log.error(e);
         }
        } else if (DT_TIME_UNIT.equals(qName)) {
        	String val = data.toString();
        	try {
       		((WmDateTimeScope)elementStack.peek()).setTimeUnit(val);
        	} catch (LocalizedException e) {
        		log.error(e);
        	}
        } else if (DT_START_OF_WEEK.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmDateTimeScope)elementStack.peek()).setStartOfWeek(intVal);
        	}
        	
        } else if (DT_PERIOD.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmDateTimeScope)elementStack.peek()).setDtPeriod(intVal);
        	}

        } else if (DT_HOW_MANY_UNITS.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmDateTimeScope)elementStack.peek()).setHowManyUnits(intVal);
        	}

        } else if (DT_EXTEND_RANGE.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setExtendRange(boolVal);
        	
        } else if (DT_QUICK_RANGE.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setQuickRange(boolVal);

        } else if (DT_INCLUDE_CURRENT.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setIncludeCurrent(boolVal);
        	
        } else if (DT_SAME_HOURS.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setSameHoursEachDay(boolVal);

        } else if (DT_INC_HOLS.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setIncludeHolidays(boolVal);
        	
        } else if (DT_HOLS_ONLY.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setHolidaysOnly(boolVal);
        	
        } else if (DT_INC_WKENDS.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setIncludeWeekends(boolVal);
        	
        } else if (DT_WKEND_ONLY.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setWeekendsOnly(boolVal);
        	
        } else if (DT_WKDAY_MON.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setMondays(boolVal);
        	
        } else if (DT_WKDAY_TUES.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setTuesdays(boolVal);
        	
        } else if (DT_WKDAY_WED.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setWednesdays(boolVal);
        	
        } else if (DT_WKDAY_THURS.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setThursdays(boolVal);
        	
        } else if (DT_WKDAY_FRI.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setFridays(boolVal);
        	
        } else if (DT_WKDAY_SAT.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setSaturdays(boolVal);
        	
        } else if (DT_WKDAY_SUN.equals(qName)) {
        	String val = data.toString();
        	boolean boolVal = Boolean.valueOf(val).booleanValue();
        	((WmDateTimeScope)elementStack.peek()).setSundays(boolVal);
        	
        } else if (DT_TIMESLICE_DAY.equals(qName)) {
        	// Without a recorded format, the formatter uses the default pattern of
        	// SimpleDateFormat for the default locale. A ParseException is logged and the slice
        	// gets no date.
        	String val = data.toString();
        	// set the date
        	SimpleDateFormat formatter = new SimpleDateFormat();
        	// if it's null (the hash table) forget the format, we'll 
        	// just need to get lucky
        	if (timesliceDateFormats != null) {
        	   // The stack top is the same time slice that was on top when day opened, so this
        	   // finds the format recorded then.
        	   String dateFormat = (String)timesliceDateFormats.get(elementStack.peek());
        	   if (dateFormat != null)
        	      formatter.applyPattern(dateFormat);
        	}
        	try {
        	   ((WmDateTimeScopeTimeSlice)elementStack.peek()).setDate(formatter.parse(val));
        	} catch (ParseException e) {
        	   log.error(e);
        	}
        	
        } else if (DT_TIMESLICE_FIRSTSECS.equals(qName)) {
           // Seconds values are ints. Empty text leaves the slice unchanged.
           String val = data.toString();
           if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		((WmDateTimeScopeTimeSlice)elementStack.peek()).setFirstSeconds(intVal);
           }
        		
        } else if (DT_TIMESLICE_LASTSECS.equals(qName)) {
           String val = data.toString();
           if (val.length() > 0) {
              int intVal = Integer.parseInt(val);
              ((WmDateTimeScopeTimeSlice)elementStack.peek()).setLastSeconds(intVal);
           } 
        		
        } else if (BUSYHOUR.equals(qName)) {
        	// By now, a remote or non-stored child must have replaced the placeholder. Otherwise
        	// the cast to WmBusyHour fails, because the placeholder is not a WmBusyHour.
        	WmBusyHour bh = (WmBusyHour)elementStack.pop();
        	ReportInfo info = state.reportData.getReportInfo();
        	info.getReportDefinition().setBusyHour(bh);
        	
        } else if (NONSTORED_BH_FIELD.equals(qName)) {
        	// The field pushed at the start of non-stored-bh-field is popped here. The
        	// WmNonStoredBH beneath it stays on the stack until busy-hour ends.
        	WmCommonField field = (WmCommonField)elementStack.pop();
        	((WmNonStoredBH)elementStack.peek()).setField(field);
        	
        } else if (DEF_BUSYHOUR_FILTER_EXP.equals(qName)) {
        	WmFilterExpression expr = (WmFilterExpression)elementStack.pop();
        	ReportInfo info = state.reportData.getReportInfo();
        	info.getReportDefinition().setBusyHourFilterExp(expr);
        	
        } else if (CLUSTER_ENTITY.equals(qName)) {
        	// These three settings must close while the placeholder is still on top, that is,
        	// before the remote or non-stored child opens.
        	BusyHourDummy dummy = (BusyHourDummy)elementStack.peek();
        	dummy.entityName = data.toString();
        	
        } else if (FREQUENCY_ID.equals(qName)) {
        	BusyHourDummy dummy = (BusyHourDummy)elementStack.peek();
        	// Unlike percentile, empty text here is not skipped, so it throws
        	// NumberFormatException.
        	dummy.frequencyID = Integer.parseInt(data.toString());
        	
        } else if (PERCENTILE.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		BusyHourDummy dummy = (BusyHourDummy)elementStack.peek();
        		dummy.percentile = Integer.parseInt(data.toString());
        	}
        	
        } else if (REMOTE_BH_ID.equals(qName)) {
        	// bh-id, busy-hour-name and time-slices expect the WmRemoteStoredBH pushed at
        	// remote-stored-busy-hour start to be on top.
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		WmRemoteStoredBH bh = (WmRemoteStoredBH)elementStack.peek();
        		bh.setBHId(intVal);
        	}
        	
        } else if (REMOTE_BH_NAME.equals(qName)) {
        	WmRemoteStoredBH bh = (WmRemoteStoredBH)elementStack.peek();
        	bh.setBusyHourName(data.toString());
        	
        } else if (REMOTE_BH_TIMESLICES.equals(qName)) {
        	String val = data.toString();
        	if (val.length() > 0) {
        		int intVal = Integer.parseInt(val);
        		WmRemoteStoredBH bh = (WmRemoteStoredBH)elementStack.peek();
        		bh.setTimeSlices(intVal);
        	}
        	
        } else if (USE_REHOMING.equals(qName)) {
        	// new Boolean(String) is true only for "true" in any letter case. The rehoming object
        	// is popped and stored with that value.
        	String val = data.toString();
        	WmRehoming rehoming = (WmRehoming)elementStack.pop();
        	rehoming.setUseRehoming(new Boolean(val));
        	ReportInfo info = state.reportData.getReportInfo();
        	info.getReportDefinition().setRehoming(rehoming);
        
        } else if (DOC_PERMISSIONS.equals(qName)) {
        	// The marker pushed at the start of document-permissions is discarded; nothing is
        	// stored.
        	elementStack.pop();
        	
        } else if (REPORT_DEF.equals(qName)) {
            // report-def is the last element this parser handles.
            return true;
        }
        return false;
    }

    /**
     * Lists the element names that each wrap a report field of their own. def-field appears here
     * but is caught earlier in parseStartElement.
     */
    private boolean isFieldDefinition(String qName) {
        if (REPORT_DEF_FIELD.equals(qName) ||
        	    GROUP_BY_FIELD.equals(qName) ||
        	    RANK_BY_FIELD.equals(qName) ||
        	    RANK_DIMENSION_FIELD.equals(qName) ||
        	    NHIGH_FIELD.equals(qName))
        	return true;
        
        return false;
    }
    
    /**
     * Lists the element names that each wrap a filter expression: report, traffic and busy-hour
     * filters.
     */
    private boolean isFilterDefinition(String qName) {
        if (DEF_FILTER_EXP.equals(qName) ||
        	    DEF_TRAFFIC_FILTER_EXP.equals(qName) ||
        	    DEF_BUSYHOUR_FILTER_EXP.equals(qName))
        	return true;
        
        return false;
    }
    
    /**
     * Placeholder for a busy hour whose concrete type is not yet known. Its fields are written
     * directly by the end handlers and keep their defaults of 0 and null when their elements are
     * missing.
     */
    private class BusyHourDummy {
    	public int frequencyID;
    	public int percentile;
    	public String entityName;
    	
    	/**
    	 * Passing WmRemoteStoredBH and WmNonStoredBH here shows both are WmBusyHour types. The
    	 * cluster entity is a new entity that carries only the gathered name.
    	 */
    	public void copyProps(WmBusyHour busyHour) {
    		WmApiEntity entity = new WmApiEntity();
    		entity.setEntityName(entityName);
    		busyHour.setClusterEntity(entity);
    		busyHour.setFrequencyId(frequencyID);
    		busyHour.setPercentile(percentile);
    	}
    }
    
}
