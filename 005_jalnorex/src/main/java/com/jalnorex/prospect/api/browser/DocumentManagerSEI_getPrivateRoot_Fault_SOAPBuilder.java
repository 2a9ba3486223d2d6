/*
 * Fills a SOAPFaultInfo with its detail object while a fault is read. setInstance supplies the
 * fault, setMember records which member arrived and its value, and initialize copies that value
 * into the fault's detail only when the member index is 0, so setInstance must come before that
 * initialize.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public final class DocumentManagerSEI_getPrivateRoot_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs; with -1, initialize matches no case and changes nothing.
     */
    private int index = -1;

    private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    public int memberGateType(int memberIndex) {
        return 18;
    }
    public void construct() {
    }
    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }
    public void initialize() {
        switch (index) {
            case COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                //it is a detail fault
                instance.setDetail(detail);
                break;
        }
    }
    public void setInstance(Object obj) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
    }
    public Object getInstance() {
        return instance;
    }
}
