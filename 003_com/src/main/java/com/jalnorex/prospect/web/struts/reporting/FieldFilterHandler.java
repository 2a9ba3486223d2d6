/*
 * Backs a report filter editor. The user picks an entity, field, operator and logical operator,
 * then gives a value either as delimited free text (collapsed view) or by copying entries from the
 * field's dimension values into an added list (expanded view); the result becomes a row of the
 * report definition's filter expression. Each perform method validates first and returns its
 * ActionErrors, and every insert, removal or move rewrites the whole row set through
 * setFilterExpRowsOnExp. As a SelectionChangeListener it drops rows whose fields stop being
 * dimension fields. The vendor, branch and counter lists form a cascade built from the field
 * select's options.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.objects.LabelValueTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.valvalia.util.sorting.BeanPropertyComparator;
import com.valvalia.util.sorting.CompositeComparator;
import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpRow;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.web.reporting.FieldSelectionBean;
import com.jalnorex.prospect.web.reporting.SelectionChangeListener;
import com.jalnorex.prospect.web.struts.common.EntitySelect;
import com.jalnorex.prospect.web.struts.common.Option;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.util.LabelValueBean;

/**
 * Provide for filter selection parameter values
 * for fields specified in the report definition.
 * <p>
 * Also provide for field selection values, including the ability
 * to constrain such field selection values by interacting with a
 * <code>FieldSelectionBean</code>-specific selection.
 * 
 */
public class FieldFilterHandler extends AbstractFilterHandler implements SelectionChangeListener{
    
    /**
     * Vendor, branch and counter choices that drive the three cascading lists at the end of the
     * class; each starts empty, so the first call to its list method defaults it to the first
     * sorted entry.
     */
    private String selectedVendor = "";

    private String selectedBranch = "";

    private String selectedCounter = "";

    /**
     * Bean property name given to the comparator in listSortOutPut, so the vendor, branch and
     * counter lists are ordered by each LabelValueBean's label.
     */
    private static final String strSortBy = "label";
    
    /**
     * Sentinel used as both label and value of the entry appended after the sorted branches;
     * getSelectedBranchCounterList compares the selected branch with it to list the counters of
     * every branch, labelled branch.counter.
     */
    private static final String strAllCounters = "** All Counters **";
    
    private static final String strFullStop = ".";
    
    
    
    /**
     * Use <code>_log.isDebugEnabled()</code> to either emit debug information
     * or skip such message production---and do this before building such a message!
     */
    protected final Log _log = LogFactory.getLog(getClass());
    
    /**
     * The delimiter to use between multiple filter values.
     */
    private static final String _attributeFilterDelimiter = DeploymentProps.getInstance().getReportAttributeDelimiter();
    
    /**
     * Display labels of the operator select. OPERATOR_OBJS holds, at the same position, the value
     * stored on a filter row, so "contains" is stored as "IN"; the two arrays must keep the same
     * order and length.
     */
    private static final String OPERATOR_EQUALS                  = "equals";
    private static final String OPERATOR_DOES_NOT_EQUAL          = "does not equal";
    private static final String OPERATOR_GREATER_THAN            = "greater than";
    private static final String OPERATOR_GREATER_THAN_OR_EQUAL   = "greater than or equal";
    private static final String OPERATOR_LESS_THAN               = "less than";
    private static final String OPERATOR_LESS_THAN_OR_EQUAL      = "less than or equal";
    private static final String OPERATOR_CONTAINS                = "contains";
    
    private static final String[] OPERATORS = { OPERATOR_EQUALS, OPERATOR_DOES_NOT_EQUAL, OPERATOR_GREATER_THAN, OPERATOR_GREATER_THAN_OR_EQUAL, OPERATOR_LESS_THAN, OPERATOR_LESS_THAN_OR_EQUAL, OPERATOR_CONTAINS };

    /**
     * Operator symbols that performAdd stores on filter rows and that
     * getFormattedFilterExprRowStrings prints.
     */
    private static final String OPERATOR_OBJ_EQUALS                 = "=";
    private static final String OPERATOR_OBJ_DOES_NOT_EQUAL         = "!=";
    private static final String OPERATOR_OBJ_GREATER_THAN           = ">";
    private static final String OPERATOR_OBJ_GREATER_THAN_OR_EQUAL  = ">=";
    private static final String OPERATOR_OBJ_LESS_THAN              = "<";
    private static final String OPERATOR_OBJ_LESS_THAN_OR_EQUAL     = "<=";
    private static final String OPERATOR_OBJ_CONTAINS               = "IN";
    
    private static final String[] OPERATOR_OBJS = { OPERATOR_OBJ_EQUALS, OPERATOR_OBJ_DOES_NOT_EQUAL, OPERATOR_OBJ_GREATER_THAN, OPERATOR_OBJ_GREATER_THAN_OR_EQUAL, OPERATOR_OBJ_LESS_THAN, OPERATOR_OBJ_LESS_THAN_OR_EQUAL, OPERATOR_OBJ_CONTAINS };
    
    /**
     * Lower-case labels of the logical operator select, paired by position with the upper-case
     * values in LOGICAL_OP_OBJS; performNegate and restoreLogicalOps work only with the upper-case
     * values.
     */
    private static final String LOGICAL_OP_AND = "and";
    private static final String LOGICAL_OP_OR = "or";
    
    private static final String[] LOGICAL_OPS = { LOGICAL_OP_AND, LOGICAL_OP_OR };

    private static final String LOGICAL_OP_OBJ_AND = "AND";
    private static final String LOGICAL_OP_OBJ_OR = "OR";
    private static final String[] LOGICAL_OP_OBJS = { LOGICAL_OP_OBJ_AND, LOGICAL_OP_OBJ_OR };

    
    /**
     * Public constant; initialize() writes the same "*" literal into _filterText.
     */
    public static String DEFAULT_FILTER_TEXT = "*";
    /**
     * Applied by restoreLogicalOps to every row whose logical operator is null.
     */
    private static String DEFAULT_LOGICAL_OP = LOGICAL_OP_OBJ_OR;
    
    /**
     * Cap and overflow label handed to the dimension values select in the constructor;
     * performDimensionValueAdd refuses to copy the overflow label into the added list.
     */
    private static int MAXIMUM_DIMENSION_VALUES_COUNT = 100;
    private static String MAXIMUM_DIMENSION_VALUES_LABEL = "MAX NUMBER OF VALUES REACHED--USE VALUE FILTER";

    /**
     * Compared by exact string equality with a field's data type to decide whether validateAdd
     * parses typed values as int or as float.
     */
    private static String DATA_TYPE_FLOAT = "Float";
    private static String DATA_TYPE_INTEGER = "Integer";
    
    /**
     * False (collapsed) means a row's value comes from the free text in _valueText; true
     * (expanded) means it comes from the added dimension values list. rowValueForCurrentState and
     * both populate methods switch on it.
     */
    private boolean _isInExpandedState = false;
    
    private EntitySelect _entitySelect;
    /**
     * The label fields hold the entity and field labels last seen by didEntitySelectionChange and
     * didFieldSelectionChange; comparing the selects against them detects a new choice in the
     * page.
     */
    private String _selectedEntityLabel;
    private Select _fieldSelect;
    private String _selectedFieldLabel;
    private Select _operatorSelect;
    private String _valueText;

    /**
     * Each ImageButtonBean records whether its image button was clicked in the current request;
     * reset() clears them so a click is not carried into the next request.
     */
    private ImageButtonBean _moreOrLessButton;
    
    private Select _logicalOpSelect;

    /**
     * _filterText is the pattern performApply hands to the dimension values select;
     * _filterTextEntered holds "true" when apply must still count as clicked after the button
     * state has been reset.
     */
    private String _filterText;
    private String _filterTextEntered;
    private ImageButtonBean _applyButton;
    private Select _dimensionValuesSelect;
    
    private ImageButtonBean _dimensionValuesAddButton;
    private ImageButtonBean _dimensionValuesDeleteButton;
    private Select _addedDimensionValuesSelect;
    
    private ImageButtonBean _negateButton;
    private ImageButtonBean _moveUpButton;
    private ImageButtonBean _moveDownButton;

    /**
     * Indexes, as strings, of the filter rows checked in the page; indexesForSelectedRows parses
     * them, and the move methods rewrite them in place so the checks follow the moved rows.
     */
    private String[] _checkedExpRows;

    /**
     * Excludes the "vendor" field from the select control.
     */
    protected boolean isVendorFieldExcluded = true;

    /**
     * used for selection change listener
     */
    protected final ReportingForm reportingForm;
    
    
    
