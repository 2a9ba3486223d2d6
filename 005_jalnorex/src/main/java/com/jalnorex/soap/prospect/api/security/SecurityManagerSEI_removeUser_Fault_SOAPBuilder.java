/*
 * Fills in the detail of a SOAPFaultInfo for the removeUser fault. setMember records an index and
 * value, setInstance supplies the fault object, and initialize then copies the detail across only
 * when the index is 0.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_removeUser_Fault_SOAPBuilder implements SOAPInstanceBuilder {
   private SOAPFaultInfo instance = null;
   private Object detail;
   /**
    * Stays -1 until setMember is called, and while it does, initialize changes nothing.
    */
   private int index = -1;
   private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

   public int memberGateType(int idx) {
      return 18;
   }

   public void construct() {
   }

   public void setMember(int idx, Object obj) {
      this.index = idx;
      this.detail = obj;
   }

   public void initialize() {
      switch (this.index) {
         case 0:
            this.instance.setDetail(this.detail);
         default:
      }
   }

   public void setInstance(Object obj) {
      this.instance = (SOAPFaultInfo)obj;
   }

   public Object getInstance() {
      return this.instance;
   }
}
