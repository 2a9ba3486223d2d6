/*
 * Runs the optional extended step of the report wizard with a blank number in the ranking or the
 * N-high sub-step and checks that moving on is refused. The form asks to go from the current
 * sub-step to o_edit. The action must return an error under the expected property and leave the
 * current sub-step unchanged.
 */
package com.jalnorex.prospect.web.struts.reporting;

import static com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtilTest.request;
import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.EntitySelect;

import java.util.Iterator;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.junit.Test;

/**
 * The optional extended step of the report definition wizard (EditOptionalExtendedAction).
 */
public class EditOptionalExtendedActionTest {

    @Test
    public void leavingTheRankingWithABlankLimitIsAValidationError() {
        ReportingForm rf = new ReportingForm();
        rf.setReportDefinition(new ReportDefinitionBean(request(), null));
        rf.getReportDefinition().getReportDefTypeBean().reset(new WmReportDefValue());
        rf.getRanking().setToLimit("");
        // r_edit is the sub-step being left and o_edit is the one asked for, so the blank limit is
        // checked while the ranking is being left.
        rf.setCurrentExtendedOp("r_edit");
        rf.setExtendedOp("o_edit");

        ActionErrors errors = new EditOptionalExtendedAction().execute(null, rf, request(), null);
        Iterator it = errors.get("tolimitString");
        assertEquals("reporting.error.ranking_bad_limit_format", ((ActionMessage) it.next()).getKey());
        // The failed validation keeps the wizard on the ranking sub-step.
        assertEquals("r_edit", rf.getCurrentExtendedOp());
    }

    @Test
    public void leavingTheNHighWithABlankMaximumIsAValidationError() {
        ReportingForm rf = new ReportingForm();
        rf.setReportDefinition(new ReportDefinitionBean(request(), null));
        rf.getFilteredNHigh().setEntitySelect(new EntitySelect());
        rf.getFilteredNHigh().setMaximum("");
        rf.setCurrentExtendedOp("f_edit");
        rf.setExtendedOp("o_edit");

        ActionErrors errors = new EditOptionalExtendedAction().execute(null, rf, request(), null);
        // The blank maximum is reported under fieldsMissing with a numeric-value-expected message,
        // not under a property of its own.
        Iterator it = errors.get("fieldsMissing");
        assertEquals("reporting.error.numericvalueexpected", ((ActionMessage) it.next()).getKey());
        assertEquals("f_edit", rf.getCurrentExtendedOp());
    }
}
