// Stand-in for org.ajaxanywhere.AAUtils (AjaxAnywhere, which no registry here serves): only the
// members the web tier calls, written from those callers.
package org.ajaxanywhere;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Tells an AJAX request from a plain one and keeps, per request, the names of the zones the
 * response must refresh.
 */
public final class AAUtils {

	/** The request parameter that the AjaxAnywhere client script sends as "true". */
	private static final String AJAX_PARAMETER = "aaxmlrequest";

	/** The request attribute that holds the set of zone names to refresh. */
	private static final String ZONES_ATTRIBUTE = "org.ajaxanywhere.zonesToRefresh";

	private AAUtils() {
	}

	/**
	 * @return true when the request was sent by the AJAX client script, false for a plain request
	 */
	public static boolean isAjaxRequest(HttpServletRequest request) {
		return "true".equals(request.getParameter(AJAX_PARAMETER));
	}

	/**
	 * Adds zones to refresh for this request; one value may name several zones separated by commas.
	 */
	public static void addZonesToRefresh(HttpServletRequest request, String commaSeparatedZones) {
		if (commaSeparatedZones == null) {
			return;
		}
		@SuppressWarnings("unchecked")
		Set<String> zones = (Set<String>) request.getAttribute(ZONES_ATTRIBUTE);
		if (zones == null) {
			zones = new LinkedHashSet<String>();
			request.setAttribute(ZONES_ATTRIBUTE, zones);
		}
		for (String zone : commaSeparatedZones.split(",")) {
			if (zone.trim().length() > 0) {
				zones.add(zone.trim());
			}
		}
	}
}
