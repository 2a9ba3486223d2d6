package com.valvalia.networkassure.struts.form.reporting.schedule;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * @class EmailReportForm
 * @description This is Action form, It implements ActionForm methods
 * 
 */

public class EmailReportForm extends ActionForm {
	private String[] selectedTargetUsers;

	private String[] selectedSourceUsers;

	/**
	 * Needed as a public no-argument constructor so the framework can create the form.
	 */
	public EmailReportForm() {
	}

	/**
	 * Returning null means no errors, so any pair of user lists is accepted.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		return null;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	/**
	 * Returns the selectedTargetUsers.
	 * 
	 * @return String[]
	 */
	public String[] getSelectedTargetUsers() {
		return selectedTargetUsers;
	}

	/**
	 * Sets the selectedTargetUsers.
	 * 
	 * @param selectedTargetUsers
	 *            The selectedTargetUsers to set
	 */
	public void setSelectedTargetUsers(String[] selectedTargetUsers) {
		this.selectedTargetUsers = selectedTargetUsers;
	}

	/**
	 * Returns the selectedSourceUsers.
	 * 
	 * @return String[]
	 */
	public String[] getSelectedSourceUsers() {
		return selectedSourceUsers;
	}

	/**
	 * Sets the selectedSourceUsers.
	 * 
	 * @param selectedSourceUsers
	 *            The selectedSourceUsers to set
	 */
	public void setSelectedSourceUsers(String[] selectedSourceUsers) {
		this.selectedSourceUsers = selectedSourceUsers;
	}

}
