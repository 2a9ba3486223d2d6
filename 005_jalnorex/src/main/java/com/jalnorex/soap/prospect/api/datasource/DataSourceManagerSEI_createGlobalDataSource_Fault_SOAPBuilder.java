/*
 * Collects the fault detail for a createGlobalDataSource SOAPFaultInfo: setInstance gives the
 * target, setMember stores the index and value, and initialize then applies the detail.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_createGlobalDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder {
   private static final int LOCALIZED_EXCEPTION_INDEX = 0;
   private SOAPFaultInfo instance = null;
   private Object detail;
   /**
    * Starts at -1, so calling initialize before any setMember leaves the fault untouched.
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
      // Only index 0 copies the stored detail into the fault; any other index does nothing.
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
