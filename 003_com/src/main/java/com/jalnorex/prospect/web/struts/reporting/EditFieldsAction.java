package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.web.reporting.BadFieldsException;
import com.jalnorex.prospect.web.reporting.FieldSelectionBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class EditFieldsAction extends EditReportSubAction
{
    protected Log log = LogFactory.getLog(getClass());

    /**
     * Handles what to do when the given form is initialized.
     */
    public final ActionErrors initialize(ReportingForm rf, HttpServletRequest request)
    {
        rf.getReportDefinition().getFieldSelectionBean();

        // On the first visit no entity is loaded, so the requested entity defaults to the focal
        // entity chosen on the previous screen.
        if(rf.getCurEntityName() == null) {
        	rf.setReqEntityName(rf.getFocalEntitySelector().getSelectedOption());
        }
        
        EntityTree tree = rf.getEntityTree();
        // The entity tree is resolved once and cached on the form, under the requested entity or
        // the root.
        if (tree == null)
        {
            tree = rf.getReportDefinition().getFocalEntityBean().getEntityTree().getChildIncludingRoot(rf.getReqEntityName());
            rf.setEntityTree(tree);
        }

        // load the selector with the fields of the requested entity
        loadFieldsIntoForm(rf, request);
        return null;
    }

    public final ActionErrors execute(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
		rf.setEdited();
        ActionErrors errors = null;
        if(log.isDebugEnabled())
        	log.debug("FIELDS REQ EXPANDED:" + rf.getState().reqFieldsExpanded());

        // An expand or collapse request differs from the current state. Only the toggle is handled
        // then, and any pending add, delete or move is ignored.
        boolean stateChanged = rf.getState().reqFieldsExpanded() != rf.getState().isFieldsExpanded();
        if (stateChanged)
        {
            if (rf.getState().reqFieldsExpanded())
                errors = expand(mapping, rf, request, response);
            else
                errors = collapse(mapping, rf, request, response);
            rf.getState().setFieldsExpanded(rf.getState().reqFieldsExpanded());
        }
        else if (rf.getState().isFieldsExpanded())
        {
            errors = dealWithExpandedFields(mapping, rf, request, response);
        }

        return errors;
    }

    /**
     * Resets all form elements that are dependant on the field selection.
     */
    private void resetDependentFormElements(ReportingForm rf, WmReportFieldList selectedFields)
    {
        if(selectedFields != null) {
            rf.setComplex(selectedFields.containsComplexUDCs());
        }
    }

    /**
     * The fields will be collapsed to a one-line string entry.
     */
    private ActionErrors collapse(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
        if(log.isDebugEnabled())
        	log.debug("collapsing...");
        
        Collection ids = rf.getSelectedFieldsSelector().getIdentifiersOfAllOptions();
        if (ids.size() == 0)
        {
            rf.setOneLineEntryForFields("");
        }
        else
        {
            StringBuffer stringBuffer = new StringBuffer();
            Iterator i = ids.iterator();
            while (i.hasNext())
            {
                String s = (String)i.next();
                stringBuffer.append(s).append(", ");
            }
            // Removes the trailing ", " added after the last id; for example ids a and b give "a,
            // b".
            rf.setOneLineEntryForFields(stringBuffer.substring(0, stringBuffer.length()-2));
        }

        rf.getState().setFieldsExpanded(false);
        return null;
    }
    /**
     * The one-line string entry will be expanded to a full blown Field Selector.
     */
    private ActionErrors expand(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = null;
        if(log.isDebugEnabled())
        	log.debug("expanding...");
        
        // make sure to see if there's any text in the fields area
        String oneLiner = rf.getOneLineEntryForFields();
        if ((oneLiner != null) && (oneLiner.trim().length() > 0))
        {
            // look up the actual field names from what was entered on the screen and the definition of the report
            String[] selectedFields = convertToArray(rf.getOneLineEntryForFields());
            try
            {
                FieldSelectionBean fieldBean = rf.getReportDefinition().getFieldSelectionBean();
                ArrayList fields = fieldBean.getFieldsByName(selectedFields);
                // The one-line text replaces the selector contents entirely rather than adding to
                // them. This runs only after the names resolve, so on a BadFieldsException the
                // selector is left unchanged.
                rf.getSelectedFieldsSelector().setAllFields(new WmCommonField[0]);
                rf.getSelectedFieldsSelector().addMoreFields(fields);
                fieldBean.selectFields(fields);
            }
            catch (BadFieldsException be)
            {
                errors = convertBadFieldsException(be);
            }
        }
        else
        {
            // there were no fields entered but still they hit 'expand'.  Just clear the selector.
            rf.getSelectedFieldsSelector().setAllFields(new WmCommonField[0]);
        }
        return errors;
    }

    /**
     * Separates out the given string field list and creates an array out of them.
     * @param fieldsStr An itemized list of field names, comma separated.
     * @return The array of field names, or null if no values found.
     */
    private String[] convertToArray(String fieldsStr)
    {
        String[] selectedFields = null;

        // split the string based on commas (but we might get one with no commas!)
        if ((fieldsStr != null) && (fieldsStr.trim().length() > 0))
        {
            StringTokenizer st = new StringTokenizer(fieldsStr, ",");
            // countTokens gives the array size before iteration. StringTokenizer skips empty
            // tokens, so "a,,b" gives two names, but " , b" gives a blank first name after trim.
            selectedFields = new String[st.countTokens()];
            int i = 0;
            while (st.hasMoreTokens())
                selectedFields[i++] = st.nextToken().trim();
        }
        return selectedFields;
    }
    /**
     * This will perform processing on the field entries on the screen when the list is expanded
     */
    private ActionErrors dealWithExpandedFields(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = null;
        if(log.isDebugEnabled())
        	log.debug("in expanded processing");

        FieldSelectionBean fieldBean = rf.getReportDefinition().getFieldSelectionBean();

        // get the list of sub fields that may need to be set
        loadFieldsIntoForm(rf, request);

        // Only one operation is handled per request. Moving up or down needs exactly one selected
        // option; with none or several selected, nothing happens.
        if ("add".equals(rf.getFieldOp()))
        {
            String[] selectedFields = rf.getFieldSelector().getSelectedOptions();
            if (selectedFields != null && selectedFields.length != 0)
            {
                if(log.isDebugEnabled())
                	log.debug("adding " + selectedFields.length + " fields...");
                
                // based on the names of the fields, add the actual fields to the selector
                try
                {
                    List fields = fieldBean.getFieldsByName(selectedFields);
                    rf.getSelectedFieldsSelector().addMoreFields(fields);
                }
                catch (BadFieldsException be)
                {
                    errors = convertBadFieldsException(be);
                    // On a failed add the method returns early, so the pending operation is not
                    // cleared and stays set on the form.
                    return errors;
                }
            }
        }
        else if ("del".equals(rf.getFieldOp()))
        {
            String[] selectedFields = rf.getSelectedFieldsSelector().getSelectedOptions();
            if (selectedFields != null && selectedFields.length != 0)
            {
                if(log.isDebugEnabled())
                	log.debug("deleting " + selectedFields.length + " fields...");

                // based on the names of the fields, delete the actual fields from the selector
                try
                {
                    List fields = fieldBean.getFieldsByName(selectedFields);
                    rf.getSelectedFieldsSelector().removeFields(fields);
                }
                catch (BadFieldsException be)
                {
                    errors = convertBadFieldsException(be);
                }
            }
        }
        else if ("down".equals(rf.getFieldOp()))
        {
            String[] selectedFields = rf.getSelectedFieldsSelector().getSelectedOptions();
            if (selectedFields != null && selectedFields.length == 1)
            {
                if(log.isDebugEnabled())
                	log.debug("moving down " + selectedFields.length + " field...");

                rf.getSelectedFieldsSelector().moveForward(selectedFields[0]);
            }
        }
        else if ("up".equals(rf.getFieldOp()))
        {
            String[] selectedFields = rf.getSelectedFieldsSelector().getSelectedOptions();
            if (selectedFields != null && selectedFields.length == 1)
            {
                if(log.isDebugEnabled())
                	log.debug("moving up " + selectedFields.length + " field...");

                rf.getSelectedFieldsSelector().moveBackward(selectedFields[0]);
            }
        }
        // clear the operation we've just processed
        rf.setFieldOp(null);
        return errors;
    }

    /**
     * Converts a BadFieldsException into a list of ActionErrors, which can be understood by
     * the Struts layer.
     */
    private ActionErrors convertBadFieldsException(BadFieldsException be)
    {
        log.warn(be.getMessage());
        ActionErrors errors = new ActionErrors();
        // generate error object for each bad field added
        ArrayList beErrors = be.getErrors();
        for (int i = 0; i < beErrors.size(); i++)
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.badfieldadded", beErrors.get(i)));
        return errors;
    }

    /**
     * Loads / updates the Field Selector with the fields for the requested entity.
     */
    private void loadFieldsIntoForm(ReportingForm rf, HttpServletRequest request)
    {
        String curEntity = rf.getCurEntityName();
        String reqEntity = rf.getReqEntityName();

        // Fields are reloaded only when the requested entity differs from the loaded one, which
        // avoids refetching on every request.
        if (reqEntity != null && !reqEntity.equals(curEntity))
        {
            WmCommonField[] fields = rf.getReportDefinition().getFieldSelectionBean().getFields(reqEntity); 
            if(log.isDebugEnabled())
                log.debug("Fields loaded for entity " + reqEntity + ":" + fields.length);

            // now load them into the form
            FieldSelector fs = rf.getFieldSelector();
            fs.setAllFields(fields);
            rf.setCurEntityName(reqEntity);
        }
    }

    /**
     * Ensures that the selected fields exist and that at least one field is selected.
     */
    public ActionErrors validate(ActionMapping mapping, ReportingForm rf, HttpServletRequest request, HttpServletResponse response)
    {
        if(log.isDebugEnabled())
        	log.debug("validating...");
        ActionErrors errors = null;
        // if fields are expanded, collapse them back to string mode so that
        // the arrangement made while expanded is kept
        if (rf.getState().isFieldsExpanded())
        {
            // Collapsing first makes the one-line text the single source of truth for the checks
            // below.
            collapse(mapping, rf, request, response);
        }

        // now validate that the fields selected, whatever they are, actually exist and are valid
        try
        {
            String[] selectedFields = convertToArray(rf.getOneLineEntryForFields());
            //Edit field is verfied, the tab of Edit field is able to view all.
            rf.setIsFieldSelected(true);

            if (selectedFields != null)
            {
                FieldSelectionBean fieldBean = rf.getReportDefinition().getFieldSelectionBean();

                // get all the fields
                ArrayList fields = fieldBean.getFieldsByName(selectedFields);
                // The change event fires before selectFields and whether or not the selection
                // actually changes.
                fieldBean.fireSelectionChangedEvent(fieldBean);
                boolean fieldsChanged = fieldBean.selectFields(fields);

                if (fieldsChanged)
                {
                    // field selections changed, might need to reset other values
                    resetDependentFormElements(rf, fieldBean.getSelectedFields());
                }
            } else {
                String reqState = rf.getState().getReqState();
                // An empty field list is allowed only when the user is going back to the focal
                // entity or report type step. Otherwise the state becomes "noOp" so the page stays
                // where it is.
                if(!"focalenttype".equals(reqState) && !"reptype".equals(reqState)){ 
                    errors = new ActionErrors();
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.fieldselectionrequired"));
                    rf.getState().setReqState("noOp");
                }
            }
        }
        catch (BadFieldsException be)
        {
            errors = convertBadFieldsException(be);
        }
        return errors;
    }

    public ActionErrors load(ReportingForm rf, HttpServletRequest request)
    {
        ActionErrors errors = initialize(rf, request);
        if (errors != null)
            return errors;
        // This assumes a stored definition whose field list is not null; a new report without one
        // throws here.
        WmReportField[] fields = rf.getReportDefinition().getReportDefValue().getReportFields().getFields();
        //When Edit Report definition, set Field already exist, show the fields to the EDIT Field Tab(4)
        rf.setIsFieldSelected(true);
        rf.setOneLineEntryForFields(fields);
        return errors;
    }
}
