package com.jalnorex.prospect.api.license;

import java.io.Serializable;
import java.util.List;

/**
 * <p/>
 * Capture the current license status for the product.
 */
public class ProductLicenseInformation implements Serializable {
    private static final long serialVersionUID = 2823845532917653771L;

    /**
     * Null until set; callers should expect null as well as an empty list.
     */
    private List featureLicenses = null;

    /**
     * Returns each feature of the product licensing information
     *
     * @return List each item in the list contains a FeatureLicenseInformation
     */
    public List getFeatureLicenses() {
        return featureLicenses;
    }


    /**
     * The list is stored by reference, not copied.
     */
    public void setFeatureLicenses(List featureLicenses) {
        this.featureLicenses = featureLicenses;
    }
}
