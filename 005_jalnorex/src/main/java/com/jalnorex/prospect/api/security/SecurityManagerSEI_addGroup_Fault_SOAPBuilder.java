/*
 * Builds the SOAP fault for the addGroup operation. It receives a SOAPFaultInfo through
 * setInstance and the decoded detail through setMember, and initialize then attaches that detail.
 * setInstance must precede initialize, because index 0, the LocalizedException slot, writes into
 * the fault. Any other index, including the initial -1, leaves the fault without detail.
 */
package com.jalnorex.prospect.api.security;

public final class SecurityManagerSEI_addGroup_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

     private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

     private Object detail;

     private int index = -1;

	private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

     public SecurityManagerSEI_addGroup_Fault_SOAPBuilder() {

     }

     public int memberGateType(int member_index) {
       return 18;
     }

     public void construct() {
     }

     public void setMember(int index, Object member) {
       this.index = index; 
       this.detail = member;
     }

     public void initialize() {
       switch (index) {
       case (COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX) :
         instance.setDetail(this.detail);
         break;
       default :
         break;
       }
     }

     public void setInstance(Object instance) {
       this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
     }

     public Object getInstance() {
       return this.instance;
     }
}
