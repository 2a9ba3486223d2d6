/*
 * Collects one fault detail and, when initialize runs, copies it into the SOAPFaultInfo given by
 * setInstance, but only if the recorded member index is 0, the LocalizedException slot.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class DataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, so initialize does nothing until setMember records an index.
     */
    private int index = -1;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPBuilder()
    {
    }

    public int memberGateType( int memberIndex )
    {
        // Reports the same value for every member index.
        return 18;
    }

    public void construct()
    {
    }

    public void setMember( int memberIndex, Object obj )
    {
        // Only the last call's index and object are kept; earlier members are overwritten.
        index = memberIndex;
        detail = obj;
    }

    public void initialize()
    {
        switch (index) {
        case com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_updateGlobalDataSource_Fault_SOAPBuilder.COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX:
            // instance starts null, so setInstance must be called before this runs.
            instance.setDetail( detail );
            break;
        default:
            break;
        }
    }

    public void setInstance( Object obj )
    {
        instance = (SOAPFaultInfo) obj;
    }

    public Object getInstance()
    {
        return instance;
    }
}
