/*
 * Holds the one detail value of a SOAP fault while it is read and then attaches it to a
 * SOAPFaultInfo. setInstance supplies the fault, setMember records an index and value, and
 * initialize copies the value into the fault's detail only when that index is 0, the
 * LocalizedException slot. The fault must be set before initialize runs with index 0, because
 * initialize calls setDetail on it directly.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_removeDocumentProperty_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * Null until setInstance is called; initialize with index 0 before then would throw a
     * NullPointerException.
     */
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, which falls to the default branch, so initialize with no member set leaves the
     * fault untouched.
     */
    private int index = -1;

    // indexes for members
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    /**
     * <p>Constructor for DocumentManagerSEI_removeDocumentProperty_Fault_SOAPBuilder.</p>
     */
    public DocumentManagerSEI_removeDocumentProperty_Fault_SOAPBuilder() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public int memberGateType(int index) {
        // every member uses the same gate type
        return 18;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public void construct() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public void setMember(int index, Object value) {
        // Each call overwrites the previous index and value, so only the last member set reaches
        // initialize.
        this.index = index;
        this.detail = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public void initialize() {
        // Index 0 copies the stored detail into the fault; any other index, including the initial
        // -1, changes nothing.
        switch (index) {
            case COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public void setInstance(Object obj) {
        // The cast throws ClassCastException for any object that is not a SOAPFaultInfo.
        this.instance = (SOAPFaultInfo) obj;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public Object getInstance() {
        return instance;
    }
}
