package com.valvalia.networkassure.business.logic.launcher;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Prepares the chart library for the server: charts are painted into image files, with no
 * display, so AWT runs headless unless the host has chosen otherwise.
 */
public class IlogInitialiser {

    private static Log log = LogFactory.getLog(IlogInitialiser.class);

    public IlogInitialiser() {
    }

    public void init() {
        // Only set when absent, so a host that passes -Djava.awt.headless=false keeps a display.
        // The property takes effect only if it is set before AWT first reads it.
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        log.info("Chart drawing initialised, java.awt.headless=" + System.getProperty("java.awt.headless"));
    }
}
