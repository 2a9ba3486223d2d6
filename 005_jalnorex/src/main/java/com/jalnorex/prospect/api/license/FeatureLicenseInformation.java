package com.jalnorex.prospect.api.license;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * <p/>
 * Information particular to a product feature, including its status and expiration.
 */
public class FeatureLicenseInformation implements Serializable {

    private static final long serialVersionUID = -4519417769713911193L;

    private String name = null;
    private boolean status = false;
    private Date expiration = null;
    private String message = null;
    private boolean inWarning = false;
    private static Logger log = Logger.getLogger(FeatureLicenseInformation.class.getName());

    /**
     * Expiration Date for this product group features
     *
     * @return Date expires on.
     */
    public Date getExpiration() {
        return expiration;
    }


    public void setExpiration(Date expiration) {
        this.expiration = expiration;

    }


    /**
     * Returns true if this product feature is in its lead up to expiration warning period, or false otherwise.
     *
     * @return boolean true if license is in warrning.
     */
    public boolean isInWarning() {
        return inWarning;
    }


    /**
     * Inicates whther or not the product feature Is in it's lead up to expiration warning perod
     *
     * @param isInWarning true - In warning mode false not.
     */
    public void setInWarning(boolean isInWarning) {
        this.inWarning = isInWarning;
    }


    /**
     * Additional information for this feature.
     *
     * @return Human readable message concerning this feature.
     */
    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Returns the name of this feature
     *
     * @return String feature name
     */
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    /**
     * Status for this feature.
     *
     * @return True = enabled.
     */
    public boolean isStatus() {
        return status;
    }


    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * determinWarningStatus - Used to set inWarningMode.
     *
     * @param expiration Date
     * @param warningPeriod long
     */
    private void determinWarningStatus(Date expiration, long warningPeriod) {

        // Check this for messages for Warrning
        boolean inWarn = false;

        Calendar calNow = Calendar.getInstance();

        Date d = calNow.getTime();

        if (log.isDebugEnabled()) {
            int year = calNow.get(Calendar.YEAR);
            int month = calNow.get(Calendar.MONTH);
            int day = calNow.get(Calendar.DAY_OF_MONTH);

            // Calendar.MONTH counts from zero, so January prints as 0.
            log.debug("Date today is : " + ((day)) + "." + ((month)) + "." + year);
        }

        // An expiration already in the past counts as a warning too; a null expiration throws
        // NullPointerException.
        if (expiration.before(d)) {

            // date is already expired so
            this.setInWarning(true);
        } else {
            // the difference of the two dates
            long nowTime = d.getTime();
            long expTime = expiration.getTime();

            // The millisecond difference between now and the expiration date.
            long diffMillis = (expTime - nowTime);

            // The number of days the license has left to expire.
            long daysLeftToExpire = (diffMillis / (24L * 60 * 60 * 1000));

            // if this condition is true we are in a warning state
            if (daysLeftToExpire <= warningPeriod) {

                this.setInWarning(true);

                if (log.isDebugEnabled()) {
                    // String concatenation appends "1" as text to the day count, so 5 logs as
                    // "51".
                    log.debug("Warning period: " + inWarn + " Days left: " + daysLeftToExpire + 1);
                }
            }
        }
    }

}
