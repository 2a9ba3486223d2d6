/*
 * Relays messages between a browser client and a data server over a Messenger connection kept in
 * the HTTP session. processRequest dispatches on the "cmd" parameter: connect logs in and stores
 * the Messenger under "messenger" and its "host:port" under "server", send forwards the raw
 * request body and writes back the reply, check pings the server, and disconnect closes the
 * connection and invalidates the session. send and check need a prior successful connect in the
 * same session. Logins are accepted only for host and port pairs that match a data source of the
 * Servers singleton. Results go out as the server's raw reply or as a one-element ERROR or
 * RESPONSE reply.
 */
package com.jalnorex.prospect.web;

import com.jalnorex.common.ipc.Messenger;
import com.jalnorex.common.ipc.SystemQuery;
import com.jalnorex.common.ipc.UserQuery;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.DataSource;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class SmdProxyServlet extends HttpServlet {
	private static final long serialVersionUID = 8376090705678065804L;
    /**
     * Shared by all requests; debug messages are built only when debug is enabled, to avoid string
     * concatenation on every call.
     */
    static Logger _log = LogHelper.getLogger(SmdProxyServlet.class);

    public SmdProxyServlet() {
        super();
    }

    public void init(ServletConfig config)
        throws ServletException {
        super.init(config);
    }

    public void destroy() {
        
    }
    
    /**
     * Writes one ERROR element and closes the response writer, so nothing more reaches the client
     * after it; the message is escaped first, since exception text can hold quotes or angle
     * brackets.
     */
    protected void sendError(HttpServletResponse response, String message) throws IOException
    {
        PrintWriter out = response.getWriter();
        out.println("<ERROR message=\""+ escapeMarkup(message) + "\"/>");
        out.close();
    }

    /**
     * String.valueOf turns a null message into "null". The ampersand is replaced first so the
     * ampersands of the entities added later are not escaped again, e.g. a<"b" becomes
     * a&lt;&quot;b&quot;.
     */
    private static String escapeMarkup(String text)
    {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
    
    protected void sendOk(HttpServletResponse response) throws IOException
    {
        PrintWriter out = response.getWriter();
        out.println("<RESPONSE message=\"OK\"/>");
        out.close();
    }
    
     
    /**
     * Needs all four of user, pwd, host and port. It checks the target against the configured
     * servers, opens a Messenger, sends a login query and reads one reply, and only then stores
     * the connection in the session. The stored server key has the form host:port, e.g. host=db1
     * and port=9000 give "db1:9000", which processConnect later compares with new requests.
     */
    protected void processLogin(HttpServletRequest request, HttpServletResponse response)
        throws IOException
    {

        Messenger m = null;
        // If this is not a continutation, open up a socket to the Prospect Data Server
        String user = request.getParameter("user");
        String pwd = request.getParameter("pwd");
        String host = request.getParameter("host");
        String portText = request.getParameter("port");

        if(_log.isDebugEnabled())
        {
            _log.debug("SmdProxyServlet::processLogin(" +
                "user='" + user + "', " +
                "pwd='****', " +
                "host='" + host + "', " +
                "port='" + portText + "')");
        }

        int port = 0;

        if (user == null || pwd == null || host == null || portText == null)
        {
            String errMsg = "SmdProxyServlet::login() - error: Connection doesn't exist. To create one pass user, pwd, host, and port";
            _log.error(errMsg);
            sendError(response, errMsg);
            return;
        }

        // A non-numeric port throws NumberFormatException here, which propagates out of this
        // method rather than becoming an ERROR reply.
        port = Integer.parseInt(portText);
        if (!isConfiguredServer(host, portText))
        {
            String errMsg = "SmdProxyServlet::login() - error: " + host + ":" + portText + " is not a configured data server";
            _log.error(errMsg);
            sendError(response, errMsg);
            return;
        }
        try
        {
            if(_log.isDebugEnabled())
            {
                _log.debug("Logging info was passed. Creating connection and logging in.");
            }
            m = new Messenger(host, port);
            m.send(UserQuery.createLogin(user, pwd).toString());
            // The login reply is read to keep request and reply paired on the connection; its
            // content is not inspected, so only an exception leads to an error response.
            m.readAsString();
        }
        catch(Exception me)
        {
            // On failure the session is not touched and the client gets the exception message.
            sendError(response, me.getMessage());
            return;
        }
        // getSession() creates a session if none exists, so a successful login always leaves one
        // behind.
        HttpSession ses = request.getSession();
        ses.setAttribute("messenger", m);
        ses.setAttribute("server", host + ":" + port);

        this.sendOk(response);
    }

    /**
     * True when host and port are those of a data source of the monitor's servers, the only
     * data servers that the download page is sent to.
     */
    private static boolean isConfiguredServer(String host, String portText)
    {
        // The host is matched without regard to case, but the port is compared as text, so "09000"
        // does not match a configured "9000".
        Server[] servers = Servers.getInstance().getServers();
        for (int i = 0; i < servers.length; i++)
        {
            DataSource ds = servers[i].getDataSource();
            if (host.equalsIgnoreCase(ds.getHostName()) && portText.equals(ds.getFxDsPort()))
            {
                return true;
            }
        }
        return false;
    }

    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // The content type is set before getWriter so that it applies to the writer. The
        // subcommands call getWriter again on the same response.
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();

        String cmd = request.getParameter("cmd");
        
        if(_log.isDebugEnabled())
        {
            _log.debug("request: '" + cmd + "'");
        }

        // A missing or unrecognised cmd gets the usage page rather than an error element.
        if(cmd == null)
        {
            printUsage(out);
        }
        else if(cmd.equals("send"))
        {
            processSend(request, response);
        }
        else if(cmd.equals("connect")) 
        {
            processConnect(request, response);
        }
        else if(cmd.equals("check")) 
        {
            processCheck(request, response);
        }
        else if (cmd.equals("disconnect")) 
        {
            processDisconnect(request, response);
        }
        else
        {
            printUsage(out);
        }
        
        
    }

    protected void processSend(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException 
    {

        // getSession(false) keeps a send without a prior connect from creating an empty session.
        HttpSession ses = request.getSession(false);
        PrintWriter responseOutputStream = response.getWriter();
        Messenger m = null;
        
        if (ses == null) 
        {
            this.sendError(response, "Login first");
            return;
        }

        // If there's already a session established, grab the data server
        // connection
        
        if(_log.isDebugEnabled())
        {
            _log.debug("using connection from existing session");
        }

        m = (Messenger) ses.getAttribute("messenger");
        if (m == null)
        {
            this.sendError(response, "No Connection. Please re-login.");
            return;
        }
        // got a connection
        
        try 
        {
            // With the connection, pass in the data from the client.
            InputStream requestInputStream = request.getInputStream();
            // The whole request body is buffered in memory in 1024-byte chunks before anything is
            // sent, because the Messenger takes one complete string. toString uses the platform
            // default charset.
            int bytesRead = 0;
            byte [] buffer = new byte[1024];
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            
            while((bytesRead = requestInputStream.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
                os.flush();
            }
            
            String outgoing = os.toString();
            os.close();
            
            if(_log.isDebugEnabled())
            {
                _log.debug("OUTGOING:\n" + outgoing);
            }
            
            // send to server
            m.send(outgoing);
            // read the response
            String incoming = m.readAsString();
            
            if(_log.isDebugEnabled())
            {
                _log.debug("INCOMING:\n" + incoming);
            }
            
            // send response back to client
            responseOutputStream.println(incoming);
            
            if(_log.isDebugEnabled())
            {
                _log.debug("done forwarding incoming message");
            }
            
        } 
        catch(Exception e) 
        {
            _log.error("Could not proxy request stream", e);
            // The error element is written through the same writer, after any output already
            // produced.
            this.sendError(response, e.getMessage());
            return;
        }
        finally
        {
            // The writer is closed on every path, including after an error reply.
            responseOutputStream.close();
           
        }
    }

    /**
     * Reuses the session's connection only when its server key equals the requested host:port
     * exactly. Otherwise it closes the old Messenger and logs in again. The comparison is
     * case-sensitive, so a stored "db1:9000" and a request with host=DB1 and port=9000 lead to a
     * new login.
     */
    protected void processConnect(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        HttpSession ses = request.getSession(false);
        Messenger m = null;
        
        if (ses == null) 
        {
            // no session - create a messenger and store it in a session
            processLogin(request, response);
        }
        else 
        {
            // If there's already a session established, grab the data server
            // connection, but ensure we're logged in, reconnecting if necessary
            String server = (String) ses.getAttribute("server");

            // A session can exist without a server key, for instance when an earlier login in it
            // failed.
            if (server == null)
            {
                processLogin(request, response);
            }
            else 
            {
                String host = request.getParameter("host");
                String port = request.getParameter("port");
                if (!server.equals(host + ":" + port)) 
                {    
                    m = (Messenger) ses.getAttribute("messenger");
                    if(m != null) 
                    {
                        // The old connection is closed before the new login replaces the session
                        // attributes, so it is not left open and unreferenced.
                        Messenger.close(m);
                    }
                    processLogin(request, response);
                }
                else
                {
                    // No login is sent; the client is told OK on the strength of the stored
                    // connection alone.
                    this.sendOk(response);
                }
            }
        }
    }
    
    protected void processCheck(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        HttpSession ses = request.getSession(false);
        // send a ping
        if (ses == null) 
        {
            this.sendError(response, "No session");
            return;
        }
        if(_log.isDebugEnabled())
        {
            _log.debug("checking for a messenger");
        }        
        Messenger m = (Messenger) ses.getAttribute("messenger");
        if (m == null)
        {
            this.sendError(response, "No connection");
            return;
        }
        try
        {
            
            // A SystemQuery round trip serves as the liveness test; the reply is only logged.
            m.send(new SystemQuery().toString());
            String resp = m.readAsString();
            if(_log.isDebugEnabled())
            {
                _log.debug("got reply from server: " + resp);
            }
        }
        catch(Exception e)
        {
            this.sendError(response, e.getMessage());
        }
        this.sendOk(response);
    }
    
    
    /**
     * Writes nothing to the response. It closes the stored Messenger, and invalidating the session
     * drops both attributes, so the next connect does a full login.
     */
    protected void processDisconnect(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        HttpSession ses = request.getSession(false);

        // Break any connection to data server and invalidate the session
        _log.info("SmdProxyServlet: disconnecting from remote dataserver");
        if (ses != null) 
        {
            Messenger m = (Messenger) ses.getAttribute("messenger");
            Messenger.close(m);
            ses.invalidate();
        }
    }

    
    /**
     * Closes the writer, so no output can follow the usage page.
     */
    protected void printUsage(PrintWriter out)
    {
        out.println("<head>");
        out.println("<title>SMD Proxy Servlet</title>");
        out.println("</head>");
        out.println("<body>");
        out.println("<h2>Internal Flow Error: you probably typed in this URL yourself, and that's not very useful. Go to <a href=\"/\">pweb</a></h2><br>");
        out.println("</body>");
        out.println("</html>");
        out.close();
    }

    /**
     * GET and POST go through the same dispatch.
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        processRequest(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        processRequest(request, response);
    }

    public String getServletInfo()
    {
        return "Status Monitor Downloader Servlet Proxy";
    }

}
