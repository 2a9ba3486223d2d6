/*
 * Fills a SOAPFaultInfo with its fault detail during deserialization. setMember records the member
 * index and value, and initialize copies the value into the fault info only when that index is 0,
 * the LocalizedException slot. setInstance must supply the fault info before initialize, since
 * construct creates nothing.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_updateFolder_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public DocumentManagerSEI_updateFolder_Fault_SOAPBuilder() {
        this.instance = null;
        // Starting at -1 means initialize does nothing unless setMember has run. Only the last
        // setMember call is kept.
        this.index = -1;
    }
    
    @Override
    public int memberGateType(final int index) {
        // Gives the same gate flags for every member index.
        return 18;
    }
    
    @Override
    public void construct() {
    }
    
    @Override
    public void setMember(final int index, final Object obj) {
        this.index = index;
        this.detail = obj;
    }
    
    @Override
    public void initialize() {
        switch (this.index) {
            case 0: {
                this.instance.setDetail(this.detail);
                break;
            }
        }
    }
    
    @Override
    public void setInstance(final Object obj) {
        this.instance = (SOAPFaultInfo)obj;
    }
    
    @Override
    public Object getInstance() {
        return this.instance;
    }
}
