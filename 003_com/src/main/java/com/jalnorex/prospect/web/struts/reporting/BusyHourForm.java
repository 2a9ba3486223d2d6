/*
 * Holds the busy hour part of the reporting form: which type of busy hour is chosen, the cluster
 * entity, the entity and field for a non-stored busy hour, the stored busy hour and the grouping
 * frequency. initBusyHoursArea builds the selectors and must run before the setters that reach
 * into them. Each getSelected getter prefers its selector when that selector can give a value and
 * otherwise falls back to a plain string set through the matching setter. getSummaryText combines
 * these into the one-line description shown for the area.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.Select;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BusyHourForm {
	
	/**
	 * The underscore fields are fallbacks, returned by the getSelected getters only when the
	 * matching selector cannot supply a value; the get_ getters return them directly.
	 */
	private String _selectedBhClusterEntity = "";  // bh cluster name
	private String _selectedBhType = "";  // bh type - Stored or Non Stored
	private String _selectedBhEntity = "";  // entity/table on non-stored report
	private String _selectedBhField = "";  // field of the entity/table on non-stored report
	private String _selectedSbh = "";  // stored bh

	Log log = LogFactory.getLog(this.getClass());
	private final String BUSY_HOUR_NO_STORED = "Non Stored Busy Hour";
	private final String BUSY_HOUR_STORED = "Stored Busy Hour";
	private SimpleSelector busyHourTypeSelector = null;
    /**
     * Option values for busyHourNSBHEntryType; getSelectedBhField reads the field selection only
     * when the value is "2".
     */
    private static final String BUSY_HOUR_NSBH_BY_TEXT_INDEX = "1";
    private static final String BUSY_HOUR_NSBH_BY_SELECTION_INDEX = "2";
	
    private static final String BUSY_HOUR_NSBH_BY_TEXT = "By Text";
    private static final String BUSY_HOUR_NSBH_BY_SELECTION = "By Selection";

    // selection vs text entry radio buttons on detailed summary screen
    private final String[] busyHourNSBHEntryOptions = {BUSY_HOUR_NSBH_BY_TEXT, BUSY_HOUR_NSBH_BY_SELECTION};
    private SimpleSelector busyHourNSBHEntryType;

	private boolean   displayBusyHourExpanded;
	private String    reqBusyHourState;
	private String    busyHourFieldOnlineEntry;
	private String    busyHourFieldFilterString;
	private EntitySelector busyHourClusterEntitySelector;
	private EntitySelector busyHourEntitySelector;
	private SortedFieldSelector busyHourFieldSelector;
	private SelectorFilter  busyHourFieldSelectorFilter;
	private Select busyHourStoredBHSelector;
	private Frequency _frequency;

	/**
	 * remote decides whether both busy hour types or only the non-stored one are offered. The type
	 * selector, field selector, its filter and the frequency are rebuilt on every call, resetting
	 * the filter to "*", but the entry type selector is created only once so the text or selection
	 * choice survives later calls.
	 */
	public void initBusyHoursArea(boolean remote){

        String[] busyHourTypeOptionsForRemote = {BUSY_HOUR_NO_STORED, BUSY_HOUR_STORED};
        String[] busyHourTypeOptionsForEnterprise = {BUSY_HOUR_NO_STORED}; // Nonstored ONLY for Enterprise Reporting
        // Remote reporting offers both types; enterprise reporting offers only the non-stored
        // option.
        busyHourTypeSelector = new SimpleSelector(remote ? busyHourTypeOptionsForRemote : busyHourTypeOptionsForEnterprise, true);
		
        busyHourFieldOnlineEntry = "";
        busyHourFieldFilterString = "*";
        
        busyHourFieldSelector = new SortedFieldSelector();
        busyHourFieldSelectorFilter = new SelectorFilter(busyHourFieldSelector, busyHourFieldFilterString);

        if (busyHourNSBHEntryType == null)
        {
        	busyHourNSBHEntryType = new SimpleSelector(busyHourNSBHEntryOptions, true);
        	// default to entry by selection
        	busyHourNSBHEntryType.setSelectedOption(BUSY_HOUR_NSBH_BY_SELECTION_INDEX);
        }

		_frequency = new Frequency(false);
     
		getFrequency().getSelect().setSelectedOptionValue("8");
	}

	public boolean isDisplayBusyHourExpanded() {
		return displayBusyHourExpanded;
	}

	public void setDisplayBusyHourExpanded(boolean displayBusyHourExpanded) {
		this.displayBusyHourExpanded = displayBusyHourExpanded;
	}

	public String getReqBusyHourState() {
		return reqBusyHourState;
	}

	public void setReqBusyHourState(String reqBusyHourState) {
		this.reqBusyHourState = reqBusyHourState;
	}

	public String getBusyHourFieldOnlineEntry() {
		return busyHourFieldOnlineEntry;
	}


	public void setBusyHourFieldOnlineEntry(String busyHourFieldOnlineEntry) {
		this.busyHourFieldOnlineEntry = busyHourFieldOnlineEntry;
	}

	public String getBusyHourFieldFilterString() {
		return busyHourFieldFilterString;
	}

	/**
	 * Keeps the filter string and the selector filter's pattern in step; throws
	 * NullPointerException if called before initBusyHoursArea.
	 */
	public void setBusyHourFieldFilterString(String busyHourFieldFilterString) {
		 
		this.busyHourFieldFilterString = busyHourFieldFilterString;
		busyHourFieldSelectorFilter.setPattern(busyHourFieldFilterString);
        if (log.isDebugEnabled()) log.debug("Just updated filter pattern for busy hour field" + this.busyHourFieldFilterString);
	}

	public SelectorFilter getBusyHourFieldSelectorFilter() {
		return busyHourFieldSelectorFilter;
	}

	public EntitySelector getBusyHourEntitySelector() {
		return busyHourEntitySelector;
	}

	public EntitySelector getBusyHourClusterEntitySelector() {
		return busyHourClusterEntitySelector;
	}


	public void setBusyHourClusterEntitySelector(
			EntitySelector busyHourClusterEntitySelector) {
		this.busyHourClusterEntitySelector = busyHourClusterEntitySelector;
	}


	public FieldSelector getBusyHourFieldSelector() {
		return busyHourFieldSelector;
	}

	public Selector getBusyHourTypeSelector(){
		return busyHourTypeSelector;
	}


	public Select getBusyHourStoredBHSelector() {
		return busyHourStoredBHSelector;
	}

	public void setBusyHourStoredBHSelector(Select busyHourStoredBHSelector) {
		this.busyHourStoredBHSelector = busyHourStoredBHSelector;
	}

	public void setBusyHourEntitySelector(EntitySelector selector) {
		this.busyHourEntitySelector = selector;		 
	}

    public Selector getBusyHourNSBHEntryType()
    {
    	return busyHourNSBHEntryType;
    }

    /**
     * Takes the label, not the value, of the stored busy hour selector once one has been set; the
     * string from setSelectedSbh is used only while the selector is null.
     */
    public String getSelectedSbh(){
    	if(busyHourStoredBHSelector != null){
    		return busyHourStoredBHSelector.getSelectedOptionLabel();
    	}
    	return _selectedSbh;
    }
    
    public void setSelectedSbh(String name) {
    	_selectedSbh = name;
    }
    
	public String get_SelectedBhEntity() {
		return _selectedBhEntity;
	}

	public String getSelectedBhEntity(){
		if (busyHourEntitySelector != null && !busyHourEntitySelector.options.isEmpty()){
			return busyHourEntitySelector.getSelectedLabel();
		}	 
		return _selectedBhEntity;
	}
	
    public void setSelectedBhEntity(String name) {
    	_selectedBhEntity = name;
    }

	public String get_SelectedBhField() {
		return _selectedBhField;
	}

	/**
	 * The field selector's choice is used only when it has options and entry is by selection; with
	 * By Text entry, entry type "1", the typed value from setSelectedBhField is returned even if
	 * the selector has options.
	 */
	public String getSelectedBhField(){
		if(busyHourFieldSelector != null && !busyHourFieldSelector.options.isEmpty()){ 
            if ( BUSY_HOUR_NSBH_BY_SELECTION_INDEX.equals(getBusyHourNSBHEntryType().getSelectedOption()) ){ 
                return busyHourFieldSelectorFilter.getSelectedOption();
            }
		}	
		return _selectedBhField;
	}
	
    public void setSelectedBhField(String name) {
    	_selectedBhField = name;
    }

    
	/**
	 * Until setSelectedBhType stores a non-empty type this returns the empty string, which
	 * getSummaryText reports as "None Selected"; after that the selector's current option wins
	 * over the stored string.
	 */
	public String getSelectedBhType(){
		if(busyHourTypeSelector != null && !busyHourTypeSelector.options.isEmpty() && ! "".equals(_selectedBhType)){
			return busyHourTypeSelector.getSelectedOption();			
		}
		return _selectedBhType;
	}
	
	
	/**
	 * Needs initBusyHoursArea first, since busyHourTypeSelector is null until then.
	 */
	public void setSelectedBhType(String type){
		busyHourTypeSelector.setSelectedOption(type);
		_selectedBhType = type;
	}


	public String get_SelectedBhClusterEntity() {
		return _selectedBhClusterEntity;
	}


	/**
	 * Unlike the entity getter, any non-null cluster selector is used, even one without options.
	 */
	public String getSelectedBhClusterEntity(){
		if (busyHourClusterEntitySelector != null){
			return busyHourClusterEntitySelector.getSelectedLabel();
		}
		return _selectedBhClusterEntity;
	}

	
	public void setSelectedBhClusterEntity(String name) {
		_selectedBhClusterEntity = name;
	}
	
	
	/**
	 * Builds the text from the type: "2" for stored, "1" for non-stored, anything else leaves
	 * "None Selected". For example, type "2", cluster entity C, stored busy hour S and frequency
	 * label L give "Stored Busy Hour: C.S group by L". A non-stored type with a blank field also
	 * stays "None Selected".
	 */
	public String getSummaryText(){

		String text = "None Selected";

		// "2": stored busy hour type
		if ( "2".equals(getSelectedBhType()) ) {
			String sbhName = getSelectedSbh();
			if (sbhName != null){
				text = "Stored Busy Hour: " + getSelectedBhClusterEntity() + "." + sbhName + " group by " + getFrequency().getSelect().getSelectedOptionLabel();
			}
		}
		// "1": non stored busy hour type
		else if ("1".equals(getSelectedBhType())) {
            if (getSelectedBhField() != null && !getSelectedBhField().trim().equals("")) {
                text = "Non Stored Busy Hour: Cluster Entity " + getSelectedBhClusterEntity() 
				+ " and " + getSelectedBhField() + " group by " + getFrequency().getSelect().getSelectedOptionLabel();
			}
		}
		 	 
		return text;
	}

	public Frequency getFrequency(){
		return _frequency;
	}


}
