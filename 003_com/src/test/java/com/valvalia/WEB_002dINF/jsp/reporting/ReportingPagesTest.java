/*
 * Renders report wizard pages through the Jasper runtime with dynamic-proxy servlet doubles and
 * checks their output. One test counts the edit controls each summary page includes as the form's
 * selected steps and state change. The other checks that the delete confirmation shows the
 * document and folder names escaped. render builds context, session, request and response doubles
 * over one shared answer map, initialises the page and runs its service method. It collects the
 * body from the response writer and each path the request is asked to dispatch to.
 */
package com.valvalia.WEB_002dINF.jsp.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.struts.Globals;
import org.apache.struts.config.impl.ModuleConfigImpl;
import org.apache.struts.util.MessageResources;
import org.junit.Test;

import com.jalnorex.prospect.web.struts.reporting.ReportingForm;
import com.jalnorex.prospect.web.struts.reporting.ReportingStateBean;

/**
 * The compiled report summary and delete confirmation pages, rendered through the Jasper runtime
 * into a mock response.
 */
public class ReportingPagesTest {

    /**
     * Every edit control is included from this page, with the operation and the step appended as
     * its query.
     */
    private static final String EDIT = "/WEB-INF/jsp/reporting/edit.jspf?";

    @Test
    public void editControlsAreIncludedOnlyForSelectedStepsOfAnUnfrozenReport() throws Exception {
        // These three pages read the form from the OpenReportingForm session attribute and must
        // behave alike.
        for (HttpJspBase page : Arrays.asList(new stepsall_005fdone_jspf(), new select_005freport_jspf(),
                new open_005fdelete_005frep_005ffolder_jspf())) {
            String name = page.getClass().getSimpleName();
            ReportingForm report = new ReportingForm();
            // A new form has no step selected, so no edit control is included.
            assertEquals(name, Collections.emptyList(), includes(page, "OpenReportingForm", report));
            report.setIsDataSourceSelected(true);
            assertEquals(name, Collections.singletonList(EDIT + "operation=reptype&currentStep=step1"),
                    includes(page, "OpenReportingForm", report));
            // Once the report is in the run state, the edit control disappears again even though
            // the data source is still selected.
            report.getState().setState(ReportingStateBean.REPDEF_STATE_RUN);
            assertEquals(name, Collections.emptyList(), includes(page, "OpenReportingForm", report));
        }
        ReportingForm report = new ReportingForm();
        // These two pages read the form as repBean and include nothing until their own step is
        // selected.
        assertEquals(Collections.emptyList(), includes(new step5_005fdone_jsp(), "repBean", report));
        assertEquals(Collections.emptyList(), includes(new stepOpt_005fdone_jsp(), "repBean", report));
        report.setIsFilteringSelected(true);
        report.setIsOptionsSelected(true);
        assertEquals(Collections.singletonList(EDIT + "operation=filtering&currentStep=step5"),
                includes(new step5_005fdone_jsp(), "repBean", report));
        assertEquals(Collections.singletonList(EDIT + "operation=optional&currentStep=opt"),
                includes(new stepOpt_005fdone_jsp(), "repBean", report));
    }

    @Test
    public void deleteConfirmationNamesTheDeletedDocumentAndItsFolder() throws Exception {
        Map<String, Object> session = new HashMap<String, Object>();
        session.put("OpenReportingForm", new ReportingForm());
        session.put("openDeleteFormBean", new DeletedDocument("Drops & <calls>", "[Private]: /ops"));

        String html = render(new delete_005freport_005fconfirm_jspf(), session, new ArrayList<String>());

        assertTrue(html, html.contains("<span class=\"bodyTextBold\">You have ( Drops &amp; &lt;calls&gt; )<br/>\n\t\t"
                + "From folder [Private]: /ops.</span>"));
        // No expression text may be left in the page, which shows that the bean's properties were
        // evaluated and not printed as written.
        assertFalse(html, html.contains("${openDeleteFormBean"));
    }

