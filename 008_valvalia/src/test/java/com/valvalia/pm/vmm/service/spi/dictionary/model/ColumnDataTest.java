/*
 * Checks that a numeric column's derived maximum and minimum keep as many decimals as its scale.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColumnDataTest {

    /**
     * The PegData is returned as ColumnData, so the limits come from the derivation on the
     * precision and scale set here.
     */
    private static ColumnData column(int precision, int scale) {
        PegData col = new PegData();
        col.setPrecision(Integer.valueOf(precision));
        col.setScale(Integer.valueOf(scale));
        return col;
    }

    /**
     * NUMBER(5,2) holds at most 999.99.
     */
    @Test
    public void derivedMaxKeepsScaleDecimals() {
        // Precision 5 with scale 2 leaves 3 integer digits, so the maximum is 999.99, compared as
        // a Float.
        assertEquals(Float.valueOf(999.99f), column(5, 2).getMaxValue());
    }

    /**
     * NUMBER(5,2) holds at least -999.99.
     */
    @Test
    public void derivedMinKeepsScaleDecimals() {
        assertEquals(Float.valueOf(-999.99f), column(5, 2).getMinValue());
    }
}
