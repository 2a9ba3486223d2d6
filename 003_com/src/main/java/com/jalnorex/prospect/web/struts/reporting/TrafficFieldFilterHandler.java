package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.common.EntitySelect;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Filter Handler for traffic reporting
 */
public class TrafficFieldFilterHandler extends FieldFilterHandler {

    private static final Log _log = LogFactory.getLog( TrafficFieldFilterHandler.class );

    /**
     * WmReport Constructor
     * @param entity             WmApiEntity object for the report
     * @param reportDefValue     WmReportDefValue object for the report definition
     * @param reportDefUtilityManager the Entity's manager
     * @param reportDefForm      ReportingForm whose corresponding  FieldFilterHandler will be built
     * @throws LocalizedException
     */
    public TrafficFieldFilterHandler( WmApiEntity entity, WmReportDefValue reportDefValue,
                                 WmReportDefUtilityManager reportDefUtilityManager, ReportingForm reportDefForm ) throws LocalizedException {


        super(entity, reportDefValue, reportDefUtilityManager, reportDefForm);
        // The entity select must exist before populateEntitySelectAndFieldSelect runs, since that
        // method reads and refreshes it.
        setEntitySelect(new EntitySelect(reportDefValue.getDataSourcePk(), null));

        // Need to call this now since entity select is now set
        populateEntitySelectAndFieldSelect();
    }

    /**
     * Retrieves the traffic related filter expression from the report definition
     * @return WmFilterExp corresponding to selecting the proper entity
     */
    protected WmFilterExpression getFilterExpCreateIfNeeded () {
        // Created on first access and stored back on the report definition, so later callers edit
        // the same expression.
        WmFilterExpression filterExp = getReportDefValue().getTrafficFilterExp();
        if (filterExp == null) {
            filterExp = new WmFilterExpression();
            getReportDefValue().setTrafficFilterExp(filterExp);
        }
        return filterExp;
    }

    /**
     * Returns all the fields pertaining to the specified Entity
     * @return WmCommonField object possible references to the currently selected entity
     */
    protected WmCommonField[] getFields() {
        WmReportDefUtilityManager reportDefUtilityManager = getReportDefUtilityManager();
        if (reportDefUtilityManager == null) {
            return new WmCommonField[0];
        }

        try {
            // Fields depend on the entity chosen in the entity select, not on the handler's own
            // entity.
            WmApiEntity selectedEntity = (WmApiEntity)getEntitySelect().getSelectedOptionObject();
            if (selectedEntity == null) {
                return new WmCommonField[0];
            }

            // FIXME: the System entity is not handled yet; no fields are offered for it
            if ("System".equals(selectedEntity.getEntityName())) {
                _log.warn("FIXME: getFields: selectedEntity=System");
                return new WmCommonField[0];
            }
            // On a LocalizedException the error is logged and an empty array is returned, so
            // callers never receive null from this method's own paths.
            return reportDefUtilityManager.getFields(selectedEntity);
        } catch (LocalizedException e) {
            if (_log != null) {
                _log.error("Caught an exception in getFields()", e);
            }
        }
        return new WmCommonField[0];
    }

    /**
     *  Get ready for display - set up the entity select and field select.
     */
    protected void populateEntitySelectAndFieldSelect() {

        // Without a manager, or when the entity selection is unchanged, the selects are left as
        // they are.
        WmReportDefUtilityManager reportDefUtilityManager = getReportDefUtilityManager();
        if (reportDefUtilityManager == null) {
            return;
        }
        if (! didEntitySelectionChange()) {
            return;
        }

        EntitySelect entitySelect = getEntitySelect();
        try {
            WmApiEntity entity = getEntity();
            // refresh needs a WmCommonEntity; any other entity is looked up again by name within
            // the select's system.
            if (entity instanceof WmCommonEntity) {
                ; // we are okay - since we have the right entity
            }
            else {
                if (_log.isDebugEnabled()) {
                    _log.debug("populateEntitySelectAndFieldSelect: entityWithName: " + getEntity().getEntityName());
                }
                entity = SessionHelper.entityWithName(entity.getEntityName(), entitySelect.getSystem());
            }
            entitySelect.refresh((WmCommonEntity)entity, null);
        }
        catch (LocalizedException e) {
            // On failure the selection and field label are not touched, so the previous state
            // stays on display.
            _log.error("An error occured while refreshing the entity in TrafficFieldFilterHandler.populateEntitySelectAndFieldSelect()", e);
            return;
        }

        // Set entitySelect to first one if we have some options
        if (entitySelect.getOptionValues().size() > 0) {
            // Index -1 marks no selection when the refreshed select has no options.
            entitySelect.setSelectedOptionIndex(0);
        } else {
            // No options: clear the selection
            entitySelect.setSelectedOptionIndex(-1);
        }
        // Update the selected field label - needed for populateFieldSelect()
        setSelectedFieldLabel(entitySelect.getSelectedOptionLabel());
        // Runs after the label is set, since the field select is built from the selected entity
        // label.
        populateFieldSelect();
    }

    /**
     * Set additional values
     */
    public void populateDimensionValues() {
        // Don't need to populate anything extra in this case
        return;
    }

    /**
     * Add the currently set value to the filter expression, if possible
     */
    public void populateAddedDimensionValuesIfPossible() {
        // Don't need to populate anything extra in this case
        return;
    }

    /**
     * Can the Filter Dimension Value be validated.
     * @return boolean true if the Filter Dimension Value can be validated
     */
    protected boolean isValueTextValidationRequired() {
        // always false

        return false;
    }

}
