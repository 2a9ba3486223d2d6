/*
 * Adapts an IURLLauncher to the ILaunchAction contract. Both run and getContentType forward to the
 * launcher passed to the constructor, so the action returns whatever string and content type that
 * launcher produces.
 */
package com.jalnorex.prospect.web.launch.url;

import com.jalnorex.prospect.web.launch.ILaunchAction;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An action command to load a specified URL
 */

public class URLLaunchAction implements ILaunchAction{

    private IURLLauncher URLLauncher = null;
    
    protected Log log = LogFactory.getLog(getClass());

    /**
     * Constructor
     */
    
    public URLLaunchAction(IURLLauncher URLLauncher){
        this.URLLauncher = URLLauncher;
    }
    
    
    /**
     * @return the result of the underlying launcher
     */

    public String run() throws IOException {
        
        if(log.isDebugEnabled()){
            log.debug("in URLLaunchAction.run()");
        }
        
        // The debug line is the only work done here. The launcher's IOException reaches the caller
        // unchanged.
        return URLLauncher.launchURLApp();
    }
    
    public String getContentType(){
        return URLLauncher.getContentType();
    }
}
