package com.jalnorex.prospect.web.launch.url;

import java.io.IOException;

/**
 * An interface which can be implemented to load a specified URL
 */


public interface IURLLauncher{
    
    /**
     * Gets the content type of the launched URL
     */
    
    public String getContentType();
    
    
    /**
     * returns the launched URL
     */
    
    public String launchURLApp()
    throws IOException;
}
