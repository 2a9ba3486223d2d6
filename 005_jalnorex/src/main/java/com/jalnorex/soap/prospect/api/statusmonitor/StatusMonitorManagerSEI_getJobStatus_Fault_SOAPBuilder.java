/*
 * Holds one detail value during fault deserialization and applies it to a SOAPFaultInfo.
 * setInstance must supply the fault object before initialize runs, and initialize copies the
 * detail only when the last setMember call used index 0. If setMember is never called, the index
 * stays at -1 and nothing is copied.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public final class StatusMonitorManagerSEI_getJobStatus_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private final static int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public int memberGateType(int memberIndex) {
        // Returns the same value whatever member index is passed.
        return 18;
    }
    public void construct() {
    }
    /**
     * A later call replaces the earlier index and detail, so only the last member set is applied.
     */
    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }
    public void initialize() {
        switch (this.index) {
          // Any index other than 0 matches no case, so the detail is dropped.
          case LOCALIZED_EXCEPTION_INDEX:
              instance.setDetail(detail);
              break;
        }
    }
    public void setInstance(Object obj) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
    }
    public Object getInstance() {
        return instance;
    }
}
