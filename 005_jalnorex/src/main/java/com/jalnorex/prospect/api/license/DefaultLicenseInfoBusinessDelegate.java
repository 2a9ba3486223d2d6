/*
 * Builds a snapshot of feature licenses from the license manager held by DeploymentProps. For each
 * feature name it reads the expiry, description and enabled value, then classifies the feature
 * against the current time. A past expiry marks it expired and disabled; an expiry within the
 * grace period from now marks it as a warning and keeps its enabled flag. Each call rebuilds the
 * list and caches nothing.
 */
package com.jalnorex.prospect.api.license;

import com.valvalia.license.spi.LicenseManager;
import com.jalnorex.common.util.DeploymentProps;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class DefaultLicenseInfoBusinessDelegate implements LicenseInfoBusinessDelegate {

    private static Logger log = Logger.getLogger( LicenseInfoBusinessDelegate.class.getName() );

    /**
     * Method will retrieve license information.
     */
    public ProductLicenseInformation retrieveLicenseInformation() throws Exception {
        // Delegates to the refresh method, so both entry points query the license manager anew.
        return retrieveRefreshedLicenseInformation();
    }

    /**
     * Method will retrieve refreshed license information.
     */
    public ProductLicenseInformation retrieveRefreshedLicenseInformation() throws Exception {
        LicenseManager li = DeploymentProps.getInstance().getLicenseManager();

        ProductLicenseInformation plicInfo = new ProductLicenseInformation();
        List allFeatureList = new ArrayList();

        // If there are no feature names, the result holds an empty, non-null list.
        String fnames[] = li.getFeatures();

        for (int i = 0; i < fnames.length; i++) {

            // add the licence information for the feature
            FeatureLicenseInformation theInformation = new FeatureLicenseInformation();
            long number = li.getFeatureExpiry(fnames[i]);
            theInformation.setExpiration( new Date( number ) );
            theInformation.setName(li.getFeatureDescription(fnames[i]));

            // A feature counts as enabled only when its reported value is positive.
            boolean enabled = li.getFeature(fnames[i]) > 0;
            String  status = enabled? "enabled" : "disabled";

            // now in cases where the feature is disabled or near-disabled, let's update
            if (number < System.currentTimeMillis()) {

                // Expiry is tested first, so an expired feature is reported disabled whatever its
                // enabled value.
                status = "expired";
                enabled = false;

            } else if (number < (getGracePeriod() + System.currentTimeMillis())) {

                // An expiry one hour ahead with a longer grace period lands here; the enabled flag
                // stays as computed, so a disabled feature can still carry the warning message.
                status = "warning";
                theInformation.setInWarning( true );
            }

            theInformation.setStatus( enabled );
            theInformation.setMessage(status);

            allFeatureList.add(theInformation);
        }

        plicInfo.setFeatureLicenses( allFeatureList );

        return plicInfo;
    }

    public long getGracePeriod() throws Exception
    {
        // grace period in milliseconds
        return 884736000L;
    }
}
