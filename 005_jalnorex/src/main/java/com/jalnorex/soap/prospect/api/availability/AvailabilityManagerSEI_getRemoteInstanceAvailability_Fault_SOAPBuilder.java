/*
 * Receives a decoded fault detail as a member and stores it into a SOAPFaultInfo that was supplied
 * through setInstance. setMember records the detail and its index. initialize then copies the
 * detail into the fault only when that index is slot 0.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

    public final class AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPBuilder implements SOAPInstanceBuilder {
        
        private SOAPFaultInfo instance = null;
        private Object detail;
        /**
         * The value -1 means no member has been set yet, and in that case initialize does nothing.
         */
        private int index = -1;
        
        /**
         * Returns the same value whatever index is passed.
         */
        public int memberGateType(int index) {
            return 18;
        }
        private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
        
        
        public AvailabilityManagerSEI_getRemoteInstanceAvailability_Fault_SOAPBuilder() {
            
        }
        
        public void construct() {
        }
        
        
        /**
         * Only the latest detail and index are kept, because a later call overwrites the earlier
         * one.
         */
        public void setMember(int index, Object obj) {
            this.index = index;
            detail = obj;
        }
        
        /**
         * setInstance must already have supplied the fault before a slot-0 member is initialized,
         * because instance starts out null.
         */
        public void initialize() {
            switch(index) {
                case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                    instance.setDetail(detail);
                    break;
            }
        }
        
        public void setInstance(Object o) {
            this.instance = (SOAPFaultInfo)o;
        }
        
        public Object getInstance() {
            return instance;
        }
    }
