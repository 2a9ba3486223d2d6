/*
 * Handles the Tools tab's external-application page. When the Go button was pressed, it turns the
 * chosen URL into a launch URL and redirects the browser there; otherwise it reloads the list of
 * external applications and shows the input page. The logged-in principal's username is the only
 * parameter given to the launcher. If the launch or the list load fails, a global Struts error is
 * saved and the form's target is switched to "_self", so the error page stays in the current
 * window.
 */
package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.prospect.web.launch.ILaunchAction;
import com.jalnorex.prospect.web.launch.LaunchActionFactory;
import com.jalnorex.prospect.web.struts.common.SessionAction;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ExternalToolsAction extends SessionAction {

  public ActionForward dispatch(ActionMapping mapping,
                                ActionForm actionForm,
                                HttpServletRequest request,
                                HttpServletResponse response)
  {
    ExternalToolsForm form = (ExternalToolsForm) actionForm;

    if(form.isGoButtonClicked()) {
      // The value is a one-element String array, so the map holds each parameter as an array of
      // values.
      String[] userName = new String[] { request.getUserPrincipal().getName() };
      Map params = new HashMap();
      params.put("username", userName);

      try {
        if(log.isDebugEnabled()) {
          log.debug(new StringBuffer().append("Launching application at url '")
                                      .append(form.getUrl())
                                      .append("' with params: '")
                                      .append(params)
                                      .append("'")
                                      .toString());
        }

        ILaunchAction launchAction = LaunchActionFactory.createLaunch(form.getUrl(), params);
        String parameterisedUrl = launchAction.run();
        // The true flag makes Struts send the browser a redirect to the launch URL rather than
        // forward inside the server.
        return new ActionForward(parameterisedUrl, true);
      }
      catch(Exception e) {
        log.error(new StringBuffer().append("Error: ")
                                    .append(e.getMessage())
                                    .toString(), e);
        ActionErrors errors = new ActionErrors();
        ActionError error = new ActionError("externalapp.error.invalid_url");
        errors.add(ActionErrors.GLOBAL_ERROR, error);
        saveErrors(request, errors);
        form.setTarget("_self");
        return displayPage(mapping, form, request, response);
      }
    }
    else {
      return displayPage(mapping, form, request, response);
    }
  }

  protected String getTabName() {
    return "Tools";
  }

  /**
   * Reads the external application list afresh from XmlExternalAppsProvider on every call. The
   * input forward is returned whether or not that read succeeds.
   */
  private ActionForward displayPage(ActionMapping mapping,
                                    ExternalToolsForm form,
                                    HttpServletRequest request,
                                    HttpServletResponse response)
  {
    try {
      ExternalAppsProvider provider = new XmlExternalAppsProvider();
      form.setExternalApps(provider.getExternalApps());
    }
    catch(Exception ex) {
      ActionErrors errors = new ActionErrors();
      ActionError error = new ActionError("externalapp.error.init", ex.getMessage());
      errors.add(ActionErrors.GLOBAL_ERROR, error);
      saveErrors(request, errors);
      form.setTarget("_self");
    }

    return mapping.getInputForward();
  }
}
