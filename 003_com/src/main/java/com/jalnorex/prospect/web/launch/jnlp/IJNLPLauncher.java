/*
 * Contract for launchers that return JNLP content and its MIME type.
 */
package com.jalnorex.prospect.web.launch.jnlp;

import java.io.IOException;

public interface IJNLPLauncher {
    
    public String launchJNLPApp() throws IOException, Exception;
    
    public String getContentType();
    }
