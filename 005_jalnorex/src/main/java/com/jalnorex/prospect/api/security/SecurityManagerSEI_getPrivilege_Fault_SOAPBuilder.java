/*
 * Holds one fault detail for the getPrivilege fault and attaches it to a SOAPFaultInfo when
 * building ends. setMember records the index and the value, and initialize copies the value only
 * when the index is 0. setInstance must be called before that, since initialize dereferences the
 * fault.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_getPrivilege_Fault_SOAPBuilder
     implements SOAPInstanceBuilder{
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 if setMember is never called, and then initialize changes nothing.
     */
    private int index = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
     public Object getInstance(){ return instance; }
     public void setInstance(Object obj){ instance = (SOAPFaultInfo)obj; }
     public int memberGateType(int i){ return 18; } 
     public void construct(){ }
     public void setMember(int index, Object object){ this.index = index; detail = object; }
     public void initialize(){
       switch(index){
           case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
               instance.setDetail(detail);
               break;
       } 
   } 
}
