package com.jalnorex.prospect.enterprise.spoolfile;

import java.io.Serializable;

/**
 * The definition of a report that runs on a remote server and whose result comes back as a
 * spool file.
 */
public class WmSpoolFileRemoteReportDef implements Serializable
{
    /**
     * Keep this id fixed so serialized definitions stay readable.
     */
    private static final long serialVersionUID = 7465117893905823512L;
}
