package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmCommonField;

import java.io.Serializable;

/**
 * Represents a Busy Hour that is one of the data-based busy hours. That is, it
 * is not one of the pre-defined Busy Hours set in the system. It defines the
 * field to use to determine when the busy hour is.
 * 
 * 
 */
public class WmNonStoredBH extends WmBusyHour implements Serializable {
    
	private static final long serialVersionUID = 850007686884408271L;

	public WmNonStoredBH(WmReportField field) {
        super();
        setField(field);
    }
    
    public WmNonStoredBH(WmCommonField field) {
        super();
        setField(field);
    }
    
    public WmNonStoredBH() {
        super();
    }

    /**
     * Data-based busy hours always allow filtering.
     */
    public boolean allowFilter() {
        return true;
    }

    public LocalizedMessage validate() {
        LocalizedMessage result = null;
        
        // The field is checked before the base class validation runs.
        if (getField() == null) {
            result = new LocalizedMessage("report.definition.bh.null_criteria");
        } else {
	        result = super.validate();
        }

        return result;
    } // end of method validate

} // end of class WmNonStoredBH
