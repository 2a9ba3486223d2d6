/*
 * Shows the license status page on the Tools tab, reading license data through a
 * LicenseInfoBusinessDelegate kept in the session under "licenseInfoBusinessDelegate". A press of
 * the refresh button fetches refreshed license information; any other request uses
 * retrieveLicenseInformation. Both paths also copy the grace period into the form. The
 * "lonelywindow" request parameter picks the view: when present, the result goes to
 * "licenseSeparateWin" with the refresh button hidden; otherwise it goes to "tools" with the
 * button shown. On an exception an error is saved and the input forward is returned, leaving
 * showRefreshButton untouched.
 */
package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.prospect.api.license.FeatureLicenseInformation;
import com.jalnorex.prospect.api.license.LicenseInfoBusinessDelegate;
import com.jalnorex.prospect.api.license.ProductLicenseInformation;
import com.jalnorex.prospect.web.struts.common.SessionAction;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * Title: Jalnorex Prospect
 *
 * Description:
 *    Responds to a request for the license status display on the Tools tab.
 */
public class LicenseInformationAction extends SessionAction {
  /*
   * (non-Javadoc)
   *
   * @see
   * com.jalnorex.prospect.web.struts.common.SessionAction#dispatch(org.apache
   * .struts.action.ActionMapping, org.apache.struts.action.ActionForm,
   * javax.servlet.http.HttpServletRequest,
   * javax.servlet.http.HttpServletResponse)
   */

  public ActionForward dispatch(ActionMapping mapping, ActionForm actionForm,
      HttpServletRequest request, HttpServletResponse response){
    
    String lonelyWindow = request.getParameter("lonelywindow");
    boolean lonelyLicenseWindow=false;
    if (log.isDebugEnabled()) {
      log.debug(new StringBuffer().append("Lonely Window Param: ").append(lonelyWindow).toString());
    }
    // Only presence matters: any value of this parameter selects the separate-window view.
    if (lonelyWindow != null) {
      lonelyLicenseWindow=true;
    }
    
    LicenseInfoBusinessDelegate licenseDelegate = (LicenseInfoBusinessDelegate) request
        .getSession()
        .getAttribute("licenseInfoBusinessDelegate");

    LicenseInformationForm form = (LicenseInformationForm) actionForm;
    // The refresh path returns on its own, so the code after this block runs only for a plain
    // display.
    if (form.wasRefreshButtonClicked()) {
      if (log.isDebugEnabled()) {
        log.debug("Responding to License Status Refresh Button");
      }
      try {
        // The grace period is set after the license information, so if the retrieval throws,
        // neither is updated.
        form
            .setProductLicenseInformation(licenseDelegate
                .retrieveRefreshedLicenseInformation());
        form
            .setGracePeriod(licenseDelegate.getGracePeriod());
      }catch (Exception e) {
        log.error(new StringBuffer().append("Error: ").append(e.getMessage())
            .toString(), e);
        ActionErrors errors = new ActionErrors();
        ActionError error = new ActionError(e.getMessage());
        errors.add(ActionErrors.GLOBAL_ERROR, error);
        saveErrors(request, errors);
        return mapping.getInputForward();
      }
      if(lonelyLicenseWindow){
        form.setShowRefreshButton(false);
        return mapping.findForward("licenseSeparateWin");
      } else {
        form.setShowRefreshButton(true);
        return mapping.findForward("tools");
      }
    }
    try {

      // With debug logging on, retrieveRefreshedLicenseInformation is called twice more, once for
      // the count and once for the per-feature lines, before the normal retrieval below. An
      // exception from either takes the same error path.
      if (log.isDebugEnabled()){
        log.debug(new StringBuffer()
          .append("Number of licenses: ")
          .append(licenseDelegate.retrieveRefreshedLicenseInformation().getFeatureLicenses().size())
          .toString()
        );
        
        ProductLicenseInformation pli = licenseDelegate
            .retrieveRefreshedLicenseInformation();
        List featureLicenses = pli.getFeatureLicenses();
        Iterator iter = featureLicenses.iterator();
        while (iter.hasNext()) {
          Object o = iter.next();
          FeatureLicenseInformation fli = (FeatureLicenseInformation) o;
          log.debug(new StringBuffer().append("Name : ").append(fli.getName()).append(" Message: ").append(fli.getMessage())
              .append(" Exp Date: ").append(fli.getExpiration()).toString());
        }
      }

      form
          .setProductLicenseInformation(licenseDelegate
              .retrieveLicenseInformation());
      form
          .setGracePeriod(licenseDelegate.getGracePeriod());
    }
    catch (Exception e) {
      // Unlike the refresh path, the message here is passed as an argument to the
      // "general.localizedexception" error key.
      String errorStr=e.getMessage();
      log.error(new StringBuffer()
                      .append("Error: ")
                      .append(errorStr)
                      .toString(),
                e);
      ActionErrors errors = new ActionErrors();
      ActionError error = new ActionError("general.localizedexception",errorStr);
      errors.add(ActionErrors.GLOBAL_ERROR, error);
      saveErrors(request, errors);
      return mapping.getInputForward();
    }
    if(lonelyLicenseWindow){
      form.setShowRefreshButton(false);
      return mapping.findForward("licenseSeparateWin");
    } else {
      form.setShowRefreshButton(true);
      return mapping.findForward("tools");
    }
    
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.jalnorex.prospect.web.struts.common.SessionAction#getTabName()
   */
  protected String getTabName() {
    return "Tools";
  }

}
