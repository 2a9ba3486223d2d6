/*
 * Backs the run-report page with a form that holds the report being run, where its results go and
 * how they are shown. setReportInfo prepares the form: it stores the report definition, treats a
 * missing key or key id 0 as an ad-hoc report, sets the name, initializes the inherited document
 * handler, and then applies the user's session preferences. The select lists are built on first
 * access with a default option already chosen. The image buttons record which button was clicked,
 * and reset clears them at the start of each request. validateCustom acts only when a run button
 * was clicked: it rejects the run while the destination or auto-organize section is still open, or
 * when the auto-organize text is invalid.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Inherits initializeDocumentHandler and selectPrivateFolder from PrivatePublicForm. The
 * run-and-wait action reads this form from the session attribute "theRunReportForm" and passes its
 * report definition, selected folder, report name and auto-organize text to runImmediate.
 */
public class RunReportForm extends PrivatePublicForm {

    private static final long serialVersionUID = -5060020357510307332L;

    /* Public class constants */

    public static final int AUTO_ORGANIZE_MAX_LENGTH = 255;

    /* Private class constants */

    // Scope destination domains.
    private static final String SAVE_TO_PRIVATE_DOMAIN = "Save to my personal documents";
    private static final String SAVE_TO_PUBLIC_DOMAIN = "Publish to vault";
    /**
     * Each label serves both as the shown option and as its value, so
     * isPrivateDestinationDomainSelected compares against this exact text.
     */
    private static final String[] _destinationDomains = new String[] { SAVE_TO_PRIVATE_DOMAIN,
            SAVE_TO_PUBLIC_DOMAIN };

    // View types.
    private static final String VIEW_TYPE_RAW_DATA = "Raw Data";
    private static final String VIEW_TYPE_CHARTING = "Charting";
    /**
     * The view and data types also use one string as both label and value; their first-access
     * defaults are Raw Data and HTML.
     */
    private static final String[] _viewTypes = new String[] { VIEW_TYPE_RAW_DATA,
            VIEW_TYPE_CHARTING };

    // Data types.
    private static final String DATA_TYPE_HTML = "HTML";
    private static final String DATA_TYPE_ASCII = "ASCII";
    private static final String DATA_TYPE_XML = "XML";
    private static final String[] _dataTypes = new String[] { DATA_TYPE_HTML, DATA_TYPE_ASCII,
            DATA_TYPE_XML };

    private static final Log _log = LogFactory.getLog(RunReportForm.class);

    /* Instance data */
    private WmReportDefValue _reportDefValue; /* the report object */
    /**
     * Set by setReportInfo: true when the definition has no key, or has a key whose id is 0.
     */
    private boolean _isAdHocReport;           /* true if its an adhoc report */
    /**
     * Non-null after any call to setReportName, which trims the text and turns null into an empty
     * string.
     */
    private String  _reportName;              /* name of report */
    private String  _reportDescription;

    /**
     * While true, validateCustom refuses a run with reporting.error.reportdestinationnotset until
     * the flag is set back to false.
     */
    private boolean         _isDestinationSectionExpanded = false;
    private Select          _destinationDomainSelect;
    /**
     * Each button bean records whether its image was submitted on the current request; reset
     * clears it and the matching was...Clicked method reads it.
     */
    private ImageButtonBean _editDestinationButton        = new ImageButtonBean();
    private ImageButtonBean _setDestinationButton         = new ImageButtonBean();

    private boolean         _isAutoOrganizeSectionExpanded = false;
    /**
     * Starts empty; configurePreferences replaces it with the preferred auto-organize destination,
     * and validateCustom limits it to 255 printable ASCII characters.
     */
    private String          _autoOrganize                  = "";
    private ImageButtonBean _editAutoOrganizeButton        = new ImageButtonBean();
    private ImageButtonBean _setAutoOrganizeButton         = new ImageButtonBean();

    private Select _viewTypeSelect;
    private Select _dataTypeSelect;

    /**
     * Cleared in reset because a browser does not submit an unchecked box, so the field would
     * otherwise keep true from the last request.
     */
    private boolean         _isShowInNewWindow  = false;
    private ImageButtonBean _runAndWaitButton   = new ImageButtonBean();
    private ImageButtonBean _runInBackgroundButton   = new ImageButtonBean();
    private ImageButtonBean _cancelButton       = new ImageButtonBean();

    /* Public initializer methods */

    public RunReportForm() {
        super();
        if (_log.isDebugEnabled()) {
            _log.debug("Instantiating instance (invoked by: "
                    + Utilities.parentStackTraceElement() + ")");
        }
    }

