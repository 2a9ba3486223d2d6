/*
 * Rebuilds getUser fault info during deserialization. setMember records which member arrived and
 * its value, and initialize copies that value as the detail into the SOAPFaultInfo passed to
 * setInstance. Only member index 0, the LocalizedException detail, is applied; any other index
 * changes nothing.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getUser_Fault_SOAPBuilder implements SOAPInstanceBuilder {
   private SOAPFaultInfo instance = null;
   private Object detail;
   /**
    * A value of -1 means no member has been set yet, so initialize then leaves the instance
    * untouched.
    */
   private int index = -1;
   private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

   public int memberGateType(int memberIndex) {
      return 18;
   }

   public void construct() {
   }

   public void setMember(int index, Object detail) {
      this.index = index;
      this.detail = detail;
   }

   public void initialize() {
      switch(this.index) {
      // This writes into instance, so setInstance must have been called before initialize.
      case 0:
         this.instance.setDetail(this.detail);
      default:
      }
   }

   public void setInstance(Object instance) {
      this.instance = (SOAPFaultInfo)instance;
   }

   public Object getInstance() {
      return this.instance;
   }
}
