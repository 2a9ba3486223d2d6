/*
 * Creates a missing-data reporter for a request by calling its constructor directly, with no
 * caching or other setup.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;

public class DARemoteMissingDataReporterFactory {

    public static final DARemoteMissingDataReporter create(DataAvailabilityRequest request) {
    	return new DARemoteMissingDataReporter(request);
    }
}
