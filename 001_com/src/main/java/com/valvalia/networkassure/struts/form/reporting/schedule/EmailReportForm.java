/*
 * Struts form bean that only carries two String arrays of selected target and source users;
 * validation and reset do nothing.
 */
package com.valvalia.networkassure.struts.form.reporting.schedule;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class EmailReportForm extends ActionForm {

   
	private String[]	selectedTargetUsers;
	private String[]	selectedSourceUsers;

	public EmailReportForm() {
	}
	
	/**
	 * Returning null tells Struts there are no validation errors, so every submission passes.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return null;
	}

	/**
	 * Nothing is cleared, so the arrays keep whatever values they last held.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

   
	public String[] getSelectedTargetUsers() {
		return selectedTargetUsers;
	}

	public void setSelectedTargetUsers(String[] selectedTargetUsers) {
		this.selectedTargetUsers = selectedTargetUsers;
	}
	
	public String[] getSelectedSourceUsers() {
		return selectedSourceUsers;
	}

	public void setSelectedSourceUsers(String[] selectedSourceUsers) {
		this.selectedSourceUsers = selectedSourceUsers;
	}
}
