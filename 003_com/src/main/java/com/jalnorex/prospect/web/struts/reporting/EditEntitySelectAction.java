/*
 * Drives the focal-entity step of the report editor, keeping all its state in the ReportingForm
 * and its report definition. initialize builds the entity selector once from the data source's
 * entity names and preselects the saved entity or the entity-tree root. validate checks that the
 * chosen name exists and is reportable before applying it. execute records the choice, moves the
 * form to field selection and clears everything tied to the previous entity.
 * resetDependentFormElements is the shared step that rebuilds the fields, group-by, busy hour,
 * ranking and filtered-n-high areas.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.web.reporting.ExtendedFunctionsBean;
import com.jalnorex.prospect.web.reporting.FieldSelectionBean;
import com.jalnorex.prospect.web.reporting.FocalEntityBean;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Action class for the focal entity selection.
 */
public class EditEntitySelectAction extends EditReportSubAction
{
     /** Log element for this class. */
    protected static Log log = LogFactory.getLog(EditEntitySelectAction.class);


    /**
     * Handles what to do when the given form is initialized.
     */
    public final ActionErrors initialize(ReportingForm rf, HttpServletRequest request)
    {
        if(log.isDebugEnabled())
            log.debug("Initializing EditEntitySelectAction");

        // set up the focal entity selector object
        EntitySelector entitySelector = rf.getFocalEntitySelector();
        // A null selector marks the form as not yet initialized, so repeated calls keep the
        // selector and choice already built.
        if (entitySelector == null)
        {
        	// get all entity names
        	EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
        	ArrayList entityList;
			try {
				// The result is cast to ArrayList, so the service has to return that type or a
				// ClassCastException is thrown here.
				entityList = (ArrayList) entityDialogBlogicIface.searchAllEntitysNameForContaingText(rf.getDataSourceName(), "*");
			} catch (LocalizedException e) {
				// The checked LocalizedException is wrapped so initialize needs no throws clause;
				// a lookup failure aborts the request.
				throw new RuntimeException(e);
			}
        	
        	entitySelector = new EntitySelector(entityList);
            rf.setFocalEntitySelector(entitySelector);

            // override the default value if there's already one
            String entity = null;
            WmReportDefValue repDefVal = rf.getReportDefinition().getReportDefValue();
            // With no report definition value yet, the root of the entity tree is preselected;
            // otherwise the bean's selected entity wins, again falling back to the root.
            if (repDefVal == null)
            {
                entity = rf.getReportDefinition().getFocalEntityBean().getEntityTree().getEntity().getEntityName();
            }
            else
            {
                WmApiEntity entityVal = rf.getReportDefinition().getFocalEntityBean().getSelectedEntity();
                if (entityVal != null)
                {
                    entity = entityVal.getEntityName();
                }
                else
                {
                    entity = rf.getReportDefinition().getFocalEntityBean().getEntityTree().getEntity().getEntityName();
                    if(log.isDebugEnabled())
                        log.debug("RepDefVal is not null, but it hasn't got any selected entity, so we'll set default " +
                                  "entity (" + entity + ") to the GUI");
                }
            }

            rf.getFocalEntitySelector().setSelectedOption(entity);

            // If the selector's option does not read back as the requested name, the saved entity
            // is treated as no longer among the listed options.
            if (!entity.equals(rf.getFocalEntitySelector().getSelectedOption()))
            {
                // the entity is no longer selectable: fall back to the root entity,
                // clear all values that are now invalid and reset any dependent form elements
                entity = rf.getReportDefinition().getFocalEntityBean().getEntityTree().getEntity().getEntityName();
                rf.getFocalEntitySelector().setSelectedOption(entity);
                FieldSelectionBean fieldBean = rf.getReportDefinition().getFieldSelectionBean();
                fieldBean.clearSelectedFields();
                
                // Replacing the field list with an empty one keeps the definition consistent with
                // the cleared field bean before the dependent areas are rebuilt.
                rf.getReportDefinition().getReportDefValue().setReportFields(new WmReportFieldList());
                resetDependentFormElements(rf);
            }

            rf.getFocalEntitySelector().setSelectedOption(entity);
        }
        
        // Returning null tells the caller there are no errors.
        return null;
    }

