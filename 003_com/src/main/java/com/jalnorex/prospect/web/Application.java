/*
 * Builds a fixed in-memory list of three ProspectServer objects when constructed and hands that
 * list out to callers. No other state is loaded.
 */
package com.jalnorex.prospect.web;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Application {

    Log log = LogFactory.getLog(getClass());
    private List prospectServers;

    public Application() {
        initDummyApplication();
    }

    private void initDummyApplication() {
        ProspectServer ps1 = new ProspectServer("mammoth");
        ProspectServer ps2 = new ProspectServer("waqa01");
        ProspectServer ps3 = new ProspectServer("uk");

        prospectServers = new ArrayList();
        prospectServers.add(ps1);
        prospectServers.add(ps2);
        prospectServers.add(ps3);

        log.info("Initialized dummy application object.");
    }


    /**
     * Returns the live internal list rather than a copy, so anything a caller adds or removes
     * changes what later callers see.
     */
    public List getProspectServers() {
        return prospectServers;
    }
}
