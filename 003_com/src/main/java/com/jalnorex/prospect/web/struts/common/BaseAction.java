/*
 * Serves as the Struts base action. execute first keeps the session's tab selection in step with
 * the action, then hands the request to dispatch, which by default calls executeAction. When the
 * session holds a TabsBean, the tab named by getTabName is selected. For SubtabAction subclasses,
 * a sub-tab is then chosen from the request parameter named after that tab, with a
 * preference-based default as the fallback. Helpers give subclasses the session and
 * servlet-context objects and pass error reporting to a ProspectStrutsUtils.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.Application;
import com.jalnorex.prospect.web.ProspectSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class BaseAction extends Action
{
    /**
     * Shared forward to /login.do; the true flag makes Struts send a client redirect instead of an
     * internal forward.
     */
    public static final ActionForward LOGIN_REDIRECT = new ActionForward("/login.do", true);

    /**
     * getClass() is the runtime subclass, so each action logs under its own class; this
     * initializer runs before the constructor body, so ProspectStrutsUtils receives a log that is
     * already set.
     */
    protected Log log = LogFactory.getLog(getClass());

    public static final String APPLICATION_OBJECT = "application";

    public static final String PROSPECT_SESSION_OBJECT = "virtuo";

    private ProspectStrutsUtils _strutsUtils;

    public BaseAction()
    {
        _strutsUtils = new ProspectStrutsUtils(log);
    }

    /**
     * Final, so every subclass passes through the tab handling and supplies its own behaviour
     * through dispatch or executeAction; request.getSession() creates a session if the request has
     * none.
     */
    public final ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        ActionForward result;

        // Not every page has a TabsBean in the session.
        TabsBean tbBean = (TabsBean) request.getSession().getAttribute("TabsBean");

        if (tbBean == null)
        {
            result = dispatch(mapping, form, request, response);
        }
        else
        {
            // first set the tab this action occurs under
            String tabName = getTabName();

            // For sub-tab actions, the sub-tab named in the request is applied.
            // After a tab change, a missing or invalid sub-tab falls back to the
            // default sub-tab; without a tab change, a missing sub-tab leaves the
            // current selection as it is.
            boolean wasTabChanged = tbBean.setTabSelected(tabName);

            // Only SubtabAction subclasses get sub-tab handling; the casts to SubtabAction in the
            // two helpers depend on this check.
            if (this instanceof SubtabAction)
            {

                if (wasTabChanged)
                    setSubtabAfterTabChange(request, tbBean, tabName);
                else
                    setSubtabWithoutTabChange(request, tbBean, tabName);
            }

            // then execute this action
            result = dispatch(mapping, form, request, response);
        }

        return result;
    }

    /**
     * The parameter carries the tab's name, and underscores in its value become spaces, so for tab
     * Orders the pair Orders=Open_Items selects sub-tab Open Items; with no usable value the
     * SubtabAction default is used.
     */
    private void setSubtabAfterTabChange(HttpServletRequest request, TabsBean tbBean, String tabName)
    {
        String subtabParam = request.getParameter(tabName);
        String tabItemSelection = null;

        if (subtabParam != null && subtabParam.length() != 0)
            tabItemSelection = subtabParam.replace('_', ' ');
        else
        {
            // preferencesBean may be absent from the session; whatever getAttribute returns, null
            // included, is passed to getDefaultSubtab.
            PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
            tabItemSelection = ((SubtabAction) this).getDefaultSubtab(ppBean);
        }

        // Fall back for bad parameters
        if (!tbBean.getSelectedTab().setTabItemSelected(tabItemSelection))
        {
            // A false return from setTabItemSelected means the name was rejected, so the
            // preference default is selected in its place.
            PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
            tabItemSelection = ((SubtabAction) this).getDefaultSubtab(ppBean);

            tbBean.getSelectedTab().setTabItemSelected(tabItemSelection);
        }
    }

    private void setSubtabWithoutTabChange(HttpServletRequest request, TabsBean tbBean, String tabName)
    {
        String subtabParam = request.getParameter(tabName);

        if (subtabParam == null || subtabParam.length() == 0)
            return;

        String tabItemSelection = subtabParam.replace('_', ' ');

        // Fall back for bad parameters
        if (!tbBean.getSelectedTab().setTabItemSelected(tabItemSelection))
        {
            PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
            tabItemSelection = ((SubtabAction) this).getDefaultSubtab(ppBean);

            tbBean.getSelectedTab().setTabItemSelected(tabItemSelection);
        }
    }

    /**
     * Return the name of the currently selected tab item (i.e. sub-tab).
     * Returns null if there is no TabsBean, no selected tab or no selected
     * tab item.
     * 
     * @return the name of the selected sub-tab, or null if not defined.
     */
    protected String getTabItemSelection(HttpServletRequest request)
    {
        // grab the TabsBean
        // what sub-tab does it have selected?
        TabsBean tbBean = getTabsBean(request);

        if (tbBean == null)
            return null;

        Tab selectedTab = tbBean.getSelectedTab();

        if (selectedTab == null)
            return null;

        TabItem selectedTabItem = selectedTab.getSelectedTabItem();

        if (selectedTabItem == null)
            return null;

        return selectedTabItem.getTabItemName();
    }

    // Subclasses override either this method or dispatch()
    public ActionForward executeAction(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        // Reached only when a subclass overrides neither method, since the default dispatch calls
        // here; the error shows on the first request to that action.
        throw new IllegalStateException("Action class " + getClass() + " not implemented correctly, either " + "implement executeAction() or dispatch()");
    }

    /**
     * Default path from execute: it delegates to executeAction, so subclasses overriding dispatch
     * take over all request handling.
     */
    public ActionForward dispatch(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        return executeAction(mapping, form, request, response);
    }

    /**
     * Names the tab this action runs under; execute selects it and also reads the sub-tab from the
     * request parameter of the same name.
     */
    protected abstract String getTabName();

    /**
     * Same session key that execute reads, so both see the same TabsBean.
     */
    protected TabsBean getTabsBean(HttpServletRequest request)
    {
        return (TabsBean) request.getSession().getAttribute("TabsBean");
    }

    /*
     * Selects the given sub-tab on the currently selected tab.
     */
    protected boolean selectTabItemHelper(HttpServletRequest request, String tabItemSelection)
    {
        // Requires a TabsBean with a selected tab in the session, otherwise a NullPointerException
        // is thrown; returns whether setTabItemSelected accepted the name.
        TabsBean tbBean = getTabsBean(request);

        return tbBean.getSelectedTab().setTabItemSelected(tabItemSelection);
    }

    protected Application getApplication(HttpServletRequest request)
    {
        // Created lazily and kept in the servlet context, so all sessions of the web application
        // share one Application.
        Application application = (Application) request.getSession().getServletContext().getAttribute(APPLICATION_OBJECT);
        if (application == null)
        {
            application = new Application();
            request.getSession().getServletContext().setAttribute(APPLICATION_OBJECT, application);
        }
        return application;
    }

    protected ProspectSession getProspectSession(HttpServletRequest request)
    {
        // Returns null when the session has no such attribute; unlike getApplication, nothing is
        // created here.
        ProspectSession prospectSession = (ProspectSession) request.getSession().getAttribute(PROSPECT_SESSION_OBJECT);
        return prospectSession;
    }

    protected boolean requireLogIn()
    {
        return true;
    }

    /**
     * The form argument is not read; the method only writes the session attribute metatag.
     */
    protected void setMetaTag(ActionForm form, HttpServletRequest request)
    {
        HttpSession session = request.getSession();
        session.setAttribute("metatag", "");
    }

    /**
     * All four overloads hand their arguments unchanged to the ProspectStrutsUtils created in the
     * constructor.
     */
    protected void createAndSaveActionError(LocalizedException e, HttpServletRequest request)
    {
        _strutsUtils.createAndSaveActionError(e, request);
    }

    protected void createAndSaveActionError(ActionError actionError, HttpServletRequest request)
    {
        _strutsUtils.createAndSaveActionError(actionError, request);
    }

    protected void createAndSaveActionError(String error, HttpServletRequest request)
    {
        _strutsUtils.createAndSaveActionError(error, request);
    }

    protected void createAndSaveActionError(String error, String[] parameterList, HttpServletRequest request)
    {
        _strutsUtils.createAndSaveActionError(error, parameterList, request);
    }
}
