/*
 * Connects to a report PM process given as "port@host" and performs a CONNECT handshake that
 * carries the task id. It then sends name commands over the same socket until close. The handshake
 * waits for and parses a reply. setReportName sends without reading one.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.ipc.Messenger;
import com.jalnorex.common.xml.WmXMLResponse;

/**
* Client control class between a JDDSQLServer instance, and a specific report PM
 *
 */
public class ReportPMClient
    {
    Messenger _messenger = null;

    public ReportPMClient(String wmpm, int taskId)
        throws Exception
        {
        // idx > 0 needs at least one character before '@'. "5000@pmhost" gives port 5000 and host
        // "pmhost". "@pmhost" or a string without '@' throws. A non-numeric port throws
        // NumberFormatException.
        int idx = wmpm.indexOf('@');
        if (idx > 0)
            {
            int port = Integer.parseInt( wmpm.substring(0, idx) );
            String host = wmpm.substring(idx + 1, wmpm.length());
            _messenger = new Messenger( host, port );

            String msg =
                "<CONNECT " +
                "Type=\"transient\" " +
                "Process=\"trg\" " +
                "Pid=\"" + pid() + "\" " +
                "TaskId=\"" + taskId + "\"" +
                "/>";
            processMessage( msg );
            }
        else
            {
            throw new Exception( "ReportPMClient failed connecting to: " + wmpm );
            }
        }

     /**
      * Sends one message and reads one reply. It throws once close has cleared the messenger.
      */
     private void processMessage(String msg)
        throws Exception
        {
        if (_messenger != null)
            {
            _messenger.send(msg);
            WmXMLResponse.getResponse( _messenger.readAsString() );
            }
        else
            {
            throw new Exception("ReportPMClient not connected to wmpm!");
            }
        }

    /**
     * The name is inserted into the attribute as-is. After close this does nothing.
     */
    public void setReportName(String name)
        throws Exception
        {
        String msg = "<COMMAND Type=\"Name\" Report=\"" + name + "\"/>";

        if (_messenger != null)
            {
            _messenger.send(msg);
            }
        }

    public void close()
        {
        if (_messenger != null)
            {
            _messenger.closeSocket();
            // Clearing the field makes a second close do nothing.
            _messenger = null;
            }
        }

    /**
     * The constant returned here is what the CONNECT message sends as Pid.
     */
    public int pid()
        {
        return 99999;
        }
    }
