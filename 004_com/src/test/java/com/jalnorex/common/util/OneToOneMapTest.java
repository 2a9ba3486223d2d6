package com.jalnorex.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

/**
 * A map whose keys and values are both unique, read in either direction.
 */
public class OneToOneMapTest {

    @Test
    public void aNewValueForAKeyReplacesItsOldValueInBothDirections() {
        OneToOneMap map = new OneToOneMap();
        Map keys = map.keyMap();
        keys.put("drop rate", "id$0");

        assertEquals("id$0", keys.put("drop rate", "id$1"));
        assertEquals("id$1", keys.get("drop rate"));
        assertEquals("drop rate", map.valueMap().get("id$1"));
        assertNull(map.valueMap().get("id$0"));
    }
}
