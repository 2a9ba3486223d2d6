package com.valvalia.WEB_002dINF.jsp.reportviewer;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/**
 * The compiled header note fragment, rendered through the Jasper runtime into a mock response.
 */
public class HeaderNoteJspfTest {

    @Test
    public void rendersHeaderBlockWithItsExpressionsAsWritten() throws Exception {
        StringWriter body = new StringWriter();
        Map<String, Object> answers = new HashMap<String, Object>();
        // All the doubles share one map keyed only by method name, so the same answer goes to any
        // interface with that method.
        answers.put("getWriter", new PrintWriter(body));
        answers.put("getSession", double_(HttpSession.class, answers));
        answers.put("getServletContext", double_(ServletContext.class, answers));

        headerNote_jspf page = new headerNote_jspf();
        // init runs before _jspService, in the order a container uses.
        page.init(double_(ServletConfig.class, answers));
        page._jspService(double_(HttpServletRequest.class, answers),
                double_(HttpServletResponse.class, answers));

        String html = body.toString();
        assertTrue(html, html.contains("<a name=\"step1\"></a>"));
        // The taglib tags pass through as text, so the message key appears in its raw form.
        assertTrue(html, html.contains("key=\"report.reportviewer.text.header\"/>:</td>"));
        // the fragment is compiled without its taglibs and with EL off: the bean paths go out as text
        assertTrue(html, html.startsWith("<c:if test=\"${not empty rvForm.rvBean.reportData.reportInfo.headerList}\">"));
        assertTrue(html, html.contains("items=\"${rvForm.rvBean.reportData.reportInfo.headerList}\">"));
        // Trailing spaces and newlines are matched exactly, so any whitespace change in the
        // fragment breaks this assertion.
        assertTrue(html, html.endsWith("</table>\n   </td>                                                                          \n   </tr>\n</c:if>\n"));
    }

    /** A servlet interface answering each call by its method name, or with the return type's zero value. */
    @SuppressWarnings("unchecked")
    private static <T> T double_(Class<T> type, final Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            Object answer = answers.get(method.getName());
            // isInstance stops a same-named answer of the wrong type from being returned.
            // Primitive return types never pass it, so they always fall through to the zero
            // values.
            if (answer != null && method.getReturnType().isInstance(answer)) {
                return answer;
            }
            Class<?> r = method.getReturnType();
            // Primitive return types other than boolean and int get null here, and the proxy then
            // throws NullPointerException.
            return r == boolean.class ? (Object) Boolean.FALSE : r == int.class ? (Object) 0 : null;
        });
    }
}