    /**
     * Applies the selected entity and moves to the field selection state when an entity is selected.
     */
    public final ActionErrors execute(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
        if(log.isDebugEnabled())
            log.debug("Entering Focal Entity Selection");
        
		// The form is marked edited before the selection is applied, whatever the outcome.
		rf.setEdited();
		
        EntitySelector entitySelector = rf.getFocalEntitySelector();
        String selectedOption = entitySelector.getSelectedOption();

        // This has to run before setSelectedEntityByName, because the comparison reads the entity
        // still stored in the bean; called afterwards, it would always see no change.
        resetFilterExpIfEntityChanged(rf, selectedOption);
        
        rf.getReportDefinition().getFocalEntityBean().setSelectedEntityByName(selectedOption);
        
        // The NO_ENTITY_SELECTED placeholder or a null option leaves the requested state
        // unchanged, so the form does not advance to field selection.
        if (selectedOption != null && !"NO_ENTITY_SELECTED".equals(selectedOption))
            rf.getState().setReqState("fieldselect");
  
        // Fields, ranking, filtered-n-high, busy hour and rehoming are cleared every time, even
        // when the same entity is chosen again.
        FieldSelectionBean fieldBean = rf.getReportDefinition().getFieldSelectionBean();
        fieldBean.clearSelectedFields();
        rf.getReportDefinition().getReportDefValue().setReportFields(new WmReportFieldList());
		rf.getReportDefinition().getReportDefValue().setRanking(null);
		rf.getReportDefinition().getReportDefValue().setFilteredNHigh(null);
        rf.getReportDefinition().getReportDefValue().setBusyHour(null);
        rf.getReportDefinition().getReportDefValue().setRehoming(null);
        resetDependentFormElements(rf);
        
        
        return null;
    }

    /**
     * Clears the filter expressions if the selected entity differs from the current one.
     */
    private void resetFilterExpIfEntityChanged(ReportingForm rf, String selectedOption)
    {
        // Null and a name on either side count as a change, while both null do not. For example,
        // current A and selected B is a change, and current null with selected null is not.
        boolean isEntityChanged = false;
        FocalEntityBean focalEntityBean = rf.getReportDefinition().getFocalEntityBean();
        WmApiEntity currentEntity = focalEntityBean.getSelectedEntity();
        if(currentEntity == null) {
            if(selectedOption != null) {
                isEntityChanged = true;
            }
        } else {
            String currentOption = currentEntity.getEntityName();
        	if((currentOption == null && selectedOption != null)
        	    || (currentOption != null && selectedOption == null)
        	    || (selectedOption != null && !selectedOption.equals(currentOption))) {
        	    isEntityChanged = true;
        	}
        }
        // Filters are reset only when both the attribute and the traffic filter handlers exist;
        // the attribute, traffic and busy-hour expressions are each replaced by an empty one.
        if(isEntityChanged && rf.getAttributeFilterHandler() != null && rf.getTrafficFilterHandler() != null) {
            rf.getReportDefinition().getReportDefValue().setFilterExp(new WmFilterExpression());
            rf.getReportDefinition().getReportDefValue().setTrafficFilterExp(new WmFilterExpression());
            rf.getReportDefinition().getReportDefValue().setBusyHourFilterExp(new WmFilterExpression());
        }
    }

