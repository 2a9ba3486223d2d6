/*
 * Combines chart and HTML view settings and exposes each side as its own object.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

public interface IViewSettingsComposite extends IViewSettingsChart, IViewSettingsHtml {

	public IViewSettingsHtml getHtmlSettings();
	public IViewSettingsChart getChartSettings();

}
