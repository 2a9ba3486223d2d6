/*
 * Runs FilterSelectionAction.execute on a tasks-tab search, then checks the forward, the page of
 * matching tasks and the filter kept for the tab. A Server with two users and three tasks is
 * registered with the Servers instance and marked cached for "RptStatusData". The MonitorPageBean
 * serves both as the form and as the session attribute "monitorPageBean". The request, session and
 * response are proxies from double_, backed by plain maps.
 */
package com.jalnorex.prospect.web.struts.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.web.monitor.cache.repository.RptStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.repository.User;
import com.jalnorex.prospect.web.monitor.cache.service.FilterWord;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.junit.Test;

/**
 * The monitor's filter form (FilterSelection.do), run through the action on a cached server.
 */
public class FilterSelectionActionTest {

    @Test
    public void searchListsTheItemsWhoseNameMatchesTheFormAndKeepsTheFilterForTheTab() throws Exception {
        Server sv = new Server(0, "ds", "ds", "host", "1", false);
        sv.getUsers().setList(new ArrayList(Arrays.asList(new User(0, "all owners"), new User(1, "bob"))));
        // Two of the three names start with "al", which the pattern "al*" selects.
        sv.getRptStatusCol().setList(new ArrayList(Arrays.asList(task(sv, 1, "alpha"), task(sv, 2, "beta"), task(sv, 3, "alps"))));
        // Marks the "RptStatusData" cache state as cached before the action runs.
        sv.getCacheStatus().getCacheState("RptStatusData").setCached(true);
        Servers.getInstance().add(sv);

        MonitorPageBean mpBean = new MonitorPageBean();
        mpBean.setMonitorType("tasks");
        mpBean.setFilterWord(new FilterWord(new User(1, "bob"), "tasks", null));
        mpBean.setNameMatchStr("al*");
        mpBean.setFilterSubmitBtn("Search");

        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("monitorPageBean", mpBean);
        HttpSession session = double_(HttpSession.class, attributes, null);
        ActionMapping mapping = new ActionMapping();
        // The test expects the action's result under the name "monitor", so the mapping must hold
        // a forward of that name.
        mapping.addForwardConfig(new ActionForward("monitor", "/WEB-INF/jsp/common/page.jsp", false));

        // The request gets its own empty attribute map plus the session; the response is given
        // neither.
        ActionForward forward = new FilterSelectionAction().execute(mapping, mpBean,
                double_(HttpServletRequest.class, new HashMap<String, Object>(), session),
                double_(HttpServletResponse.class, null, null));

        assertEquals("monitor", forward.getName());
        // alpha and alps match "al*", and beta does not.
        assertEquals(2, mpBean.getPageObj().getItemList().size());
        assertEquals(1, mpBean.getPageObj().getCurrentPageNumber());
        assertTrue(mpBean.isFilterAppled());
        // The search pattern is kept on the filter word for the tasks tab.
        assertEquals("al*", mpBean.getFilterWord4Tasks().getNameMatchStr());
    }

    private static RptStatus task(Server sv, int id, String name) {
        return new RptStatus(sv, id, id, name, "Web", "bob", new Date(), new Date(), new Date(), "Done", "", "ds");
    }

    /** A servlet interface keeping attributes in a map and handing out the given session. */
    @SuppressWarnings("unchecked")
    private static <T> T double_(Class<T> type, final Map<String, Object> attributes, final HttpSession session) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getSession": return session;
                case "getAttribute": return attributes.get(args[0]);
                case "setAttribute": attributes.put((String) args[0], args[1]); return null;
                case "removeAttribute": attributes.remove(args[0]); return null;
                default:
                    Class<?> r = method.getReturnType();
                    // Other methods get a default by return type: false for boolean, 0 for int and
                    // null otherwise, which suits only these and object return types.
                    return r == boolean.class ? (Object) Boolean.FALSE : r == int.class ? (Object) 0 : null;
            }
        });
    }
}
