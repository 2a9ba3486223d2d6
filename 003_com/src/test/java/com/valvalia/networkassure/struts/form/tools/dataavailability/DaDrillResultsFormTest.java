package com.valvalia.networkassure.struts.form.tools.dataavailability;

import static com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtilTest.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The data availability drill-down's search checks (DaDrillResultsForm.validate).
 */
public class DaDrillResultsFormTest {

    @Test
    public void summarySearchWithNoIntervalIsValidated() {
        DaDrillResultsForm form = new DaDrillResultsForm();
        // reset runs before the fields are set, which is the order Struts uses when it fills a
        // form.
        form.reset(null, request());
        form.setBlockListSelected("1");
        form.setFromDate("01/12/2026");
        form.setToDate("02/12/2026");
        // a request that names no interval leaves it at 0
        assertTrue(form.validate(null, request()).isEmpty());
    }
}
