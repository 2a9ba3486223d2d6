/*
 * Runs the filtering step of the report editor. It prepares the attribute, traffic and vendor
 * filter handlers held on the ReportingForm, then passes each button click to the right handler.
 * load calls initialize, which builds the handlers from the form's report definition, fills their
 * selects, and only then marks filtering as done. execute works through the attribute handler and
 * then the traffic handler, refreshing dropdowns and running the clicked action, and stops at the
 * first non-empty error set; the vendor handler only gets the action dispatch. Any
 * LocalizedException caught here becomes one global "general.localizedexception" error that
 * carries the exception message.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class EditFilteringAction extends EditReportSubAction {
    /**
     * The logger is keyed on the runtime class, so a subclass logs under its own name, not this
     * one.
     */
    private final Log _log = LogFactory.getLog(this.getClass());

    /* Initialize the optional attribute and traffic filter handlers.  Use the
     * optional attribute and traffic dimensions from the ReportDef */
    public ActionErrors initialize(ReportingForm rf,
                                   HttpServletRequest request) {
        if (_log.isDebugEnabled()) {
            _log.debug("initialize() starting");
        }

        // Stays null unless a step below returns or raises an error.
        ActionErrors errors = null;

        //initialize the unselected entity name for filtering. 
	    if (rf.getCurEntityName() == null) {
	     // This runs only when the form has no current entity name. The focal entity selector's
	     // chosen option then becomes the requested entity, so a first visit starts filtering on
	     // the focal entity.
	     rf.setReqEntityName(rf.getFocalEntitySelector().getSelectedOption());
	    } 

        // The attribute, traffic and vendor handlers are all set up from this one report
        // definition value.
        WmReportDefValue reportDefValue = rf.getReportDefinition()
              .getReportDefValue();

        try {
            //if the filter handler objects have already been initialized,
            //don't attempt to re-init them.
            rf.initAttributeFilterHandlerIfNeeded(reportDefValue);
            rf.initTrafficFilterHandlerIfNeeded(reportDefValue);
            //get the vendor filter handler but do not populate values.
            rf.getVendorFilterHandler(reportDefValue);

            //push the entity select through so that the field select will be
            //populated with the fields of that entity
            errors = populateValues(rf.getAttributeFilterHandler());
            // Both null and an empty ActionErrors count as success. If the attribute handler
            // fails, the traffic handler is never populated on this call.
            if (errors != null && !errors.isEmpty()) {
                return errors;
            }
            errors = populateValues(rf.getTrafficFilterHandler());
            if (errors != null && !errors.isEmpty()) {
                return errors;
            }
        }
        catch (LocalizedException e) {
            // A LocalizedException from setting up or populating any handler ends initialization
            // here. The state is not marked done and filtering is not flagged as selected.
            errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR,
                        new ActionError("general.localizedexception", e
                                        .getMessage()));
            return errors;
        }
        // Reached only when no error was found; marks step 4 as done and records
        // that filtering was selected.
        rf.getState().setStateDone(ReportingStateBean.FILTERING);
        rf.setIsFilteringSelected(true);

        if (_log.isDebugEnabled()) {
            _log.debug("initialize() returning");
        }

        // Always null on success; errors are returned only from the error paths above.
        return null;
    }

    public ActionErrors validate(ActionMapping mapping,
                                 ReportingForm rf,
                                 HttpServletRequest request,
                                 HttpServletResponse response

    ) {
        if (_log.isDebugEnabled()) {
          _log.debug("In EditFilteringAction.validate("
              + "ActionMapping, "
              + "ReportingForm, "
              + "HttpServletRequest, "
              + "HttpServletResponse)");
            
        }

        // performNext runs on the attribute, traffic and vendor handlers in that order. Whatever
        // they return is discarded, so validate reports no errors.
        FieldFilterHandler ffh = rf.getAttributeFilterHandler();
        ffh.performNext();
        ffh = rf.getTrafficFilterHandler();
        ffh.performNext();
        VendorFilterHandler vfh = rf.getVendorFilterHandler();
        vfh.performNext();

        return null;
    }



    public ActionErrors execute(ActionMapping mapping,
                                ReportingForm rf,
                                HttpServletRequest request,
                                HttpServletResponse response

    ) {
        if (_log.isDebugEnabled()) {
            _log.debug("execute() starting");
        }

        FieldFilterHandler ffh = null;
        ActionErrors errors = null;

        // The attribute handler is handled fully, both populate and action, before the traffic
        // handler is touched. An error here means traffic-filter clicks in the same request are
        // not handled.
        ffh = rf.getAttributeFilterHandler();

        //populate the values for the dropdowns
        errors = populateValues(ffh);
        if (errors != null && !errors.isEmpty()) {
            return errors;
        }

        //perform the specific action called for before proceeding
        errors = performFilterHandlerAction(rf, ffh);
        if (errors != null && !errors.isEmpty()) {
            return errors;
        }

        // The traffic handler goes through the same two steps. Its dropdowns are refreshed before
        // its button action runs, so the action sees current options.
        ffh = rf.getTrafficFilterHandler();

        //populate the values for the dropdowns
        errors = populateValues(ffh);
        if (errors != null && !errors.isEmpty()) {
            return errors;
        }

        //perform the specific action called for before proceeding
        errors = performFilterHandlerAction(rf, ffh);
        if (errors != null && !errors.isEmpty()) {
            return errors;
        }

        // The vendor handler has no entity or field selects to refresh, so only its button is
        // dispatched. Its result, null or not, becomes execute's result.
        VendorFilterHandler vfh = rf.getVendorFilterHandler();
        //perform the specific action called for before proceeding
        errors = performFilterHandlerAction(rf, vfh);

        return errors;
    }

    private ActionErrors populateValues(FieldFilterHandler fieldFilterHandler) {
        // The field list is rebuilt only when the entity select or the field select changed. If
        // neither changed, nothing is repopulated and null is returned.
        boolean didEntityChange =
                  fieldFilterHandler.getEntitySelect().isSelectionChanged();
        boolean didFieldChange =
                  fieldFilterHandler.getFieldSelect().isSelectionChanged();
        // The chosen field value is saved before populateFieldSelect rebuilds the options, so it
        // can be applied again afterwards.
        String selectValue =
                 fieldFilterHandler.getFieldSelect().getSelectedOptionValue();

        if (didEntityChange || didFieldChange) {
            ActionErrors errors = null;
            try {
                fieldFilterHandler.populateFieldSelect();
                // A null or empty saved value is not re-applied, so the rebuilt select keeps
                // whatever selection populateFieldSelect left.
                if (selectValue != null && selectValue.length() > 0) {
                   fieldFilterHandler.getFieldSelect()
                                     .setSelectedOptionValue(selectValue);
                }
                fieldFilterHandler.populateDimensionValues();
                fieldFilterHandler.populateAddedDimensionValuesIfPossible();
                // Any entity or field change resets the filter text to the handler's default. Text
                // typed for the old field does not carry over.
                fieldFilterHandler.setFilterText(
                        FieldFilterHandler.DEFAULT_FILTER_TEXT);
            }
            catch (LocalizedException e) {
                // If any populate step fails, the steps after it are skipped and one global error
                // is returned.
                errors = new ActionErrors();
                errors.add(ActionErrors.GLOBAL_ERROR,
                      new ActionError("general.localizedexception",
                                   e.getMessage()));
                return errors;
            }
        }

        return null;
    }

    private ActionErrors performFilterHandlerAction
                                              (ReportingForm rf,
                                               VendorFilterHandler
                                               vendorFilterHandler) {


        if (_log.isDebugEnabled()) {
            _log.debug("performFilterHandlerAction: vendor filter");
        }


        // Only the first clicked button in the order add, delete, next is handled.
        if (vendorFilterHandler.wasAddButtonClicked()) {
            return vendorFilterHandler.performAdd();
        } else if (vendorFilterHandler.wasDeleteButtonClicked()) {
            return vendorFilterHandler.performDelete();
        } else if (vendorFilterHandler.wasNextButtonClicked()) {
            // Next records "optional" as the requested state before the handler's performNext
            // runs.
            rf.getState().setReqState("optional");
            return vendorFilterHandler.performNext();
        }
        else {
            // With no recognised button, the handler's no-action path runs and no errors are
            // returned.
            vendorFilterHandler.performNoAction();
        }

        return null;

    }
    private ActionErrors performFilterHandlerAction(ReportingForm rf,
                                                    FieldFilterHandler
                                                        fieldFilterHandler) {
        if (_log.isDebugEnabled()) {
            _log.debug("performFilterHandlerAction() starting");
        }

        ActionErrors errors = null;


        // Buttons are checked in a fixed order: more/less, apply, dimension add, dimension delete,
        // add, delete, negate, move up, move down, next. Only the first one clicked is performed.
        if (fieldFilterHandler.wasMoreOrLessButtonClicked()) {
            if (_log.isDebugEnabled()) {
                _log.debug("performFilterHandlerAction() " +
                           "exiting due to More or Less button click");
            }
            // performMoreOrLess is the only call in this method wrapped for LocalizedException.
            // Such a failure becomes a single global error, not an exception passed to the caller.
            try {
                return fieldFilterHandler.performMoreOrLess();
            }
            catch (LocalizedException e) {
                errors = new ActionErrors();
                errors.add(ActionErrors.GLOBAL_ERROR,
                            new ActionError("general.localizedexception", e
                                            .getMessage()));
                return errors;
            }
        }
        else if (fieldFilterHandler.wasApplyButtonClicked()) {
            if (_log.isDebugEnabled()) {
               _log.debug("performFilterHandlerAction() " +
                                "exiting due to filter Apply button click");
            }
            return fieldFilterHandler.performApply();
        }
        else if (fieldFilterHandler.wasDimensionValuesAddButtonClicked()) {
            if (_log.isDebugEnabled()) {
               _log.debug("performFilterHandlerAction() " +
                          "exiting due to dimension value Add button click");
            }
            return fieldFilterHandler.performDimensionValueAdd();
        }
        else if (fieldFilterHandler.wasDimensionValuesDeleteButtonClicked()) {
            if (_log.isDebugEnabled()) {
               _log.debug("performFilterHandlerAction() " +
                          "exiting due to dimension value Delete button click");
            }
            return fieldFilterHandler.performDimensionValueDelete();
        }
        else if (fieldFilterHandler.wasAddButtonClicked()) {
            if (_log.isDebugEnabled()) {
                _log.debug("performFilterHandlerAction() " +
                           "exiting due to Add button click");
            }
            return fieldFilterHandler.performAdd();
        }
        else if (fieldFilterHandler.wasDeleteButtonClicked()) {
            if (_log.isDebugEnabled()) {
                _log.debug("performFilterHandlerAction() " +
                           "exiting due to Delete button click");
            }
            return fieldFilterHandler.performDelete();
        }
        else if (fieldFilterHandler.wasNegateButtonClicked()) {
            if (_log.isDebugEnabled()) {
                _log.debug("performFilterHandlerAction() " +
                           "exiting due to Negate button click");
            }
            return fieldFilterHandler.performNegate();
        }
        else if (fieldFilterHandler.wasMoveUpButtonClicked()) {
            if (_log.isDebugEnabled()) {
                _log.debug("performFilterHandlerAction() " +
                           "exiting due to Move Up button click");
            }
            return fieldFilterHandler.performMoveUp();
        }
        else if (fieldFilterHandler.wasMoveDownButtonClicked()) {
            if (_log.isDebugEnabled()) {
                _log.debug("performFilterHandlerAction() " +
                           "exiting due to Move Down button click");
            }
            return fieldFilterHandler.performMoveDown();
        }
        else if (fieldFilterHandler.wasNextButtonClicked()) {
            if (_log.isDebugEnabled()) {
                _log.debug("performFilterHandlerAction() " +
                           "exiting due to Next button click");
            }
            // As in the vendor dispatch, Next sets the requested state to "optional" before
            // delegating to the handler.
            rf.getState().setReqState("optional");
            return fieldFilterHandler.performNext();
        }

        if (_log.isDebugEnabled()) {
            _log.debug("performFilterHandlerAction() returning");
        }

        // No recognised button was clicked, so the handler is left unchanged and nothing is
        // reported.
        return null;
    }


   public ActionErrors load
        (ReportingForm form, HttpServletRequest request) {

        // initialize's result is passed back unchanged: null on success, or the first error set it
        // met.
        ActionErrors errors = this.initialize(form, request);

        if (errors != null) {
            return errors;
        }
        
        return errors;       

    }
}

/*
 Local Variables:
 mode: java
 c-basic-offset: 4
 tab-width: 4
 End:
*/
