/*
 * Chooses how a command is launched from its action string. A null action, or the literal text
 * "undefined" or "null", gets a custom launcher. An action ending in "jnlp" in any case gets a
 * JNLP launcher. Anything else is parsed as a URL for a URL launcher. Each launcher gets the same
 * parameter map and is wrapped in its matching ILaunchAction.
 */
package com.jalnorex.prospect.web.launch;

import com.jalnorex.prospect.web.launch.custom.CustomLaunchAction;
import com.jalnorex.prospect.web.launch.custom.MotoMenuActionCustomLauncher;
import com.jalnorex.prospect.web.launch.jnlp.JNLPLaunchAction;
import com.jalnorex.prospect.web.launch.jnlp.MotoMenuActionJNLPLauncher;
import com.jalnorex.prospect.web.launch.url.MotoMenuActionURLLauncher;
import com.jalnorex.prospect.web.launch.url.URLLaunchAction;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LaunchActionFactory {
    
    private static final Log _LOG = LogFactory.getLog(LaunchActionFactory.class);


	public static ILaunchAction createLaunch(String commandAction, Map paramMap) throws MalformedURLException {
		

        	boolean customApp  = false;
        	boolean jnlpApp	   = false;
        
        	if (_LOG.isDebugEnabled()) {
            		_LOG.debug("commandAction=:" + commandAction + ":");
        	}
        	
        	if (commandAction == null || commandAction.equals("undefined") || commandAction.equals("null")) { 
            		customApp = true;
		} else if (commandAction.substring(commandAction.length()-4,commandAction.length()).equalsIgnoreCase("jnlp")) {
            	        jnlpApp = true;
        	}

        	if (customApp) {
            		return new CustomLaunchAction(new MotoMenuActionCustomLauncher(paramMap));
        	} else if (jnlpApp) {
        	    return new JNLPLaunchAction(new MotoMenuActionJNLPLauncher(paramMap));    
        	} else {
        	    // new URL throws MalformedURLException for a string with no known protocol, and
        	    // that exception propagates to the caller.
        	    return new URLLaunchAction(new MotoMenuActionURLLauncher(new URL(commandAction), paramMap));
        	}
        
    	}
    
    }
