package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findUsersByDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
   
   /**
    * Stays null until setInstance is called; initialize dereferences it when the index matches.
    */
   private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 means no member was set, so initialize leaves the detail untouched.
     */
    private int index = -1;

    /*
     * Default constructor
     */
    public SecurityManagerSEI_findUsersByDataSource_Fault_SOAPBuilder() {
    }

    /*
     * Returns the same gate flags for every member.
     */
    public int memberGateType(int index) {
        // The same value comes back for every index, so the caller cannot tell members apart by
        // gate type.
        return 18;
    }
    
    public void construct() {
                
        
    }

    /*
     * Method to support multi-reference.
     */
    public void setMember(int index, Object member) {
        // Only the most recent member is kept; a second call overwrites both index and detail.
        this.index = index;
        this.detail = member;
    }

    /*
     * initialize() sets the stored member as the detail of the
     * SOAPFaultInfo bean.
     */
    public void initialize() {
        // Only index 0 (the LocalizedException slot) is copied into the fault; other indexes are
        // ignored.
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    /*
     * Set the SOAPFaultInfo bean instance
     */
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo) obj;
    }

    /*
     * Get the SOAPFaultInfo bean instance
     */
    public Object getInstance() {
        return instance;
    }

    
	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;



}
