/*
 * Clears the current report definition's filter expression, traffic filter expression and vendor
 * filter list, both on reset and whenever a selection it listens to changes; any of the three that
 * is null is skipped.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FilterSelectionBean extends BaseReportingBean implements SelectionChangeListener {
    private Log _log = LogFactory.getLog(this.getClass());

    private FocalEntityBean _focalEntityBean;

    public FilterSelectionBean(GlobalReportingCache glo, FocalEntityBean focalEntityBean) {
        super(glo);
        _focalEntityBean = focalEntityBean;
    }
    
    public void reset()
    {
        if (_log.isDebugEnabled()) _log.debug("XYZ: In FilterSelectionBean.reset()");
        // Uses the report definition held by the focal entity bean's report type selection at call
        // time.
        WmReportDefValue repDef = _focalEntityBean.getReportTypeSelection().getRepDefValue();
        if (repDef.getFilterExp() != null) repDef.getFilterExp().clear();
        if (repDef.getTrafficFilterExp() != null) repDef.getTrafficFilterExp().clear();
        if (repDef.getVendorFilterList() != null) repDef.getVendorFilterList().clear();
    }
     
    public void handleSelectionChanged(Object src) 
    {
        if (_log.isDebugEnabled()) _log.debug("XYZ: In FilterSelectionBean.handleSelectionChanged()");
        reset();
    }
}
