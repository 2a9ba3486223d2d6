package com.valvalia.vmm.dbservice.object;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumericColumnTest {

    /**
     * A column with a scale but the default precision keeps its scale in the DDL.
     */
    @Test
    public void scaleWithDefaultPrecisionIsWritten() {
        NumericColumn column = new NumericColumn(new Relation("CELL_TAB"));
        column.setName("RATIO");
        column.setScale(2);

        // The default precision shows as 38 because SQL can only write a scale after a precision.
        assertEquals("RATIO NUMERIC(38,2) NULL", column.getDDL());
    }
}