    /**
     * Order matters here: initialize() replaces the dimension values select, so its maximum count
     * and label are set only afterwards, and restoreLogicalOps creates the filter expression if
     * the report definition has none.
     */
    public FieldFilterHandler( WmApiEntity focalEntity, WmReportDefValue reportDefValue, WmReportDefUtilityManager reportDefUtilityManager, ReportingForm reportingForm ) throws LocalizedException {
        super( focalEntity, reportDefValue, reportDefUtilityManager );
        this.reportingForm = reportingForm;
        if( _log.isDebugEnabled() ) {
            _log.debug( "FieldFilterHandler() starting, called from: " + Utilities.parentStackTraceElement() );
        }

        initialize();
        
        restoreLogicalOps();

        // set maximum dimension value count
        getDimensionValuesSelect().setMaximumOptionCount( MAXIMUM_DIMENSION_VALUES_COUNT );
        getDimensionValuesSelect().setMaximumOptionCountLabel( MAXIMUM_DIMENSION_VALUES_LABEL );

        if( _log.isDebugEnabled() ) {
            _log.debug( "Setting delimiter for the attribute filter:" +_attributeFilterDelimiter);
        }
    }

    /**
     * Creates and attaches an empty filter expression on first use, so every row operation in this
     * class can read and write rows without a null check; the rows therefore live on the report
     * definition value, not in this handler.
     */
    protected WmFilterExpression getFilterExpCreateIfNeeded() {
        WmFilterExpression filterExpression = getReportDefValue().getFilterExp();
        if( filterExpression == null ) {
            filterExpression = new WmFilterExpression();
            getReportDefValue().setFilterExp( filterExpression );
        }
        return filterExpression;
    }
    
    /**
     * Returns the dimension fields for the entity chosen in the entity select, restricted by the
     * fields currently selected in the field selection bean. No selected entity or a
     * LocalizedException yields an empty array rather than null, so populateFieldSelect always
     * gets an array to loop over.
     */
    protected WmCommonField[] getFields() {
        try {
            WmApiEntity selectedEntity = (WmApiEntity)getEntitySelect().getSelectedOptionObject();
            if( selectedEntity == null ) {
                return new WmCommonField[0];
            } else {
                if( _log.isDebugEnabled() ) {
                    _log.debug( "getFields: getDimensionFields: " + selectedEntity.getEntityName() );
                }
                WmCommonField[] fields      = null;
                WmReportFieldList fieldList = getTrafficFieldList();
                if( fieldList != null ) {
                    fields                      = fieldList.getFields();
                }
                return getReportDefUtilityManager().getDimensionFields( selectedEntity,fieldList );
            }
        } catch( LocalizedException e ) {
            _log.error( "Caught an exception in getFields()", e);
            return new WmCommonField[0];
        }
    }
    
    /**
     * Returning false skips the check in validateAdd that each typed value is one of the field's
     * known dimension values; a subclass can override it to turn that check on.
     */
    protected boolean isValueTextValidationRequired() {
        return false;
    }

    /**
     * Semantic checks include entering integers when integers are expected (not text), etc.
     */
    protected boolean isValueTextSemanticCheckRequired() {
        // Returning true makes validateAdd parse each typed value for Integer and Float fields; a
        // subclass can override it to skip the parsing.
        return true;
    }


    /**
     * Reloads the entity select and the field select when the entity selection changed.
     */
    protected void populateEntitySelectAndFieldSelect() {
        // Runs only when didEntitySelectionChange() reports a new or unknown entity label, and
        // that call also records the label. The entity options are the names returned by the
        // up-tree search for the current entity, each wrapped in a new WmApiEntity that carries
        // only its name; after a LocalizedException the select ends up empty. The current entity
        // is then selected and the field select rebuilt for it.
        if( didEntitySelectionChange() ) {
            WmCommonField[] fields      = null;
            WmApiEntity[] allEntities   = null;
            List entityList             = null;
            try {
                EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
                if( _log.isDebugEnabled() ) {
                    _log.debug( "populateEntitySelectAndFieldSelect: getDimensionFields: " + ( ( getEntity() == null ) ? "null" : getEntity().getEntityName() ) );
                }
                WmCommonField[] selectedFields      = null;
                
                WmReportFieldList selectedFieldList = reportingForm.getReportDefinition().getFieldSelectionBean().getSelectedFields();
                if( selectedFieldList != null ) {
                    selectedFields              = selectedFieldList.getFields();
                }
                fields  = getReportDefUtilityManager().getDimensionFields( getEntity(), selectedFieldList );
                allEntities = getReportDefUtilityManager().getEntities();
                // entities up the entity tree of the current entity
                entityList = entityDialogBlogicIface.searchAllEntitysNameForContaingTextExistsUpEntityTree(getReportDefUtilityManager().getDataSourcePk().getName(), "*", getEntity().getEntityName());
            } catch (LocalizedException e) {
                _log.error(e.getMessage());
                fields = new WmCommonField[0];
                allEntities = new WmApiEntity[0];
                entityList = new ArrayList();
            }
            Select entitySelect = getEntitySelect();
            // Cleared before refilling so options of a previously shown entity do not remain next
            // to the new ones.
            entitySelect.clear();
            int entityCount = entityList.size();
            for( int i = 0; i < entityCount; i++ ) {
                LabelValueTO labelValueTO = (LabelValueTO) entityList.get(i);
                WmApiEntity entity = new WmApiEntity();
                entity.setEntityName(labelValueTO.getLabel());
                entitySelect.addOption( entity.getEntityName(), null, entity );
            }
            entitySelect.setSelectedOptionObject( getEntity() );
            setSelectedEntityLabel( entitySelect.getSelectedOptionLabel() );
            populateFieldSelect();
        }
    }
    
    /**
     * Populate the field selector---cleared in any calling methods.
     */
    protected void populateFieldSelect() {
        // Keeps only fields whose entity name equals the selected entity's name, so a null
        // selection yields an empty select; with isVendorFieldExcluded set, a field named "vendor"
        // in any letter case is left out too. The first option is then selected, or index -1 when
        // none was added, and its label recorded so didFieldSelectionChange does not report this
        // rebuild as a user change.
        WmCommonField[] fields      = getFields();
        WmApiEntity selectedEntity  = (WmApiEntity)getEntitySelect().getSelectedOptionObject();
        String selectedEntityName   = ( selectedEntity == null ) ? null : selectedEntity.getEntityName();
        Select fieldSelect          = getFieldSelect();
        fieldSelect.clear();
        boolean addedField = false;
        for( int i = 0; i < fields.length; i++ ) {
            WmCommonField field = fields[ i ];
            if( field.getEntityName().equals( selectedEntityName ) ) { // skip all fields that don't belong to the current entity
                if( !isVendorFieldExcluded || !field.getFieldName().equalsIgnoreCase( "vendor" ) ) {
                    fieldSelect.addOption( field.getFieldName(), null, field );
                    addedField = true;
                }
            }
        }
        // Sorted before the default selection is made, so index 0 is the first option in sorted
        // order.
        fieldSelect.sort( Option.VALUE_CASE_INSENSITIVE_COMPARATOR );
        if( addedField ) {
        	fieldSelect.setSelectedOptionIndex(0);	// default the selection to the first entry e.g. when an entity collapses
        } else {
        	fieldSelect.setSelectedOptionIndex(-1);	// force the selection to blank e.g. when an entity uncollapses
        }
        setSelectedFieldLabel( fieldSelect.getSelectedOptionLabel() );
    }

    /**
     * <b>Note that this method does not force a re-population of the dimension field values.</b>  This
     * has to be done at some point later after the entity has changed and the above didEntitySelectionChange()
     * method has returned true.
     * 
     * @param newEntity The entity to use henceforth and reset the filter for.
     */
    protected void useNewEntityAndResetFilter( WmApiEntity newEntity ) {
        // Stores the new label before initialize(), so the entity check inside it compares the
        // select's old selection with the new entity name. The select is then pointed at the new
        // entity, the fields rebuilt, every filter row deleted and the view collapsed.
        setSelectedEntityLabel( newEntity.getEntityName() );    // used internally
        setEntity( newEntity );
        initialize();
        
        getEntitySelect().setSelectedOptionValue(newEntity.getEntityName());   // sets the Select pointer to the focal entity
        
        populateFieldSelect();
        
        deleteAllFilterExpRowsFromExp();  // essentially kill all values
        
        setInExpandedState( false );            // clear up the rendering so that the JSP does not try and render the values for an entity that isn't in the filter
    }
    
    public void initialize() {

        // Runs entity and field population before resetting the labels, value text and widgets.
        // Because _selectedEntityLabel is set to an empty string afterwards, the next
        // didEntitySelectionChange call reports any non-null selected label as a change.
        populateEntitySelectAndFieldSelect();
        
        _selectedEntityLabel = "";
        _selectedFieldLabel = "";
        _valueText = "";
        _moreOrLessButton = new ImageButtonBean();
        
        _filterText = "*";
        _applyButton = new ImageButtonBean();
        _dimensionValuesSelect = new Select( true );    // true ==> html:options-friendly
        _dimensionValuesAddButton = new ImageButtonBean();
        _dimensionValuesDeleteButton = new ImageButtonBean();
        _addedDimensionValuesSelect = new Select( true );    // true ==> html:options-friendly
        
        _negateButton = new ImageButtonBean();
        _moveUpButton = new ImageButtonBean();
        _moveDownButton = new ImageButtonBean();
        _checkedExpRows = new String[0];
    }
    
