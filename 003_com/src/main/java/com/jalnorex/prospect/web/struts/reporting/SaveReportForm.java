package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportSpec;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean backing the Save Report page.
 */
public final class SaveReportForm extends PrivatePublicForm {
// ------------------------------ FIELDS ------------------------------

	private static final long serialVersionUID = -7211108305994352505L;

	/**
	 * Used only as the number shown in the error message. The real limit is enforced by
	 * WmReportDefValue.validateReportNameLength, so the two must be kept equal by hand.
	 */
	public static final int REPORT_NAME_MAX_LENGTH = 100;
	/**
	 * Same as above, with WmReportSpec.validateReportDescriptionLength holding the real limit.
	 */
	public static final int REPORT_DESC_MAX_LENGTH = 255;

	private static final Log _log = LogFactory.getLog(SaveReportForm.class);

	private String _reportName = "";
	private String _originalReportName = "";
	private String _description = "";
	/**
	 * set when a report def is passed in.
	 */
	private WmFolder _originalFolder;

	private ImageButtonBean _saveButton = new ImageButtonBean();
	private ImageButtonBean _cancelButton = new ImageButtonBean();
	private ImageButtonBean _confirmOverwriteButton = new ImageButtonBean();
	private ImageButtonBean _dontOverwriteButton = new ImageButtonBean();

	private String _viewReportFormKey = "";
	private boolean _needOverwriteConfirmation;

// --------------------------- CONSTRUCTORS ---------------------------

	public SaveReportForm() {
		if (_log.isDebugEnabled()) {
			_log.debug("Instantiating instance (invoked by: " + Utilities.parentStackTraceElement() + ")");
		}
	}

// --------------------- GETTER / SETTER METHODS ---------------------

	//for SaveReportForm: Select Location pg
	public void setReportInfo(WmReportDefValue reportDefValue, HttpServletRequest request)
			throws LocalizedException, PrivatePublicException {
		if(_log.isDebugEnabled()){
			_log.debug("Setting report info for reportDefValue: " + reportDefValue);
		}

		WmReportSpec reportSpec = reportDefValue.getReportSpec();

		//set name
		String reportName = reportDefValue.getName();
		// A null name is turned into "" for both fields, so isNameOrFolderSame can call equals on
		// _reportName without a null check. Both fields take the same value here, so a fresh form
		// starts out treated as unchanged.
		setReportName(reportName != null && reportName.length() != 0 ? reportName : "");
		setOriginalReportName(reportName != null && reportName.length() != 0 ? reportName : "");
		if(_log.isDebugEnabled()){
			_log.debug("Report name set to: " + getReportName());
		}

		//set description
		String description = reportSpec.getReportDescription();
		setDescription(description != null && description.length() != 0 ? description : "");
		if(_log.isDebugEnabled()){
			_log.debug("Description set to: " + getDescription());
		}

		//set selected folder

		/*
	  This assumes that if a report has a pk then it is necessarily saved in a folder.
   */
		WmReportDefPk reportPk = reportDefValue.getReportDefPk();
		if (reportPk != null) {
			// The report's pk is used as a foreign key to find its folder document. If nothing is
			// found, _originalFolder keeps whatever value it already held.
			WmDocument repDoc = WmFolderManagerImpl.getInstance().getDocumentByForeignKey(reportPk, true);
			if (repDoc != null) {
				_originalFolder = repDoc.getParent();
			}
		}

		//set document handler stuff
		initializeDocumentHandler(request);
	}

	/**
	 * Used to determine the Select Location pg's initially selected folder. The order of preference is
	 * the location of the report to be saved and the user's preference for a new report.
	 *
	 * @param request the current request, whose session holds the user's preferences
	 * @return the id of the folder to select initially
	 */
	public String getDefaultFolderValue(HttpServletRequest request) {
		// The folder the report already lives in wins over the user's default save location.
		if (_originalFolder != null) {
			return _originalFolder.getKey().fetchIdAsString();
		}
		else {
			// This assumes a "preferencesBean" attribute is present in the session. Without it the
			// next line throws a NullPointerException.
			PreferencesBean preferences = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
			return preferences.getDefRepDefSaveLocation();
		}
	}

	/**
	 * Should be called after a document is selected, in order to populate the document
	 * name and description for saving on this page on return back here. However it is
	 * separated out into a method because DocumentTool resides in the session and we don't
	 * just miss this bean when it goes out of scope (e.g., during redirects)
	 */
	public void setReportNameAndDescriptionIfDocWasSelected() {
		// Does nothing when no document has been selected, so calling it again after a redirect
		// leaves the entered values alone.
		WmDocument document = getSelectedDocument();
		if (document != null) {
			if(_log.isDebugEnabled()){
				_log.debug("Setting report name and description on form");
			}

			String name = document.getName();
			if(_log.isDebugEnabled()){
				_log.debug("name: " + name);
			}
			setReportName(name);
			// Picking an existing document copies only its name. The description is always
			// cleared, even if the user had typed one.
			String description = "";
			if(_log.isDebugEnabled()){
				_log.debug("description: " + description);
			}
			setDescription(description);
		}
	}

