/*
 * Completes a SOAPFaultInfo for getAllDataSources once its detail value is known. setInstance
 * supplies the fault info, setMember records a member id and value, and initialize copies that
 * value into the fault's detail only when the recorded id is 0. construct does nothing.
 */
package com.jalnorex.soap.prospect.api.datasource;

/**
 * Class DataSourceManagerSEI_getAllDataSources_Fault_SOAPBuilder.
 */
public final class DataSourceManagerSEI_getAllDataSources_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
  private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
  private Object detail;
  /**
   * Starts at -1, so initialize changes nothing until setMember has been called.
   */
  private int index = -1;
  
  private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX
    = 0;
  
  /**
   * Method DataSourceManagerSEI_getAllDataSources_Fault_SOAPBuilder.
   */
  public DataSourceManagerSEI_getAllDataSources_Fault_SOAPBuilder() {
  }

  /**
   * Method construct.
   */
  public void construct() {
    return;
  }
    
  /**
   * Method memberGateType.
   *
   * @param memberId
   *
   * @return int
   */
  public int memberGateType(int memberId) {
    // The same gate type is returned whatever memberId is asked about.
    return 18;
  }

  /**
   * Method setMember.
   *
   * @param memberId
   * @param memberValue
   */
  public void setMember(int memberId, java.lang.Object memberValue) {
    // Each call replaces the previously recorded id and value.
    this.index = memberId;
    this.detail = memberValue;
  }
    
  /**
   * Method initialize.
   */
  public void initialize() {
    // setInstance must have been called before this when the index is 0, or setDetail is invoked
    // on null.
    switch (index) {
    case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX :
      instance.setDetail(detail);
      break;
    }
  }

  /**
   * Method setInstance.
   *
   * @param instance
   */
  public void setInstance(Object instance) {
    // Any object other than a SOAPFaultInfo raises ClassCastException here.
    this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
  }

  /**
   * Method getInstance.
   *
   * @return Object
   */
  public Object getInstance() {
    return instance;
  }
}
