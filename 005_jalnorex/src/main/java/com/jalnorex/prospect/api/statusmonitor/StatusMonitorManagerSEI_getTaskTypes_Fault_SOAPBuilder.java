/*
 * Builds the fault info for getTaskTypes by holding a deserialized detail until initialize
 * attaches it to the SOAPFaultInfo instance. setInstance must be called before initialize whenever
 * the stored index is LOCALIZED_EXCEPTION_INDEX, since initialize then calls setDetail on that
 * instance.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPBuilder implements
    SOAPInstanceBuilder
{
    // General fields
    private int index = -1;
    private SOAPFaultInfo instance = null;
    private Object detail;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;

    // Public methods
    public int memberGateType(int poolIndex)
    {
        return 18;
    }

    public void construct()
    {
    }

    /**
     * Only the latest member is kept; a second call replaces both the index and the detail.
     */
    public void setMember(int poolIndex, Object detail)
    {
        index = poolIndex;
        this.detail = detail;
    }

    public void initialize()
    {
        // Only index 0 attaches the detail; any other index, including the initial -1, is ignored.
        switch(index)
        {
        default:
            break;

        case LOCALIZED_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    public void setInstance(Object instance)
    {
        // The cast throws ClassCastException if the object is not a SOAPFaultInfo.
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance()
    {
        return instance;
    }
} // class StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPBuilder
