/*
 * Mutable bean holding the StringArray result of a getJobOwners response. Its literal serializer
 * fills it through setResult and reads it through getResult.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobOwners_ResponseStruct
{
    /**
     * Nothing here rejects null, but the literal serializer refuses a null result on both read and
     * write.
     */
    protected com.jalnorex.soap.prospect.api.statusmonitor.StringArray result;
    
    public StatusMonitorManagerSEI_getJobOwners_ResponseStruct() {
    }
    
    public StatusMonitorManagerSEI_getJobOwners_ResponseStruct(
        com.jalnorex.soap.prospect.api.statusmonitor.StringArray result)
    {
        this.result = result;
    }

    public com.jalnorex.soap.prospect.api.statusmonitor.StringArray getResult() {
        return this.result;
    }

    public void setResult(com.jalnorex.soap.prospect.api.statusmonitor.StringArray result) {
        this.result = result;
    }
}
