/*
 * Contract for launchers that build a text response and report its content type.
 */
package com.jalnorex.prospect.web.launch.custom;

import java.io.IOException;

public interface ICustomLauncher {
	public String launchCustomApp() throws IOException;
	public String getContentType();	
}