	/**
	 * Only the buttons are cleared on each request. Name, description, folder and the overwrite
	 * flag survive between submits, which lets the overwrite-confirmation round trip keep what the
	 * user entered.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		_saveButton.reset();
		_cancelButton.reset();
		_confirmOverwriteButton.reset();
		_dontOverwriteButton.reset();
	}

	protected void validateCustom(ActionMapping actionMapping, HttpServletRequest request, ActionErrors errors) {
		// Name and description are only checked for Save. Cancel and the overwrite buttons submit
		// without these errors.
		if (wasSaveButtonClicked()) {
			validateReportNameAndDescription(errors, getReportName(), getDescription());
		}
	}

	/**
	 * Each failed check adds its own global error, so one submit can report several problems
	 * together. A null or empty name still reaches the length and character checks below, which
	 * get that null or empty value.
	 */
	protected static void validateReportNameAndDescription(ActionErrors errors, String reportName, String reportDescription) {
		if(reportName == null || reportName.length() == 0){
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
								 new ActionError("reporting.error.savenoname"));
		}
		boolean isValidReportNameLength = WmReportDefValue.validateReportNameLength(reportName);
		if (!isValidReportNameLength) {
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
				new ActionError("reporting.error.invalidreportnamelength",
					String.valueOf(REPORT_NAME_MAX_LENGTH)));
		}
		boolean isValidReportNameChars = WmReportDefValue.validateReportNameChars(reportName);
		if (!isValidReportNameChars) {
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
				new ActionError("reporting.error.invalidreportnamechars"));
		}

		boolean isValidReportDescriptionLength = WmReportSpec.validateReportDescriptionLength(reportDescription);
		if (!isValidReportDescriptionLength) {
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
				new ActionError("reporting.error.invalidreportdescriptionlength",
					String.valueOf(REPORT_DESC_MAX_LENGTH)));
		}
		boolean isValidReportDescriptionChars = WmReportSpec.validateReportDescriptionChars(reportDescription);
		if (!isValidReportDescriptionChars) {
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
				new ActionError("reporting.error.invalidreportdescriptionchars"));
		}
	}

	public void setReportName(String reportName) {
		_reportName = reportName;
	}

	public String getReportName() {
		return _reportName;
	}

	public String getOriginalReportName() {
		return _originalReportName;
	}

	public void setOriginalReportName(String originalReportName) {
		_originalReportName = originalReportName;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getDescription() {
		return _description;
	}

	public WmFolder getOriginalFolder() {
		return _originalFolder;
	}

	/**
	 * True when a save would land on the report's original identity, meaning the same name and the
	 * same folder. Name comparison is exact and case-sensitive, so renaming only the letter case
	 * counts as a change.
	 */
	public boolean isNameOrFolderSame() {
		boolean reportNameSame = _reportName.equals(_originalReportName);
		boolean folderSame;
		// With no original folder, as for a report never looked up by pk, only the name decides
		// the result.
		if (_originalFolder == null) {
			folderSame = true; //can't be sure if folder has been altered - assume not
		}
		else {
			folderSame = _originalFolder.equals(getSelectedFolder());
		}
		return reportNameSame && folderSame;
	}

	public void setOriginalFolder(WmFolder originalFolder) {
		_originalFolder = originalFolder;
	}

	public void setNeedOverwriteConfirmation(boolean needOverwriteConfirmation) {
		_needOverwriteConfirmation = needOverwriteConfirmation;
	}

	public boolean isNeedOverwriteConfirmation() {
		return _needOverwriteConfirmation;
	}

	public ImageButtonBean getConfirmOverwriteButton() {
		return _confirmOverwriteButton;
	}

	public boolean wasConfirmOverwriteButtonClicked() {
		return _confirmOverwriteButton.isSelected();
	}

	public ImageButtonBean getDontOverwriteButton() {
		return _dontOverwriteButton;
	}

	public boolean wasDontOverwriteButtonClicked() {
		return _dontOverwriteButton.isSelected();
	}

	public ImageButtonBean getSaveButton() {
		return _saveButton;
	}

	public boolean wasSaveButtonClicked() {
		return _saveButton.isSelected();
	}

	public ImageButtonBean getCancelButton() {
		return _cancelButton;
	}

	public boolean wasCancelButtonClicked() {
		return _cancelButton.isSelected();
	}

	public String getViewReportFormKey() {
		return _viewReportFormKey;
	}

	public void setViewReportFormKey(String viewReportFormKey) {
		_viewReportFormKey = viewReportFormKey;
	}


}
