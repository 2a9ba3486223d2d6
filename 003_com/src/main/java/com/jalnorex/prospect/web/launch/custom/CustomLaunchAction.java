/*
 * Adapts an ICustomLauncher to ILaunchAction: run returns the launcher's launchCustomApp text, and
 * getContentType passes the launcher's type straight through.
 */
package com.jalnorex.prospect.web.launch.custom;

import com.jalnorex.prospect.web.launch.ILaunchAction;

import java.io.IOException;

public class CustomLaunchAction implements ILaunchAction {

	private ICustomLauncher customLauncher = null;
	
	public CustomLaunchAction(ICustomLauncher customLauncher) {
		this.customLauncher = customLauncher;
	}
	
	public String run() throws IOException {
		return customLauncher.launchCustomApp();	
	}

	public String getContentType() {
		return customLauncher.getContentType();
		}
}
