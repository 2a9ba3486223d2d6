/*
 * Collects the detail object of a fault raised by move and applies it to a SOAPFaultInfo.
 * setMember only stores the index and value, setInstance supplies the target, and initialize
 * copies the detail into the target, so both calls must come before initialize. Only index 0 takes
 * effect; any other index, including the starting -1, leaves the instance as it was.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DocumentManagerSEI_move_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{

    public DocumentManagerSEI_move_Fault_SOAPBuilder()
    {
        instance = null;
        // Starts at -1 so initialize changes nothing until setMember records index 0.
        index = -1;
    }

    public int memberGateType(int memberIndex)
    {
        return 18;
    }

    public void construct()
    {
    }

    public void setMember(int index, Object detail)
    {
        this.index = index;
        this.detail = detail;
    }

    public void initialize()
    {
        switch (index) {
        default:
            break;

        case 0:
            // Requires setInstance to have been called first, otherwise instance is null and this
            // throws NullPointerException.
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object inst)
    {
        instance = (SOAPFaultInfo)inst;
    }

    public Object getInstance()
    {
        return this.instance;
    }

    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
