package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/*
 * This class supports the MyProspect-Add new Sections form
 *    
 */

public class MyProspectSectionForm extends PrivatePublicForm {

	private static final long serialVersionUID = -7821159627999401965L;
	/**
	 * logger
	 */
	private static final Log log = LogFactory.getLog(MyProspectSectionForm.class);

	/**
	 * Add Section button
	 */
	private ImageButtonBean _addButton = new ImageButtonBean();
	/**
	 * Cancel button
	 */
	private ImageButtonBean _cancelButton = new ImageButtonBean();
	/**
	 * Section name
	 */
	private String _name;
	/** indicates if user wants this section to always be kept updated */
	private boolean _keepUpdated;
	/** user's overriding of view settings when adding the section */
	private boolean _overrideViewSettings;
	/** indicates whether to copy to the section name */
	private boolean _copyToSectionName;
	/** indicates whether this is a new section, or one that already exists */
	private boolean _isNewSection = true;

	/**
	 * Default Constructor
	 */
	public MyProspectSectionForm() {
		// The label is passed to PrivatePublicForm, whose use of it is defined there;
		// resetFields() then gives the section fields their starting values.
		super("Report Result");
		resetFields();
	}

	/**
	 * Reset any field attributes that are used by multiple operations.
	 * 
	 * 
	 */
	public void resetFields() {
		// Restores the defaults: an empty name, keep updated on, both copy and override off. The
		// add-section check rejects the empty name until the user enters one.
		_name = "";
		_keepUpdated = true;
		_overrideViewSettings = false;
		_copyToSectionName = false;
	}

	/**
	 * Reset the ImageButtonBeans to their default status.
	 * 
	 * 
	 */
	public void resetButtons() {
		_addButton.reset();
		_cancelButton.reset();
	}

	/**
	 * Struts calls this before populating the form from each request, so only the buttons and the
	 * copy flag are cleared. Name, keep-updated and override keep their values between requests
	 * unless resetFields() is called.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (log.isDebugEnabled()) {
			log.debug("*** MyProspectSectionForm.Reset called");
		}
		resetButtons();
		// An unchecked checkbox sends no parameter, so the flag is cleared here and is true only
		// if this request carries it.
		_copyToSectionName = false;
	}

	// =========================================================================
	// Cancel Button

	/**
	 * Set the Cancel ImageButtonBean
	 */
	public void setCancelButton(ImageButtonBean cancelButton) {
		_cancelButton = cancelButton;
	}

	/**
	 * Get the Cancel ImageButtonBean
	 */
	public ImageButtonBean getCancelButton() {
		return _cancelButton;
	}

	/**
	 * Return true if the cancel button on the form was clicked.
	 * 
	 * 
	 */
	public boolean wasCancelButtonClicked() {
		return _cancelButton.isSelected();
	}

	// =========================================================================
	// Add Section Button

	public void setAddSectionButton(ImageButtonBean addButton) {
		_addButton = addButton;
	}

	public ImageButtonBean getAddSectionButton() {
		return _addButton;
	}

	/**
	 * Return true if the Add Section button on the form was clicked.
	 * 
	 * 
	 */
	public boolean wasAddSectionButtonClicked() {
		return _addButton.isSelected();
	}

	// =========================================================================
	// Section Name

	public String getSectionName() {
		return _name;
	}

	public void setSectionName(String name) {
		_name = name;
	}

	// =========================================================================
	// Keep Section Updated

	public boolean isKeepUpdated() {
		return _keepUpdated;
	}

	public void setKeepUpdated(boolean keepUpdated) {
		_keepUpdated = keepUpdated;
	}

	public boolean isOverrideViewSettings() {
		return _overrideViewSettings;
	}

	public void setOverrideViewSettings(boolean overrideViewSettings) {
		_overrideViewSettings = overrideViewSettings;
	}

	// =========================================================================
	// Copy to Section Name

	public boolean isCopyToSectionName() {
		return _copyToSectionName;
	}

	public void setCopyToSectionName(boolean copyToSectionName) {
		_copyToSectionName = copyToSectionName;
	}
	
	// =========================================================================
	// Indicates whether this is a new section

	public boolean isNewSection() {
		return _isNewSection;
	}

	public void setNewSection(boolean isNewSection) {
		_isNewSection = isNewSection;
	}


	// =========================================================================
	// Abstract Getters

	public String getDefaultFolderValue(HttpServletRequest request) {
		// Returns null because this form has no default folder, unlike OpenDeleteMyProspectForm,
		// which reads it from the preferences bean.
		return null;
	}

	// Abstract Methods
	// =========================================================================

	protected void validateCustom(ActionMapping actionMapping,
			HttpServletRequest request, ActionErrors errors) {
		// The checks run only for the Add Section button, so Cancel can submit a blank name or no
		// selected document without errors.
		if (wasAddSectionButtonClicked()) {
			// name must not be null and must be greater than zero in length
			if (_name == null || _name.length() == 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"myprospect.error.no_section_name_specified"));
			}
			
			// a selected document must exist
			if (getSelectedDocument() == null) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"myprospect.error.no_result_selected"));
			}
		}
	}

}
