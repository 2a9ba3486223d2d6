/*
 * Checks the direction opposite to the response test. A getJobStatus request built from
 * client-side classes and written by the client registry must be read by the server registry. The
 * data source name, the outer match type and the nested string set criteria must all survive.
 * SoapWire.transfer takes the writing registry, the object, the element QName, the reading
 * registry and the expected class.
 */
package com.jalnorex.prospect.api.statusmonitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.api.SoapWire;

import javax.xml.namespace.QName;

import org.junit.Test;

public class StatusMonitorSoapWireTest {

    private static final String NS = "http://soap.jalnorex.com/ndk/api/statusmonitor";

    @Test
    public void getJobStatusRequestWrittenByStubIsReadByTie() throws Exception {
        com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria criteria =
                new com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria();
        criteria.setMatchType(1);
        // The nested criteria get match type -1 and two values through the two-argument
        // constructor, and the assertions below expect both back unchanged on the read side.
        criteria.setJobTypeCriteria(new com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria(-1,
                new String[] {"REPORT", "PURGE"}));
        // The request takes the data source id first and the criteria second; on the read side
        // they come back as getDataSourceId_1 and getJobSearchCriteria_2.
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_RequestStruct request =
                new com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobStatus_RequestStruct(
                        new com.jalnorex.soap.prospect.api.datasource.DataSourceId("north"), criteria);

        StatusMonitorManagerSEI_getJobStatus_RequestStruct read =
                (StatusMonitorManagerSEI_getJobStatus_RequestStruct) SoapWire.transfer(
                        new com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManager_SerializerRegistry().getRegistry(),
                        request, new QName(NS, "getJobStatus"),
                        new StatusMonitorManager_SerializerRegistry().getRegistry(),
                        StatusMonitorManagerSEI_getJobStatus_RequestStruct.class);

        assertEquals("north", read.getDataSourceId_1().getName());
        assertEquals(1, read.getJobSearchCriteria_2().getMatchType());
        assertEquals(-1, read.getJobSearchCriteria_2().getJobTypeCriteria().getMatchType());
        // assertArrayEquals checks length and order, so the values must arrive as REPORT then
        // PURGE.
        assertArrayEquals(new String[] {"REPORT", "PURGE"}, read.getJobSearchCriteria_2().getJobTypeCriteria().getMatchValues());
    }
}
