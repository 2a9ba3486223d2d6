/*
 * Adapts an IJNLPLauncher to ILaunchAction: run returns the launcher's JNLP text, and
 * getContentType reports the launcher's type unchanged.
 */
package com.jalnorex.prospect.web.launch.jnlp;

import com.jalnorex.prospect.web.launch.ILaunchAction;

import java.io.IOException;

public class JNLPLaunchAction implements ILaunchAction {

    private IJNLPLauncher jnlpLauncher = null;
	    
    public JNLPLaunchAction(IJNLPLauncher jnlpLauncher) {
    	this.jnlpLauncher = jnlpLauncher;
    }
    
    public String run() throws IOException, Exception  {
    	return jnlpLauncher.launchJNLPApp();	
    }

    public String getContentType() {
    	return jnlpLauncher.getContentType();
    	}

}
