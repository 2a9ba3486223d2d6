/*
 * Attaches a deserialized fault detail to a SOAPFaultInfo for the
 * findDefaultGroupForUserByDataSource operation. setInstance and setMember must come before
 * initialize, which sets the detail only when the last member index was 0.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
   private SOAPFaultInfo instance = null;
   private Object com_jalnorex_soap_common_exception_localizedexception_0;
   /**
    * Stays -1 until setMember is called, in which case initialize leaves the detail unset.
    */
   private int index = -1;
   private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

   public int memberGateType(int index) {
      return 18;
   }

   public void construct() {
   }

   public void setMember(int index, Object value) {
      this.index = index;
      // The value is kept for any index. Only index 0 causes initialize to use it.
      this.com_jalnorex_soap_common_exception_localizedexception_0 = value;
   }

   public void initialize() {
      switch(index) {
      case 0:
         instance.setDetail(com_jalnorex_soap_common_exception_localizedexception_0);
         break;
      default:
      }
   }

   public void setInstance(Object obj) {
      instance = (SOAPFaultInfo)obj;
   }

   public Object getInstance() {
      return instance;
   }
}
