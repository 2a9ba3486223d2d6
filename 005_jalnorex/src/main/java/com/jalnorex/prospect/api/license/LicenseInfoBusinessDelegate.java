package com.jalnorex.prospect.api.license;

public interface LicenseInfoBusinessDelegate {
    
    /**
     * Method will retrieve license information.
     */    
    public ProductLicenseInformation retrieveLicenseInformation() throws Exception ;

    /**
     * Method will retrieve refreshed license information.
     */    
    public ProductLicenseInformation retrieveRefreshedLicenseInformation() throws Exception;

    /**
     * Method will return the warning period for the license in milliseconds.
     */
    public long getGracePeriod() throws Exception;
}
