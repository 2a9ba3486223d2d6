/*
 * Applies a decoded fault detail to a SOAPFaultInfo after that detail has been read. setMember
 * records a member index and its value, setInstance supplies the fault object, and initialize
 * copies the value into the fault's detail only when the recorded index is 0. setInstance has to
 * come before initialize in that case, and construct does nothing.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_removeUser_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;

    public int memberGateType(int addr) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int addr, Object value) {
        this.addr = addr;
        this.value = value;
    }

    public void initialize() {
        switch(addr) {
        case 0:
            instance.setDetail(value);
            break;
        }
    }

    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo) obj;
    }

    public Object getInstance() {
        return instance;
    }

    private Object value;
    /**
     * -1 matches no case, so initialize does nothing until setMember has recorded index 0.
     */
    private int addr = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