    /**
     * Initialize a few the preferences in the form by looking up the values
     * from the preferences object in the user session.
     * 
     * @param session the users session
     */
    public void configurePreferences(HttpSession session) 
        throws LocalizedException,
               PrivatePublicException
    {
        // Set default values as per preferences.
        PreferencesBean pb = (PreferencesBean) session.getAttribute("preferencesBean");
        
        // Set destination domain as per default report save location
        String defSaveLoc = pb.getDefReportSaveLocation();
        // Requires a PreferencesBean under the session attribute "preferencesBean". This
        // overwrites any auto-organize text already in the form.
        _autoOrganize = pb.getAutoOrgnizeRptDestination();
        // Folder selection is left to the inherited selectPrivateFolder, given the preferred save
        // location.
        selectPrivateFolder(defSaveLoc);
    }
    
    /**
     * Initializes the instance in preparation for being displayed, for a
     * request to run a specific report.
     *
     * @param reportDefValue The report that will be run.
     * @param request The request being processed.
     */
    public void setReportInfo(
            WmReportDefValue reportDefValue, HttpServletRequest request)
        throws LocalizedException,
               PrivatePublicException
    {        
        // Kept as given; the run action later hands this same object to runImmediate.
        _reportDefValue = reportDefValue;
        
        // An ad-hoc report does not have a report definition.
        _isAdHocReport = false;

        // The null test short-circuits before getId. A key with id 0 also counts as ad hoc, so
        // both cases get an empty name and _isAdHocReport set to true.
        if (_reportDefValue.getKey() == null || _reportDefValue.getKey().getId() == 0) {
            if (_log.isDebugEnabled()) {
                _log.debug("_reportDefPk=adhoc");
            }
            setReportName("");
            _isAdHocReport = true;
        }
        else {
            if (_log.isDebugEnabled()) {
                _log.debug("_reportDefPk=" + _reportDefValue.getKey());
            }
            // The definition's name goes through setReportName, so " Sales " is stored as "Sales"
            // and null becomes "".
            setReportName(_reportDefValue.getName());
        }
        if (_log.isDebugEnabled()) {
            _log.debug("_reportName=" + getReportName());
        }

        // A LocalizedException from the document handler is wrapped in an unchecked
        // RuntimeException, so callers never receive it as a LocalizedException. Preferences are
        // applied only after this step succeeds.
        try {
            initializeDocumentHandler(request);
        }
        catch (LocalizedException ex) {
            throw new RuntimeException("An exception occurred while trying to obtain the public root folder", ex);
        }
        // Runs on every call, so each new report replaces the auto-organize text left from the
        // previous one with the preference value.
        configurePreferences(request.getSession());
    }

    /* Public state query methods */
    public WmReportDefValue getReportDefValue() {
        return _reportDefValue;
    }

    public boolean isAdHocReport() {
        return _isAdHocReport;
    }

    public boolean isPrivateDestinationDomainSelected() {
        // Calling the getter builds the list on first use with the private option selected, so
        // this returns true until the user picks another option.
        return getDestinationDomainSelect().getSelectedOptionValue().equals(
                SAVE_TO_PRIVATE_DOMAIN);
    }

    /* Struts override methods */

