/*
 * Checks that an enterprise availability summary request written with the stub-side serializer
 * registry is read back intact through the tie-side registry. Classes named with the full
 * com.jalnorex.soap package belong to the stub side; the unqualified ones in this package belong
 * to the tie side.
 */
package com.jalnorex.prospect.api.availability;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.api.SoapWire;

import javax.xml.namespace.QName;

import org.junit.Test;

public class AvailabilitySoapWireTest {

    /**
     * Namespace of the operation element that both registries must agree on.
     */
    private static final String NS = "http://soap.jalnorex.com/ndk/api/availability";

    @Test
    public void enterpriseAvailabilitySummaryRequestWrittenByStubIsReadByTie() throws Exception {
        com.jalnorex.soap.prospect.api.common.DateTime start = new com.jalnorex.soap.prospect.api.common.DateTime("2026-12-01T00:00:00+00:00");
        com.jalnorex.soap.prospect.api.common.DateTime end = new com.jalnorex.soap.prospect.api.common.DateTime("2026-12-02T00:00:00+00:00");
        // AvailabilityTimeScope gets the end before the start; the assertions below expect each
        // value back from its matching getter, so this argument order matters.
        com.jalnorex.soap.prospect.api.availability.EnterpriseAvailabilitySummaryRequest request =
                new com.jalnorex.soap.prospect.api.availability.EnterpriseAvailabilitySummaryRequest(
                        new com.jalnorex.soap.prospect.api.availability.AvailabilityInterval("HOUR"),
                        new com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope(end, start));

        // The stub-side request struct is written under the operation name and read back as the
        // tie-side struct class.
        AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct read =
                (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct) SoapWire.transfer(
                        new com.jalnorex.soap.prospect.api.availability.AvailabilityManager_SerializerRegistry().getRegistry(),
                        new com.jalnorex.soap.prospect.api.availability.AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct(request),
                        new QName(NS, "getEnterpriseAvailabilitySummary"),
                        new AvailabilityManager_SerializerRegistry().getRegistry(),
                        AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct.class);

        EnterpriseAvailabilitySummaryRequest server = read.getEnterpriseAvailabilitySummaryRequest_1();
        assertEquals("HOUR", server.getAvailabilityInterval().getInterval());
        assertEquals("2026-12-01T00:00:00+00:00", server.getTimeScope().getStartTime().getDateTime());
        assertEquals("2026-12-02T00:00:00+00:00", server.getTimeScope().getEndTime().getDateTime());
    }
}
