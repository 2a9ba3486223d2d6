/*
 * Collects the deserialized fault detail for removeGroup and attaches it to a SOAPFaultInfo.
 * setMember records which member arrived and its value. initialize copies that value into the
 * fault only when the member is index 0, so setInstance must be called before then.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SecurityManagerSEI_removeGroup_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, which matches no case, so initialize does nothing until setMember is called.
     */
    private int constructorPos = -1;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public SecurityManagerSEI_removeGroup_Fault_SOAPBuilder() {
    }

    public void construct() {
    }

    public void setMember(int memberNum, Object obj) {
        this.constructorPos = memberNum;
        this.detail = obj;
    }

    public void initialize() {
        switch (constructorPos) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo) obj;
    }

    public Object getInstance() {
        return instance;
    }
}
