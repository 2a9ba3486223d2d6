/*
 * Fills a SOAPFaultInfo's detail from a deserialized LocalizedException value in two steps:
 * setMember stores the value and its index, and initialize copies it into the fault given earlier
 * through setInstance.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_Fault_SOAPBuilder implements SOAPInstanceBuilder{
    private SOAPFaultInfo instance = null;
    private Object com_jalnorex_soap_common_exception_LocalizedException_data;
    /**
     * Starts at -1, so initialize does nothing until setMember has been called; a second setMember
     * replaces the first value.
     */
    private int memberIndex = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int index) {
        return 18; 
    }

    public void construct() {
    }

    public void setMember(int index, Object memberValue) {
        memberIndex = index;
        com_jalnorex_soap_common_exception_LocalizedException_data = memberValue;
    }

    public void initialize() {
        switch (memberIndex) {
        case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            // Needs setInstance first, otherwise instance is still null here.
            instance.setDetail(com_jalnorex_soap_common_exception_LocalizedException_data);
            break;
        }
    }

    public void setInstance(Object newInstance) {
        instance = (SOAPFaultInfo)newInstance;
    }

    public Object getInstance() {
        return instance;
    }
}
