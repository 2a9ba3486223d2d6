package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;

/**
 * Handles the input data from the user regarding Busy Hour
 * filter selection that relate to hand-entered or selected data.  
 * The handler syncs the user input with the given 
 * {@link WmReportDefValue} and does error
 * checking on the input passed in by the User.
 */
public class BusyHourFieldFilterHandler
    extends FieldFilterHandler {

    // Constructors:

    /**
     * Creates a new <code>BusyHourFieldFilterHandler</code> object 
     * and initializes it.
     *
     * @param focalEntity The Focal Entity for this handler.
     * @param reportDefValue Used to manage the state of the report
     *        definition values.
     * @param reportDefUtilityManager Needed so that we can get Meta-data 
     *        about the Fields, Entities, etc.
     * @param reportingForm Current web form bean for reporting screens.
     *
     * @throws LocalizedException if there are any problems while initializing 
     *         this handlers state.
     */
    public BusyHourFieldFilterHandler(
        WmApiEntity focalEntity,
        WmReportDefValue reportDefValue,
        WmReportDefUtilityManager reportDefUtilityManager, 
        ReportingForm reportingForm)
        throws LocalizedException {
        
        // The reporting form is passed to FieldFilterHandler, so this handler has to be built with
        // the current form bean.
        super(focalEntity, reportDefValue, reportDefUtilityManager, reportingForm);
    }

    
    // Member Methods:

    /**
     * Gets the busy hour filter expression of the report definition,
     * creating and setting an empty one if none exists yet.
     *
     * @return    The busy hour filter expression
     */
    protected WmFilterExpression getFilterExpCreateIfNeeded() {
    	// The busy hour expression is created on first use and stored on the report definition, so
    	// later calls return the same object.
    	WmFilterExpression filterExpression = getReportDefValue().getBusyHourFilterExp();
    	if (filterExpression == null) {
    		filterExpression = new WmFilterExpression();
    		getReportDefValue().setBusyHourFilterExp(filterExpression);
    	}
        return filterExpression;
    }
}