    /**
     * A reset is invoked at the start of processing a request.
     * 
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping,
     *      javax.servlet.http.HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Only the per-request buttons and the checkbox are cleared. The section flags,
        // auto-organize text, report data and select lists keep their values from one request to
        // the next.
        _editDestinationButton.reset();
        _setDestinationButton.reset();
        _editAutoOrganizeButton.reset();
        _setAutoOrganizeButton.reset();
        _isShowInNewWindow = false;
        _runAndWaitButton.reset();
        _runInBackgroundButton.reset();
        _cancelButton.reset();
    }

    public String getDefaultFolderValue(HttpServletRequest request) {
        return null;
    }
    
    /**
     * Adds errors when a report run is requested while the destination or
     * auto-organize settings are still being edited or are invalid.
     */
    protected void validateCustom (ActionMapping actionMapping, 
                                   HttpServletRequest request, 
            						ActionErrors errors) 
    {
        // If we are performing an action that requires us to know where to
        // save the results, check where the save location is specified. Note
        // that this validation code would need to be modified if new types of
        // actions are added.

        if (wasRunAndWaitButtonClicked() || wasRunInBackgroundButtonClicked()) {
            // The checks are independent, so one request can collect several errors. For example,
            // an open destination section plus 300 characters of auto-organize text gives both
            // reportdestinationnotset and autoorganizetoolong.
            if (isDestinationSectionExpanded()) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                new ActionError("reporting.error.reportdestinationnotset"));
            }
            if (isAutoOrganizeSectionExpanded()) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                new ActionError("reporting.error.autoorganizenotset"));
            }
            
            String autoOrgText = getAutoOrganize();
            // Null text skips both content checks. Length is counted in chars: 255 passes and 256
            // fails.
            if (autoOrgText != null && autoOrgText.length() > AUTO_ORGANIZE_MAX_LENGTH) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                new ActionError("reporting.error.autoorganizetoolong"));
            }
            // Text that is too long and also holds a non-printable character gets both errors.
            if (autoOrgText != null && !Utilities.isEntirelyPrintableAsciiChars(autoOrgText)) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                        new ActionError("reporting.error.autoorganizenotvalid"));
            }
        }    	
    }
    
    /* Public state modifier methods */
    public void setReportName(String reportName) {
        // For example, "  Q1 totals " is stored as "Q1 totals".
        _reportName = (reportName != null) ? reportName.trim() : "";
    }

    public String getReportName() {
        return _reportName;
    }

    public void setReportDescription(String reportDescription) {
        _reportDescription = reportDescription;
    }

    public String getReportDescription() {
        return _reportDescription;
    }

    public void setDestinationSectionExpanded(
            boolean isDestinationSectionExpanded) {
        _isDestinationSectionExpanded = isDestinationSectionExpanded;
    }

    public boolean isDestinationSectionExpanded() {
        return _isDestinationSectionExpanded;
    }

    public Select getDestinationDomainSelect() {
        // Lazy initialize.
        if (_destinationDomainSelect == null) {
            // Built once per form instance with the private option preselected; later calls return
            // the same object, so the user's choice is kept.
            _destinationDomainSelect = new Select(_destinationDomains, null, _destinationDomains, false);
            _destinationDomainSelect.setSelectedOptionValue(SAVE_TO_PRIVATE_DOMAIN);
        }
        
        return _destinationDomainSelect;
    }

    public ImageButtonBean getEditDestinationButton() {
        return _editDestinationButton;
    }

    public boolean wasEditDestinationButtonClicked() {
        // True only on the request that submitted this button, because reset clears it first.
        return _editDestinationButton.isSelected();
    }

    public ImageButtonBean getSetDestinationButton() {
        return _setDestinationButton;
    }

    public boolean wasSetDestinationButtonClicked() {
        return _setDestinationButton.isSelected();
    }

    public void setAutoOrganizeSectionExpanded(boolean b) {
        _isAutoOrganizeSectionExpanded = b;
    }

    public boolean isAutoOrganizeSectionExpanded() {
        return _isAutoOrganizeSectionExpanded;
    }

    public void setAutoOrganize(String autoOrganize) {
        _autoOrganize = autoOrganize;
    }

    public String getAutoOrganize() {
        return _autoOrganize;
    }

    public ImageButtonBean getEditAutoOrganizeButton() {
        return _editAutoOrganizeButton;
    }

    public boolean wasEditAutoOrganizeButtonClicked() {
        return _editAutoOrganizeButton.isSelected();
    }

    public ImageButtonBean getSetAutoOrganizeButton() {
        return _setAutoOrganizeButton;
    }

    public boolean wasSetAutoOrganizeButtonClicked() {
        return _setAutoOrganizeButton.isSelected();
    }

    public Select getViewTypeSelect() {
        // Lazy initialize.
        if (_viewTypeSelect == null) {
            // Created on first access with Raw Data selected, then reused.
            _viewTypeSelect = new Select(_viewTypes, null, _viewTypes, false);
            _viewTypeSelect.setSelectedOptionValue(VIEW_TYPE_RAW_DATA);
        }
        
        return _viewTypeSelect;
    }

    public Select getDataTypeSelect() {
        // Lazy initialize.
        if (_dataTypeSelect == null) {
            // Created on first access with HTML selected, then reused.
            _dataTypeSelect = new Select(_dataTypes, null, _dataTypes, false);	
            _dataTypeSelect.setSelectedOptionValue(DATA_TYPE_HTML);
        }

        return _dataTypeSelect;
    }

    public void setShowInNewWindow(boolean isShowInNewWindow) {
        _isShowInNewWindow = isShowInNewWindow;
    }

    public boolean isShowInNewWindow() {
        return _isShowInNewWindow;
    }

    public ImageButtonBean getRunAndWaitButton() {
        return _runAndWaitButton;
    }

    public boolean wasRunAndWaitButtonClicked() {
        // Either this button or the background button turns on the checks in validateCustom.
        return _runAndWaitButton.isSelected();
    }

    public ImageButtonBean getRunInBackgroundButton() {
        return _runInBackgroundButton;
    }

    public boolean wasRunInBackgroundButtonClicked() {
        return _runInBackgroundButton.isSelected();
    }

    public ImageButtonBean getCancelButton() {
        return _cancelButton;
    }

    public boolean wasCancelButtonClicked() {
        return _cancelButton.isSelected();
    }

}