    public void reset() {
        // Clears per-request state, the button clicks and the checked rows; Struts submits only
        // checked boxes, so without this a row unchecked in the page would stay checked from the
        // previous request.
        super.reset();
        
        _moreOrLessButton.reset();
        
        _applyButton.reset();
        
        _dimensionValuesAddButton.reset();
        _dimensionValuesDeleteButton.reset();
        
        _negateButton.reset();
        _moveUpButton.reset();
        _moveDownButton.reset();
        _checkedExpRows = new String[0];
    }
    
    // Begin button management methods----------------------------------------------------------------------------------------------------------------------------------
    
    public ActionErrors performMoreOrLess() throws LocalizedException {
        // Toggles the view, fills the dimension values and the added list only if now expanded,
        // and then rewrites the value text from the new state. Example with a comma delimiter:
        // expanding with text "a, x" when the field's values include "a" but not "x" leaves "a" as
        // the only added value, and the text becomes "a"; collapsing keeps the text. A
        // LocalizedException from loading values propagates after the toggle.
        setInExpandedState( !isInExpandedState() );
        
        populateDimensionValues();
        
        populateAddedDimensionValuesIfPossible();
        
        setValueText( rowValueForCurrentState() );
        
        return null;
    }
    
    /**
     * Applies the current filter text as a simple filter pattern to the dimension values select.
     * 
     * @return always <code>null</code>
     */
    public ActionErrors performApply() {
        // Only stores the filter text on the dimension values select as its pattern; it neither
        // validates the text nor reloads the values.
        if( _log.isDebugEnabled() ) {
            _log.debug( "Applying value filter" );
        }

        String filterText = getFilterText();
        getDimensionValuesSelect().setSimpleFilterPattern( filterText );

        return null;
    }
    
    public ActionErrors performDimensionValueAdd() {
        if( _log.isDebugEnabled() ) {
            _log.debug( "performDimensionValueAdd" );
        }
        // Copies each selected dimension value into the added list, with the value as both label
        // and object, skipping labels already present, null labels and the overflow label. When
        // validation fails nothing is copied and its errors are returned.
        ActionErrors errors = validateDimensionAdd();
        if( ( errors == null ) || errors.isEmpty() ) {
            Select addedValuesSelect      = getAddedDimensionValuesSelect();
            String[] selectedLabels = getDimensionValuesSelect().getSelectedOptionLabels();
            
            for ( int i = 0; i < selectedLabels.length; i++) {
                String selectedLabel = selectedLabels[i];
                _log.debug( "performDimensionValueAdd --> "+selectedLabel );
                if ( !isValueExisted ( addedValuesSelect.getOptions(), selectedLabel ) 
                        && selectedLabel != null 
                        && !selectedLabel.equals( MAXIMUM_DIMENSION_VALUES_LABEL ) ) 
                    addedValuesSelect.addOption( selectedLabel , null, selectedLabel );
            }            

        }
        return errors;
    }
    
    /**
     *    check values if they exist
     * @param options 
     * @param value
     * @return true if exist
     */
    private boolean isValueExisted( List options, String value) {
        // Exact, case-sensitive match against option labels; a null list or a null value counts as
        // absent.
        if( options== null || value== null) {
            return false;
        }
        
        for ( int i= 0; i< options.size(); i++) {
            if( value.equals( ((LabelValueBean)options.get(i)).getLabel()) ) {
                return true;
            }
        }            
        return false;
    }
    
    public ActionErrors performDimensionValueDelete() {
        // Removes the selected entries of the added list by label, once validation has found at
        // least one selected.
        ActionErrors errors = validateDimensionDelete();
        if( ( errors == null ) || errors.isEmpty() ) {
            String[] selectedAddedLabels = getAddedDimensionValuesSelect().getSelectedOptionLabels();
            getAddedDimensionValuesSelect().removeOptions( selectedAddedLabels );
        }
         return errors;
    }
    
    public ActionErrors performAdd() {
        // Builds one row from the selected field object, the stored operator symbol, the value for
        // the current view state and the stored logical operator, then appends it after the
        // existing rows. A NumberFormatException while building or appending becomes a
        // numeric-value error unless the operator label is "contains", which uses the general
        // error key, as does any other exception.
        ActionErrors errors = validateAdd();
        if( ( errors == null ) || errors.isEmpty() ) {
            WmCommonField field             = (WmCommonField)getFieldSelect().getSelectedOptionObject();
            String operator                 = (String)getOperatorSelect().getSelectedOptionObject();
            String value                    = rowValueForCurrentState();
            String logicalOp                = (String)getLogicalOpSelect().getSelectedOptionObject();
            if( _log.isDebugEnabled() ) {
                _log.debug( "Adding a row: field='" + field.getFieldName() + "',operator='" + operator + "',value='" + value + "',logicalOp='" + logicalOp + "'" );
            }
            
            try {
                WmFilterExpression expression   = getFilterExpCreateIfNeeded();
                
                WmFilterExpRow row              = expression.createRow();
                row.setField( field );
                row.setOperator( operator );
                row.setValue( value );
                row.setLogicalOp( logicalOp );
                
                addFilterExpRowToExp( row );
            } catch( NumberFormatException e ) {
                if( OPERATOR_CONTAINS.equals(getOperatorSelect().getSelectedOptionLabel()) ) {
                    errors = new ActionErrors();
                    errors.add("reportType", new ActionError("general.error.jamlayer.unknownexception"));
                    _log.error( "Caught an exception from the JAM layer", e );
                } else {
                    errors = new ActionErrors();
                    errors.add( "reportType", new ActionError("reporting.error.numericvalueexpected") );
                }
            } catch( Exception e ) {
                errors = new ActionErrors();
                errors.add( "reportType", new ActionError("general.error.jamlayer.unknownexception") );
                _log.error( "Caught an exception from the JAM layer", e );
            }
        }        
        return errors;
    }
    
    public ActionErrors performDelete() {
        ActionErrors errors = validateDelete();
        if( ( errors == null ) || errors.isEmpty() ) {
            // Rows are removed from the highest checked index down. Example: with rows 0 to 4 and
            // checks "1" and "3", removing 3 then 1 deletes the intended rows, whereas removing 1
            // first would shift old row 4 into index 3. The reverse walk relies on the checked
            // indexes arriving in ascending order.
            int[] selectedIndexes = indexesForSelectedRows();
            for( int i = selectedIndexes.length - 1; i >= 0; i-- ) {   // go in reverse order; removeFilterExpRowFromExp() changes indexes
                if( _log.isDebugEnabled() ) {
                    _log.debug( "removing row at index: " + selectedIndexes[ i ] );
                }
                removeFilterExpRowFromExp( selectedIndexes[ i ] );
            }
            setCheckedExpRows( new String[0] ); // reset all row check marks because they're now all false, even the ones that were false but may have masquerading as true due to dynamic renumbering
        }
        return errors;
    }
    
