package com.jalnorex.prospect.enterprise.spoolfileApi;

import com.jalnorex.prospect.enterprise.spoolfile.WmSpoolFileRemoteReportDef;

/**
 * Subclass that gives the parent report definition a name of its own.
 */
public class RemoteReportDef
extends WmSpoolFileRemoteReportDef
{
    /**
     * This adds no state or behaviour; it only gives the parent definition a type in this package.
     */
    private static final long serialVersionUID = -2772707657507861873L;
    


}
