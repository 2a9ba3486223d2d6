/*
 * Checks that SimpleLicenseManager refuses a licence without a signature, the same licence with a
 * signature it does not accept, and an empty property set, all in the same way.
 */
package com.valvalia.license.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

public class SimpleLicenseManagerTest {

    /**
     * A refused manager reports unverified and expired, grants zero for a feature, lists no
     * features and returns no property, even one that was present in the input.
     */
    private static void assertRefused(SimpleLicenseManager manager) {
        assertFalse(manager.isVerified());
        assertTrue(manager.isExpired());
        assertEquals(0, manager.getFeature("reporting"));
        assertEquals(0, manager.getFeatures().length);
        assertNull(manager.getProperty("configuration"));
    }

    @Test
    public void unsignedOrAbsentLicenceIsRefused() {
        Properties licence = new Properties();
        licence.setProperty("license.expiry", "2999-12-31");
        licence.setProperty("feature.reporting", "5");
        licence.setProperty("configuration", "enterprise");
        assertRefused(new SimpleLicenseManager(licence, true));

        // Adding a signature to the same properties must still leave the licence refused.
        licence.setProperty("license.signature", "c2lnbmF0dXJl");
        assertRefused(new SimpleLicenseManager(licence, true));

        assertRefused(new SimpleLicenseManager(new Properties(), true));
    }
}
