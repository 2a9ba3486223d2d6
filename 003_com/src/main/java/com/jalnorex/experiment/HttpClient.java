/*
 * Command-line test client that connects to a fixed URL on the local host and prints the
 * response's metadata, status and every header. It then prints the Set-Cookie header and copies
 * the response body to standard output. Any IOException ends the run with a stack trace.
 */
package com.jalnorex.experiment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HttpClient
{

    public static void main(String[] args)
    {
        System.out.println("The Handy Dandy HTTP Client for testing \n" +
                "all your HTTP interactive needs.");
        try
        {
            URL url = null;
            HttpURLConnection c = null;
            int bytesRead = 0;
            InputStream in = null;
            String cookie = null;
            // Each read fills at most 1024 bytes of this buffer.
            byte[] buffer = new byte[1024];

            url = new URL("http://localhost:8080/pweb/DownloadFile.do?" +
                    "userName=demo_user&password=PASSWORD_PLACEHOLDER&documentPath=/Users/demo_user/newfolder/&documentName=alarms2.txt&mimeType=text/plain");

            // The cast holds because the URL uses the http scheme.
            c = (HttpURLConnection) url.openConnection();
            c.setDoOutput(true); 

            c.connect();

            System.out.println("  Content Type:" + c.getContentType());
            System.out.println("  Content Encoding:" + c.getContentEncoding());
            System.out.println("  Content length:" + c.getContentLength());
            // getDate, getLastModified and getExpiration return 0 when the header is absent, which
            // prints as the epoch date.
            System.out.println("  Date:" + new Date(c.getDate()));
            System.out.println("  Last Modified:" + new Date(c.getLastModified()));
            System.out.println("  Expiration:" + new Date(c.getExpiration()));
            System.out.println("  Request Method:" + c.getRequestMethod());
            System.out.println("  Response Message:" + c.getResponseMessage());
            System.out.println("  Response Code:" + c.getResponseCode());
            System.out.println("Headers we are getting from the server:");
            // The status line normally appears in this map under a null key alongside the named
            // headers.
            Map headers = c.getHeaderFields();
            Set entries = headers.entrySet();
            Iterator itr = entries.iterator();
            while (itr.hasNext())
            {
                Map.Entry entry = (Map.Entry) itr.next();
                System.out.println(entry.getKey() + ":" + entry.getValue());
            }
            System.out.println("\n");

            // If the server sends several Set-Cookie headers, only the last value is returned.
            cookie = c.getHeaderField("Set-Cookie");
            System.out.println("  Set-Cookie:" + cookie);
            
            in = c.getInputStream();
            // read returns -1 at end of stream; writing exactly bytesRead bytes avoids printing
            // stale buffer contents.
            while ((bytesRead = in.read(buffer)) != -1)
            {
                System.out.write(buffer, 0, bytesRead);
                System.out.flush();
            }
            // Closes standard output once the whole body has been copied.
            System.out.close();

        } catch (IOException ioe)
        {
            // Connection failures land here, and so do error statuses, because getInputStream
            // throws for them; an error reply's body is therefore not copied.
            ioe.printStackTrace();
        }
    }
}
