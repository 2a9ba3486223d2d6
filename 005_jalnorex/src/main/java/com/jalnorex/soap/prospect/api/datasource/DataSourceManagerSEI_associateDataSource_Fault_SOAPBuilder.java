/*
 * Holds one fault detail for an associateDataSource SOAPFaultInfo: setMember records the index and
 * value, setInstance supplies the target, and initialize copies the detail in, so it must come
 * after both.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_associateDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
   private static final int LOCALIZED_EXCEPTION_INDEX = 0;
   private SOAPFaultInfo instance = null;
   private Object detail;
   /**
    * Stays -1 until setMember runs, so initialize then matches no case and sets nothing.
    */
   private int index = -1;

   public int memberGateType(int index) {
      return 18;
   }

   public void construct() {
   }

   public void setMember(int index, Object value) {
      this.index = index;
      this.detail = value;
   }

   public void initialize() {
      // Only index 0 sets the detail; a null instance at that point throws NullPointerException.
      switch(this.index) {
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
