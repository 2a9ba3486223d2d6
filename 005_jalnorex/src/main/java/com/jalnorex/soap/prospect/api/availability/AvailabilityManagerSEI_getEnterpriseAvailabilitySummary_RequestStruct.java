/*
 * Request wrapper for the enterprise availability summary operation. It holds the operation's
 * single EnterpriseAvailabilitySummaryRequest argument and offers no-argument and one-argument
 * constructors plus a getter and setter.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct {
    /**
     * Starts null under the no-argument constructor. Nothing here checks the value passed to the
     * constructor or the setter.
     */
    protected EnterpriseAvailabilitySummaryRequest enterpriseAvailabilitySummaryRequest_1;

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct(EnterpriseAvailabilitySummaryRequest enterpriseAvailabilitySummaryRequest_1) {
        this.enterpriseAvailabilitySummaryRequest_1 = enterpriseAvailabilitySummaryRequest_1;
    }

    public EnterpriseAvailabilitySummaryRequest getEnterpriseAvailabilitySummaryRequest_1() {
        return enterpriseAvailabilitySummaryRequest_1;
    }

    public void setEnterpriseAvailabilitySummaryRequest_1(EnterpriseAvailabilitySummaryRequest enterpriseAvailabilitySummaryRequest_1) {
        this.enterpriseAvailabilitySummaryRequest_1 = enterpriseAvailabilitySummaryRequest_1;
    }
}
