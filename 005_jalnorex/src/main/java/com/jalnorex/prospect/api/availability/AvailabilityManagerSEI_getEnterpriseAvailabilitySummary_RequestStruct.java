/*
 * Wraps the single EnterpriseAvailabilitySummaryRequest parameter of the enterprise-summary
 * operation. The value is set by the constructor or setter and read by the getter.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct {
        /**
         * Null after the no-argument constructor. The setter and constructor store whatever they
         * are given, including null, without checks.
         */
        protected EnterpriseAvailabilitySummaryRequest EnterpriseAvailabilitySummaryRequest_1;

        public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct() {
        }

        public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct(
                        EnterpriseAvailabilitySummaryRequest EnterpriseAvailabilitySummaryRequest_1) {
                this.EnterpriseAvailabilitySummaryRequest_1 =
                                EnterpriseAvailabilitySummaryRequest_1;
        }

        public EnterpriseAvailabilitySummaryRequest getEnterpriseAvailabilitySummaryRequest_1() {
                return EnterpriseAvailabilitySummaryRequest_1;
        }

        public void setEnterpriseAvailabilitySummaryRequest_1(EnterpriseAvailabilitySummaryRequest EnterpriseAvailabilitySummaryRequest_1) {
                this.EnterpriseAvailabilitySummaryRequest_1 =
                                EnterpriseAvailabilitySummaryRequest_1;
        }
}
