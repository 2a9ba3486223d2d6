/*
 * Collects the fault detail for the enterprise-summary operation and stores it in a SOAPFaultInfo.
 * setMember records the last index and value, and setInstance supplies the fault info. initialize
 * copies the value into the fault info's detail only when that index is 0, so setInstance must
 * come before initialize in that case.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPBuilder
                implements
                        SOAPInstanceBuilder {
        public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_Fault_SOAPBuilder() {
        }

        private SOAPFaultInfo instance = null;
        private java.lang.Object detail;
        /**
         * Stays -1 until setMember runs, so calling initialize before any member is set does
         * nothing.
         */
        private int index = -1;

        public int memberGateType(int index) {
                // Returns the same constant for every index.
                return 18;
        }

        public void construct() {
                // Creates nothing here; the instance arrives through setInstance.
                return;
        }

        public void setMember(int index, java.lang.Object member) {
                this.index = index;
                this.detail = member;
        }

        public void setInstance(java.lang.Object instance) {
                this.instance = (SOAPFaultInfo) instance;
        }

        public void initialize() {
                switch (index) {
                case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                        instance.setDetail(detail);

                default:
                        return;
                }
        }

        public Object getInstance() {
                return instance;
        }

        private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX =
                        0;
}
