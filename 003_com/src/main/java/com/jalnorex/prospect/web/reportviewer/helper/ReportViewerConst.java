/*
 * Holds the report viewer's shared constants and one builder method. The constants cover report
 * formats and modes, chart and graph type labels, request and session keys, dotted property paths
 * into the rvBean form bean, option arrays for select boxes, and memory cache sizing defaults.
 * getGraphTypesList turns the graph_ labels into a Struts LabelValueBean list whose values are
 * numeric graph codes as strings. There is no instance state; the public static fields that are
 * not final hold the only values that can change at runtime, and every class that reads them
 * shares that one copy.
 */
package com.jalnorex.prospect.web.reportviewer.helper;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.util.LabelValueBean;

/**
 * Has only static members, so callers reference the constants through the class name.
 */
public class ReportViewerConst 
{
	//stand alone mode flag
	public static final boolean STAND_ALONE = false;
	
	/**
	 * Read once when the class is initialized, so a later System.setProperty change of
	 * java.io.tmpdir never reaches this value.
	 */
	public static final String imagePathOutPutDir = System.getProperty("java.io.tmpdir");

	/**
	 * These format keys are not final, so a reassignment anywhere changes what the reportTypes and
	 * reportTypeHTML arrays would hold only if it happens before this class finishes initializing;
	 * after that the arrays keep the original strings.
	 */
	public static String REPORT_HTML = "HTML", REPORT_CHART = "CHART", REPORT_XLS = "XLS", REPORT_CSV = "CSV", REPORT_PDF = "PDF", REPORT_UNKNOWN = "UnKnown";
	
	public static String REPORT_MODE = "mode";
	/**
	 * Built by concatenation with REPORT_MODE, so this is "mode.raw", and the following three are
	 * "mode.aggregated", "mode.all" and "mode.exclusive"; changing REPORT_MODE in the source
	 * changes all four.
	 */
	public static String REPORT_MODE_NON_AGGREGATED = REPORT_MODE + ".raw";
	public static String REPORT_MODE_AGGREGATED = REPORT_MODE + ".aggregated";
	public static String REPORT_MODE_ALL = REPORT_MODE + ".all";
	public static String REPORT_MODE_EXCLUSIVE = REPORT_MODE + ".exclusive";
	
	
	public static String REPORT_TRAFFIC = "Traffic";
	public static String REPORT_UDR = "UDR";
	
	//Chart types
    public final static String CHART_LINE = "Line Plot";
    public final static String CHART_HORIZONTAL_BAR = "Horizontal Bar";
    public final static String CHART_HORIZONTAL_3D_BAR = "Horizontal 3D Bar";
    public final static String CHART_VERTIVAL_BAR = "Vertical Bar";
    public final static String CHART_VERTIVAL_3D_BAR = "Vertical 3D Bar";
    public final static String CHART_PIE = "Pie";
    public final static String CHART_3D_PIE = "3D Pie";
    public final static String CHART_AREA = "Area chart";
    public final static String CHART_STACKED_HORIZONTAL_BAR = "Stacked Horizontal Bar";
    public final static String CHART_STACKED_HORIZONTAL_3D_BAR = "Stacked Horizontal 3D Bar";
    public final static String CHART_STACKED_VERTIVAL_BAR = "Stacked Vertical Bar";
    public final static String CHART_STACKED_VERTIVAL_3D_BAR = "Stacked Vertical 3D Bar";
    /**
     * Differs only in letter case from graph_Overlaid ("Overlaid Plot"), so equals treats them as
     * different while equalsIgnoreCase treats them as the same.
     */
    public final static String CHART_OVERLAID = "Overlaid plot";
    public final static String CHART_NEEDLE = "Needle chart";
    
