/*
 * Struts action that reads the product name and release number from the DeploymentProps singleton,
 * prints both to standard output, and forwards to the mapping's success forward.
 */
package com.valvalia.networkassure.struts.action.help;

import com.valvalia.networkassure.struts.form.help.AboutForm;
import com.jalnorex.common.util.DeploymentProps;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AboutAction extends Action{

	public ActionForward execute(ActionMapping mapping,
                                 ActionForm form, HttpServletRequest request,
                                 HttpServletResponse response) {

		// Throws ClassCastException if the mapping supplies a form that is not an AboutForm.
		AboutForm aboutForm = (AboutForm) form;
		DeploymentProps.getInstance().getProductName();
		
		DeploymentProps deploymentProps = DeploymentProps.getInstance();
		
		System.out.println(deploymentProps.getProductName());
		System.out.println(deploymentProps.getReleaseNumber());		
		
		// Returns null if the mapping defines no success forward.
		return mapping.findForward("success");
	}
}
