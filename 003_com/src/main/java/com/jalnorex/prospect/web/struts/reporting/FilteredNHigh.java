/*
 * Holds the form state for a top-N field filter: an entity select, a field select limited to that
 * entity, and the maximum, filter count, factor and frequency settings. initNHigh builds the
 * frequency select and applies defaults through reset, so it must run before reset or
 * getSummaryText are used. populateEntitySelectAndFieldSelect refreshes the entity list only when
 * didEntitySelectionChange sees a new entity label, then rebuilds the field list through
 * populateFieldSelect. getSummaryText renders the settings as one line once setSet(true) marks
 * them as specified.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.common.EntitySelect;
import com.jalnorex.prospect.web.struts.common.Option;
import com.jalnorex.prospect.web.struts.common.Select;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Handles the TopNFieldFilter data. */ 
public class FilteredNHigh {
    private final Log log = LogFactory.getLog(this.getClass());
    private EntitySelect _entitySelect;
    private Select _fieldSelect;
    /**
     * Entity label recorded at the last didEntitySelectionChange call; it is the baseline for
     * detecting a change.
     */
    private String _selectedEntityLabel;
    private String _selectedFieldLabel;
    /**
     * The numeric settings are kept as the strings the form supplies; only the factor is parsed,
     * in getSummaryText.
     */
    private String _maximum;
    private String _filterCount;
    private String _factor;
    private Frequency _frequency;
    
    /** Whether the filter settings have been specified. */
    boolean _isSet;
    
	public void initNHigh() {
		// Built without the Hour option.
		_frequency = new Frequency(false);
		reset();
	}

    /** Use this to reset the object to new-state for new reports. */
    public void reset() {
		_isSet = false;
		_maximum = "5";
		_filterCount = "2";
		_factor = "2.0";
		// "9" is the value paired with Week in Frequency's table, so the select starts on Week;
		// this needs _frequency already built by initNHigh.
		getFrequency().getSelect().setSelectedOptionValue("9");
    }

	public String getFactor() {
		return _factor;
	}

	public void setFactor(String factor) {
		_factor = factor;
	}

	public String getFilterCount() {
		return _filterCount;
	}

	public void setFilterCount(String filterCount) {
		_filterCount = filterCount;
	}

	public String getMaximum() {
		return _maximum;
	}

	public void setMaximum(String maximum) {
		_maximum = maximum;
	}
	
	public Frequency getFrequency() {
		return _frequency;
	}

    protected void setEntitySelect(EntitySelect entitySelect) {
		_entitySelect = entitySelect;
    }

    public EntitySelect getEntitySelect() {
		return _entitySelect;
    }

    protected void setFieldSelect(Select fieldSelect) {
		_fieldSelect = fieldSelect;
    }

    public Select getFieldSelect() {
		// Created lazily so callers never get null; the entity select has no such fallback and
		// must be set first through setEntitySelect.
		if (_fieldSelect == null) {
			setFieldSelect(new Select());
		}
		return _fieldSelect;
    }

    protected WmCommonField[] getFields(WmReportDefUtilityManager reportDefUtilityManager) {
		// Every failure path returns an empty array rather than null, so loops over the result
		// need no null check.
		if (reportDefUtilityManager == null) {
			return new WmCommonField[0];
		}
		try {
			WmApiEntity selectedEntity = (WmApiEntity)getEntitySelect().getSelectedOptionObject();
			if (selectedEntity == null) return new WmCommonField[0];
			return reportDefUtilityManager.getFields(selectedEntity);
		}
		catch (LocalizedException e) {
			if (this.log != null) this.log.error("Caught an exception in getFields()", e);
			return new WmCommonField[0];
		}
    }

	public void populateEntitySelectAndFieldSelect(WmApiEntity entity, WmReportDefUtilityManager reportDefUtilityManager) {
		if (reportDefUtilityManager == null) return;
		// Nothing is rebuilt while the entity label is unchanged; this check also records the new
		// label as a side effect.
		if (didEntitySelectionChange()) {
			EntitySelect entitySelect = getEntitySelect();
			try {
				// A plain WmApiEntity is replaced by the common entity of the same name in the
				// select's system, because refresh takes a WmCommonEntity.
				if (entity instanceof WmCommonEntity == false) {
					entity = SessionHelper.entityWithName(
							entity.getEntityName(),
							entitySelect.getSystem());
				}
				entitySelect.refresh(
					(WmCommonEntity)entity,
					null
				);
			}
			catch (LocalizedException e) {
				log.error("An error occured while refreshing the entity in " +
					"TrafficFieldFilterHandler.populateEntitySelectAndFieldSelect()", e);
				// On failure both selects are left as they were.
				return;
			}
			// Selects the first entity, or clears the selection when the refreshed list is empty.
			if (entitySelect.getOptionValues().size() > 0) {
				entitySelect.setSelectedOptionIndex(0);
			}
			else {
				entitySelect.setSelectedOptionIndex(-1);
			}
			// The field label set here is replaced by populateFieldSelect on the next line.
			setSelectedFieldLabel(entitySelect.getSelectedOptionLabel());
			populateFieldSelect(reportDefUtilityManager);
		}
	}

