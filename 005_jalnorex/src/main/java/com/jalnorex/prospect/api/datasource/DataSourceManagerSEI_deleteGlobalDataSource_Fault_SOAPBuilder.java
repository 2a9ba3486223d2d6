/*
 * Attaches a decoded fault detail to a SOAPFaultInfo. setInstance supplies the fault object,
 * setMember records the detail and its index, and initialize copies the detail across.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_deleteGlobalDataSource_Fault_SOAPBuilder implements SOAPInstanceBuilder
{
  private SOAPFaultInfo instance = null;
  
  private Object detail;
  
  private int index = -1;
  
  private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
  
  public int memberGateType(int memberIndex) {
    return 18;
  }
  
  public void construct() {}
  
  public void setMember(int index, Object detail) {
    this.index = index;
    this.detail = detail;
  }
  
  public void initialize()
  {
    // Only index 0 copies the detail; with the default -1, or any other index, the fault is left
    // as it was.
    switch (index) {
    case 0: 
      instance.setDetail(detail);
      break;
    }
    
  }
  
  public void setInstance(Object instance)
  {
    this.instance = ((SOAPFaultInfo)instance);
  }
  
  public Object getInstance() {
    return instance;
  }
}
