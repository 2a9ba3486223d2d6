package com.valvalia.networkassure.struts.form.tools.dataavailability;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.junit.Test;

/**
 * The data availability drill-down's search checks (DaDrillResultsForm.validate).
 */
public class DaDrillResultsFormTest {

    @Test
    public void summarySearchWithNoIntervalIsValidated() {
        DaDrillResultsForm form = new DaDrillResultsForm();
        form.reset(null, request());
        form.setBlockListSelected("1");
        form.setFromDate("01/12/2026");
        form.setToDate("02/12/2026");
        // a request that names no interval leaves it at 0
        assertTrue(form.validate(null, request()).isEmpty());
    }

    /** A request whose session holds the en_US locale, as Struts keeps it. */
    private static HttpServletRequest request() {
        final Map attributes = new HashMap();
        attributes.put(Globals.LOCALE_KEY, Locale.US);
        final HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
                new Class[] { HttpSession.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAttribute": return attributes.get(args[0]);
                        case "setAttribute": attributes.put(args[0], args[1]); return null;
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return null;
                    }
                });
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class[] { HttpServletRequest.class },
                (proxy, method, args) -> "getSession".equals(method.getName()) ? session : null);
    }
}
