/*
 * Prepares the session-scoped monitor page bean when a monitor subtab is opened, then forwards to
 * the server selection view. dispatchMon reuses or creates the bean and loads the tasks and jobs
 * filter words from the database on first use. It then clones a working filter word for the chosen
 * monitor type and applies the page-size and case-sensitivity preferences to it. Next it builds
 * the server, date prefix and date unit drop-downs and marks their selected options from that
 * filter word. Failures become saved action errors instead of propagating, and the same forward is
 * returned either way.
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.service.FilterWord;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;
import com.jalnorex.prospect.web.monitor.cache.service.helper.Authentication;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.SubtabAction;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public final class MonitorAction extends MonitorBaseAction implements SubtabAction
{
    /**
     * Read once when the class loads; when false, no non-enterprise server is ever offered in the
     * server list.
     */
    private static final boolean _isEnterprise = DeploymentProps.getInstance().isProductConf("enterprise");

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        String              monitorType = getTabItemSelection(request);
        HttpSession         session     = request.getSession();
        PreferencesBean     ppBean      = (PreferencesBean)session.getAttribute("preferencesBean");
        PrivilegesBean      pvBean      = (PrivilegesBean)request.getSession().getAttribute("corePrivileges");

        // The bean is kept in the session, so the filter words and their loaded flags persist
        // across requests for the same user.
        MonitorPageBean     mpBean      = (MonitorPageBean) session.getAttribute("monitorPageBean");

        if (mpBean == null)
        {
            mpBean = new MonitorPageBean();
            session.setAttribute("monitorPageBean", mpBean);
        }

        // The help subtab returns before any bean state is changed or the database is touched.
        if (monitorType.equalsIgnoreCase("monitor help"))
        {
            return mapping.findForward("monitor_help");
        }

        mpBean.setMonitorType(monitorType);

        try
        {
            // This must run first, because every step below reads the filter word that this call
            // installs on the bean.
            mpBean.setFilterWord(cloneFilterWord(mpBean, ppBean, monitorType, pvBean));
            mpBean.getFilterWord().setMonitorType(monitorType);

            setMaxNumberPerPage(mpBean, ppBean);
            mpBean.getFilterWord().getSortingObj().setSortingCaseSensitive(ppBean.isSortingCaseSensitive());
            mpBean.getFilterWord().setNameMatchCaseSensitive(ppBean.isNameMatchCaseSensitive());

            // The options are built before the selected value is set, since
            // setSelectedServerOptionValue matches the filter word's server id against this
            // select.
            mpBean.setServerSelect(getServerSelect(mpBean));
            mpBean.setSelectedServerOptionValue();

            mpBean.setDatePrefixSelect(getDatePrefixSelect());
            mpBean.setSelectedDatePrefixOptionValue();

            mpBean.setDateUnitSelect(getDateUnitSelect());
            mpBean.setSelectedDateUnitOptionValue();

            mpBean.setApplyFilter(false);
            mpBean.setApplyFilterReset(false);

        }
        catch (LocalizedException e)
        {
            createAndSaveActionError(e, request);
        }
        catch(ForwardRuntimeException e)
        {
            createAndSaveActionError(e.getMessage(), e.getParameterList(), request);
        }
        catch(Exception e)
        {
            // Any other failure passes its message and stack trace, joined with HTML line breaks,
            // as the error parameter.
            createAndSaveActionError("monitor.exception.general", new String[]{getStackTrace(e)}, request);
        }

        // Reached both on success and after any caught error.
        return mapping.findForward("ServerSelection");
    }

    private void setMaxNumberPerPage(MonitorPageBean mpBean, PreferencesBean ppBean)
    {
        try
        {
            // The preference is a string, so zero and non-numeric values fall back to 10: "0" or
            // "abc" give 10, while "25" gives 25. The effective number is then written back to the
            // preference.
            int maxNumPerPage = Integer.parseInt(ppBean.getMaxNumPerPage());
            if (maxNumPerPage == 0)
            {
                mpBean.getFilterWord().setMaxNumPerPage(10);
            }
            else
            {
                mpBean.getFilterWord().setMaxNumPerPage(maxNumPerPage);
            }
        }
        catch(NumberFormatException e)
        {
            mpBean.getFilterWord().setMaxNumPerPage(10);
        }
        // the preference property will be dynamically updated
        ppBean.setMaxNumPerPage(Integer.toString(mpBean.getFilterWord().getMaxNumPerPage()));
        return;
    }

    private Select getServerSelect(MonitorPageBean mpBean) throws LocalizedException, RemoteException
    {
        // Enterprise data sources are listed under their web label. Any other source is listed
        // under its name, and only in an enterprise deployment where the filter word's user holds
        // a privilege for it. Option values are server ids as strings, and the select is sized for
        // all servers even when some are left out.
        Server servers[] = Servers.getInstance().getServers();
        Select sel = new Select(servers.length);

        for (int i=0; i<servers.length; i++)
        {
            Server sv = servers[i];
            if (sv.getDataSource().isEnterprise())
            {
                sel.addOption ( sv.getDataSource().getWebLabel(), Integer.toString(sv.getId()), sv); // enterprise servers are added without a privilege check
            }
            else
            {
                // Because of short-circuit evaluation, no privilege lookup happens unless the
                // deployment is enterprise.
                if (_isEnterprise
                    && (new Authentication().isHavingServerPrivilege(mpBean.getFilterWord().getUser().getName(), sv.getDataSource().getName())))
                {
                    sel.addOption ( sv.getDataSource().getName(), Integer.toString(sv.getId()), sv);
                }
            }
        }

        return sel;
    }

    private Select getDatePrefixSelect()
    {
        String prifix[] = {"older than", "in last"};
        return getSelect(prifix);
    }

    private Select getDateUnitSelect()
    {
        String unit[] = {"hour(s)", "day(s)", "week(s)", "month(s)"};
        return getSelect(unit);
    }

    /**
     * Each string is both label and value, so the page bean can select an option directly by the
     * filter word's text, such as "in last" or "day(s)".
     */
    private Select getSelect(String[] array)
    {

        Select sel = new Select(array.length);
        for (int i=0, n=array.length; i<n; i++)
        {
            sel.addOption(array[i], array[i], new LabelValueBean(array[i], array[i]));
        }

        return sel;
    }

    /**
     * The stored tasks and jobs filter words are loaded into the bean first, and only then does
     * the tab object for the monitor type build the working filter word from that bean.
     */
    private FilterWord cloneFilterWord(MonitorPageBean mpBean, PreferencesBean ppBean, String monitorType, PrivilegesBean pvBean) throws LocalizedException
    {
        loadFilterWordFromDB(mpBean, ppBean, pvBean);

        return AbsTab.create(monitorType).cloneFilterWord(mpBean);
    }

    /**
     * Loads the tasks and jobs filter words into the page bean if they are not loaded yet.
     * @throws LocalizedException
     */
    private void loadFilterWordFromDB(MonitorPageBean mpBean, PreferencesBean ppBean, PrivilegesBean pvBean) throws LocalizedException
    {
        // Each type is loaded at most once per bean, because the bean's setters also set the
        // matching loaded flag.
        if (! mpBean.isFilterWord4TasksLoaded())
        {
            mpBean.setFilterWord4Tasks(loadFilterWord(ppBean, "tasks", pvBean));
        }

        if (! mpBean.isFilterWord4JobsLoaded())
        {
            mpBean.setFilterWord4Jobs(loadFilterWord(ppBean, "jobs", pvBean));
        }
    }

    /**
     * Builds a filter word for the preference user and the given type and tries to read its stored
     * info. If loadFilterWordInfo returns false, records are inserted for both jobs and tasks. In
     * either case setFilterWord is called before the filter word is returned.
     */
    private FilterWord loadFilterWord(PreferencesBean ppBean, String monitorType, PrivilegesBean pvBean) throws LocalizedException
    {
        FilterWord fw = new FilterWord(ppBean.getUser(), monitorType, pvBean);
        DBAccess da = new DBAccess();

        if ( ! da.loadFilterWordInfo(fw.getFilterWordInfo()))
        {
            // if the filter frame is not existing in database then insert both into database.
            da.insertFilterWordToDB(fw.getFilterWordInfo(), "jobs");
            da.insertFilterWordToDB(fw.getFilterWordInfo(), "tasks");
        }

        fw.setFilterWord();
        return fw;
    }

    /**
     * Returns the lower-cased name of the user's preferred default monitor subtab.
     */
    public String getDefaultSubtab(PreferencesBean ppBean)
    {
        return ppBean.getDefaultPage4Monitor().toLowerCase();
    }
}
