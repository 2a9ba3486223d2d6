package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form behind the open/delete report screens. Exactly one of the four view switches is meant to be
 * on at a time, which the paired setters below maintain.
 */
public class OpenDeleteReportForm extends PrivatePublicForm {
	private static final long serialVersionUID = 5680271926261780040L;
	private static final Log log = LogFactory
			.getLog(OpenDeleteReportForm.class);
	private boolean _newSchedule;
	private String _title;
	private String _selectedDoc;
	private String _showbutton;
	private String _userName;
	private String _repDefId = null;
	private String _opType;
	/**
	 * The form starts on the initial screen; reset() puts it back there before each population.
	 */
	private boolean Start = true;
	private boolean ShowReport;
	private boolean SelectReport;
	private boolean ConfirmDeletion;

	// the report chosen for an alarm
	private boolean _calledByAlarm;
	private String _networkObjectClass;
	private Map _documentSelectForNOC;
	private List _reportTypeOptions;
	private String _assoReportId;
	private String _assoReportName;
	private String _deletedReportName;

	public static final String SELECT_REPORT_FOR_NEW_SCHEDULE_TEXT = "use for new schedule";
	public static final String SELECT_REPORT_TO_OPEN_TEXT = "open";
	public static final String SELECT_REPORT_TO_DELETE_TEXT = "delete";

	public OpenDeleteReportForm() {
		super("Report");

		if (log.isDebugEnabled()) {
			log.debug("delete form bean is created...");
		}
	}

	/**
	 * ConfirmDeletion and _selectedDoc are left as they were, so a deletion confirmation survives
	 * a reset while the other view switches return to the start screen.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Start = true;
		ShowReport = false;
		SelectReport = false;
		_showbutton = null;
		if (log.isDebugEnabled()) {
			log.debug("delete form bean reset...");
		}
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String s) {
		_title = s;
	}

	public String getOpType() {
		return _opType;
	}

	public void setOpType(String opType) {
		_opType = opType;
	}

	public boolean isNewSchedule() {
		return this._newSchedule;
	}

	public void setNewSchedule(boolean b) {
		this._newSchedule = b;
	}

	/*******************************************************************************************************
	 * This function allows to see if we are viewing the initial screen
	 ****************************************************************************************************/
	public boolean isStart() {
		return Start;
	}

	/*******************************************************************************************************
	 * This function allows to see if the ShowReport view is active
	 ****************************************************************************************************/
	public boolean isShowReport() {
		return ShowReport;
	}

	/*******************************************************************************************************
	 * This function allows to see if the SelectReport view is active
	 ****************************************************************************************************/
	public boolean isSelectReport() {
		return SelectReport;
	}

	/*******************************************************************************************************
	 * This function allows to see if we are viewing a deletion
	 * confirmation screen
	 ****************************************************************************************************/
	public boolean isConfirmDeletion() {
		return ConfirmDeletion;
	}

	/*** Each setter turns its own view switch to b and all the others to !b **/

	public void setStart(boolean b) {
		// Passing false does not turn everything off: it turns every other switch on, so callers
		// should only pass true.
		Start = b;
		ShowReport = !b;
		SelectReport = !b;
		ConfirmDeletion = !b;
	}

	public void setShowReport(boolean b) {
		Start = !b;
		ShowReport = b;
		SelectReport = !b;
		ConfirmDeletion = !b;
	}

	public void setSelectReport(boolean b) {
		Start = !b;
		ShowReport = !b;
		SelectReport = b;
		ConfirmDeletion = !b;
	}

	public void setConfirmDeletion(boolean b) {
		Start = !b;
		ShowReport = !b;
		SelectReport = !b;
		ConfirmDeletion = b;
	}

	public String getSelectedDoc() {
		return _selectedDoc;
	}

	public void setSelectedDoc(String selectedDoc) {
		_selectedDoc = selectedDoc;
	}

	/**
	 * The field op is stored in _showbutton, which reset() clears, so it only carries the value
	 * submitted with the current request.
	 */
	public String getFieldOp() {
		return _showbutton;
	}

	public void setFieldOp(String showbutton) {
		if (log.isDebugEnabled()) {
			log.debug("setting fieldOp:" + showbutton);
		}
		_showbutton = showbutton;
	}

	public void setOpenRepDefId(String defId) {
		_repDefId = defId;
	}

	public String getOpenRepDefId() {
		return _repDefId;
	}

	/**
	 * Throws NullPointerException when the request carries no authenticated principal.
	 */
	public void initForSessionRequest(HttpServletRequest request)
			throws LocalizedException {

		_userName = request.getUserPrincipal().getName();
	}

	/**
	 * Expects a PreferencesBean under "preferencesBean" in the session; without one this throws
	 * NullPointerException.
	 */
	public String getDefaultFolderValue(HttpServletRequest request) {
		PreferencesBean ppBean = (PreferencesBean) request.getSession()
				.getAttribute("preferencesBean");
		return ppBean.getDefRepDefSaveLocation();
	}

	protected void validateCustom(ActionMapping mapping,
			HttpServletRequest request, ActionErrors errors) {
	}

	/**
	 * Whether the page was opened to associate a report with an alarm.
	 */
	public boolean isCalledByAlarm() {
		return _calledByAlarm;
	}

	public void setCalledByAlarm(boolean calledByAlarm) {
		_calledByAlarm = calledByAlarm;
	}

	/**
	 * The network object class of the alarm; the reports offered are those of its entity.
	 */
	public String getNetworkObjectClass() {
		return _networkObjectClass;
	}

	public void setNetworkObjectClass(String networkObjectClass) {
		_networkObjectClass = networkObjectClass;
	}

	/**
	 * The reports that can be associated with the alarm.
	 */
	public Map getDocumentSelectForNOC() {
		return _documentSelectForNOC;
	}

	public void setDocumentSelectForNOC(Map documentSelectForNOC) {
		_documentSelectForNOC = documentSelectForNOC;
	}

	/**
	 * The report types (options) that can be associated with an alarm.
	 */
	public List getReportTypeOptions() {
		return _reportTypeOptions;
	}

	public void setReportTypeOptions(List reportTypeOptions) {
		_reportTypeOptions = reportTypeOptions;
	}

	/**
	 * The id of the report associated with the alarm.
	 */
	public String getAssoReportId() {
		return _assoReportId;
	}

	public void setAssoReportId(String assoReportId) {
		_assoReportId = assoReportId;
	}

	public String getAssoReportName() {
		return _assoReportName;
	}

	public void setAssoReportName(String assoReportName) {
		_assoReportName = assoReportName;
	}

	/**
	 * The name of the associated report when it no longer exists, else null.
	 */
	public String getDeletedReportName() {
		return _deletedReportName;
	}

	public void setDeletedReportName(String deletedReportName) {
		_deletedReportName = deletedReportName;
	}
}
