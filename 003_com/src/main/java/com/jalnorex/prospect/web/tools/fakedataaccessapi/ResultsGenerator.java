package com.jalnorex.prospect.web.tools.fakedataaccessapi;

import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;

/**
 * Describes an object that generates availability for a given data availability
 * request.
 */
interface ResultsGenerator {
	/**
	 * Returns one row per result of the request; the row layout is left to each implementation.
	 */
	public DataAvailabilityRow[] calculateResultsForRequest(
			DataAvailabilityRequest request);
}