    public ActionErrors performNegate() {
        ActionErrors errors = validateNegate();
        if( ( errors == null ) || errors.isEmpty() ) {
            // Flips each checked row's stored logical operator: "OR" becomes "AND", and anything
            // else, including null, becomes "OR". A LocalizedException on one row is added as a
            // global error and the loop goes on with the remaining rows.
            int[] selectedIndexes = indexesForSelectedRows();
            for( int i = 0; i < selectedIndexes.length; i++ ) {
                int selectedIndex = selectedIndexes[ i ];
                if( _log.isDebugEnabled() ) {
                    _log.debug( "negating row at index: " + selectedIndex );
                }
                // The rows are fetched again on every pass; negation changes only a row's logical
                // operator, so the parsed indexes stay valid.
                WmFilterExpRow selectedRow = getFilterExpCreateIfNeeded().getExpressionRows()[ selectedIndex ];
                String logicalOp = selectedRow.getLogicalOp();
                try {
                    if( LOGICAL_OP_OBJ_OR.equals( logicalOp ) ) {
                        selectedRow.setLogicalOp( LOGICAL_OP_OBJ_AND );
                    } else { // LOGICAL_OP_OBJ_AND == logicalOp
                        selectedRow.setLogicalOp( LOGICAL_OP_OBJ_OR );
                    }
                } catch( LocalizedException e ) {
                    String errorMessage = e.getMessage();
                    if( errors == null ) {
                        errors = new ActionErrors();
                    }
                    errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "general.localizedexception", errorMessage ) );
                    _log.error( "Caught an exception from the JAM layer: " + errorMessage, e );
                }
            }
        }
        return errors;
    }
    
    public ActionErrors performMoveUp() {
        ActionErrors errors = validateMoveUp();
        if( ( errors == null ) || errors.isEmpty() ) {
            // Walks the checked rows in ascending order and moves each up by one, clamped at 0; a
            // row whose target holds the previous checked row, already moved or at the top, stays
            // put. Example: rows 0 to 4 with checks "0", "1", "3": row 0 stays, row 1 is skipped
            // because index 0 holds a checked row, row 3 moves to 2, leaving checks "0", "1", "2".
            int[] selectedIndexes       = indexesForSelectedRows();
            // This is the same array held in _checkedExpRows, so writing into it keeps the page's
            // checks on the moved rows.
            String[] selectedIndexesAsStr = getCheckedExpRows();
            for( int i = 0; i < selectedIndexes.length; i++ ) {
                if( _log.isDebugEnabled() ) {
                    _log.debug( "moving up row at index: " + selectedIndexes[ i ] );
                }
                
                int fromIndex = selectedIndexes[ i ];
                int toIndex = fromIndex - 1 >= 0 ? fromIndex - 1: 0; // 1st guess only

                if( i > 0 ) {
                    int previousSelectedIndex = selectedIndexes[ i - 1 ]; // i > 0, guaranteed previous numbering sequence
                    if( previousSelectedIndex == toIndex ) {
                        if( _log.isDebugEnabled() ) {
                            _log.debug( "row at index " + fromIndex + " has moved as far as it can go (previous row is selected), skipping..." );
                        }
                        continue;
                    }
                }

                // A move is a removal followed by an insert at the target; each of the two calls
                // rewrites every row of the expression.
                WmFilterExpRow selectedRow = removeFilterExpRowFromExp( fromIndex );
                addFilterExpRowToExp( toIndex, selectedRow );
                
                selectedIndexes[ i ] = toIndex; // reset for future decision making and dynamic numbering change
                selectedIndexesAsStr[ i ] = String.valueOf( toIndex );
            }
        }
        return errors;
    }
    
    public ActionErrors performMoveDown() {
        ActionErrors errors = validateMoveDown();
        if( ( errors == null ) || errors.isEmpty() ) {
            // Mirror image of performMoveUp, walking from the last checked index down and clamping
            // at the last row. Example: rows 0 to 4 with checks "3" and "4": row 4 cannot go lower
            // and is reinserted at 4, then row 3 is skipped because its target 4 holds a checked
            // row, so nothing moves.
            int[] selectedIndexes   = indexesForSelectedRows();
            int lastSelectedIndex   = selectedIndexes.length - 1;
            String[] selectedIndexesAsStr = getCheckedExpRows();
            
            WmFilterExpRow[] filterExpRows = getFilterExpCreateIfNeeded().getExpressionRows();
            // Read once before the loop; the row count does not change because every move removes
            // one row and inserts it again.
            int lastIndex = filterExpRows.length - 1;

            for( int i = lastSelectedIndex; i >= 0; i-- ) { // go in reverse order; moving a row changes indexes
                if( _log.isDebugEnabled() ) {
                    _log.debug( "moving down row at index: " + selectedIndexes[ i ] );
                }
                int fromIndex = selectedIndexes[ i ];
                int toIndex = fromIndex + 1 <= lastIndex ? fromIndex + 1: lastIndex; // 1st guess only

                if( i < lastSelectedIndex ) {
                    int subsequentSelectedIndex = selectedIndexes[ i + 1 ]; // i < lastSelectedIndex, guaranteed subsequent numbering sequence
                    if( subsequentSelectedIndex == toIndex ) {
                        if( _log.isDebugEnabled() ) {
                            _log.debug( "row at index " + fromIndex + " has moved as far as it can go (subsequent row is selected), skipping..." );
                        }
                        continue;
                    }
                }

                WmFilterExpRow selectedRow = removeFilterExpRowFromExp( fromIndex );
                addFilterExpRowToExp( toIndex, selectedRow );
                
                selectedIndexes[ i ] = toIndex; // reset for future decision making and dynamic numbering change
                selectedIndexesAsStr[ i ] = String.valueOf( toIndex );
            }
        }
        return errors;
    }
    
    public ActionErrors performNext() {
        // Only collapses the view; the filter rows and value text are kept.
        setInExpandedState( false );
        return null;
    }
    
    // Begin direct validation methods----------------------------------------------------------------------------------------------------------------------------------
    
    private ActionErrors validateDimensionAdd() {
        // Reports an error with "add" as its argument when no dimension value is selected; a
        // single null label also counts as no selection.
        if( _log.isDebugEnabled() ) {
            _log.debug( "In EditFilteringAction.validateDimensionAdd()" );
        }
        ActionErrors errors = new ActionErrors();
        String[] selectedDimensions = getDimensionValuesSelect().getSelectedOptionLabels();
        if( ( selectedDimensions.length == 0 ) || ( ( selectedDimensions.length == 1 ) && ( selectedDimensions[ 0 ] == null ) ) ) {
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.noselecteddimensionvalues", "add" ) );
        }
        return errors;
    }
    
    private ActionErrors validateDimensionDelete() {
        if( _log.isDebugEnabled() ) {
            _log.debug( "In EditFilteringAction.validateDimensionDelete()" );
        }
        ActionErrors errors = new ActionErrors();
        String[] selectedAddedDimensions = getAddedDimensionValuesSelect().getSelectedOptionLabels();
        // Same check for the added list, with "delete" as the message argument.
        if( selectedAddedDimensions.length == 0 ) {
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.noselecteddimensionvalues", "delete" ) );
        }
        return errors;
    }
    
    /**
     * Validates the value(s) for a new filter row.  Multiple values require the "contains"
     * operator, and values for integer or float fields must parse as such.
     */
    private ActionErrors validateAdd() {
        // In the expanded view only the added list is checked: it must not be empty, and more than
        // one value is allowed only with "contains". In the collapsed view the text is split on
        // the delimiter and checked the same way, then each part of an Integer or Float field must
        // parse. Every failure adds its own error, so all problems come back together. Example: an
        // Integer field with "12, 3.5" under "contains" yields one int error naming "3.5" and
        // entity.field.
        if( _log.isDebugEnabled() ) {
            _log.debug( "In EditFilteringAction.validateAdd()" );
        }

        ActionErrors errors = new ActionErrors();
        String[] enteredValues;

        if (this.isInExpandedState()) {
            // get the list of values from the added select widget
            if (getAddedDimensionValuesSelect().getOptions().size() == 0) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.nofiltervalue"));
            }
            // we accept multiple values for "contains"
            if (!OPERATOR_CONTAINS.equals(getOperatorSelect().getSelectedOptionLabel())
                && (getAddedDimensionValuesSelect().getOptions().size() > 1)) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.multipledimensionsrequirescontains"));
            }
        } else {
            enteredValues = convertToArray( getValueText() );
            if( ( getValueText() == null ) || ( getValueText().length() == 0 ) ) {
                errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.nofiltervalue" ) );
            }
            if( !OPERATOR_CONTAINS.equals( getOperatorSelect().getSelectedOptionLabel() ) && ( enteredValues.length > 1 ) ) {
                errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.multipledimensionsrequirescontains" ) );
            }
            
            // begin a semantic strength test
            if( isValueTextSemanticCheckRequired() ) {
                WmCommonField selectedField = (WmCommonField)getFieldSelect().getSelectedOptionObject();
                if( isNumericDataType( selectedField ) ) {
                    // determine if the entered values are syntactically sound
                    boolean isIntegerDataType = isIntegerDataType( selectedField );
                    for( int i = 0; i < enteredValues.length; ++i ) {
                        String enteredValue = enteredValues[ i ];
                        if( _log.isDebugEnabled() ) {
                            _log.debug( "Checking entered value for valid semantics: " + enteredValue );
                        }
                        if( isIntegerDataType ) {
                            try {
                                Integer.parseInt( enteredValue );
                            } catch( NumberFormatException e ) {
                                errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.invalidsemantictextint", enteredValue , selectedField.getEntityName() + "." +selectedField.getFieldName() ) );
                                if( _log.isDebugEnabled() ) {
                                    _log.debug( "Invalid semantic value (string supplied for an int) found for: " + enteredValue + " !!!" );
                                }
                            }
                        } else {
                            try {
                                Float.parseFloat( enteredValue );
                            } catch( NumberFormatException e ) {
                                errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.invalidsemantictextfloat", enteredValue, selectedField.getEntityName() + "." + selectedField.getFieldName() ) );
                                if( _log.isDebugEnabled() ) {
                                    _log.debug( "Invalid semantic value (string supplied for a float) found for: " + enteredValue + " !!!" );
                                }
                            }
                        }
                    }
                }
            }
        
            // When enabled, each typed value must exactly equal one of the field's dimension
            // values; a LocalizedException while fetching them returns at once with the errors
            // gathered so far plus that one.
            if( isValueTextValidationRequired() ) {
                WmCommonField selectedField = (WmCommonField)getFieldSelect().getSelectedOptionObject();
                String[] validValues = null;
                try {
                    validValues = getReportDefUtilityManager().getDimensionFieldValues( selectedField, getTrafficFieldList() );
                } catch( LocalizedException e ) {
                    String errorMessage = e.getMessage();
                    errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "general.localizedexception", errorMessage ) );
                    _log.error( "Caught an exception from the JAM layer: " + errorMessage, e );
                    return errors;
                }
                // determine if the entered values are valid for the field
                for( int i = 0; i < enteredValues.length; ++i ) {
                    String enteredValue = enteredValues[ i ];
                    if( _log.isDebugEnabled() ) {
                        _log.debug( "Checking entered value for validity: " + enteredValue );
                    }
                    boolean isValidValue = false;
                    for( int j = 0; j < validValues.length; ++j ) {
                        String validValue = validValues[ j ];
                        if( enteredValue.equals( validValue ) ) {
                            isValidValue = true;
                            if( _log.isDebugEnabled() ) {
                                _log.debug( "Found existing dimension value for entered value: " + enteredValue );
                            }
                            break;
                        }
                    }
                    if( !isValidValue ) {
                        errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.invalidvaluetext", enteredValue, selectedField.getEntityName() + "." + selectedField.getFieldName() ) );
                        if( _log.isDebugEnabled() ) {
                            _log.debug( "No valid existing dimension value found for: " + enteredValue + " !!!" );
                        }
                    }
                }
            }
        }
        return errors;
    }
    
    /**
     * A field counts as numeric only when its data type string is exactly "Integer" or "Float"; a
     * null or other data type is neither, and its values are not parsed.
     */
    private boolean isNumericDataType( WmCommonField field ){
        return isIntegerDataType( field ) || isFloatDataType( field );
    }
    
    private boolean isIntegerDataType( WmCommonField field ){
        return DATA_TYPE_INTEGER.equals( field.getDataType() );
    }
    
    private boolean isFloatDataType( WmCommonField field ){
        return DATA_TYPE_FLOAT.equals( field.getDataType() );
    }
    
    private ActionErrors validateDelete() {
        if( _log.isDebugEnabled() ) {
            _log.debug( "In EditFilteringAction.validateDelete()" );
        }
        ActionErrors errors = new ActionErrors();
        // Each of the four row validations adds one error when no row is checked, passing the
        // action name ("delete", "negate" or "move") as the message argument.
        if( indexesForSelectedRows().length == 0 ) {
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.noselectedfilterrows", "delete" ) );
        }
        return errors;
    }
    
    private ActionErrors validateNegate() {
        if( _log.isDebugEnabled() ) {
            _log.debug( "In EditFilteringAction.validateNegate()" );
        }
        ActionErrors errors = new ActionErrors();
        if( indexesForSelectedRows().length == 0 ) {
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.noselectedfilterrows", "negate" ) );
        }
        return errors;
    }

    private ActionErrors validateMoveUp() {
        if( _log.isDebugEnabled() ) {
            _log.debug( "In EditFilteringAction.validateMoveUp()" );
        }
        ActionErrors errors = new ActionErrors();
        if( indexesForSelectedRows().length == 0 ) {
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.noselectedfilterrows", "move" ) );
        }
        return errors;
    }
    
    private ActionErrors validateMoveDown() {
        if( _log.isDebugEnabled() ) {
            _log.debug( "In EditFilteringAction.validateMoveDown()" );
        }
        ActionErrors errors = new ActionErrors();
        if( indexesForSelectedRows().length == 0 ) {
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "reporting.error.noselectedfilterrows", "move" ) );
        }
        return errors;
    }
    
    // End direct validation methods----------------------------------------------------------------------------------------------------------------------------------
    
    private void restoreLogicalOps() throws LocalizedException {
        // Gives every row without a logical operator the default "OR" and leaves set values
        // untouched, so rows loaded without one have a value before performNegate or the formatted
        // row strings read it.
        if( _log.isDebugEnabled() ) {
            _log.debug( "cleaning logical ops..." );
        }
        WmFilterExpRow[] rows = getFilterExpCreateIfNeeded().getExpressionRows();
        int rowCount = rows.length;
        if( rowCount==0 ) {
            if( _log.isDebugEnabled() ) {
                _log.debug( "...no rows found thus no logical ops to clean" );
            }
            return;
        }
        for( int i = 0; i < rowCount; i++ ) {
            WmFilterExpRow row = rows[ i ];
            if( _log.isDebugEnabled() ) {
                _log.debug( "    Examining row:  field='" + row.getField().getFieldName() + "',operator='" + row.getOperator() + "',value='" + row.getValue() + "',logicalOp='" + row.getLogicalOp() + "'..." );
            }
            
            if( row.getLogicalOp() == null ) {
                if( _log.isDebugEnabled() ) {
                    _log.debug( "    ...set to '" + DEFAULT_LOGICAL_OP + "'" );
                }
                row.setLogicalOp( DEFAULT_LOGICAL_OP );
            } else {
                if( _log.isDebugEnabled() ) {
                    _log.debug( "    ...okay" );
                }
            }
        }
    }
    
    public boolean didEntitySelectionChange() {
        // Has a side effect: when the select's label differs from the stored one, the new label is
        // stored, so a second call in the same state returns false. A null current label returns
        // true and stores nothing. Example: stored "" with "A" selected returns true and stores
        // "A".
        String previousEntityLabel = getSelectedEntityLabel();
        String currentEntityLabel = getEntitySelect().getSelectedOptionLabel();
        if( currentEntityLabel == null ) {
            return true;  // Need more info
        }
        if( _log.isDebugEnabled() ) {
            _log.debug( "Checking previousEntityLabel (" + previousEntityLabel + ") against currentEntityLabel (" + currentEntityLabel + ")" );
        }
        if( !currentEntityLabel.equals( previousEntityLabel ) ) {
            if( _log.isDebugEnabled() ) {
                _log.debug( "The entity name changed--we should reload the entity AND field values" );
            }
            setSelectedEntityLabel( currentEntityLabel );
            return true;
        } else {
            if( _log.isDebugEnabled() ) {
                _log.debug( "The entity name did not change--no need to reload the entity values" );
            }
            return false;
        }
    }
    
    public boolean didFieldSelectionChange() {
        // Same logic as didEntitySelectionChange for the field select, storing the new field label
        // when it differs.
        String previousFieldLabel = getSelectedFieldLabel();
        String currentFieldLabel = getFieldSelect().getSelectedOptionLabel();
        if( currentFieldLabel == null ) {
            return true;  // Need more info
        }
        if( _log.isDebugEnabled() ) {
            _log.debug( "Checking previousFieldLabel (" + previousFieldLabel + ") against currentFieldLabel (" + currentFieldLabel + ")" );
        }
        if( !currentFieldLabel.equals( previousFieldLabel ) ) {
            if( _log.isDebugEnabled() ) {
                _log.debug( "The field name changed--we should reload the field values" );
            }
            setSelectedFieldLabel( currentFieldLabel );
            return true;
        } else {
            _log.debug( "The field name did not change--no need to reload the field values" );
            return false;
        }
    }
    
    /**
     * Loads nothing while collapsed. Otherwise refills the dimension values select with the
     * selected field's values, each as both label and object, and selects the first one. The
     * values are fetched before clearing, so a LocalizedException leaves the previous options in
     * place.
     */
    public void populateDimensionValues() throws LocalizedException {
        if( isInCollapsedState() ) {
            if( _log.isDebugEnabled() ) {
                _log.debug( "Skipping population sequence in populateDimensionValues()" );
            }
            return;
        }
        WmCommonField selectedField = (WmCommonField) getFieldSelect().getSelectedOptionObject();
        String[] values = getReportDefUtilityManager().getDimensionFieldValues( selectedField, getTrafficFieldList() );
        Select dimensionValueSelect = getDimensionValuesSelect();
        dimensionValueSelect.clear();
        for( int i = 0; i < values.length; i++ ) {
            dimensionValueSelect.addOption( values[ i ], null, values[ i ] );
        }
        if( values.length > 0 ) {
            dimensionValueSelect.setSelectedOptionIndexes( new int[] { 0 } );
        }
    }
    
    /**
     * Rebuilds the added list from the value text: each delimited, trimmed part is added only if
     * it equals a label in the dimension values select, so populateDimensionValues must run first.
     * Parts with no match are dropped, and empty text leaves the list empty.
     */
    public void populateAddedDimensionValuesIfPossible() {
        if( isInCollapsedState() ) {
            if( _log.isDebugEnabled() ) {
                _log.debug( "Skipping population sequence in populateAddedDimensionValuesIfPossible()" );
            }
            return;
        }
        if( _log.isDebugEnabled() ) {
            _log.debug( "In populateAddedDimensionValuesIfPossible()" );
        }
        Select addedValuesSelect      = getAddedDimensionValuesSelect();
        addedValuesSelect.clear();  // before you know what to add, get this list clean
        String valueText = getValueText();
        if( ( valueText == null ) || (valueText.length() == 0  ) ) {
            return;
        }
        String[] values = convertToArray( valueText );
        List options = getDimensionValuesSelect().getOptions();
        int optionsCount = options.size();
        for( int i = 0; i < values.length; i++ ) {
            String value = values[ i ];
            if( _log.isDebugEnabled() ) {
                _log.debug( "looking to match: " + value );
            }
            for( int j = 0; j < optionsCount; j++ ) {
                Option option = (Option) options.get( j );
                if( _log.isDebugEnabled() ) {
                    _log.debug( "    examining Option: " + option.getLabel() );
                }
                if( option.getLabel().equals( value ) ) {
                    addedValuesSelect.addOption( value, null, value );
                    break;
                }
            }
        }
    }
    
    private int[] indexesForSelectedRows() {
        // Parses the checked-row strings in their submitted order; a non-numeric entry throws
        // NumberFormatException to the calling perform method.
        String[] selectedRows       = getCheckedExpRows();
        int[] indexes = new int[ selectedRows.length ];
        for( int i = 0; i < selectedRows.length; i++ ) {
            indexes[ i ] = Integer.parseInt( selectedRows[ i ] );
        }
        return indexes;
    }
    
    private String rowValueForCurrentState() {
        // Chooses the value source from the view state, so performAdd and performMoreOrLess read
        // the same value the page shows.
        if( isInExpandedState() ) {
            return rowValueForExpandedState();
        } else {
            return rowValueForCollapsedState();
        }
    }
    
    private String rowValueForCollapsedState() {
        if ( _log.isDebugEnabled() ) {
            _log.debug( "Returning row value for collaped state: " + getValueText() );
        }
        return getValueText();
    }
    
    private String rowValueForExpandedState() {
        // Joins the added values with the delimiter followed by a space; convertToArray trims each
        // part, so it splits the result back into the same values. Example with delimiter ";":
        // "a", "b", "c" become "a; b; c". An empty added list gives an empty string.
        List addedDimensionValues           = getAddedDimensionValuesSelect().getOptionValues();
        int count                           = addedDimensionValues.size();
        StringBuffer buf                    = new StringBuffer();
        for( int i = 0; i < count; i++ ) {
            String addedDimensionValue      = (String)addedDimensionValues.get( i );
            buf.append( addedDimensionValue );
            if( i < count - 1 ){
                buf.append( _attributeFilterDelimiter );
                buf.append( " " );
            }
        }
        if ( _log.isDebugEnabled() ) {
            _log.debug( "Returning row value for expanded state: " + buf.toString() );
        }
        return buf.toString();
    }
    
    private String[] convertToArray( String valuesStr ) {
        // StringTokenizer treats every character of the delimiter string as a separator and skips
        // empty tokens, so with ";" the text "a;;b" gives two values, while "a; ;b" gives three,
        // the middle one an empty string after trimming. Null or blank text gives an empty array.
        String[] values = new String[ 0 ];
        if( ( valuesStr != null ) && ( valuesStr.trim().length() > 0 ) ) {
            StringTokenizer st = new StringTokenizer( valuesStr, _attributeFilterDelimiter );
            values = new String[ st.countTokens() ];
            int i = 0;
            while ( st.hasMoreTokens() ) { 
                values[ i ] = st.nextToken().trim(); 
                i++; 
            }
        }
        return values;
    }
    
    private void addFilterExpRowToExp( WmFilterExpRow row ) {
        // Appends to a list copy of the rows and writes the whole set back through
        // setFilterExpRowsOnExp; the indexed overload below inserts at a position instead,
        // shifting later rows up by one.
        WmFilterExpRow[] rows   = getFilterExpCreateIfNeeded().getExpressionRows();
        List rowList            = Utilities.listFromScalarArray( rows );
        rowList.add( row );
        setFilterExpRowsOnExp( rowList );
    }
    
    private void addFilterExpRowToExp( int index, WmFilterExpRow row ) {
        WmFilterExpRow[] rows   = getFilterExpCreateIfNeeded().getExpressionRows();
        List rowList            = Utilities.listFromScalarArray( rows );
        rowList.add( index, row );
        setFilterExpRowsOnExp( rowList );
    }
    
    private WmFilterExpRow removeFilterExpRowFromExp( int index ) {
        WmFilterExpRow[] rows   = getFilterExpCreateIfNeeded().getExpressionRows();
        // The row is read before removal so callers such as the move methods can reinsert it.
        WmFilterExpRow row      = rows[ index ];
        List rowList            = Utilities.listFromScalarArray( rows );
        rowList.remove( index );
        setFilterExpRowsOnExp( rowList );
        return row;
    }
    
    /**
     * Remove all existing filter row expressions from the filter expression and replace
     * then with the supplied ones.
     * 
     * @param rowList
     */
    protected void setFilterExpRowsOnExp( List rowList ) {
        // Delete-then-add replaces the row order wholesale, which is how inserts, removals and
        // moves reorder the rows of the expression.
        deleteAllFilterExpRowsFromExp();
        addFilterExpRowsToExp( rowList );
    }

    /**
     * Remove all existing and possibly stale filter row expressions
     * from the current filter expression.
     */
    protected void deleteAllFilterExpRowsFromExp() {
        // Deletes the rows one at a time through the expression; useNewEntityAndResetFilter also
        // calls this to drop every filter row when the entity changes.
        WmFilterExpression filterExpression = getFilterExpCreateIfNeeded();
        WmFilterExpRow[] rows               = filterExpression.getExpressionRows();
        for( int i = 0; i < rows.length; i++ ) {
            filterExpression.deleteRow( rows[ i ] );    // clear out old stuff, even if supplied filter list is identical to current state
        }
    }

    /**
     * Add the supplied rows, if any, to the current filter expression.
     */
    private void addFilterExpRowsToExp( List rowList ) {
        // Adds rows in list order; a row whose addRow throws LocalizedException is printed and
        // left out, while the remaining rows are still added.
        WmFilterExpression filterExpression = getFilterExpCreateIfNeeded();
        int rowCount                        = rowList.size();
        for( int i = 0; i < rowCount; i++ ) {
            WmFilterExpRow row              = (WmFilterExpRow)rowList.get( i );
            try {
                filterExpression.addRow( row );
            } catch( LocalizedException e ) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only sets the flag; dimension values are loaded by performMoreOrLess, not here.
     */
    public void setInExpandedState( boolean isExpanded ) {
        _isInExpandedState = isExpanded;
    }
    
    public boolean isInExpandedState() {
        return _isInExpandedState;
    }
    
    public boolean isInCollapsedState() {
        return !isInExpandedState();
    }

    /**
     * Renders each filter row as "entity.field operator value", followed by the
     * logical operator for all but the last row.
     */
    public String[] getFormattedFilterExprRowStrings() {
        // Example: a row on field "n" of entity "E" with "=", "5" and "OR" renders "E.n = 5 OR",
        // while the last row renders "E.n = 5" because its logical operator joins it to nothing.
        int rowCount        = getFilterExpRowsCount();
        String[] formattedRows = new String[ rowCount ];
        WmFilterExpRow[] filterExpRows = getFilterExpCreateIfNeeded().getExpressionRows();
        for( int i = 0; i < rowCount; i++ ) {
            WmFilterExpRow row    = filterExpRows[ i ];
            String entityName = row.getField().getEntityName();
            StringBuffer rowBuf = new StringBuffer();
            rowBuf.append( entityName );
            rowBuf.append( "." );
            rowBuf.append( row.getField().getFieldName() );
            rowBuf.append( " " );
            rowBuf.append( row.getOperator() );
            rowBuf.append( " " );
            rowBuf.append( row.getValue() );
            if( i < rowCount - 1 ){ // last row should not display
                rowBuf.append( " " );
                rowBuf.append( row.getLogicalOp() );
            }
            formattedRows[ i ] = rowBuf.toString();
        }
        return formattedRows;
    }
    
    protected void setEntitySelect( EntitySelect entitySelect ) {
        _entitySelect = entitySelect;
    }
    
    public EntitySelect getEntitySelect() {
    	// Created on first use, so the page and getFields never receive a null select.
    	if(_entitySelect == null) {
    		_entitySelect = new EntitySelect();
    	}
        return _entitySelect;
    }

    public void setSelectedEntityLabel( String selectedEntityLabel ) {
        _selectedEntityLabel = selectedEntityLabel;
    }
    
    public String getSelectedEntityLabel() {
        return _selectedEntityLabel;
    }
    
    protected void setFieldSelect( Select fieldSelect ) {
        _fieldSelect = fieldSelect;
    }
    
    public Select getFieldSelect() {
        if(_fieldSelect == null) {
            setFieldSelect( new Select() );
        }
        return _fieldSelect;
    }
    
    public void setSelectedFieldLabel( String selectedFieldLabel ) {
        _selectedFieldLabel = selectedFieldLabel;
    }
    
    public String getSelectedFieldLabel() {
        return _selectedFieldLabel;
    }
    
    public Select getOperatorSelect() {
        if(_operatorSelect == null ) {
            // Built on first use from the parallel label and value arrays: getSelectedOptionObject
            // yields the stored symbol, which performAdd puts on the row, and
            // getSelectedOptionLabel the word, which validateAdd compares with "contains".
            _operatorSelect = new Select( OPERATORS, null, OPERATOR_OBJS, false );   // false ==> not html:options-friendly
        }
        return _operatorSelect;
    }
    
    public void setValueText( String valueText ) {
        _valueText = valueText;
    }
    
    public String getValueText() {
        return _valueText;
    }
    
    public ImageButtonBean getMoreOrLessButton() {
        return _moreOrLessButton;
    }
    
    public boolean wasMoreOrLessButtonClicked() {
        return _moreOrLessButton.isSelected();
    }
    
    public Select getLogicalOpSelect() {
        if( _logicalOpSelect == null ) {
            // Built on first use from the paired arrays, so the selected object is "AND" or "OR",
            // the form stored on rows.
            _logicalOpSelect = new Select( LOGICAL_OPS, null, LOGICAL_OP_OBJS, false );   // false ==> not html:options-friendly
        }
        return _logicalOpSelect;
    }

    public void setFilterText( String filterText ) {
        _filterText = filterText;
    }
    public String getFilterText(){
        return _filterText;
    }
    
    /**
     * Used to remember if the apply button was clicked even if a
     * subsequent model change (e.g., entity change) causes the
     * button UI clicked state to be reset.
     */
    public String getFilterTextEntered() {
        return _filterTextEntered;
    }

    /**
     * Used to remember if the apply button was clicked even if a
     * subsequent model change (e.g., entity change) causes the
     * button UI clicked state to be reset.
     * 
     * @param _filterFilterTextEntered
     */
    public void setFilterTextEntered(String _filterFilterTextEntered) {
        this._filterTextEntered        = _filterFilterTextEntered;
    }

    public ImageButtonBean getApplyButton() {
        return _applyButton;
    }
    
    /**
     * See <code>getFilterTextEntered()</code>.
     */
    public boolean wasApplyButtonClicked() {
        // True for a click in this request, or when the remembered flag is exactly the string
        // "true"; any other value, including null, counts as not clicked.
        return _applyButton.isSelected() || "true".equals( getFilterTextEntered() );
    }
    
    /**
     * This method is in the handler because there may be alternate
     * bean properties for style class for this purpose, but they
     * still need this util method.
     * 
     * @param select The select (not a wrapped list) to check for long col style selection.
     * @param nominalCSSPixelWidth The minimum pixel width before going to long col.
     * @param nominalCSSClass The non--long-col class to potentially use as the style class.
     * @return an empty style class if the longest label does not fit, else the nominal class
     */
    protected String selectStyleClass( Select select, float nominalCSSPixelWidth, String nominalCSSClass ) {
        // Measures the longest label in characters, not pixels, and asks ReportingForm whether
        // that many standard-size characters overflow the given width; only the longest label
        // decides, and an overflow returns an empty class name.
        List options = select.getOptions();
        Iterator i = options.iterator();
        int maxStringLength = 0;
        while( i.hasNext() ) {
            Option option = (Option)i.next();
            int length = option.getLabel().length();
            if( length > maxStringLength ) {
                maxStringLength = length; 
            }
        }
        if( ReportingForm.isStringOfStandardFontSizeTooShortForCSSPixelWidth( maxStringLength, nominalCSSPixelWidth ) ) {
            return "";  // try a wider style class
        }
        return nominalCSSClass;
    }

  public String getDimensionValuesSelectStyleClass() {
      // Both dimension value selects use the same 400-pixel nominal width and "input400" class.
      final float NOMINAL_CSS_PIXEL_WIDTH = 400F;
      final String NOMINAL_CSS_CLASS      = "input400";
      return selectStyleClass( getDimensionValuesSelect(), NOMINAL_CSS_PIXEL_WIDTH, NOMINAL_CSS_CLASS );
    }

  public String getAddedDimensionValuesSelectStyleClass() {
      final float NOMINAL_CSS_PIXEL_WIDTH = 400F;
      final String NOMINAL_CSS_CLASS      = "input400";
      return selectStyleClass( getAddedDimensionValuesSelect(), NOMINAL_CSS_PIXEL_WIDTH, NOMINAL_CSS_CLASS );
  }
  
    public Select getDimensionValuesSelect() {
        if( _dimensionValuesSelect == null ) {
            // Created on first use; initialize() replaces it with a fresh select.
            _dimensionValuesSelect = new Select( true );    // true ==> html:options-friendly
        }
        return _dimensionValuesSelect;
    }
    
    public ImageButtonBean getDimensionValuesAddButton() {
        return _dimensionValuesAddButton;
    }
    
    public boolean wasDimensionValuesAddButtonClicked() {
        return _dimensionValuesAddButton.isSelected();
    }
    
    public ImageButtonBean getDimensionValuesDeleteButton() {
        return _dimensionValuesDeleteButton;
    }
    
    public boolean wasDimensionValuesDeleteButtonClicked() {
        return _dimensionValuesDeleteButton.isSelected();
    }
    
    public Select getAddedDimensionValuesSelect() {
        if( _addedDimensionValuesSelect == null ) {
            _addedDimensionValuesSelect = new Select( true );    // true ==> html:options-friendly
        }
        return _addedDimensionValuesSelect;
    }
    
    public ImageButtonBean getNegateButton() {
        return _negateButton;
    }
    
    public boolean wasNegateButtonClicked() {
        return _negateButton.isSelected();
    }

    public ImageButtonBean getMoveUpButton() {
        return _moveUpButton;
    }
    
    public boolean wasMoveUpButtonClicked() {
        return _moveUpButton.isSelected();
    }

    public ImageButtonBean getMoveDownButton() {
        return _moveDownButton;
    }
    
    public boolean wasMoveDownButtonClicked() {
        return _moveDownButton.isSelected();
    }
    
    /**
     * Stores the given array itself, not a copy, so the move methods' in-place edits reach the
     * page; performDelete replaces it with an empty array.
     */
    public void setCheckedExpRows( String[] filterCheckedExpRows ) {
        _checkedExpRows = filterCheckedExpRows;
    }
    
    public String[] getCheckedExpRows() {
        return _checkedExpRows;
    }
    
    public List getFilterExpRows() {
        // Builds the list from the current rows for the page, creating the filter expression if it
        // is absent.
        return Utilities.listFromScalarArray( getFilterExpCreateIfNeeded().getExpressionRows() );
    }

    public int getFilterExpRowsCount() {
        return getFilterExpCreateIfNeeded().getExpressionRows().length;
    }

    public void handleSelectionChanged( Object obj ) {
        // Only a FieldSelectionBean as the changed object triggers the reload; any other object is
        // ignored.
        boolean match = true;
        if( obj instanceof FieldSelectionBean ) {
            reloadSelectedFilterList();
        }
    }

    /**
     * When field selections change, the filter should clean up any stale filters automatically.  This
     * method may be called by another watching object, or overridden, and takes filter entity selections
     * into account when deciding if the current filter is stale.
     */
    public void reloadSelectedFilterList() {
        // Recomputes the focal entity's dimension fields for the currently selected fields, then
        // clears the filter expression and re-adds, in order, only rows whose field, wrapped as a
        // WmReportField with its data type, equals one of them; each dropped row is logged as a
        // warning. If the dimension lookup fails, the method returns before clearing, so all rows
        // stay. The field select is rebuilt at the end.
        boolean match = true;
        WmReportDefValue repDef             = reportingForm.getReportDefinition().getFocalEntityBean().getReportTypeSelection().getRepDefValue();
        if( repDef.getFilterExp()!= null ) {
            WmCommonField[] dimensionFields     = null;
            WmReportFieldList fieldList = getTrafficFieldList();
            try {
                dimensionFields                     = getReportDefUtilityManager().getDimensionFields( reportingForm.getReportDefinition().getFocalEntityBean().getSelectedEntity(), fieldList );

            } catch( LocalizedException e ) {
                _log.error( "Caught an exception in handleSelectionChanged()", e);
                return;
            }
            WmFilterExpression exp = getFilterExpCreateIfNeeded();
            WmFilterExpRow[] rows=exp.getExpressionRows();
            // The rows were captured before clearing so the kept ones can be added back in their
            // original order.
            exp.clear();
            for( int x = 0;x < rows.length; x++ ) {
                WmReportField f=new WmReportField(rows[ x ].getField(), rows[ x ].getField().getDataType());
                match = false;
                for( int y = 0; y < dimensionFields.length; y++ ) {
                    if( f.equals( dimensionFields[ y ] ) ) {
                        try {
                            exp.addRow( rows[ x ] );
                            match=true;
                        } catch( LocalizedException e ) {
                            _log.error( "Caught an exception in handleSelectionChanged()", e);
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                if( !match && _log.isWarnEnabled() ) {
                    _log.warn( "handleSelectionChanged():"+f.getFieldName()+" has been removed from Filter list because selected fields have been altered" );
                }         
            }
        } else if( _log.isTraceEnabled() ) {
            _log.trace( "handleSelectionChanged: repDef.getFilterExp() is null" );          
            return;
        }
        populateFieldSelect();
    }
    
    
    /**
     * Get the currently selected fields of the field selection bean.
     * 
     * @return The field list to use to lookup entity names for the field filters.
     */
    protected WmReportFieldList getTrafficFieldList() {
        // Read fresh on each call, so getFields, validateAdd and populateDimensionValues all use
        // the field selection current at that moment.
        WmReportFieldList fieldList = null;
        fieldList = reportingForm.getReportDefinition().getFieldSelectionBean().getSelectedFields();
        return fieldList;
    }
    
    public List getSelectedEntityVendorList() {
        // Gathers distinct vendors from the field select's option objects, each cast to
        // WmModuleVersionField after brakeDownFieldName() is called on it; a vendor is marked seen
        // even when empty, but only non-empty vendors become entries. No vendor gives one "No
        // Values" entry with an empty value; otherwise the list is sorted and an empty selected
        // vendor defaults to the first entry. A RuntimeException, such as a failed cast, is
        // printed and the entries gathered so far are returned.
        List outPut         = new ArrayList();

        try {
            Map seenVendors     = new HashMap();
            List options        = this._fieldSelect.getOptions();
            int size            = options.size();
            for( int i = 0; i < size; i++ ) {
                    if( options.get( i ) != null ) {
                        WmModuleVersionField wmModuleVersionField   = (WmModuleVersionField)((Option)options.get( i )).getObject();
                        wmModuleVersionField.brakeDownFieldName();
                        if( !seenVendors.containsKey( wmModuleVersionField.getVendor() ) ) {
                            seenVendors.put( wmModuleVersionField.getVendor(), null );
                            if( wmModuleVersionField.getVendor() != null && wmModuleVersionField.getVendor().length() > 0 ) {
                                LabelValueBean labelValueBean   = new LabelValueBean( wmModuleVersionField.getVendor(), wmModuleVersionField
                                        .getVendor() );
                                outPut.add( labelValueBean );
                            }
                        }
                    }
            }
            if( outPut.size() == 0 ) {
                LabelValueBean labelValueBean       = new LabelValueBean( "No Values", "" );
                outPut.add( labelValueBean );
            } else {
                listSortOutPut( outPut );
                if( getSelectedVendor() == null || getSelectedVendor().length() == 0 ) {
                    LabelValueBean labelValueBean       = (LabelValueBean)outPut.get( 0 );
                    setSelectedVendor( labelValueBean.getValue() );
                }
            }
        } catch( RuntimeException e ) {
            e.printStackTrace();
        }
        return outPut;
    }

    public List getSelectedVendorBranchList() {
        // Needs a non-blank selected vendor and collects the distinct branches of fields that have
        // a branch and belong to that vendor. The all-counters entry is appended after sorting, so
        // it comes last, and an empty selected branch defaults to the first sorted branch rather
        // than to that entry.
        List outPut = new ArrayList();
        if( getSelectedVendor() != null && getSelectedVendor().trim().length() > 0 ) {
            List options     = this._fieldSelect.getOptions();
            Map seenBranches = new HashMap();
            int size         = options.size();
            for( int i = 0; i < size; i++ ) {
                if( options.get( i ) != null ) {
                    WmModuleVersionField wmModuleVersionField   = (WmModuleVersionField)((Option)options.get( i )).getObject();
                    if( wmModuleVersionField.getHasBranch() ) {
                        if( wmModuleVersionField.getVendor() != null ) {
                            if( !seenBranches.containsKey( wmModuleVersionField.getBranch() ) ) {
                                if( wmModuleVersionField.getVendor().equals( getSelectedVendor() ) ) {
                                    seenBranches.put( wmModuleVersionField.getBranch(), null );
                                    LabelValueBean labelValueBean   = new LabelValueBean( wmModuleVersionField
                                            .getBranch(), wmModuleVersionField.getBranch() );
                                    outPut.add( labelValueBean );
                                }
                            }
                        }
                    }
                }
            }
        }
        if( outPut.size() == 0 ) {
            LabelValueBean labelValueBean   = new LabelValueBean( "No Values", "" );
            outPut.add( labelValueBean );
        } else {
            listSortOutPut( outPut );
            LabelValueBean labelValueBean   = new LabelValueBean( strAllCounters, strAllCounters );
            outPut.add( labelValueBean );
            if( getSelectedBranch() == null || getSelectedBranch().length() == 0 ) {
                labelValueBean = (LabelValueBean)outPut.get( 0 );
                setSelectedBranch( labelValueBean.getValue() );
            }
        }
        return outPut;
    }   

    public List getSelectedBranchCounterList() {
        // Entry values are field names and labels are counters. With the all-counters sentinel
        // selected, every branched field with no vendor or the selected vendor is listed, labelled
        // branch.counter, so branch "b" and counter "c" give "b.c". Fields without a branch are
        // listed by counter when their vendor is null or matches.
        List outPut = new ArrayList();
        if( getSelectedBranch() != null && getSelectedBranch().length() > 0 ) {
            List options        = this._fieldSelect.getOptions();
            Map mapTemp         = new HashMap();
            int size            = options.size();
            StringBuffer sb     = new StringBuffer();
            for( int i = 0; i < size; i++ ) {
                if( options.get( i ) != null ) {
                    WmModuleVersionField wmModuleVersionField = (WmModuleVersionField)((Option)options.get( i )).getObject();
                    if( wmModuleVersionField.getHasBranch() ) {
                        if( getSelectedBranch() != null && getSelectedBranch().equals( strAllCounters ) ) {
                            if( wmModuleVersionField.getVendor() == null || wmModuleVersionField.getVendor() != null && wmModuleVersionField.getVendor().equals( getSelectedVendor() ) ) {
                                sb.append( wmModuleVersionField.getBranch() );
                                sb.append( strFullStop );
                                sb.append( wmModuleVersionField.getCounter() );
                                LabelValueBean labelValueBean = new LabelValueBean( sb.toString(), wmModuleVersionField.getFieldName() );
                                outPut.add( labelValueBean );
                                // The buffer is emptied after each entry so the next label does
                                // not start with the previous one.
                                sb.delete( 0, sb.length() );
                            }
                        } else {
                            // && binds tighter than ||, so a branched field with no vendor is
                            // listed whatever its branch, while one with a vendor must match both
                            // the selected vendor and the selected branch.
                            if( wmModuleVersionField.getVendor() == null || wmModuleVersionField.getVendor().equals( getSelectedVendor() ) && wmModuleVersionField.getBranch().equals( getSelectedBranch() ) ) {
                                LabelValueBean labelValueBean = new LabelValueBean( wmModuleVersionField.getCounter(), wmModuleVersionField.getFieldName() );
                                outPut.add( labelValueBean );
                            }
                        }
                    } else {
                        try {
                            if( wmModuleVersionField.getVendor() == null || wmModuleVersionField.getVendor().equals( getSelectedVendor() ) ) {
                                LabelValueBean labelValueBean = new LabelValueBean( wmModuleVersionField.getCounter(), wmModuleVersionField.getFieldName() );
                                outPut.add( labelValueBean );
                            }
                        } catch( RuntimeException e ) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        if( outPut.size() == 0 ) {
            LabelValueBean labelValueBean = new LabelValueBean( "No Values", "" );
            outPut.add( labelValueBean );
        } else {
            listSortOutPut( outPut );
            // Defaulting goes through setSelectedCounter, which also moves the field select to
            // that field when its option values contain it.
            if( getSelectedCounter() == null || getSelectedCounter().length() == 0 ) {
                LabelValueBean labelValueBean = (LabelValueBean)outPut.get( 0 );
                setSelectedCounter( labelValueBean.getValue() );
            }
        }
        return outPut;
    }

    /**
     * @return Returns the selectedCounter.
     */
    public String getSelectedCounter() {
        return selectedCounter;
    }

    /**
     * @param selectedCounter The selectedCounter to set.
     */
    public void setSelectedCounter( String selectedCounter ) {
        // Moves the field select to the option whose value equals the counter only when the
        // select's values contain it; any exception from that step is ignored, so the stored
        // counter is updated either way.
        this.selectedCounter = selectedCounter;
        try {
            
            if(getFieldSelect().getOptionValues().contains(selectedCounter))
            {
                getFieldSelect().setSelectedOptionValue( selectedCounter );
            }
        }catch( Exception e ) {
            
        }
    }

    /**
     * @return Returns the selectedBranch.
     */
    public String getSelectedBranch() {
        return selectedBranch;
    }

    /**
     * @param selectedBranch The selectedBranch to set.
     */
    public void setSelectedBranch( String selectedBranch ) {
        this.selectedBranch = selectedBranch;
    }

    /**
     * @return Returns the selectedVendor.
     */
    public String getSelectedVendor() {
        return selectedVendor;
    }

    /**
     * @param selectedVendor The selectedVendor to set.
     */
    public void setSelectedVendor( String selectedVendor ) {
        this.selectedVendor = selectedVendor;
    }
    
    /**
     * Sorts the list in place by the "label" bean property of each entry, through a
     * CompositeComparator with no second comparator.
     */
    private void listSortOutPut( List outPut ) {
        Comparator comparator   = new CompositeComparator( new BeanPropertyComparator( strSortBy, true), null );
        Collections.sort( outPut, comparator );

    }
    
}
