package com.jalnorex.prospect.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.jalnorex.common.exception.LocalizedException;

import org.junit.Test;

/**
 * A data source that JNDI does not hold faults with its message from the bundle.
 */
public class WmDataSourceUtilTest {

    @Test
    public void unknownDataSourceFaultsWithItsMessage() throws Exception {
        try {
            // The name nosuch is expected to be bound nowhere in JNDI, so the call must throw and
            // never reach fail.
            WmDataSourceUtil.getConnection("nosuch");
            fail("connection from an unbound data source");
        } catch (LocalizedException e) {
            assertEquals("datasource.value.not_found", e.getKey());
            // The bundle text for this key has the requested name filled in, which ties the
            // message to the argument.
            assertEquals("The data source nosuch was not found.", e.getMessage());
        }
    }
}
