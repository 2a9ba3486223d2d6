/*
 * Checks that the status monitor downloader's proxy servlet opens a data server connection only to
 * a port registered in the Servers singleton. Two loopback server sockets each count the
 * connections they accept, and only one of them is registered. The test posts a connect command
 * for each port through dynamic-proxy doubles of the request, session and response. It then reads
 * the servlet's reply back from the response writer.
 */
package com.jalnorex.prospect.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/**
 * The status monitor downloader's proxy (SmdProxy): a connect opens the data server connection.
 */
public class SmdProxyServletTest {

    @Test
    public void connectReachesOnlyTheDataServerOfAMonitoredDataSource() throws Exception {
        // Port 0 lets the system pick a free port, and binding to the loopback address keeps each
        // listener on this machine; a backlog of 1 is enough for the single connection the servlet
        // may open.
        try (ServerSocket configured = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             ServerSocket other = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Each counter stays 0 unless the servlet really connects to that socket's port, so
            // the counters show which ports were reached.
            AtomicInteger configuredCalls = acceptOne(configured);
            AtomicInteger otherCalls = acceptOne(other);
            // Only the configured socket's port is registered, in an entry naming localhost, so
            // the other port is a data server the monitor does not know.
            Servers.getInstance().add(new Server(99, "smd", "smd", "localhost",
                String.valueOf(configured.getLocalPort()), false));

            // The unregistered port is tried first and its reply is kept; it must be error text,
            // and that listener must see no connection.
            String reply = connect(other.getLocalPort());
            connect(configured.getLocalPort());

            assertTrue(reply, reply.startsWith("<ERROR"));
            assertEquals(0, otherCalls.get());
            // The registered port must get exactly one connection, which shows that the refusal
            // depends on the port and not on the connect command itself.
            assertEquals(1, configuredCalls.get());
        }
    }

    /** Counts the connection that the socket takes, and closes it unanswered. */
    private static AtomicInteger acceptOne(final ServerSocket socket) {
        final AtomicInteger calls = new AtomicInteger();
        Thread t = new Thread(() -> {
            try (Socket s = socket.accept()) {
                calls.incrementAndGet();
            } catch (IOException closed) {
            }
        });
        // Daemon, so a listener that never gets a connection cannot keep the JVM alive; closing
        // the server socket at the end of the test makes accept throw, and the empty catch ends
        // the thread quietly.
        t.setDaemon(true);
        t.start();
        return calls;
    }

    private static String connect(int port) throws Exception {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("cmd", "connect");
        parameters.put("user", "admin");
        parameters.put("pwd", "admin");
        parameters.put("host", "localhost");
        parameters.put("port", String.valueOf(port));
        // Each connect gets a fresh session with its own attribute map, so nothing the servlet
        // stores in the first call is seen by the second.
        HttpSession session = double_(HttpSession.class, new HashMap<String, Object>(), null, null);
        StringWriter out = new StringWriter();
        new SmdProxyServlet().doPost(double_(HttpServletRequest.class, parameters, session, null),
            double_(HttpServletResponse.class, null, null, new PrintWriter(out)));
        return out.toString();
    }

    /** A servlet interface reading attributes or parameters from a map. */
    @SuppressWarnings("unchecked")
    private static <T> T double_(Class<T> type, final Map<String, Object> values, final HttpSession session,
                                 final PrintWriter writer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getSession": return session;
                case "getWriter": return writer;
                // getParameter and getAttribute read the same map, so one helper serves as both
                // the request's parameters and the session's attributes; any other method gets
                // false, 0 or null by its return type.
                case "getParameter": case "getAttribute": return values.get(args[0]);
                case "setAttribute": values.put((String) args[0], args[1]); return null;
                default:
                    Class<?> r = method.getReturnType();
                    return r == boolean.class ? (Object) Boolean.FALSE : r == int.class ? (Object) 0 : null;
            }
        });
    }
}