    public final static String graph_Bar = "Bar";
    public final static String graph_Stacked_Bar = "Stacked Bar";
    public final static String graph_Superimposed_Bar = "Superimposed Bar";
    public final static String graph_Area = "Area";
    public final static String graph_Stacked_Area = "Stacked Area";
    public final static String graph_Polyline = "Line Plot";
    public final static String graph_Scatter = "Scatter";
    public final static String graph_Stair = "Stair";
    public final static String graph_Bubble = "Bubble";
    public final static String graph_Hilo = "Hilo";
    public final static String graph_Pie = "Pie";
    public final static String graph_Stacked_Polyline = "Stacked Polyline";
    public final static String graph_Candle = "Candle";
    public final static String graph_Hloc = "Hloc";
    public final static String graph_Stacked_Stair = "Stacked Stair";
    public final static String graph_Summed_Stair = "Summed Stair";
    public final static String graph_Overlaid = "Overlaid Plot";

    public final static String graph_Stacked_100_Bar = "Stacked 100 Bar";
    public final static String graph_Stacked_100_Polyline = "Stacked 100 Line Plot";
    public final static String graph_Stacked_100_Area = "Stacked 100 Area";
    public final static String graph_Stacked_100_Stair = "Stacked 100 Stair";
    public final static String graph_Hilo_Arrow = "Hilo Arrow";
    public final static String graph_Hilo_Stick = "Hilo Stick";
    public final static String graph_Tree_Map = "Tree Map";
    
    /**
     * Used as the option value of the overlaid entry in getGraphTypesList, so that entry carries
     * "50" rather than a code from the 0 to 22 range the other entries use.
     */
    public final static int OVERLAID_PLOT = 50;
    
    //Chart view types
    public final static String CHART_BY_ENTITY = "Chart by Entity";
    public final static String CHART_BY_FIELD = "Chart by Field";
    
    /** Graph stack style*/
    public final static int GRAPH_VERTICAL = 0;
    public final static int GRAPH_HORIZONTAL = 1;
    
    public final static String DATA_TYPE_DATE = "DATE";
    public final static String DATA_TYPE_DOUBLE = "DOUBLE";
    public final static String DATA_TYPE_VARCHAR = "VARCHAR";
    public final static String NOT_AVAILABLE = "N/A";
    public final static String ALL_COLUMNS_KEY = "allColumns";
    public final static String SHOW_MORE = "true";
    public final static String NO_VALUE = "noValue";
    public final static String NONE_VALUE = "-none-";
    public final static String TRUE = "true";
    public final static String FALSE = "false";
    public final static String ON = "on";
    public final static String OFF = "off";
    public final static String ASC = "Asc";
    public final static String DESC = "Desc";
    public final static String ZERO_STRING = "0";
    public final static String EMPTY_STRING = "";
    /**
     * Read as a java.text.DecimalFormat pattern, this groups digits by three and keeps at most two
     * fraction digits, so 1234567.891 prints as "1,234,567.89"; the chart pattern below keeps
     * three and prints "1,234,567.891".
     */
    public final static String NUMERIC_DATA_FORMAT = "###,###,##0.##";
    public final static String CHART_NUMERIC_DATA_FORMAT = "###,###,##0.###";
    public final static String CLONE_PREFIX = "C_";
    public final static String TOP_GO = "TopGo";
    public final static String DOWN_GO = "DownGo";
    public final static String FIELD_NAME = "Field name: ";
    public final static String DESCRIPTION = "Description";
    public final static String NO_TYPE = "No Type";
    public final static String PNG_FILES_DIRECTORY = "pngFiles";
    public final static String MYPROSPECT_FILES_DIRECTORY = "outputcache";
    