    /**
     * Resets all form elements that are dependant on the Entity selection.
     */
    private void resetDependentFormElements(ReportingForm rf)
    {
        // set up the field selector object
        rf.initFieldsArea();
        // The field area is reinitialized first, then the bean's selected fields are copied into
        // the one-line entry; wmrfa stays null when the bean has no selected list.
        FieldSelectionBean fieldBean = rf.getReportDefinition().getFieldSelectionBean();
        WmReportField[] wmrfa = null;
        // get the selected fields in the definition object
        WmReportFieldList fieldList = fieldBean.getSelectedFields();
        if (fieldList != null)
            wmrfa = fieldList.getFields();
        // put them into the field selection screen as a one-line entry
        rf.setOneLineEntryForFields(wmrfa);

        // set up the groupby selector object
        rf.initGroupByArea();
        // A report counts as remote when the report-type bean has a selected system, and that flag
        // changes how busy hour is initialized.
        boolean isRemoteReport = rf.getReportDefinition().getReportDefTypeBean().getSelectedSystem() != null;
        rf.initBusyHour(isRemoteReport); 
        rf.initRanking();
        rf.initFilteredNHigh();

        ExtendedFunctionsBean extBean = rf.getReportDefinition().getExtFunctionsBean();
        // The busy-hour value is cleared and its filter rows are deleted only if a busy-hour
        // filter handler exists.
        rf.getReportDefinition().getReportDefValue().setBusyHour(null);
        if(rf.getBusyHourFilterHandler() != null) {
            rf.getBusyHourFilterHandler().deleteAllFilterExpRowsFromExp();
        }
        // The group-by time lower limit is copied from the definition before the current group-by
        // time is set.
        int groupByTimeLowerLimit = rf.getReportDefinition().getGroupByTimeLowerLimit();
        rf.setGroupByTimeLowerLimit(groupByTimeLowerLimit);
        
        // put the current values in
        rf.setGroupByTime(extBean.getCurrentGroupByTime());
        rf.getGroupBySelectedFieldSelector().setAllFields(extBean.getCurrentGroupByFields());
        
		// Ranking is reset in three places, the form, the extended-functions bean and the
		// definition value, and filtered-n-high is reset the same way, including its entity
		// selection.
		rf.getRanking().reset();
        extBean.resetRanking();
		rf.getReportDefinition().getReportDefValue().setRanking(null);
		FilteredNHigh filteredNHigh = rf.getFilteredNHigh();
		filteredNHigh.reset();
		filteredNHigh.setEntitySelect(null);
		rf.getReportDefinition().getReportDefValue().setFilteredNHigh(null);
    }


    /**
     * Validate that this is a real selection and that it exists.  Selects the entity
     * and resets dependent form elements if it changed.
     */
    public ActionErrors validate(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
    	   ActionErrors actionErrors = null;
    	    if(log.isDebugEnabled())
    	        log.debug("validating EditEntitySelectAction");
	        
	    	FocalEntityBean feBean = rf.getReportDefinition().getFocalEntityBean();
	    	EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
	        // Without a selector, initialize has not run, and validation passes with null errors.
	        if (rf.getFocalEntitySelector() != null)
	        {
	            // The trimmed option is used both for the existence lookup and for every later
	            // comparison; a null option here would throw before any check.
	            String selectedOption = rf.getFocalEntitySelector().getSelectedOption().trim();
	            boolean entityExist = false; 
	            try {
					entityExist = entityDialogBlogicIface.checkDoesEntityNameExists(rf.getDataSourceName(), selectedOption);
				} catch (LocalizedException e) {
					throw new RuntimeException(e);
				}
	            
	            // Checks run in order: existence in the data source, then reportability through
	            // the bean, then the placeholder. Each error is keyed to the reportType property.
	            if(entityExist == false){
	       		    actionErrors = new ActionErrors();
	                actionErrors.add("reportType", new ActionError("reporting.error.focal_entity_Not_Exist", selectedOption));
	            }else if (!feBean.getEntityByName(selectedOption).isReportable()){
	           	    actionErrors = new ActionErrors();
	                actionErrors.add("reportType", new ActionError("reporting.error.non_reportable_focal_entity_selected", selectedOption));
	            }else if ( selectedOption != null && !"NO_ENTITY_SELECTED".equals(selectedOption))
	            {
	                WmApiEntity alreadySelectedEntity = rf.getReportDefinition().getFocalEntityBean().getSelectedEntity();
	                // The entity is set and dependent elements are reset only when nothing is
	                // selected yet or the name differs, so revalidating an unchanged choice keeps
	                // the chosen fields.
	                if (alreadySelectedEntity == null || !alreadySelectedEntity.getEntityName().equals(selectedOption))
	                {
	                    // if it's not been set yet, or is different, set it
	                    rf.getReportDefinition().getFocalEntityBean().setSelectedEntityByName(selectedOption);
	
	                    // make sure to reset any dependent fields that were set
	                    resetDependentFormElements(rf);
	                }
	            }
	            else
	            {
	        	    // Reached only for the NO_ENTITY_SELECTED placeholder, since the earlier
	        	    // checks already dereferenced the option.
	        	    actionErrors = new ActionErrors();
	                actionErrors.add("reportType", new ActionError("reporting.error.no_focal_entity_selected"));
	            }
	        }
	        return actionErrors; 
        
    }

    /**
     * Loading an existing definition delegates entirely to initialize; both return paths give its
     * result unchanged.
     */
    public ActionErrors load(ReportingForm rf, HttpServletRequest request)
    {
        ActionErrors errors = initialize(rf, request);
        if (errors != null)
            return errors;
        return errors;
    }
}
