/*
 * Collects the detail object of a fault from the entity availability operation and attaches it to
 * a SOAPFaultInfo supplied through setInstance. construct creates nothing, so setInstance must run
 * before initialize.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs; only the last index and member passed are kept.
     */
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
       return 18;
    }

    public void construct() {
    }

    public void setMember(int memberIndex, Object member) {
       index = memberIndex;
       detail = member;
    }

    /**
     * Attaches the detail only when that index is 0; at -1 or any other index, the fault info is
     * left unchanged.
     */
    public void initialize() {
       switch(index)
       {
       case 0: 
          instance.setDetail(detail);
          break;
       }
    }

    public void setInstance(Object obj) {
       instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
       return instance;
    }
}
