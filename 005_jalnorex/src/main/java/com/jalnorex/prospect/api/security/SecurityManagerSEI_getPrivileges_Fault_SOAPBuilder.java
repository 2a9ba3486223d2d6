package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * Same fault-detail builder as for getPrivilege, here for the getPrivileges fault. It stores the
 * detail on the SOAPFaultInfo only when setMember received index 0, and setInstance must come
 * before initialize.
 */
public final class SecurityManagerSEI_getPrivileges_Fault_SOAPBuilder
     implements SOAPInstanceBuilder{
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 until setMember runs, and initialize ignores that value.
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
