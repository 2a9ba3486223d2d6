package com.valvalia.networkassure.struts.form.help;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * @class AboutForm
 * @description About Action form Implement ActionForm methods
 * 
 */

public class AboutForm extends ActionForm {

	private String appServerVer;

	private String dbversion;

	/**
	 * Returning null tells Struts there are no errors, so every submission of this form passes
	 * validation.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		return null;
	}

	/**
	 * Left empty, so values set on a session-scoped instance survive between requests.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

	}

	/**
	 * Returns the appServerVer.
	 * 
	 * @return String
	 */
	public String getAppServerVer() {
		return appServerVer;
	}

	/**
	 * Sets the appServerVer.
	 * 
	 * @param appServerVer
	 *            The appServerVer to set
	 */
	public void setAppServerVer(String appServerVer) {
		this.appServerVer = appServerVer;
	}

	/**
	 * Returns the dbversion.
	 * 
	 * @return String
	 */
	public String getDbversion() {
		return dbversion;
	}

	/**
	 * Sets the dbversion.
	 * 
	 * @param dbversion
	 *            The dbversion to set
	 */
	public void setDbversion(String dbversion) {
		this.dbversion = dbversion;
	}

}
