/*
 * Checks that a filter row on a Float field rejects non-numeric text with NumberFormatException,
 * and that its text and parsed float still agree afterwards.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.jalnorex.prospect.enterprise.api.WmCommonField;

import org.junit.Test;

public class WmFilterExpRowTest {

    @Test
    public void nonNumericValueOnFloatFieldLeavesRawAndTypedValuesTogether() throws Exception {
        WmCommonField field = new WmCommonField();
        field.setDataType("Float");
        WmFilterExpRow row = new WmFilterExpRow();
        row.setField(field);
        row.setOperator(">");
        try {
            row.setValue("abc");
            fail("non-numeric text was accepted for a Float field");
        } catch (NumberFormatException expected) {
        }
        // No number was ever accepted, so validate must report a problem.
        assertNotNull("a row without a number passed validate", row.validate());

        row.setValue("12.5");
        try {
            row.setValue("lots");
            fail("non-numeric text was accepted for a Float field");
        } catch (NumberFormatException expected) {
        }
        // The rejected "lots" leaves both the text and the float at 12.5.
        assertEquals("12.5", row.getValue());
        assertEquals(Float.valueOf(12.5f), row.getFloat());
    }
}
