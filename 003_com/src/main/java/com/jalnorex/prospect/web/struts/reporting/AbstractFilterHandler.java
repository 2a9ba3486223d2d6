package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;

/** 
 * The base class for the handler objects that are used to manage the
 * retrieval of input data from the user, and then applies that to the 
 * <code>ReportDefValue</code>.  Each subclass is responsible for a 
 * specific type of filter.  This base class simply provides default
 * fields and default getter/setter methods that will be inherited by
 * the sub classes.
 */
public abstract class AbstractFilterHandler {
	
    /**
     * Declared but not used in the shown code.
     */
    private static final Log LOGGER = LogFactory.getLog(AbstractFilterHandler.class); 

    // Member Variables:

    /**
     * Used to keep the state of the filter.
     */
    protected final WmReportDefValue reportDefValue;
    
    /**
     * Used to get meta data about entities and the fields they have.
     */
    protected final WmReportDefUtilityManager reportDefUtilityManager;
    
    /**
     * The API entity associated with this filter.
     */
    protected WmApiEntity entity;

    /**
     * The buttons are final and shared across requests; reset() clears their selected state so
     * that reuse is possible.
     */
    private final ImageButtonBean addButton = new ImageButtonBean();
    private final ImageButtonBean deleteButton = new ImageButtonBean();
    private final ImageButtonBean nextButton = new ImageButtonBean();
    
    // Constructors:

    /**
     * Creates a new object of this class and initializes
     * it with the provided values.
     *
     * @param entity The API entity associated with this filter.
     * @param reportDefValue Used to keep the state of the filter.
     * @param reportDefUtilityManager Used to get meta data about
     *        entities and their fields.
     */
    public AbstractFilterHandler(
                WmApiEntity entity,
                WmReportDefValue reportDefValue, 
                WmReportDefUtilityManager reportDefUtilityManager
                ) throws LocalizedException {
        // The entity is the only field that can be replaced later through setEntity; the report
        // definition value and the manager are fixed for the handler's lifetime.
        this.entity = entity;
        this.reportDefValue = reportDefValue;
        this.reportDefUtilityManager = reportDefUtilityManager;
    }


    public ImageButtonBean getAddButton() {
        return addButton;
    }
    
    
    public ImageButtonBean getDeleteButton() {
        return deleteButton;
    }

    public ImageButtonBean getNextButton() {
        return nextButton;
    }

    
    /**
     * Applies the User input in the ReportDefValue.
     */
    public abstract ActionErrors performAdd();
    
    
    public abstract ActionErrors performDelete();


    /**
     * Applies the User input in the ReportDefValue and redirects
     * the browser so that the next form will be displayed.
     * Subclasses should provide validation of the user input 
     * before attempting to apply the entries in the this 
     * class's reportDefValue.
     */
    public abstract ActionErrors performNext();

    
    /**
     * Reflects only the current request's click, as long as reset() was called before the form was
     * populated again.
     */
    public boolean wasAddButtonClicked(){
        return addButton.isSelected();
    }
    
    public boolean wasDeleteButtonClicked(){
        return deleteButton.isSelected();
    }

    public boolean wasNextButtonClicked(){
        return nextButton.isSelected();
    }
    

    protected WmApiEntity getEntity() {
        return entity;
    }


    protected WmReportDefUtilityManager getReportDefUtilityManager() {
        return reportDefUtilityManager;
    }


    protected WmReportDefValue getReportDefValue() {
        return reportDefValue;
    }

    
    /**
     * Resets the button state of this object and prepares it to be reused
     * again.  Should be called before this object is reused at
     * the start of handling the next request.
     */
    protected void reset() {
        // If this is skipped, a click from the previous request would still read as selected and
        // its action would run again.
        addButton.reset();
        deleteButton.reset();
        nextButton.reset();
    }

    protected void setEntity( WmApiEntity entity ) {
        this.entity = entity;
    }

}
