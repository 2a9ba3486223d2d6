/*
 * Builds a SOAP fault during deserialization. setMember records a detail value and its index. Once
 * setInstance has supplied the fault, initialize copies that value into the fault's detail only
 * when the index is that of the LocalizedException member.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

final public class SecurityManagerSEI_addUser_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    final private static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    private SOAPFaultInfo _instance = null;
    private Object _soapFault = null;
    /**
     * Stays -1 until setMember runs, and then no case in initialize matches and nothing is set.
     */
    private int _memberIndex = -1;
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
     public void setMember(int memberIndex, Object value) {
        
        _memberIndex = memberIndex;
        _soapFault = value;
        
    }
    
    public void initialize() {
        // Index 0 is the only member, so only that value becomes the detail.
        switch (_memberIndex) {
        
        case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX :
            _instance.setDetail(_soapFault);
            break;
        
        }
    }
    
    public void setInstance(Object instance)  {
        _instance = (SOAPFaultInfo) instance;
    }
    
    public Object getInstance()  {
        return _instance;
    }
}