	public void populateFieldSelect(WmReportDefUtilityManager reportDefUtilityManager) {
		WmCommonField[] fields = getFields(reportDefUtilityManager);
		WmApiEntity selectedEntity = (WmApiEntity)getEntitySelect().getSelectedOptionObject();
		String selectedEntityName = selectedEntity == null ?
			null : selectedEntity.getEntityName();
		Select fieldSelect = getFieldSelect();
		fieldSelect.clear();
		boolean addedField = false;
		for (int i = 0; i < fields.length; i++) {
			WmCommonField field = fields[i];
			// Keeps only fields of the selected entity; with no selection the name is null, equals
			// never matches and the list stays empty.
			if (field.getEntityName().equals(selectedEntityName)) {
				fieldSelect.addOption(field.getFieldName(), null, field);
				addedField = true;
			}
		}
		// Sorted case-insensitively by value before index 0 is chosen, so the alphabetically first
		// field becomes the default.
		fieldSelect.sort(Option.VALUE_CASE_INSENSITIVE_COMPARATOR);
		if (addedField) {
			fieldSelect.setSelectedOptionIndex(0);
		}
		else {
			fieldSelect.setSelectedOptionIndex(-1);
		}
		setSelectedFieldLabel(fieldSelect.getSelectedOptionLabel());
	}

    /** 
     * Returns true if the user selected a different entity since the last time this was called. 
     */
    public boolean didEntitySelectionChange() {
		String previousEntityLabel = getSelectedEntityLabel();
		String currentEntityLabel = getEntitySelect().getSelectedOptionLabel();
		// With no entities this reports a change on every call and leaves the stored label
		// untouched.
		if (currentEntityLabel == null) return true; // no entities!
		if (this.log.isDebugEnabled()) {
			this.log.debug("Checking previousEntityLabel ("+previousEntityLabel+") against"+
				" currentEntityLabel ("+currentEntityLabel+")");
		}
		if (!currentEntityLabel.equals(previousEntityLabel)) {
			if (this.log.isDebugEnabled()) {
				this.log.debug("The entity name changed--we should reload the entity AND field values");
			}
			// Storing the label makes a second call with the same selection return false.
			setSelectedEntityLabel(currentEntityLabel);
			return true;
		}
		else {
			if (this.log.isDebugEnabled()) {
				this.log.debug("The entity name did not change--no need to reload the entity values");
			}
			return false;
		}
    }

    public void setSelectedEntityLabel(String selectedEntityLabel) {
	_selectedEntityLabel = selectedEntityLabel;
    }

    public String getSelectedEntityLabel() {
	return _selectedEntityLabel;
    }

    public void setSelectedFieldLabel(String selectedFieldLabel) {
	_selectedFieldLabel = selectedFieldLabel;
    }

    public String getSelectedFieldLabel() {
	return _selectedFieldLabel;
    }
    
    /** Sets whether the filter settings have been specified or not. */
    public void setSet(boolean v) { 
		_isSet = v; 
    }
    
    /** Returns a one-line summary of the top N and field filtered spike filtering settings. 
     * 
     * For example: "Entity.Field: Filter 2 from 5 by Week factor 2.0" */
    public String getSummaryText() {
		// Until setSet(true) is called, the summary is the unset text whatever values are stored.
		if (!_isSet) {
			return "None selected";
		}
		else {
			// Needs both selects set. Float.parseFloat normalizes the factor, so "2" prints as
			// 2.0, and a non-numeric factor throws NumberFormatException.
			return _entitySelect.getSelectedOptionValue()
			+ "." 
			+ _fieldSelect.getSelectedOptionValue()
			+ ":"
			+ " Filter "
			+ _filterCount
			+ " from "
			+ _maximum
			+ " by "
			+ _frequency.getSelect().getSelectedOptionLabel()
			+ " factor "
			+ Float.parseFloat(_factor)
			;
		}
    }
}
