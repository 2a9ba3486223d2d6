/*
 * Struts form for the report viewer page. It holds the request-bound settings: buttons, page
 * numbers, chart size and graph options, plus the task id used to build viewer links. Layout
 * visibility is not kept in this form but in five bits of the ReportViewerBean's layout flags. In
 * validate, updateRvBean runs first: it swaps the constructor-made bean for the one stored in
 * session under the rvBeanKey parameter and carries the flags already set into it. Only then are
 * chart size, the page-jump field and the chart entity count checked against it. The URL getters
 * all put the URL-encoded task id into a link to the HTML report view.
 */
package com.jalnorex.prospect.web.struts.reportviewer;

import com.jalnorex.prospect.web.reportviewer.helper.SubmitButton;
import com.jalnorex.prospect.web.reportviewer.html.PageService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ReportViewerForm extends ActionForm {
	private static final long serialVersionUID = -5080277737092625538L;
	private static final Log log = LogFactory.getLog(ReportViewerForm.class);
	
	/**
	 * Starts as a fresh bean from the constructor, so the layout flag setters have a target during
	 * population. It is replaced, possibly by null, in updateRvBean.
	 */
	private ReportViewerBean _rvBean;
	private String _rvBeanKey;
	private String _reportSubmitBtn;
	private String _enterGoBtn;
	private String _inProcess;
	private String _chartType;
	private String _sortingField;
	private String _chartWidth;
	private String _chartHeight;
	private String _htmlPageNumTop;
	private String _htmlPageNumDown;
	private String _chartPageNumTop;
	private String _chartPageNumDown;
	private String _udcField;
	/**
	 * Defaults to an empty string rather than null, so getReqState returns "" until a value is
	 * set.
	 */
	private String _reqState = "";
	private String _taskId;
	private String graphFormat;
	private int graphOrientation;
	private double graphElevation;
	private double graphRotation;
	private String _contextPath;
	private boolean _3dGraph = false;
	/**
	 * Mutable buffer handed out by getErrorTextPtr, so callers can append to the text that
	 * getErrorText later returns.
	 */
	private StringBuffer _errorTextPtr = new StringBuffer("Error happened in Report Viewer.....");
	
	// this is for printing URL of ReportViewer
	private String _url = "/ReportViewer.do";
	public String getUrl() {
		return _url;
	}

	public void setUrl(String url) {
		_url = url;
	}

	public ReportViewerForm() {
		super();
		_rvBean = new ReportViewerBean();
	}

	public String getChartType() {
		return _chartType;
	}

	public void setChartType(String chartType) {
		_chartType = chartType;
	}

	public String getInProcess() {
		return _inProcess;
	}

	public void setInProcess(String inProcess) {
		this._inProcess = inProcess;
	}

	public String getTaskId() {
		return _taskId;
	}

	public void setTaskId(String taskId) {
		_taskId = taskId;
	}

	public String getReqState() {
		return _reqState;
	}

	public void setReqState(String reqState) {
		_reqState = reqState;
	}

	public String getEnterGoBtn() {
		return _enterGoBtn;
	}

	public void setEnterGoBtn(String enterGoBtn) {
		_enterGoBtn = enterGoBtn;
	}

	public ReportViewerBean getRvBean() {
		return _rvBean;
	}
	
	public void setRvBean(ReportViewerBean rvBean) {
		_rvBean = rvBean;
	}
	
	public String getRvBeanKey() {
		return _rvBeanKey;
	}
	
	public void setRvBeanKey(String rvBeanKey) {
		_rvBeanKey = rvBeanKey;
	}

	public String getReportSubmitBtn() {
		return _reportSubmitBtn;
	}

	public void setReportSubmitBtn(String reportSubmitBtn) {
		_reportSubmitBtn = reportSubmitBtn;
	}

	public String getChartHeight() {
		// Null or empty falls back to "600". The field itself stays unchanged, and validate checks
		// the field, not this result.
		if (_chartHeight != null && _chartHeight.length() != 0) {
			return _chartHeight;
		}
		return "600";
	}

	public void setChartHeight(String chartHeight) {
		_chartHeight = chartHeight;
	}

	public String getChartWidth() {
		// Null or empty falls back to "750", in the same way as the height.
		if (_chartWidth != null && _chartWidth.length() != 0) {
			return _chartWidth;
		}
		return "750";
	}

	public void setChartWidth(String chartWidth) {
		_chartWidth = chartWidth;
	}

	public String getHtmlPageNumDown() {
		return _htmlPageNumDown;
	}

	public void setHtmlPageNumDown(String currentPageNumDown) {
		_htmlPageNumDown = currentPageNumDown;
	}

	public String getHtmlPageNumTop() {
		return _htmlPageNumTop;
	}

	public void setHtmlPageNumTop(String currentPageNumTop) {
		_htmlPageNumTop = currentPageNumTop;
	}

	public String getChartPageNumDown() {
		return _chartPageNumDown;
	}

	public void setChartPageNumDown(String currentPageNumDown) {
		_chartPageNumDown = currentPageNumDown;
	}

	public String geChartPageNumTop() {
		return _chartPageNumTop;
	}

	public void setChartPageNumTop(String currentPageNumTop) {
		_chartPageNumTop = currentPageNumTop;
	}

	public String getUdcField() {
		return _udcField;
	}

	public void setUdcField(String udcField) {
		_udcField = udcField;
	}
	
	//these functions define how the jsp layout should display
	public void setChartSettingsVisible(boolean b) {
		// The five visibility pairs share one int in the bean, each owning one bit: chart settings
		// 1, chart view 2, table settings 4, table view 8, detail panel 0x10. Setting ORs the bit
		// in and clearing ANDs with its complement, leaving the other bits as they were. All of
		// them use _rvBean, so they need it to be non-null.
		int flags = _rvBean.getLayoutFlags();
		_rvBean.setLayoutFlags(b ? (flags | 1) : (flags & ~1));
	}
	
	public boolean isChartSettingsVisible() {
		return (_rvBean.getLayoutFlags() & 1) > 0;
	}

	public void setChartViewVisible(boolean b) {
		int flags = _rvBean.getLayoutFlags();
		_rvBean.setLayoutFlags(b ? (flags | 2) : (flags & ~2));
	}
	
	public boolean isChartViewVisible() {
		return (_rvBean.getLayoutFlags() & 2) > 0;
	}
	
	public void setTableSettingsVisible(boolean b) {
		int flags = _rvBean.getLayoutFlags();
		_rvBean.setLayoutFlags(b ? (flags | 4) : (flags & ~4));
	}
	
	public boolean isTableSettingsVisible() {
		return (_rvBean.getLayoutFlags() & 4) > 0;
	}
	
	public void setTableViewVisible(boolean b) {
		int flags = _rvBean.getLayoutFlags();
		_rvBean.setLayoutFlags(b ? (flags | 8) : (flags & ~8));
	}
	
	public boolean isTableViewVisible() {
		return (_rvBean.getLayoutFlags() & 8) > 0;
	}
	
	public void setDetailPanelVisible(boolean b) {
		int flags = _rvBean.getLayoutFlags();
		_rvBean.setLayoutFlags(b ? (flags | 0x10) : (flags & ~0x10));
	}
	
	public boolean isDetailPanelVisible() {		
		return (_rvBean.getLayoutFlags() & 0x10) > 0;
	}
	
	/**
	 * Replaces the ReportViewerBean of this form with the one stored in session under the key given by the
	 * "rvBeanKey" request parameter, and carries the selected report type, the selected rollup and the current
	 * layout flags over into it.
	 * 
	 * @param request
	 */
	private void updateRvBean(HttpServletRequest request) {
		// Flags and selections are read before the bean is swapped. Visibility set while the
		// request was bound went into the current bean and would otherwise be lost with it.
		int layoutFlags = _rvBean.getLayoutFlags();
		String reportType = request.getParameter("rvBean.reportTypeSelect.selectedOptionValue");
		String rollup = request.getParameter("rvBean.rollupSelect.selectedOptionValue");
		
		// If the session has nothing under that key, _rvBean becomes null. The flags and
		// selections are then dropped, and validate skips its bean-based checks.
		_rvBean = (ReportViewerBean)request.getSession().getAttribute(request.getParameter("rvBeanKey"));
		if (_rvBean != null) {
			if (reportType != null)
				_rvBean.getReportTypeSelect().setSelectedOptionValue(reportType);
			if (rollup != null)
				_rvBean.getRollupSelect().setSelectedOptionValue(rollup);
			_rvBean.setLayoutFlags(layoutFlags);
		}
	}
	
	private String encodeTaskId() {
		try {
			// String.valueOf turns a null task id into the text "null" before encoding, so the
			// link then carries TaskId=null.
			return URLEncoder.encode(String.valueOf(this.getTaskId()), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported on Java platforms, so this branch is not expected to run.
			throw new IllegalStateException(e.getMessage());
		}
	}
	
	public String getReportViewRawURL() {
		// The three URL getters differ only in wrapping. This one returns the path in double
		// quotes, the next adds a target='new' href attribute, and the third returns the bare
		// path.
		StringBuffer url = new StringBuffer();
		url.append("\"/pweb/ReportViewer.do?Source=Reporting&ReportType=HTML&TaskId=");
		url.append(encodeTaskId());
		url.append("\"");
		return url.toString();		
	}
	
	
	public String getReportViewURL() {
		StringBuffer url = new StringBuffer();
		url.append("target='new' href=\"/pweb/ReportViewer.do?Source=Reporting&ReportType=HTML&TaskId=");
		url.append(encodeTaskId());
		url.append("\"");
		
		if (log.isDebugEnabled()) {
			log.debug("URLT:" + url.toString());
		}
			
		return url.toString();
	}
	
	public String getReportViewURLForNewWindow() {
		StringBuffer url = new StringBuffer();
		url.append("/pweb/ReportViewer.do?Source=Reporting&ReportType=HTML&TaskId=");
		url.append(encodeTaskId());
		
		if (log.isDebugEnabled()) {
			log.debug("URLT:" + url.toString());
		}
			
		return url.toString();
	}
	
	

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Has to run before the checks below, because validateTableRange and the null test read
		// the session bean, not the constructor's one.
		updateRvBean(request);
		/*
		 * Need to check some properties' validities before it can be used in the process.
		 * This is a common function for all present and future validation.
		 */

		ActionErrors errors = new ActionErrors();
		
		// Only a null value skips the check. An empty string reaches parseInt and gives a format
		// error, and each failing value adds its errors to the collected set.
		if(_chartWidth != null) 
			errors.add(this.validateNumericFormat(_chartWidth,false));
		
		if (_chartHeight != null) 
			errors.add(this.validateNumericFormat(_chartHeight,false));

		// When no session bean was found, only the chart size checks run.
		if(_rvBean != null) {
			//Validates the [Jump to] field 
			errors = validateTableRange(errors);
			errors = validateGraphSettings(errors, request);
		}
		
		return errors;
	}
	
	/**
	 * Performs all Graph-related validation: checks that not too many chart entities are selected.
	 *  
	 * @param errors ActionErrors for collection and return of errors found in this validation test
	 * @param request
	 * @return ActionErrors object containing all errors found thus far after performing this validation test
	 */
	private ActionErrors validateGraphSettings(ActionErrors errors, HttpServletRequest request) {
		String[] values = request.getParameterValues("rvBean.selectedChartEntitiesSelect.selectedOptionValues");
		// Up to 200 selected entities pass, and 201 or more add one global error.
		if (values != null && values.length > 200) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.selected", "Entitys", Integer.toString(200)));
		}
		return errors;
	}
	
	/**
	 * Validates the value listed in the "Jump to" field in the UI is acceptable 
	 * if one of the top page navigation buttons is used to change pages.
	 * 
	 * @param errors ActionErrors for collection and return of errors found in this validation test
	 * @return ActionErrors object containing all errors found thus far after performing this validation test
	 */
	private ActionErrors validateTableRange(ActionErrors errors) {
		if(_rvBean != null) {
			
			SubmitButton submitBtn = SubmitButton.getType(getReportSubmitBtn());
			PageService ps = _rvBean.getHtmlPageService();
			int currentPageSelction = -1;
			
			int maxTablePageNum = ps.getNumberOfPages();
			
			// Only the top navigation buttons make the top page field count. For any other button,
			// or none, the selection stays -1 and no range check runs.
			if (submitBtn == SubmitButton.TopLeft || submitBtn == SubmitButton.TopGo || submitBtn == SubmitButton.up || submitBtn == SubmitButton.TopRight) {
				try {
					currentPageSelction = Integer.parseInt(getHtmlPageNumTop());
				} catch (NumberFormatException e) {
					// A non-numeric entry records a format error and resets to -1, so the range
					// check below does not add a second error for the same input.
					currentPageSelction = -1;
					errors.add("numericNumber", new ActionError("monitor.error.dataIsNotNumber", getHtmlPageNumTop()));
				}
			}
			
			// A page is accepted when it lies in 1..max or equals max. The equality case lets 0
			// pass when there are no pages. For example, with 5 pages, 7 fails and the message
			// gets "7", "1", "5". With 0 pages, 3 fails with "3", "0", "0".
			if (currentPageSelction != -1 && (currentPageSelction != maxTablePageNum) && !(currentPageSelction > 0 && currentPageSelction <= maxTablePageNum)) {
				String strTempStartPoint = "";
				// The lowest valid page shown in the message is 0 when there are no pages and 1
				// otherwise.
				if(maxTablePageNum == 0)
					strTempStartPoint = "0";
				else
					strTempStartPoint = "1";
				
				errors.add("numericNumber", new ActionError("monitor.error.dataIsNotValid", Integer.toString(currentPageSelction),strTempStartPoint, Integer.toString(maxTablePageNum)));
			}
		}
		return errors;
	}
	
	private ActionErrors validateNumericFormat(String data, boolean checkZero) {
		// Builds its own error set, which the caller merges. Any value that Integer.parseInt
		// accepts passes, including negative numbers and zero.
		ActionErrors actionErrors = new ActionErrors();
		
		try {
			Integer.parseInt(data);
		} catch (NumberFormatException e) {
			errorOnFormat(actionErrors, data);
			return actionErrors;
		}
		
		return actionErrors;
	}

	private void errorOnValue(ActionErrors actionErrors, String data) {
		actionErrors.add("numericNumber", new ActionError("monitor.error.dataIsNotValid", data));
	}
	
	private void errorOnFormat(ActionErrors actionErrors, String data) {
		actionErrors.add("numericNumber", new ActionError("monitor.error.dataIsNotNumber", data));
	}

	public String getErrorText() {
		System.out.println("Eroor message --------------------------------------->>>>" + _errorTextPtr.toString());
		return _errorTextPtr.toString();
	}

	public StringBuffer getErrorTextPtr() {
		return _errorTextPtr;
	}

	public void setErrorTextPtr(StringBuffer errorTextPtr) {
		this._errorTextPtr = errorTextPtr;
	}

	public String getSortingField() {
		return _sortingField;
	}

	public void setSortingField(String inField) {
		_sortingField = inField;
	}

	public String getGraphFormat() {
		return graphFormat;
	}

	public void setGraphFormat(String graphFormat) {
		this.graphFormat = graphFormat;
	}

	public boolean is3dGraph() {
		return _3dGraph;
	}

	public void set3dGraph(boolean graph) {
		_3dGraph = graph;
	}

	public int getGraphOrientation() {
		return graphOrientation;
	}

	public void setGraphOrientation(int graphOrientation) {
		this.graphOrientation = graphOrientation;
	}

	public double getGraphElevation() {
		return graphElevation;
	}

	public void setGraphElevation(double graphElevation) {
		this.graphElevation = graphElevation;
	}

	public double getGraphRotation() {
		return graphRotation;
	}

	public void setGraphRotation(double graphRotation) {
		this.graphRotation = graphRotation;
	}

	public void setContextPath(String contextPath) {
		_contextPath = contextPath;
	}
	
}
