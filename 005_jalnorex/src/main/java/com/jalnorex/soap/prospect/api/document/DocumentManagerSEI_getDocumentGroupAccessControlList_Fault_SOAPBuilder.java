/*
 * Holds the fault detail for one SOAP operation while the runtime builds a SOAPFaultInfo.
 * setMember records an index and a value, setInstance supplies the fault object, and initialize
 * copies the value into the fault only when the index is 0.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index_ = -1;

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;   // com.jalnorex.soap.common.exception.LocalizedException

    public int memberGateType(int member) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object member) {
        index_ = index;

        detail = member;
    }

    public void initialize() {
        switch (index_) {
            // com.jalnorex.soap.common.exception.LocalizedException info (0)
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                // setInstance must have run first, or this throws NullPointerException. Any index
                // other than 0, including the starting -1, leaves the fault unchanged.
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object o) {
        instance = (SOAPFaultInfo)o;
    }

    public Object getInstance() {
        return instance;
    }
}