    /** The two properties the confirmation reads from the open/delete form. */
    public static class DeletedDocument {
        private final String doc;
        private final String folder;

        /**
         * Package-private because only the test builds these; the page reads them through the
         * public getters.
         */
        DeletedDocument(String doc, String folder) {
            this.doc = doc;
            this.folder = folder;
        }

        public String getSelectedDoc() {
            return doc;
        }

        public String getAbsoluteFolderPath() {
            return folder;
        }
    }

    /**
     * The rendered body is dropped, and only the included paths are returned.
     */
    private static List<String> includes(HttpJspBase page, String attribute, Object value) throws Exception {
        List<String> included = new ArrayList<String>();
        render(page, Collections.singletonMap(attribute, value), included);
        return included;
    }

    /** Renders the page for a session holding the given attributes, noting each path it includes. */
    private static String render(HttpJspBase page, Map<String, Object> sessionAttributes, final List<String> included)
            throws Exception {
        StringWriter body = new StringWriter();
        Map<String, Object> application = new HashMap<String, Object>();
        // Struts tags look up a message bundle by its attribute name in application scope, here
        // report.
        application.put("report", MessageResources.getMessageResources("resources.report"));
        Map<String, Object> request = new HashMap<String, Object>();
        // Struts tags read the module configuration from request scope, and an empty prefix gives
        // the default module.
        request.put(Globals.MODULE_KEY, new ModuleConfigImpl(""));

        // All doubles share this map and read it at call time, so answers added after a double is
        // made are still visible to it.
        Map<String, Object> answers = new HashMap<String, Object>();
        answers.put("getWriter", new PrintWriter(body));
        answers.put("getLocale", Locale.ENGLISH);
        answers.put("getServletPath", "/WEB-INF/jsp/reporting/page.jsp");
        answers.put("getServletContext", double_(ServletContext.class, answers, application, null));
        // The session attributes are copied into a writable map because the caller may pass an
        // immutable singleton map and a page may store attributes.
        answers.put("getSession", double_(HttpSession.class, answers, new HashMap<String, Object>(sessionAttributes), null));
        // The dispatcher double returns null for include, so an included page is only recorded and
        // never rendered.
        answers.put("getRequestDispatcher", double_(RequestDispatcher.class, answers, null, null));

        page.init(double_(ServletConfig.class, answers, null, null));
        // Only the request double records dispatch paths; the servlet context double gets no list,
        // so its getRequestDispatcher calls go unnoted.
        page._jspService(double_(HttpServletRequest.class, answers, request, included),
                double_(HttpServletResponse.class, answers, null, null));
        return body.toString();
    }

    /**
     * A servlet interface keeping its attributes in a map and answering other calls by method name,
     * or with the return type's zero value; getRequestDispatcher notes the path asked for.
     */
    @SuppressWarnings("unchecked")
    private static <T> T double_(Class<T> type, final Map<String, Object> answers, final Map<String, Object> attributes,
            final List<String> dispatched) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (attributes != null && name.equals("getAttribute")) {
                return attributes.get(args[0]);
            }
            if (attributes != null && name.equals("setAttribute")) {
                return attributes.put((String) args[0], args[1]);
            }
            if (attributes != null && name.equals("removeAttribute")) {
                return attributes.remove(args[0]);
            }
            if (attributes != null && name.equals("getAttributeNames")) {
                return Collections.enumeration(attributes.keySet());
            }
            // There is no return here: after the path is noted, the call falls through and is
            // answered with the dispatcher double from the answer map.
            if (dispatched != null && name.equals("getRequestDispatcher")) {
                dispatched.add((String) args[0]);
            }
            Object answer = answers.get(name);
            // The return type check stops a named answer from being returned by a method of the
            // same name whose return type cannot hold it.
            if (answer != null && method.getReturnType().isInstance(answer)) {
                return answer;
            }
            Class<?> r = method.getReturnType();
            // Anything else gets the zero value of its return type, that is false, 0 or null.
            return r == boolean.class ? (Object) Boolean.FALSE : r == int.class ? (Object) 0 : null;
        });
    }
}
