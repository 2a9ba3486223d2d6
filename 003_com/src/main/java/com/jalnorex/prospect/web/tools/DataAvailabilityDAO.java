/*
 * Hands out a DataAvailabilitySession: the fake DataAvailabilitySessionImpl when the system
 * property DATA_AVAILABILITY_TESTING_MODE is set to any value, otherwise the real one from
 * SessionHelper. In fake mode, setHttpRequest passes the request to the fake implementation so it
 * can build its data model; in real mode it does nothing.
 */
package com.jalnorex.prospect.web.tools;

import com.jalnorex.prospect.enterprise.api.client.DataAvailabilitySession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.tools.fakedataaccessapi.DataAvailabilitySessionImpl;

import javax.servlet.http.HttpServletRequest;

public class DataAvailabilityDAO {

    public static final String DATA_AVAILABILITY_TESTING_MODE = "DATA_AVAILABILITY_TESTING_MODE";
    /**
     * Read once when the class loads, so setting or clearing the property afterwards has no
     * effect.
     */
    private static final String USE_FAKE_DATA = System.getProperty(DATA_AVAILABILITY_TESTING_MODE);

    public static final DataAvailabilitySession createDataAvailabilitySession() {
        if (USE_FAKE_DATA != null) {
            return new DataAvailabilitySessionImpl();
        }
        else {
            return SessionHelper.createDataAvailabilitySession();
        }
    }

    public static void setHttpRequest(HttpServletRequest httpRequest) {
        if (USE_FAKE_DATA != null) {
            DataAvailabilitySessionImpl.initDataModelFromRequest(httpRequest);
        }
    }
}
