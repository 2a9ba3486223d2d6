package com.valvalia.license.spi;

/**
 * The product licence: whether it is genuine and current, its licensed features and its
 * properties (company.name, product.name, configuration ...).
 */
public interface LicenseManager {

    /**
     * @return true when the licence carries a valid signature of the product's maker.
     */
    boolean isVerified();

    /**
     * @return true when the licence is past its expiry date, or is not verified.
     */
    boolean isExpired();

    /**
     * The licence property of that name, or null when there is none.
     */
    String getProperty(String name);

    /**
     * As getProperty, but gives def when the property is missing.
     */
    String getProperty(String name, String def);

    /**
     * @return the names of the licensed features.
     */
    String[] getFeatures();

    /**
     * @return the licensed count of the feature; 0 when it is not licensed or has expired.
     */
    int getFeature(String name);

    /**
     * @return the expiry of the feature in epoch milliseconds; 0 when it has none.
     */
    long getFeatureExpiry(String name);

    /**
     * A readable text for the feature.
     */
    String getFeatureDescription(String name);
}
