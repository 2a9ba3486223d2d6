package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;

/**
 * Qualifies which incidents MotIncidentApiSession.getIncidentsWithQualifier fetches. It travels
 * between the web tier and the session, so it is serializable.
 */
public class MotIncidentFetchQualifier implements Serializable {

	/**
	 * A changed id makes streams written under the old one unreadable.
	 */
	private static final long serialVersionUID = 2634129117468210512L;
}
