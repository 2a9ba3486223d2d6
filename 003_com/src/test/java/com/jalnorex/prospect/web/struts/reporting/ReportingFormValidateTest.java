/*
 * Checks the report wizard's validation and step flags against their message keys, reusing the
 * en_US request built by DateTimeScopeUtilTest. Errors are read through key(), which returns the
 * key of the first message stored for a property, or null if there is none.
 */
package com.jalnorex.prospect.web.struts.reporting;

import static com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtilTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.junit.Test;

/**
 * The report definition wizard's checks: the form's own validate (dates of the calendar view,
 * the relative number) and the date/time step's validate (EditDateTimeAction); the steps marked
 * done (ReportingStateBean) and the field filter pattern (SelectorFilter).
 */
public class ReportingFormValidateTest {

    @Test
    public void calendarDateMustBeDayMonthYear() {
        ReportingForm rf = new ReportingForm();
        rf.setSelectedDateTimeType(ReportingForm.DATETIMEOPTIONRECALENDAR);
        // Day-first is accepted here, even though the session locale is en_US.
        rf.setCurrentStartDate("31/01/2005");
        assertTrue(rf.validate(null, request()).isEmpty());

        rf.setCurrentStartDate("01/31/2005");  // month and day swapped
        ActionErrors errors = rf.validate(null, request());
        assertEquals(1, errors.size());
        // The bad date is reported under the property "startDate".
        assertEquals("reporting.error.invalid_date_format", key(errors, "startDate"));
    }

    @Test
    public void relativeNumberMustBeANumber() {
        ReportingForm rf = new ReportingForm();
        // An empty string passes; only non-numeric text fails.
        rf.setRelativeNumber("");
        assertTrue(rf.validate(null, request()).isEmpty());

        rf.setRelativeNumber("seven");
        ActionErrors errors = rf.validate(null, request());
        assertEquals("reporting.error.relativeNumberIsNotNumber", key(errors, "relativeNumber"));
    }

    @Test
    public void dateTimeStepRefusesAllDaysExcluded() {
        ReportingForm rf = new ReportingForm();
        CalendarFilter filter = rf.getRelativeCalFilter();
        filter.setInclMon(false);
        filter.setInclTue(false);
        filter.setInclWed(false);
        filter.setInclThu(false);
        filter.setInclFri(false);
        filter.setInclSat(false);
        filter.setInclSun(false);

        ActionErrors errors = new EditDateTimeAction().validate(null, rf, request(), null);
        assertEquals(1, errors.size());
        // The error is filed under "relativeNumber", not under a property of its own.
        assertEquals("reporting.error.all_days_excluded", key(errors, "relativeNumber"));
        // only switching the field type is not checked
        rf.getState().setReqState("fieldselect");
        // In the "fieldselect" request state, validate returns null rather than an empty error
        // list.
        assertNull(new EditDateTimeAction().validate(null, rf, request(), null));
    }

    @Test
    public void saveAndRunStepsAreMarkedDone() {
        ReportingStateBean state = new ReportingForm().getState();
        state.setState(ReportingStateBean.REPDEF_STATE_SAVE);
        state.setCurrentStateDone();
        assertTrue(state.isStateSaveDone());
        // Marking one step done leaves the others untouched.
        assertFalse(state.isStateRunDone());

        state.setState(ReportingStateBean.REPDEF_STATE_RUN);
        state.setCurrentStateDone();
        assertTrue(state.isStateRunDone());
    }

    @Test
    public void fieldFilterTakesQuestionMarkAndDollarAsWritten() {
        // The options come from the three names filtered by the given pattern. Only the exact
        // "cell.rate?" passes, so "?" matches itself and "cell.rat" is dropped.
        SelectorFilter filter = new SelectorFilter(
                new SimpleSelector(new String[] { "cell.rate?", "cell.rat", "cell.cost$" }), "cell.rate?");
        assertEquals(1, filter.getOptions().size());
        // filter returns false for the name the pattern keeps.
        assertFalse(filter.filter("cell.rate?"));

        // With "*" as the wildcard and "$" taken literally, only "cell.cost$" ends in a dollar
        // sign.
        filter.setPattern("*$");
        assertEquals(1, filter.getOptions().size());
        assertFalse(filter.filter("cell.cost$"));
    }

    private static String key(ActionErrors errors, String property) {
        Iterator it = errors.get(property);
        return it.hasNext() ? ((ActionMessage) it.next()).getKey() : null;
    }
}
