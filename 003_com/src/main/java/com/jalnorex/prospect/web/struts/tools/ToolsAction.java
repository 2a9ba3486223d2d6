/*
 * Routes a Tools tab request according to the mode chosen in ToolsForm's select. Each mode check
 * runs only once the select has been built, because the mode tests read it directly. The
 * auto-download and data-availability modes prepare their session-scoped form and then fall
 * through to the "tools" forward. External tools and license status go to their own forwards,
 * "externalApps" and "licenseInfo". Errors while preparing forms are saved on the request and do
 * not stop the forward.
 */
package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ToolsAction extends BaseAction {

  public ActionForward dispatch(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response
  ) {
    String proc = "dispatch: ";
    
    if (log.isDebugEnabled()) {
      log.debug(new StringBuffer().append(proc).append("Entering").toString());
    }
    
    ToolsForm toolsForm = (ToolsForm) form;
    
    if (toolsForm.isSelectSet() && toolsForm.isInADSMode()) {
      initAutoDownloadSettings(request);
    }
    if (toolsForm.isSelectSet() && toolsForm.isInCDAModeEnterprise()) {
      if(log.isDebugEnabled()) {
        log.debug("Enterprise DA");
      }
      // Both data-availability modes share the session's "checkDataAvailabilityForm"; only the
      // enterprise-type flag differs.
      CheckDataAvailabilityForm daForm =
        (CheckDataAvailabilityForm) request.getSession().getAttribute("checkDataAvailabilityForm");
      
      daForm.setEnterpriseType(true);
      
      initDataAvailability(daForm, request);
    }
    if (toolsForm.isSelectSet() && toolsForm.isInCDAModeRemote()) {
      if(log.isDebugEnabled()) {
        log.debug("Remote DA");
      }
      CheckDataAvailabilityForm daForm =
        (CheckDataAvailabilityForm) request.getSession().getAttribute("checkDataAvailabilityForm");
      
      daForm.setEnterpriseType(false);
      
      initDataAvailability(daForm, request);
    }
    if (toolsForm.isSelectSet() && toolsForm.isInExternalToolsMode()) {
      return mapping.findForward("externalApps");
    }
    if (toolsForm.isSelectSet() && toolsForm.isInLicenseInfoMode()) {
      if (log.isDebugEnabled()) {
        log.debug(new StringBuffer().append(proc).append("Exiting").toString());
      }
      return mapping.findForward("licenseInfo");
    }

    
    if (log.isDebugEnabled()) {
      log.debug(new StringBuffer().append(proc).append("Exiting").toString());
    }
    return mapping.findForward("tools");
  }
    
  /**
   * Fills the form's select lists, then resets its fields, hidden fields and defaults, clears the
   * result rows and returns to page 0. The reset steps run even when filling the lists throws a
   * LocalizedException.
   */
  private void initDataAvailability(
    CheckDataAvailabilityForm form,
    HttpServletRequest request
  ) {
    try {
      form.populateViewLevelsSelect();
      form.populateEntitiesSelect();
      form.populateDataSourcesSelect(request);
    }
    catch (LocalizedException e) {
      createAndSaveActionError(e, request);
    }
    form.reset(null, null);
    form.resetHiddenFields();
    form.resetToDefaults();
    form.setDataAvailabilityRows(null);
    form.setCurrentPage(0);
  }
  
  /**
   * Clears the session's auto-download form, reloads its remote server list and loads schedules;
   * the result of getSchedules is not used here. A LocalizedException is saved as an error itself,
   * while a RemoteException is saved by its message.
   */
  private void initAutoDownloadSettings(HttpServletRequest request) {
    String proc = "initAutoDownloadSettings: ";

    AutoDownloadSettingsForm adForm =
      (AutoDownloadSettingsForm) request.getSession().getAttribute("autoDownloadSettingsForm");
    
    adForm.resetFields();
    adForm.reloadRemoteServersSelect(request.getSession());
    try {
      adForm.getSchedules();
    }
    catch (LocalizedException e) {
      log.error(new StringBuffer().append(proc).append(e.getMessage()).toString());
      createAndSaveActionError(e, request);
    }
    catch (RemoteException e) {
      log.error(new StringBuffer().append(proc).append(e.getMessage()).toString());
      createAndSaveActionError(e.getMessage(), request);
    }
  }
  
  protected String getTabName() {
    return "Tools";
  }

}
