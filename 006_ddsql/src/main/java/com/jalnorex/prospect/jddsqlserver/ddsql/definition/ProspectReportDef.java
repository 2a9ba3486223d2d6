package com.jalnorex.prospect.jddsqlserver.ddsql.definition;

import com.jalnorex.common.model.WmDateFormat;
import com.jalnorex.common.model.WmTokenizer;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.AggregationStrategy;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.DateTimeScope;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportField;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportFieldNameMap;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportFilter;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportNameMap;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportTypeTrafficBusyHourNonStored;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportTypeTrafficBusyHourStored;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportTypeTrafficStandard;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TimeGrouping;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TimeGroupingFactory;
import com.jalnorex.prospect.rpcontroller.ReportDefinition;
import com.jalnorex.prospect.rpcontroller.ReportType;
import com.jalnorex.prospect.rpcontroller.ReportTypeException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * ProspectReportDef - Represents a Prospect report definition
 * <P>
 * Contains attribute data for a Prospect report definition.  Provides
 * report definition attributes and parameters to ddsql.  Also provides
 * accessor methods to optional output and attribute variables.
 */
public class ProspectReportDef
	implements	Serializable,
	           ReportDefinition
{
	private static final long serialVersionUID = -9009674481406550576L;

	// Aggregated data
	private ReportDefAttributes	    _attributes;
	private ReportOutputOptions     _output;

	private int					_taskId;
	private String				_user,
								_groupBy;

	private DateTimeScope				_dtScope;
	private int					_scenarioId,
								_bhScenarioId,
								_contextId,
								_entityId,
								_summarySourceId;
	private TimeGrouping				_timeAggregation;
	private AggregationStrategy	_strategy;
	private TimeGrouping			_matrixAggregation;
	private String				_scenarioDS,
								_wmpmService;
	private int					_frequency = -1,
								_frequencyId = -1,
								_busyHourFrequencyId = -1;
	private Date				_jobTime;
	private String		_reportType;
	private boolean		_transientReportDef = false;
	private boolean		_store = false;
	private int	_busyHourId = -1;
	private int	_bhClusterEntityId = -1;
	private String		_bhClusterEntityName = "";
	private int			_bhEntityId = -1;
	private String		_bhEntityName = "";
	private String		_bhField = "";
	private int	_jobId = -1;
	private String		_reportFile = "";
	private String		_reportKind = "";
	private int	_dtsFrequencyId = -1;
	private int					_dtsFrequency = -1;
	private String		_aggregationStrategy = "";
	private String		_brokenEntityName = "";
	private boolean				_doIndividual = false;
	private boolean				_doSummary = false;
	private boolean				_doRaw = false;
	private boolean				_doMissingData = false;
	private String		_indSortType = "",
						_sumSortType = "",
						_rawSortType = "";
	private String		_indGraphType = "",
						_sumGraphType = "";
	private boolean				_doStored = false;
	private int					_lowRank = -1,
								_highRank = -1;
	private String		_summarySourceFrequency;
	private String		_dn = "";
	private int					_threshold = -1;
	/**
	 * This initial value counts as CPFail because it is not "0"; configure replaces it from the
	 * definition text.
	 */
	private String		_cpFailCountType = "CPFailNull";
	private String		_scenarioName = "";
	private int					_scenarioKey = -1;
	private String		_labelDefinition = "";
	private String		_folderName = "";
	private String		_scenarioFolder = "",
						_templateFolder = "",
						_templateName = "",
						_scheduleUser = "",
						_reportName = "";
	private String			_bhBrokenEntityName = "";
	private int					_scheduleUserId = -1;
	private int					_criteriaDepth = -1;
	private String		_blankLabel = "";
	private int					_splitKeyCount = 0;
	private String		_forecastType = "";
	private String		_dimensionType = "";
	private double						_forecastThreshold = 0;
	private double						_forecastCorrelationThreshold = 0;
	private double						_forecastCurrentThreshold = 0;
	private double						_forecastFinalThreshold = 0;
	private int					_pabh = -1;
	private int					_n1Days,
								_n2Days,
								_n3Days;
	private String		_logFile = "",_spoolFile = "";
	private int					_timeAlignment = -1;
	private int					_dsTimeout = -1;
	private boolean						_processHeadersAndTotals = false;
	private String		_entityNameForDepend = "";
	private Vector		_fields;
	private ReportNameMap		_reportNameMap = null;
	private HashMap		_filterMap = new HashMap();
	private String		_dtScopeDescription = "";
	private String		_gosLabel,
                        _reportNameHeader = "";
	private long				_sortAreaSize = 0,
								_sortAreaRetainedSize = 0;
	/**
	 * The parallel degree starts at 2 unless setParallelDegree changes it.
	 */
	private int					_parallelDegree = 2;

	/**
	 * Constructor.  Default constructor
	 */
	public ProspectReportDef()
	{
		super();

		_fields = new Vector();
		_attributes = new ReportDefAttributes();
		_output = new ReportOutputOptions();
	}

	public ReportDefAttributes Attributes()
	{
		return _attributes;
	}

	public ReportOutputOptions OutputOptions()
	{
		return _output;
	}

	/**
	 * Sets the task id (primary key) of the Prospect Task to which this object
	 * is associated.
	 *
	 * @param	id	A reference to the task object id
	 */
	public void setTaskId(int id)
	{
		_taskId = id;
	}


	/**
	 * Returns the task id (primary key) of the Prospect Task to which this 
	 * object is associated.
	 *
	 * @return	task id primary key value
	 */
	public int getTaskId()
	{
		return _taskId;
	}


	/**
	 * Sets the scenario data source of this object
	 *
	 * @param	ds	scenario data source for this report
	 */
	public void setScenarioDS(String ds)
	{
		_scenarioDS = ds;
	}

	/**
	 * Returns the scenario data source of this object
	 *
	 * @return	scenario data source for this report
	 */
	public String getScenarioDS()
	{
		return _scenarioDS;
	}

	/**
	 * Sets the WMPM service of this object
	 *
	 * @param	s	WMPM service for this report
	 */
	public void setWMPMService(String s)
	{
		_wmpmService = s;
	}

	/**
	 * Returns the WMPM service of this object
	 *
	 * @return	WMPM service for this report
	 */
	public String getWMPMService()
	{
		return _wmpmService;
	}

	/**
	 * Sets the report name of this object
	 *
	 * @param	rn	name of the report
	 */
	public void setReportName(String rn)
	{
		_reportName = rn;
	}
	
	/**
	 * Returns the report name of this object
	 *
	 * @return	report name
	 */
	public String getReportName()
	{
		return _reportName;
	}


	/**
	 * Sets user name associated with this report object
	 *
	 * @param	user	user name
	 */
	public void setUser(String user)
	{
		_user = user;
	}


	/**
	 * Sets the entity id associated with this object
	 *
	 * @param	id	entity id used to obtain elements for report
	 */
	public void setEntityId(int id)
	{
		_entityId = id;
	}

	/**
	 * Returns the entity id associated with this object
	 *
	 * @return	the entity id value
	 */
	public int getEntityId()
	{
		return _entityId;
	}

	/**
	 * Sets the scenario id associated with this object
	 *
	 * @param	id	scenario id used to obtain elements for report
	 */
	public void setScenarioId(int id)
	{
		_scenarioId = id;
	}


	/**
	 * Sets the busy hour scenario id associated with this object
	 *
	 * @param	id	busy hour scenario id used to obtain elements for 
	 * report
	 */
	public void setBHScenarioId(int id)
	{
		_bhScenarioId = id;
	}


	public void setJobTime(Date t)
	{
		_jobTime = t;
	}


	public Date getJobTime()
	{
		return _jobTime;
	}


	public void setDTSFrequencyId(int id)
	{
		_dtsFrequencyId = id;
	}

	public void setDTSFrequency(int f)
	{
		_dtsFrequency = f;
	}

	public int getFrequencyId()
	{
		return _frequencyId;
	}

	public void setAggregationStrategy(String as)
	{
		_aggregationStrategy = as;
	}

	public void setBusyHourId(int id)
	{
		_busyHourId = id;
	}

	public int getBusyHourId()
	{
		return _busyHourId;
	}

	public void setBusyHourClusterEntityId(int id)
	{
		_bhClusterEntityId = id;
	}

	public int getBusyHourClusterEntityId()
	{
		return _bhClusterEntityId;
	}

	public void setBusyHourClusterEntityName(String nm)
	{
		_bhClusterEntityName = nm;
	}

	public String getBusyHourClusterEntityName()
	{
		return _bhClusterEntityName;
	}

	public void setBusyHourEntityId(int id)
	{
		_bhEntityId = id;
	}

	public int getBusyHourEntityId()
	{
		return _bhEntityId;
	}

	public void setBusyHourEntityName(String nm)
	{
		_bhEntityName = nm;
	}

	public String getBusyHourEntityName()
	{
		return _bhEntityName;
	}

	public String getBusyHourField()
	{
		return _bhField;
	}

	public void setJobId(int id)
	{
		_jobId = id;
	}


	public void setReportFile(String filename)
	{
		_reportFile = filename;
	}

	public String getReportFile()
	{
		return _reportFile;
	}

	public void setDoIndividual(boolean val)
	{
		_doIndividual = val;
	}

	public boolean getDoIndividual()
	{
		return _doIndividual;
	}

	public void setDoSummary(boolean val)
	{
		_doSummary = val;
	}

	public boolean getDoSummary()
	{
		return _doSummary;
	}

	public void setDoRaw(boolean val)
	{
		_doRaw = val;
	}

	public void setDoMissingData(boolean val)
	{
		_doMissingData = val;
	}

	public boolean getDoMissingData()
	{
		return _doMissingData;
	}

	public void setIndSortType(String s)
	{
		_indSortType = s;
	}

	public String getIndSortType()
	{
		return _indSortType;
	}
	public void setSumSortType(String s)
	{
		_sumSortType = s;
	}

	public String getSumSortType()
	{
		return _sumSortType;
	}

	public void setRawSortType(String s)
	{
		_rawSortType = s;
	}

	public void setIndGraphType(String s)
	{
		_indGraphType = s;
	}

	public String getIndGraphType()
	{
		return _indGraphType;
	}

	public void setSumGraphType(String s)
	{
		_sumGraphType = s;
	}

	public String getSumGraphType()
	{
		return _sumGraphType;
	}

	public void setDoStored(boolean val)
	{
		_doStored = val;
	}

	public void setLowRank(int l)
	{
		_lowRank = l;
	}

	public int getLowRank()
	{
		return _lowRank;
	}

	public void setHighRank(int h)
	{
		_highRank = h;
	}

	public int getHighRank()
	{
		return _highRank;
	}

	public void setDN(String n)
	{
		_dn = n;
	}

	public void setThreshold(int t)
	{
		_threshold = t;
	}

	public void setCPFailCountType(String s)
	{
		_cpFailCountType = s;
	}

	public String getOrientation()
	{
		return _output.getOrientation();
	}

	public String getScalingType()
	{
		return _output.getScalingType();
	}

	public int getReductionRatio()
	{
		return _output.getReductionRatio();
	}

	/**
	 * Returns the number of pages width used by the report.
	 */
	public int getPagesWide()
	{
		return _output.getPagesWide();
	}

	/**
	 * Returns the number of pages height used by the report.
	 */
	public int getPagesTall()
	{
		return _output.getPagesTall();
	}

	/**
	 * Returns the file name of the style sheet to use with this report definition
	 * 
	 */
	public String getStyleSheet()
	{
		return _output.getStyleSheet();
	}

	public String getUserMacro()
	{
		return _output.getUserMacro();
	}

	public boolean getExcelFormat()
	{
		return _output.getExcelFormat();
	}

	public int getFileFormat()
	{
		return _output.getFileFormat();
	}

	public boolean getToDisplay()
	{
		return _output.getToDisplay();
	}

	public boolean getToPrinter()
	{
		return _output.getToPrinter();
	}

	public boolean getToFile()
	{
		return _output.getToFile();
	}

	public String getDelimiter()
	{
		return _output.getDelimiter();
	}

	public String getDirectory()
	{
		return _output.getDirectory();
	}

	public void setScenarioName(String n)
	{
		_scenarioName = n;
	}

	public String getScenarioName()
	{
		return _scenarioName;
	}

	public void setScenarioKey(int id)
	{
		_scenarioKey = id;
	}

	public void setLabelDefinition(String lb)
	{
		_labelDefinition = lb;
	}

	public void setFolderName(String fn)
	{
		_folderName = fn;
	}

	public String getFolderName()
	{
		return _folderName;
	}

	public void setScenarioFolder(String s)
	{
		_scenarioFolder = s;
	}

	public String getScenarioFolder()
	{
		return _scenarioFolder;
	}

	public void setTemplateFolder(String s)
	{
		_templateFolder = s;
	}

	public String getTemplateFolder()
	{
		return _templateFolder;
	}

	public void setTemplateName(String tn)
	{
		_templateName = tn;
	}

	public String getTemplateName()
	{
		return _templateName;
	}

	public void setScheduleUser(String su)
	{
		_scheduleUser = su;
	}

	/**
	 * This stores into _brokenEntityName, not _bhBrokenEntityName, which configure fills from the
	 * definition text.
	 */
	public void setBHBrokenEntityName(String en)
	{
		_brokenEntityName = en;
	}

	public void setScheduleUserId(int id)
	{
		_scheduleUserId = id;
	}

	public int getScheduleUserId()
	{
		return _scheduleUserId;
	}

	public void setBHFrequencyId(int id)
	{
		_busyHourFrequencyId = id;
	}

	public int getBusyHourFrequencyId()
	{
		return _busyHourFrequencyId;
	}

	public void setBlankLabel(String bl)
	{
		_blankLabel = bl;
	}

	public void setSplitKeyCount(int c)
	{
		_splitKeyCount = c;
	}

	public void setForecastType(String ft)
	{
		_forecastType = ft;
	}

	public void setDimensionType(String dt)
	{
		_dimensionType = dt;
	}

	public void setForecastThreshold(double ft)
	{
		_forecastThreshold = ft;
	}

	public void setForecastCorrelationThreshold(double c)
	{
		_forecastCorrelationThreshold = c;
	}
	public void setForecastCurrentThreshold(double c)
	{
		_forecastCurrentThreshold = c;
	}
	public void setForecastFinalThreshold(double c)
	{
		_forecastFinalThreshold = c;
	}

	public void setPABH(int p)
	{
		_pabh = p;
	}

	public void setN1Days(int n)
	{
		_n1Days = n;
	}

	public void setN2Days(int n)
	{
		_n2Days = n;
	}

	public void setN3Days(int n)
	{
		_n3Days = n;
	}

	public void setLogFile(String s)
	{
		_logFile = s;
	}

	public String getLogFile()
	{
		return _logFile;
	}

	public void setSpoolFile(String s)
	{
		_spoolFile = s;
	}

	public String getSpoolFile()
	{
		return _spoolFile;
	}

	public void setTimeAlignment(int t)
	{
		_timeAlignment = t;
	}
 
	/**
	 * Returns true by default, so rows are purged unless the attribute is explicitly set.
	 */
	public boolean purgeNullRows()
	{
		// Null rows are purged unless the DontPurgeNullRows attribute is set.

		return !_attributes.asBoolean("DontPurgeNullRows");
	}

	public boolean getDisableSysMacros()
	{
		return _attributes.asBoolean("DisableSysMacros");
	}

	public void setEntityNameForDepend(String e)
	{
		_entityNameForDepend = e;
	}


	public void setGosLabel(String lbl)
	{
		_gosLabel = lbl;
	}

	public String gosLabel()
	{
		return _gosLabel;
	}

	public int gosId()
	{
		// Falls back to 1 when the GOS_ID attribute is absent.
		return _attributes.asInt("GOS_ID", 1);
	}

	public void addField(String fieldName, int entityId)
	{
		ReportField rf = new ReportField();
		rf.setFieldName(fieldName);
		rf.setEntityId(entityId);

		addField(rf);
	}


	public void addField(ReportField rf)
	{
		_fields.add(rf);
	}


	public int fields()
	{
		return _fields.size();
	}

	/**
	 * Indexes follow insertion order from addField; an index outside 0 to fields()-1 throws.
	 */
	public ReportField field(int i)
	{
		return (ReportField) _fields.get(i);
	}

	/**
	 * The stack trace is printed here and the same exception is rethrown, so the caller still sees
	 * the failure. A failure partway through leaves this object partly configured.
	 */
	public void configure(WmTokenizer st)
		throws Exception
	{
		try {
			internal_configure(st);
			internal_postconfigure();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	private void internal_configure(WmTokenizer st)
		throws Exception
	{
		// Fields are read strictly by position, so this order must match the order in which the
		// definition text was written; inserting, removing or swapping a read shifts every later
		// field. A missing trailing token fails here rather than leaving a default.
		st.nextToken();				// Skip starting object name

		// Attribute data
		_jobId = atoi(st.nextToken());			// JobId
		_groupBy = st.nextToken();				// GroupBy
		_reportFile = st.nextToken();			// ReportFile

		// JobTime
		String	jobTimeString = st.nextToken();
		
		_jobTime = WmDateFormat.getTime(jobTimeString);

		_contextId = atoi(st.nextToken());			// ContextId
		_entityId = atoi(st.nextToken());			// EntityId
		_frequencyId = atoi(st.nextToken());			// FrequencyId
		_frequency = atoi(st.nextToken());			// Frequency
		_reportKind = st.nextToken();				// ReportKind
		// Any nonzero number counts as true; an empty token becomes -1 and is therefore also true.
		_doIndividual = bool(atoi(st.nextToken()));		// DoIndividual
		_doSummary = bool(atoi(st.nextToken()));		// DoSummary
		_doRaw = bool(atoi(st.nextToken()));			// DoRaw
		_doMissingData = bool(atoi(st.nextToken()));	// DoMissingData
		_indSortType = st.nextToken();				// IndSortType
		_sumSortType = st.nextToken();				// SumSortType
		_indGraphType = st.nextToken();		// IndGraphType
		_sumGraphType = st.nextToken();		// SumGraphType
		_doStored = bool(atoi(st.nextToken()));			// DoStored
		_lowRank = atoi(st.nextToken());			// LowRank
		_highRank = atoi(st.nextToken());			// HighRank
		_scenarioId = atoi(st.nextToken());			// ScenarioId
		_scenarioName = st.nextToken();			// ScenarioName
		_scenarioKey = atoi(st.nextToken());			// ScenarioKey
		_bhScenarioId = atoi(st.nextToken());			// BHScenarioId
		_folderName = st.nextToken();				// FolderName
		_scheduleUser = st.nextToken();			// ScheduleUser
		// LabelDefinition consumes no token, so no position in the definition text is reserved for
		// it; adding a nextToken call here would shift every field after it.
		_labelDefinition = "";				// LabelDefinition
		_busyHourId = atoi(st.nextToken());			// BusyHourId
		_bhClusterEntityId = atoi(st.nextToken());			// BHClusterEntityId
		_bhEntityId = atoi(st.nextToken());			// BHEntityId
		_bhField = st.nextToken();				// BHField
		_summarySourceId = atoi(st.nextToken());		// SummarySourceId
		// SummarySourceFrequency is stored as raw text, not converted with atoi.
		_summarySourceFrequency = st.nextToken();
		_dn = st.nextToken();					//DN
		_threshold = atoi(st.nextToken());			// Threshold
		_cpFailCountType = st.nextToken();			// CPFailCountType
		_reportName = st.nextToken();				// ReportName
		_bhBrokenEntityName = st.nextToken();			// BH broken entity name
		_scheduleUserId = atoi(st.nextToken());			// ScheduleUserId
		_dimensionType = st.nextToken();			// DimensionType
		_forecastThreshold = atof(st.nextToken());			// ForecastThreshold
		_forecastCurrentThreshold =  atof(st.nextToken());
		_forecastFinalThreshold = atof(st.nextToken());
		_forecastCorrelationThreshold = atof(st.nextToken());
		_n1Days = atoi(st.nextToken());			// N1Days
		_n2Days = atoi(st.nextToken());			// N2Days
		_n3Days = atoi(st.nextToken());			// N3Days
		_pabh = atoi(st.nextToken());			// PABusyHour

		// Option data
		_store = bool(atoi(st.nextToken()));		// Store
		_reportType = st.nextToken();			// ReportType
		_transientReportDef = bool(atoi(st.nextToken()));	// Transient report definition
		_scenarioFolder = st.nextToken();		// Scenario folder path
		_templateName = st.nextToken();			// Template name
		_templateFolder = st.nextToken();		// Template folder
		_dtScopeDescription = st.nextToken();	// Scope description
	}

	/**
	 * Runs after every token has been read, because both the time grouping and the strategy depend
	 * on _frequency, _groupBy, _reportKind and _cpFailCountType together.
	 */
	private void internal_postconfigure()
		throws Exception
	{
		// A frequency of up to one hour selects the time grouping directly;
		// otherwise it is derived from the group by text.
		if (_frequency > 0 &&
			_frequency <= 3600) {
			_timeAggregation = TimeGroupingFactory.fromSeconds(_frequency);
		}
		else {
			_timeAggregation = TimeGroupingFactory.fromGroupBy(_groupBy);
		}


		// The branch order matters: the exact forecast and historical names are tested before the
		// broader "Network Element" prefix and "and Network Element" suffix tests, which would
		// otherwise catch them. Any text containing "All Hours" wins over all of them.
		if (_groupBy.indexOf("All Hours") >= 0) {
			// "Current Day All Hours"
			// "Yesterday All Hours"
			_strategy = AggregationStrategy.element;
		}
		else if (_groupBy.equals("Forecast Week and Network Element")) {
			_strategy = AggregationStrategy.time;

			_forecastType = "ForecastReport";
		}
		else if (_groupBy.equals("Historical Network Element and Week")) {
			_strategy = AggregationStrategy.element;

			_forecastType = "HistoricalReport";
		}
		else if (_groupBy.equals("Historical Week and Network Element")) {
			_strategy = AggregationStrategy.time;

			_forecastType = "HistoricalReport";
		}
		else if (_groupBy.indexOf("Network Element") == 0) {
			// Ex: Network Element by Day
			//     Network Element by Hour
			//     Network Element by 20 Minute
			//     Network Element by Current Day All Hours
			//     Network Element by Previous Day All Hours
			_strategy = AggregationStrategy.element;
		}
		else if (_groupBy.indexOf("and Network Element") >= 0) {
			// Ex: Day and Network Element
			//     Hour and Network Element
			//     20 Minute and Network Element
			_strategy = AggregationStrategy.time;

		}
		else if (_groupBy.indexOf("File Type") == 0) {
			_strategy = AggregationStrategy.element;
		}
		else if (_groupBy.indexOf("and File Type") >= 0) {
			_strategy = AggregationStrategy.time;
		}
		else if (_groupBy.equals("Matrix Week and Day")) {
			_strategy = AggregationStrategy.time;
			_timeAggregation = TimeGrouping.hour;
			_matrixAggregation = TimeGrouping.week;
		}
		else if (_groupBy.equals("Matrix Month and Day")) {
			_strategy = AggregationStrategy.time;
			_timeAggregation = TimeGrouping.hour;
			_matrixAggregation = TimeGrouping.month;
		}
		else if (_groupBy.equals("Matrix Year and Day")) {
			_strategy = AggregationStrategy.time;
			_timeAggregation = TimeGrouping.hour;
			_matrixAggregation = TimeGrouping.year;
		}
		else if (!nHighDays() && !nHighHours() && !isCPFail()) {
			if (_groupBy.length() > 0) {

				String	msg = "Unrecognized value for report definition group by: ";

				msg += _groupBy;

				throw new Exception(msg);
			}
		}

		// NHigh and CPFail settings are applied last, so they override any strategy or grouping
		// set from the group by text.
		if (nHighDays()) {
			_timeAggregation = TimeGrouping.day;
			_strategy = AggregationStrategy.NHigh;
		}
		else if (nHighHours()) {
			_timeAggregation = TimeGrouping.hour;
			_strategy = AggregationStrategy.NHigh;
		}
		else if (isCPFail()) {
			_strategy = AggregationStrategy.element;
		}
	}

	/**
	 * An empty token maps to -1, which is also the "unset" value most int fields start with.
	 * Non-numeric text is not caught and throws NumberFormatException, so a malformed definition
	 * aborts configure. Example: "" gives -1, "3600" gives 3600.
	 */
	private int atoi(String text)
	{
		int	result = -1;

		if (text.length() > 0)
			result = Integer.parseInt(text);

		return result;
	}

	private boolean bool(int v)
	{
		return 0 != v;
	}

	private boolean bool(String s)
	{
		return s.equals("Y");
	}

	/**
	 * Unlike atoi, an empty token is not mapped to a default and throws NumberFormatException, so
	 * the forecast threshold tokens must always be present and numeric.
	 */
	private double atof(String text)
	{
		return Double.parseDouble(text);
	}

	/**
	 * Any value other than "0" counts as CPFail, including the initial "CPFailNull" and an empty
	 * token, so only an explicit "0" turns it off.
	 */
	public boolean isCPFail()
	{
		return !_cpFailCountType.equals("0");
	}

	public boolean nHighHours()
	{
		return _reportKind.equals("H");
	}

	public boolean nHighDays()
	{
		return _reportKind.equals("D");
	}

	public boolean isForecastReport()
	{
		return _reportKind.equals("F");
	}

	public void setReportNameMap(ReportNameMap m)
	{
		_reportNameMap = m;
	}

	public ReportNameMap getReportNameMap()
	{
		return _reportNameMap;
	}



	public TimeGrouping getTimeGrouping()
	{
		return _timeAggregation;
	}

	public AggregationStrategy getAggregationStrategy()
	{
		return _strategy;
	}

	public void setDTScopeDescription(String nm)
	{
		_dtScopeDescription = nm;
	}

	public String getDTScopeDescription()
	{
		return _dtScopeDescription;
	}

	public void setReportNameHeader(String h)
	{
		_reportNameHeader = h;
	}

	public String getReportNameHeader()
	{
		return _reportNameHeader;
	}

	public boolean isBusyHour()
	{
		return isNonStoredBusyHour() ||
			   isStoredBusyHour();
	}

	/**
	 * Stored busy hour takes precedence: a positive busy hour id makes this false even when a busy
	 * hour field is present.
	 */
	public boolean isNonStoredBusyHour()
	{
		return !isStoredBusyHour() &&
			   _bhField.length() > 0;
	}

	/**
	 * Both 0 and the unset value -1 mean no stored busy hour.
	 */
	public boolean isStoredBusyHour()
	{
		return _busyHourId > 0;
	}

	public boolean isPercentileBusyHour()
	{
		return _reportKind.equals("P");
	}

	public boolean isNormalizedBusyHour()
	{
		return _reportKind.equals("N");
	}

	/**
	 * Never returns false; an unsupported definition is reported only by the exception, and the
	 * first failing check decides the message.
	 */
	public boolean checkDDSQLSupport()
			throws ReportTypeException
	{
		// Any filter added through addFilter makes the definition unsupported here.
		if (_filterMap.size() > 0)
			throw new ReportTypeException("Criteria filters not supported by JDDSQL");

		if (_output.getSplitKey().length() > 0)
			throw new ReportTypeException("Split Key reports not supported by JDDSQL");

		if (nHighHours())
			throw new ReportTypeException("NHigh Hour reports not supported by JDDSQL");

		if (nHighDays())
			throw new ReportTypeException("NHigh Day reports not supported by JDDSQL");

		if (_matrixAggregation != null)
			throw new ReportTypeException("Matrix reports not supported by JDDSQL");

		if (_doRaw)
			throw new ReportTypeException("XML-output reports (like graph) not supported by JDDSQL");

		if (isCPFail())
			throw new ReportTypeException("CPFail reports not supported by JDDSQL");

		if (isPercentileBusyHour())
			throw new ReportTypeException("Percentile busy hour reports not supported by JDDSQL");

		if (isNormalizedBusyHour())
			throw new ReportTypeException("Normalized busy hour reports not supported by JDDSQL");

		if (isForecastReport())
			throw new ReportTypeException("Forecast reports not supported by JDDSQL.");
		
		return true;
	}

	/**
	 * The support check runs first, so an unsupported definition never yields a report type.
	 * Stored busy hour is tested before non-stored to match isNonStoredBusyHour.
	 */
	public ReportType getReportType()
		throws ReportTypeException
	{
		checkDDSQLSupport();

		ReportType	result = null;

		if (isStoredBusyHour())
			result = new ReportTypeTrafficBusyHourStored();
		else if (isNonStoredBusyHour())
			result = new ReportTypeTrafficBusyHourNonStored();
		else
			result = new ReportTypeTrafficStandard();

		return result;
	}


	/**
	 * Adds a condition filter to the report definition.  This is used to 
	 * restrict data as part of report criteria.  Conditions with the same
	 * ordinal are combined into one filter row.
	 * <p>
	 * @param	rf				report field representing the condition
	 * @param	ordinal			the number of the filter row
	 * @param	criterion		the condition criterion
	 */
	public void addFilter(ReportField rf, int ordinal, String criterion)
	{
		// Filters are keyed by ordinal; conditions sharing an ordinal are joined inside one
		// ReportFilter, while different ordinals become separate rows.
		ReportFilter filter = (ReportFilter) _filterMap.get(new Integer(ordinal));

		if (filter == null) {
			filter = new ReportFilter();

			_filterMap.put(new Integer(ordinal), filter);
		}

		filter.addConjunction(rf, criterion);
	}

	/**
	 * Each filter row is wrapped in parentheses and the rows are joined with OR, for example "(a)
	 * OR (b)". An empty filter map yields the empty string. Row order follows HashMap iteration,
	 * not ordinal order.
	 */
	public String generateFilterSQL(ReportFieldNameMap fieldNameMap)
	{
		String		result = "";
		Iterator	it = _filterMap.values().iterator();

		while (it.hasNext()) {
			ReportFilter	filter = (ReportFilter)it.next();

			if (result.length() > 0)
				result += " OR ";

			result += "(" + filter.generateSQL(fieldNameMap) + ")";
		}

		return result;
	}

	public long getSortAreaSize()
	{
		return _sortAreaSize;
	}

	public long getSortAreaRetainedSize()
	{
		return _sortAreaRetainedSize;
	}

	public void setSortSizes(long sort,long retained)
	{
		_sortAreaSize = sort;
		_sortAreaRetainedSize = retained;
	}

	/**
	 * The code is "5" when the SuppressHeadersAndTotals attribute is set and "0" otherwise.
	 */
	public String getReportTypeCode()
	{
		return (_attributes.asBoolean("SuppressHeadersAndTotals")) ? "5" : "0";
	}

	public int getParallelDegree()
	{
		return _parallelDegree;
	}

	public void setParallelDegree(int pd)
	{
		_parallelDegree = pd;

	}
}
