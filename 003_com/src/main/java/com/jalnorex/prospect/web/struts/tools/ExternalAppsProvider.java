package com.jalnorex.prospect.web.struts.tools;

import java.util.List;

/** An interface for generating lists of external apps.
 */
public interface ExternalAppsProvider {List getExternalApps() throws Exception;}