    /**
     * Builds a new ArrayList on each call, so a caller can change the returned list without
     * affecting other callers. It holds 20 entries, in the order added. Each label is a graph_
     * constant and each value is a graph code as a string. The codes do not run in sequence (8,
     * 12, 13 and 16 are not used, and Overlaid carries 50), so a list position must not be taken
     * as the code. The raw List type means callers cast each element to LabelValueBean.
     */
    public final static List getGraphTypesList(){
    	List outPut = new ArrayList();
    	// The label comes first and the value second, so the select shows "Bar" and submits "0".
    	LabelValueBean labelValueBean = new LabelValueBean(graph_Bar,Integer.toString(0));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Stacked_Bar,Integer.toString(1));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Superimposed_Bar,Integer.toString(2));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Area,Integer.toString(3));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Stacked_Area,Integer.toString(4));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Polyline,Integer.toString(5));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Scatter,Integer.toString(6));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Stair,Integer.toString(7));
    	outPut.add(labelValueBean);
    	// Code 8 is not assigned in this list, so Hilo carries 9.
    	labelValueBean = new LabelValueBean(graph_Hilo,Integer.toString(9));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Pie,Integer.toString(10));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Stacked_Polyline,Integer.toString(11));
    	outPut.add(labelValueBean);
    	// Codes 12 and 13 are not assigned in this list, so Stacked Stair carries 14.
    	labelValueBean = new LabelValueBean(graph_Stacked_Stair,Integer.toString(14));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Summed_Stair,Integer.toString(15));
    	outPut.add(labelValueBean);
    	// Sits between the entries for codes 15 and 17 but submits "50", taken from OVERLAID_PLOT.
    	labelValueBean = new LabelValueBean(graph_Overlaid,Integer.toString(OVERLAID_PLOT));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Stacked_100_Bar,Integer.toString(17));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Stacked_100_Polyline,Integer.toString(18));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Stacked_100_Area,Integer.toString(19));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Stacked_100_Stair,Integer.toString(20));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Hilo_Arrow,Integer.toString(21));
    	outPut.add(labelValueBean);
    	labelValueBean = new LabelValueBean(graph_Hilo_Stick,Integer.toString(22));
    	outPut.add(labelValueBean);
    	return outPut;
    }

    /**
     * Each pair is label then value, both matching the text of the ASC and DESC constants.
     */
    public static String[][] sortOrder = {{ "Asc", "Asc"}, { "Desc", "Desc"}};
    
    //Top n analysis options
    public static String[] analysis = {"No Analysis", "Top 10"};
    
    //Chart view types
    public static String[] chartViewTypes = {CHART_BY_ENTITY, CHART_BY_FIELD};

    /**
     * Each pair is a display name and a relative stylesheet path.
     */
    public static String[][] styleSheets = {{"Classic", "css/JalnoRexClassic.css"}, {"Fancy", "css/JalnoRexFancy.css"}};
    
    /**
     * Each pair is a display label and the format key from REPORT_HTML or REPORT_CHART;
     * reportTypeHTML below keeps only the tabular pair.
     */
    public static String[][] reportTypes = {{"Tabular", REPORT_HTML}, {"Chart", REPORT_CHART}};
   
    public static String[][] reportTypeHTML = {{"Tabular", REPORT_HTML}};
    
    public final static String FORWARD_REPORT_VIEWER = "reportViewer";
    
    public final static String FORWARD_REPORT_VIEWER_ERROR = "reportViewerError";
    
    /**
     * Chart size limits are kept as strings, so callers parse them before comparing; the defaults
     * of 750 by 600 fall within the 300 to 2000 range.
     */
    public final static String MINIMUM_CHART_WIDTH = "300";
    public final static String MINIMUM_CHART_HEIGHT = "300";
    public final static String MAXMUM_CHART_WIDTH = "2000";
    public final static String MAXMUM_CHART_HEIGHT = "2000";
    
    public final static String DEFAULT_CHART_WIDTH = "750";
    public final static String DEFAULT_CHART_HEIGHT = "600";
    
    public final static int MAX_SELECT_LENGTH = 14;

    public final static int HTML_FIELD_SELECT_LENGTH = 10;
    
    /**
     * Complete class attribute fragments, single quotes included, for the input width styles
     * input200 and input135.
     */
    public static String DEFAULT_LENGTH_CONTROL = "class='input200'";
    public static String HTML_FIELD_LENGTH_CONTROL = "class='input135'";
    
    /**
     * Key names used when storing and looking up report viewer values.
     */
    public final static String BEAN_KEY = "rvBeanKey";
    public final static String DATASOURCE_NAME = "DatasourceName";
    public final static String HOST_NAME = "HostName";
    public final static String FX_DS_PORT = "FxDsPort";
    
    public final static String TASK_ID = "TaskId";
    public final static String REPORT_RESULT_ID = "reportResultId"; 
    public final static String REPORT_RESULT_NAME = "reportResultName"; 
    public final static String REPORT_SECTION_ID = "sectionId"; 
    public final static String REPORT_SECTION_NAME = "sectionName"; 
    public final static String OVERRIDE_VIEW_SETTIGNS = "overrideViewSettings"; 
    
    public final static String REPORT_TYPE = "ReportType";
    
    /**
     * VIEW_SOURCE names the key; the four SOURCE_ values below are the texts it can carry.
     */
    public final static String VIEW_SOURCE = "Source";
    public final static String SOURCE_MYPROSPECT = "MyProspect";
    public final static String SOURCE_REPORTING = "Reporting";
    public final static String SOURCE_BROWSE = "Browse";
    public final static String SOURCE_MONITOR = "Monitor";
    
    public final static String SORTING_FIELD = "SortingField";
    public final static String DISPLAY_SAVEAS_REPORT_RESULT = "displaySaveAsReportResult";
    
    /**
     * Dotted property paths into the rvBean form bean, each ending in the select property that
     * holds the chosen option value or values.
     */
    public final static String SELECT_ROLLUP_VALUE = "rvBean.rollupSelect.selectedOptionValue";
    public final static String SELECT_REPORT_TYPE = "rvBean.reportTypeSelect.selectedOptionValue";
    /**
     * This is the same path as SELECT_SORTORDER3_VALUE, so both constants refer to the one
     * sortOrder3Select property.
     */
    public final static String SELECT_SELECTED_ENTITY_VALUE = "rvBean.reportHTML.sortOrder3Select.selectedOptionValue";
    public final static String SELECT_CHART_ENTITY_VALUE = "rvBean.selectedChartEntitiesSelect.selectedOptionValues";
    public final static String SELECT_HTML_ENTITY_VALUE = "rvBean.selectedHtmlEntitiesSelect.selectedOptionValues";
    public final static String SELECT_STYLE_SHEETS_VALUE = "rvBean.reportHTML.styleSheetsSelect.selectedOptionValue";
    public final static String SELECT_SORTFIELD1_VALUE = "rvBean.reportHTML.sortField1Select.selectedOptionValue";
    public final static String SELECT_SORTFIELD2_VALUE = "rvBean.reportHTML.sortField2Select.selectedOptionValue";
    public final static String SELECT_SORTFIELD3_VALUE = "rvBean.reportHTML.sortField3Select.selectedOptionValue";
    
    public final static String SELECT_SORTORDER1_VALUE = "rvBean.reportHTML.sortOrder1Select.selectedOptionValue";
    public final static String SELECT_SORTORDER2_VALUE = "rvBean.reportHTML.sortOrder2Select.selectedOptionValue";
    public final static String SELECT_SORTORDER3_VALUE = "rvBean.reportHTML.sortOrder3Select.selectedOptionValue";
    
    public final static String SHOW_ALL_COLUMN_VALUE = "rvBean.reportHTML.showAllColumnsStr";
    public final static String SUB_SELECT_ENTITY_VALUE = "rvBean.reportHTML.subSelectedEntitiesStr";
    public final static String MUTIPLE_SORT_VALUE = "rvBean.reportHTML.multipleSortStr";
    /**
     * These three parts join with a sort level number into a full path:
     * "rvBean.reportHTML.sortField" + "1" + "Select.selectedOptionValue" gives the same text as
     * SELECT_SORTFIELD1_VALUE, and the order prefix likewise rebuilds the SELECT_SORTORDER values.
     */
    public final static String SORT_SELECT_FIELD_PREFIX = "rvBean.reportHTML.sortField";
    public final static String SORT_SELECT_ORDER_PREFIX = "rvBean.reportHTML.sortOrder";
    public final static String SORT_SELECT_SUFIX = "Select.selectedOptionValue";
    
    //Reporting Chart settings
    public final static String SELECT_VIEW_TYPE_VALUE = "rvBean.reportChart.viewTypesSelect.selectedOptionValue";
    public final static String SELECT_CHART_TYPE_VALUE = "rvBean.reportChart.chartTypesSelect.selectedOptionValue";
    public final static String SELECT_FIELD_VALUE = "rvBean.reportChart.selectedFieldsSelect.selectedOptionValues";
    public final static String CHART_LEGEND_VALUE = "rvBean.reportChart.settings.legendStr";
    public final static String CHART_HINTS_VALUE = "rvBean.reportChart.settings.hintsStr";
    
    // for Overlaid chart type
    public final static String OVERLAID_FIELD_LABEL = "Field";
    public final static String OVERLAID_ENTITY_LABEL = "Entity";
    public final static String OVERLAID_LINE = "Line";
    public final static String OVERLAID_BAR = "Bar";
    public final static String OVERLAID_Y1 = "Y1";
    public final static String OVERLAID_Y2 = "Y2";
    public final static String OVERLAID_COLOR_BLUE = "Blue";
    public final static String OVERLAID_COLOR_RED = "Red";
    public final static String OVERLAID_COLOR_GREEN = "Green";
    public final static String OVERLAID_COLOR_YELLOW = "Yellow";
    public final static String OVERLAID_COLOR_GRAY = "Gray";
    /**
     * Prefixes for per-plot settings of the overlaid chart; the plot type choices use the
     * OVERLAID_LINE and OVERLAID_BAR texts, and the axis choices use Y1 and Y2.
     */
    public final static String OVERLAID_PLOTTYPE_PREFIX = "plotType";
    public final static String OVERLAID_AXISTYPE_PREFIX = "axisType";

    /*Maximum chart features in each page*/
    public final static int MAX_NUMBER_PER_PAGE = 24;
    
    /**
     * Names for the data cache and the bean cache.
     */
    public final static String REPORT_VIEWER_DATA_CACHE = "ReportViewerDataCache";
    
    public final static String REPORT_VIEWER_BEAN_CACHE = "ReportViewerBeanCache";
    
    public final static int INITIAL_CACHE_FILE_SIZE = 15;
    public final static int REPORT_VIEWER_BEAN_CACHE_SIZE = 3;
    
    /**
     * One mebibyte, 1,048,576 bytes, used as the unit for the byte sizes below.
     */
    public final static int M_UNIT = 1024*1024;
    
    //default memory cache size (30M)
    public final static long REPORT_VIEWER_DATA_CACHE_SIZE = 3l*M_UNIT*10;
    //default size in memory for one report session (15M)
    public final static long REPORT_VIEWER_REPORT_SIZE = 3l*M_UNIT*5;   
 
    /**
     * Configuration key names; the DEFAULT_ string constants below hold their fallback texts,
     * which callers parse into numbers before use.
     */
    public final static String REPORT_VIEWER_MAX_CACHE_SIZE_PC = "maxCacheSizePercentage.ReportViewer";
    public final static String REPORT_VIEWER_MAX_REPORT_SIZE_PC = "maxReportSizePercentage.ReportViewer";
    
    public final static String RESERVED_SYSTEM_MEMORY = "reservedSystemMemory";
    
    public final static String FILE_MEMORY_RATIO = "fileMemoryRatio.ReportViewer";
    
    public final static String DEFAULT_RESERVED_SYSTEM_MEMORY = "256";  
    
    public final static String DEFAULT_FILE_MEMORY_RATIO = "4";
    
    public final static String DEFAULT_CACHE_SIZE_PERCENTAGE = "30";
    
    public final static String DEFAULT_REPORT_SIZE_PERCENTAGE = "50";
    
    public final static int REPORT_COMPRESSION_RATIO = 10;
    //Minimum free memory to allow a queue of reports to load
    public final static long MIN_WIGGLE_ROOM = M_UNIT*10;
    
    /**
     * Texts for choosing the top or the bottom end of a rollup.
     */
    public final static String ROLLUP_TOP = "Top";
    public final static String ROLLUP_BOTTOM = "Bottom";
    
    /**
     * Attribute names for a file entry's name, path and MIME type.
     */
    public final static String NAME = "name";
    public final static String PATH = "path";
    public final static String MIMETYPE = "mimeType";
}
