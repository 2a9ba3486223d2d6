/*
 * Holds a report definition's extended options while they are edited: the group-by fields and time
 * buckets, a stored or non-stored busy hour, ranking, rehoming and the confidence factor. Each
 * setter keeps a current object here and also writes it into the report definition value owned by
 * the ReportDefinitionBean, so the choice survives page changes. Field lists for dimensions and
 * busy-hour determiners come from the utility managers and are cached per entity until a reset.
 * Selection-change events drive the state: a field-selection change prunes the group-by against
 * fresh dimension fields, and any other source resets everything to defaults.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmBusyHour;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmConfidenceFactor;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupBy;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupByTime;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmNonStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRanking;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRehoming;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportOrderByFieldList;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.struts.reporting.EntityTree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExtendedFunctionsBean extends BaseReportingBean
	implements SelectionChangeListener {

    /**
     * Field name that makeGroupByField marks with type code 'V' instead of 'P'.
     */
    private static final String FIELD_NAME_VENDOR = "vendor";

    /**
     * Only fields whose group name equals one of these three strings exactly pass filterFields.
     */
    private static final String GROUP_UDC = "UDC";
    private static final String GROUP_PCALC = "Primitive Calc";
    private static final String GROUP_PEG = "Peg Count";
    

    protected Log log = LogFactory.getLog(getClass());

    /**
     * Taken from the definition bean in the constructor.
     */
    FieldSelectionBean _fieldSelectionBean;
    
    private ReportDefinitionBean _definitionBean;
    
    /**
     * Holds a WmRemoteStoredBH, a WmNonStoredBH or null; getSBH and getNSBH tell them apart by
     * instanceof.
     */
    WmBusyHour _currentBusyHour;
    
    WmGroupBy _currentGroupBy;

    WmReportOrderByFieldList _currentOrderByList;

    WmRanking _currentRanking;

    WmRehoming _currentRehoming;

    WmConfidenceFactor _currentCF; 

    /**
     * Lazily loaded from the back end by setSelectedSBH or getSbhDeterminers; cleared by
     * resetBusyHour so the next use fetches again.
     */
    WmRemoteStoredBH[] _storedBusyHours;

    private String[] selectedTimeGroupBy;

    private static final String GROUP_BY_TIME_YEAR = "Year";
    private static final String GROUP_BY_TIME_QUARTER = "Quarter";
    private static final String GROUP_BY_TIME_MONTH = "Month";
    private static final String GROUP_BY_TIME_WEEK = "Week";
    private static final String GROUP_BY_TIME_DAY = "Day";
    private static final String GROUP_BY_TIME_HOUR = "Hour";
    private static final String GROUP_BY_TIME_THIRTY = "30";
    private static final String GROUP_BY_TIME_FIFTEEN = "15";
    private static final String GROUP_BY_TIME_TEN = "10";
    private static final String GROUP_BY_TIME_FIVE = "5";

    /**
     * _definitionBean must be assigned before reset(), because resetGroupBy dereferences it to
     * find the focal entity and the report type bean.
     */
    public ExtendedFunctionsBean(GlobalReportingCache glo,
        ReportDefinitionBean definitionBean) {
        super(glo);
        _definitionBean = definitionBean;
        _fieldSelectionBean = definitionBean.getFieldSelectionBean();

        reset();
    }

    /**
     * Unlike the ranking, rehoming and confidence-factor loaders below, this one never leaves the
     * group-by null: when the report definition has none, resetGroupBy builds a default and stores
     * it back.
     */
    public void updateGroupByStateAccordingToRepDef(){
    	
    	if(_definitionBean == null || _definitionBean.getReportDefValue() == null){
    		throw new IllegalStateException("Report Def value must not be null when trying to load GB");
    	}
    	
    	if(log.isDebugEnabled()){
    		log.debug("About to create/update GB based on WmReportDefValue...");
    	}
    	_currentGroupBy = _definitionBean.getReportDefValue().getGroupBy();
    	//We might have a GB in the WmReportDefValue, if not, we create a default one and 
    	//store it in the report definition value.
    	if(_currentGroupBy == null){
    		resetGroupBy();
    		if(log.isDebugEnabled()){
    			log.debug("Created default GB and saved it to rep def value");
    		}
    	}
    	else{
    		if(log.isDebugEnabled()){
    			log.debug("Loaded GB from rep def value");
    		}
    	}
    	
    }
    
    public void updateRankingAccordingToRepDef() {
    	if(_definitionBean == null || _definitionBean.getReportDefValue() == null){
    		throw new IllegalStateException("Report Def value must not be null when trying to load Ranking");
    	}
    	_currentRanking = _definitionBean.getReportDefValue().getRanking();
    }
    

    public void updateConfidenceFactorAccordingToRepDef() {
    	if(_definitionBean == null || _definitionBean.getReportDefValue() == null){
    		throw new IllegalStateException("Report Def value must not be null when trying to load Ranking");
    	}
    	_currentCF = _definitionBean.getReportDefValue().getConfidenceFactor();
    }

    public void updateRehomingAccordingToRepDef() {
    	if(_definitionBean == null || _definitionBean.getReportDefValue() == null){
    		throw new IllegalStateException("Report Def value must not be null when trying to load Ranking");
    	}
    	_currentRehoming = _definitionBean.getReportDefValue().getRehoming();
    }
    

    /**
     * The stored busy hours are loaded here only so the cache is ready for later lookups such as
     * getClusterEntityNameForDeterminer, which reads the array without loading it.
     */
    public void setSelectedSBH(WmRemoteStoredBH sbh){
    	if(_storedBusyHours == null){
			_storedBusyHours = getStoredBHFieldsFromBackend();
		}
    	_currentBusyHour = sbh;
    	setCurrentBH();
    	
    	//The bean we tried to set comes form other stored bean, see if we can make sure that 
    	//the cluster entity here is from the same entity tree as we are using now. Also
    	//must do this, because the cluster has to be a reference to the same object that we use
    	//elsewhere. Else we get into trouble with getting data from the web server
    	WmCommonEntity clusterEntity = _definitionBean.getFocalEntityBean().getEntityByName(sbh.getClusterEntity().getEntityName());
    	// The same object is then stored in the report definition by setCurrentBH, since both
    	// share _currentBusyHour.
    	_currentBusyHour.setClusterEntity(clusterEntity);
    	
    	
    }
    
    /**
     * The confidence factor is not touched here, so it keeps its value across resets.
     */
    public void reset(){
        if(log.isDebugEnabled()){
            log.debug("Detected a reset()");
        }
        //we need to clear all cached values
        _cachedDimensionFields = new HashMap();
        _cachedBHFields = new HashMap();
        
        resetBusyHour();
        resetRanking();
        resetGroupBy();
        resetRehoming();
    }

    /**
     * Builds a fresh group-by with an empty time selection; its fields are the back end's defaults
     * for the focal entity, or an empty list when no entity is selected yet. emptyCurrentFieldList
     * needs _currentGroupBy set first, which is why it is assigned before either branch.
     */
    private void resetGroupBy() {
		_currentGroupBy = new WmGroupBy();
		_currentGroupBy.setGroupByTime(createDefaultGBTime());
		
		if(_definitionBean.getFocalEntityBean().getSelectedEntity() != null){
			setDefaultFieldList();
		}
		else{
			emptyCurrentFieldList();
		}

		/* Save groupBy in the Report Definition so we don't lose it when
		 *  returning to the this page (i.e. selecting Group By, the
		 *  going to Field Selection and then proceeding back to the
		 *  Group By page.
		 */
        if (_definitionBean != null) {
            ReportTypeSelectionBean reportDefTypeBean =
                    _definitionBean.getReportDefTypeBean();
            if (reportDefTypeBean != null) {
                WmReportDefValue repDefValue = reportDefTypeBean.getRepDefValue();
                if (repDefValue != null) {
                    repDefValue.setGroupBy(_currentGroupBy);
                }
            }
        }
 	}

	private WmGroupByTime createDefaultGBTime() {
		return new WmGroupByTime();
	}

	/**
	 * After this, getRanking reloads the ranking from the report definition value rather than
	 * returning null.
	 */
	public void resetRanking() {
        _currentRanking = null;
    }

    private void resetBusyHour() {
    	_currentBusyHour = null;
    	_storedBusyHours = null;
	}

	/**
	 * Set when the field selection changes; getDimensionFields clears its cache once on seeing it
	 * and sets it back to false after the next back-end fetch.
	 */
	boolean fieldSelectionHasChanged = false;
    /* (non-Javadoc)
     * @see com.jalnorex.prospect.web.reporting.SelectionChangeListener#handleSelectionChanged(java.lang.Object)
     */
    public void handleSelectionChanged(Object src) {
        if(log.isDebugEnabled()) {
            log.debug("Extended function bean detected a change in " + src);
        }

        // A field-selection change keeps the other options but refetches the dimension fields,
        // which drops group-by fields no longer offered. Any other source, for example a new focal
        // entity, resets every option.
        if (src instanceof FieldSelectionBean) {
        	fieldSelectionHasChanged = true;
        	getDimensionFields(_definitionBean.getFocalEntityBean().getSelectedEntity());
        } else {
        	reset();
        }
    }

    /**
     * Loads the busy hour object from the current report definition value.
     */
    public void updateBusyHourAccordingToRepDef(){
    	if(_definitionBean == null || _definitionBean.getReportDefValue() == null){
    		throw new IllegalStateException("Report Def value must not be null when trying to load busy hour");
    	}
    	_currentBusyHour = _definitionBean.getReportDefValue().getBusyHour();
    }

    
    
    /**
     * Returns stored busy hours whose cluster entity name equals entityName, sorted by busy-hour
     * name ignoring case. The result is null when a fresh back-end fetch returns null, and an
     * empty list when nothing matches; the filtering itself reads the cached array.
     */
    public ArrayList getSbhDeterminers(String entityName){
    	
    	 if(_storedBusyHours == null){
    		 _storedBusyHours = getStoredBHFieldsFromBackend();
    	 }
    	 
    	 ArrayList sbhs = null;
    	 WmRemoteStoredBH[] backEndSbhs = getStoredBHFieldsFromBackend(); 
    	 if(backEndSbhs != null){
        	 sbhs = new ArrayList();
    		 for(int i = 0; i < _storedBusyHours.length; i++){
    			 if(_storedBusyHours[i].getClusterEntity().getEntityName().equals(entityName)){
    				 sbhs.add(_storedBusyHours[i]);
    			 }
    		 }
    		 
    		 //Now sort the stored BH by name
    		 Collections.sort(sbhs, new Comparator() {
    			 public int compare(Object o1, Object o2){
    				 return ((WmRemoteStoredBH)o1).getBusyHourName()
    				 .compareToIgnoreCase(((WmRemoteStoredBH)o2).getBusyHourName());
    			 }

    		 });
    	 }
    	 return sbhs;
    }
    
    public String getClusterEntityNameForDeterminer(WmRemoteStoredBH determiner){
    	String ret = null;
    	if(determiner != null){
            String bhName = determiner.getBusyHourName();
            // The loop does not stop at the first hit, so when several stored busy hours share a
            // name the last one's cluster entity is returned; null when none match or determiner
            // is null.
            for(int i = 0; i < _storedBusyHours.length; i++){
            	if(bhName != null && bhName.equals(_storedBusyHours[i].getBusyHourName())){
            		ret = _storedBusyHours[i].getClusterEntity().getEntityName();
            	}
            }    		
    	}
    	return ret;
    }
    

	    
    /**
     * Fetches on every call; callers keep the result in _storedBusyHours themselves. A
     * LocalizedException is logged and rethrown wrapped in a ForwardLocalizedException.
     */
    private WmRemoteStoredBH[] getStoredBHFieldsFromBackend() {
		try{
	    	return _definitionBean.fetchReportDefUtilityManager().getStoredBusyHours();
        }catch(LocalizedException e){
        	String logMessage =
        	"Could not retrieve StoredBusyHours from the utility manager for the ReportDefinitionValue.";
        	_log.error("Could not retrieve StoredBusyHours from the utility manager for the ReportDefinitionValue.", e);
        	throw new ForwardLocalizedException("Could not retrieve StoredBusyHours from the utility manager for the ReportDefinitionValue.", e);
        }		
	}

	public void setGroupByTime(WmGroupByTime groupByTime) {
    	// Called for its side effect: it makes sure _currentGroupBy exists before it is used
    	// below.
    	getGroupBy();
    	_currentGroupBy.setGroupByTime(groupByTime);
    }
    
	/**
	 * Lists the selected time buckets in a fixed coarse-to-fine order. The buffer has nine slots,
	 * one per flag tested, so it cannot overflow. For example, with only year and day set, i ends
	 * at 2 and the result is {"Year", "Day"}.
	 */
	public String[] getGroupByTimeSelectedValues(){
		String[] list = new String[9];
		int i = 0;
		getGroupBy();
		if (_currentGroupBy.getGroupByTime().getYear()) {
			list[i++] = GROUP_BY_TIME_YEAR;
		}
		if (_currentGroupBy.getGroupByTime().getMonth()) {
			list[i++] = GROUP_BY_TIME_MONTH;
		}
		if (_currentGroupBy.getGroupByTime().getWeek()) {
			list[i++] = GROUP_BY_TIME_WEEK;
		}
		if (_currentGroupBy.getGroupByTime().getDay()) {
			list[i++] = GROUP_BY_TIME_DAY;
		}
		if (_currentGroupBy.getGroupByTime().getHour()) {
			list[i++] = GROUP_BY_TIME_HOUR;
		}
		if (_currentGroupBy.getGroupByTime().getThirty()) {
			list[i++] = GROUP_BY_TIME_THIRTY;
		}
		if (_currentGroupBy.getGroupByTime().getFifteen()) {
			list[i++] = GROUP_BY_TIME_FIFTEEN;
		}
		if (_currentGroupBy.getGroupByTime().getTen()) {
			list[i++] = GROUP_BY_TIME_TEN;
		}
		if (_currentGroupBy.getGroupByTime().getFive()) {
			list[i++] = GROUP_BY_TIME_FIVE;
		}
		
	    //make sure the array is of the exact size the end result end up in
	    String[] ret = new String[i];
		System.arraycopy(list, 0, ret, 0, i);
		return ret;
	}
	
	/**
	 * After locating a valid Group By instance, this method also enriches the current
	 * report definiition value's GB.
	 *
	 */
	private WmGroupBy getGroupBy() {
		// The current group-by, possibly still null, is written to the report definition before
		// the null check; when it is null, resetGroupBy then creates one and stores it through the
		// report type bean's value instead.
		WmReportDefValue reportDefValue = _definitionBean.getReportDefValue();
		
		if(reportDefValue != null){
			reportDefValue.setGroupBy(_currentGroupBy);
		}
		
		if(_currentGroupBy == null){
    	   resetGroupBy();
		}

		return _currentGroupBy;
	}

	/**
	 * Same nine labels and order as getGroupByTimeSelectedValues, so the selected values are
	 * always a subsequence of this array.
	 */
	public final String[] getGroupByTimeAllValues(){
		return new String[] {
    		   GROUP_BY_TIME_YEAR, 
    		   GROUP_BY_TIME_MONTH, 
    		   GROUP_BY_TIME_WEEK, 
    		   GROUP_BY_TIME_DAY, 
    		   GROUP_BY_TIME_HOUR, 
    		   GROUP_BY_TIME_THIRTY, 
    		   GROUP_BY_TIME_FIFTEEN, 
    		   GROUP_BY_TIME_TEN, 
    		   GROUP_BY_TIME_FIVE
    	};
	}

    /**
     * Takes arguments directly from the web browser and then finds the appropriate objects 
     * to send to the method that actually saves the non stored busy hour.
     * @param clusterEntityName
     * @param selectedFieldName
     * @return false if field could not secure a selected field
     */
	public boolean setSelectedNSBH(String clusterEntityName, String selectedFieldName) {
		
		WmCommonEntity clusterEntity = _definitionBean.getFocalEntityBean().getEntityByName(clusterEntityName);
		
		String fullyQualifiedFieldNames = selectedFieldName;
		
		ArrayList fieldsByName = null;
		try{
			// The field is looked up by name alone; clusterEntityName only selects the entity
			// attached to the busy hour below.
			fieldsByName = _definitionBean.getFieldSelectionBean().getFieldsByName(new String[]{fullyQualifiedFieldNames});
		}catch(BadFieldsException bfe){
    		log.warn("Did not find the field for cluster entity " + clusterEntityName + " and field " + selectedFieldName);
			return false;
		}
		if(fieldsByName.isEmpty()){
    		log.warn("Did not find the field for cluster entity " + clusterEntityName + " and field " + selectedFieldName);
    		return false;			
		}
		WmCommonField wmReportField = (WmCommonField) fieldsByName.get(0);
    	// An existing non-stored busy hour is reused and only its field changes; a stored one or
    	// none is replaced by a new WmNonStoredBH.
    	WmNonStoredBH nsbh = getNSBH();
		if(nsbh == null){
			nsbh = new WmNonStoredBH();
			_currentBusyHour = nsbh;
		}
		nsbh.setField(wmReportField);
    	
		// The cluster entity may be null if getEntityByName finds no match for clusterEntityName;
		// it is stored as given.
		_currentBusyHour.setClusterEntity(clusterEntity);
    	setCurrentBH();
        return true;
		    
	}
	
	/**
	 * Clears both this bean's busy hour and the report definition's; when nothing is selected it
	 * only logs a warning and leaves the report definition untouched.
	 */
	public void unSelectBH(){
    	if(_currentBusyHour == null){
    		log.warn("Did not expect _currentBusyHour to be null when unSelecting BH");
    	}
    	else{
    		_currentBusyHour = null;
    		_definitionBean.getReportDefValue().setBusyHour(null);
    	}
	}
	
	
	/**
	 * The report definition receives the same busy-hour object as this bean, so later changes to
	 * _currentBusyHour's fields show up there too.
	 */
	private void setCurrentBH() {
		_definitionBean.getReportDefValue().setBusyHour(_currentBusyHour);
		//TODO: should save this change to current group by so we don't lose it if we navigate
		//to this page again (don't think this works today)
	}
	
	/**
	 * Both caches are keyed by the entity object passed in, so hits depend on that type's equals
	 * and hashCode.
	 */
	Map _cachedDimensionFields = new HashMap();
	Map _cachedBHFields = new HashMap();



	/**
	 * The cache keeps the unfiltered back-end array; filtering runs again on every call and
	 * returns a new array each time.
	 */
	public WmCommonField[] getBHFields(WmApiEntity entity) {

		WmCommonField[] fields = (WmCommonField[]) 
			_cachedBHFields.get(entity);
		
		if(fields == null){
			ReportTypeSelectionBean repType = 
			_definitionBean.getFocalEntityBean().getReportTypeSelection();

			try{
				fields = repType.getUtilityManager().getBHDFields(entity);
				_cachedBHFields.put(entity, fields);
			}
			catch(LocalizedException e){
				String logMessage =
				"Could not retrieve BHD Fields from the utility manager for the ReportTypeSelection.";
				_log.error("Could not retrieve BHD Fields from the utility manager for the ReportTypeSelection.", e);
				throw new ForwardLocalizedException("Could not retrieve BHD Fields from the utility manager for the ReportTypeSelection.", e);
			}
		}
		return filterFields(fields);

	}
	

	/**
	 * Groups we are interested in fields from:
	 *  UDC, Peg, PCalc
	 * @param fields
	 */
	private WmCommonField[] filterFields(WmCommonField[] fields) {
		if(log.isDebugEnabled()){
			log.debug("Filtering " + fields.length + " field(s)");
		}
		
		// The array is copied into an ArrayList because a list from Arrays.asList alone does not
		// support removal through its iterator.
		List allFields = new ArrayList( Arrays.asList(fields) );
		
		for(Iterator it = allFields.iterator(); it.hasNext(); ){
			WmCommonField field = (WmCommonField) it.next();
			String groupName = field.getGroupName();
			if(groupName.equals(GROUP_PCALC)
					|| groupName.equals(GROUP_PEG)
					|| groupName.equals(GROUP_UDC))
			{
				//We are intrested in this group
			}
			else{
				if(log.isDebugEnabled()){
					log.debug("Removing field " + field.getFieldName());
				}
				it.remove();
			}
		}
		return (WmCommonField[])
			allFields.toArray(new WmCommonField[0]);
	}

	/**
	 * Returns the entities from the current focal entity's node up to the top
	 * of the entity tree.
	 */
	public WmCommonEntity[] getNSBHClusterEntities()
    {
        // Requires a selected focal entity; its node is looked up in the full entity tree, and the
        // returned array runs from that node up to the root.
        EntityTree bigEntityTree = 
        	_definitionBean.getFocalEntityBean().getEntityTree();
        
        EntityTree currentEntityTree = bigEntityTree.getChildIncludingRoot(
                _definitionBean.getFocalEntityBean().getSelectedEntity().getEntityName());
        WmCommonEntity[] entityListToTop = 
        	currentEntityTree.getEntityListToTop();

        return entityListToTop;
    }

	/**
	 * Unselecting does not leave the group-by empty: it is rebuilt with default fields and a fresh
	 * time selection.
	 */
	public void unSelectGB() {
    	if(_currentGroupBy == null){
    		String msg = "Did not expect _currentGroupBy to be null when unSelecting BH";
    		log.warn(msg);
    		throw new IllegalStateException(msg);
    	}
    	else{
    		resetGroupBy();
    	}
	}
	
    /**
     * Sets the time-first flag and all nine bucket flags to the same value.
     */
    private void setAllGBTime(WmGroupByTime groupByTime, boolean value) {
		groupByTime.setTimeFirst(value);
		groupByTime.setYear(value);
		groupByTime.setMonth(value);
		groupByTime.setWeek(value);
		groupByTime.setDay(value);
		groupByTime.setHour(value);
		groupByTime.setThirty(value);
		groupByTime.setFifteen(value);
		groupByTime.setTen(value);
		groupByTime.setFive(value);
	}

	
    /**
     * Holds the list most recently built by setDefaultFieldList, which is the same object the
     * current group-by holds.
     */
    private WmReportFieldList _defaultGBFieldList;

    private void setDefaultFieldList() {
        // Clears the list before getDefaultFieldNamesForGB reuses and refills that same object.
        emptyCurrentFieldList();

        _defaultGBFieldList = getDefaultFieldNamesForGB();
        _currentGroupBy.setFields(_defaultGBFieldList);
        log.warn("Default field list set to GB");
    }
    
    
	private WmReportFieldList getDefaultFieldNamesForGB() {
		WmApiEntity focalEntity =
			_definitionBean.getFocalEntityBean().getSelectedEntity();
		WmCommonField[] fields = null;
		try{
			// A LocalizedException here is logged and rethrown wrapped in a
			// ForwardLocalizedException, leaving the group-by's field list unchanged.
			fields = _definitionBean.fetchReportDefUtilityManager().getDefaultGroupByFields(focalEntity);
		}
		catch(LocalizedException e){
			String logMessage =
			"Could not retrieve DefaultGroupByFields from the utility manager for the ReportDefinitionValue. FocalEntity=<" + focalEntity + ">."
			;
			_log.error(logMessage, e);
			throw new ForwardLocalizedException(logMessage, e);
		}
		

		// The returned list is the group-by's own field list, emptied and refilled in place, not a
		// new object.
		WmReportFieldList fieldList = emptyCurrentFieldList();
		for (int i = 0; i < fields.length; i++) {
			fieldList.add(makeGroupByField(fields[i]));
		}

		return fieldList;
	}
	
	   

	/**
	 * Returns the dimension fields for the focal entity and drops group by fields
	 * that are no longer among them.
	 * @param focalEntity
	 */
	public WmCommonField[] getDimensionFields(WmApiEntity focalEntity) {
		// Clearing the cache drops entries for every entity, not just focalEntity.
		if (fieldSelectionHasChanged) {
			_cachedDimensionFields.clear();
		}
		WmCommonField[] fields = (WmCommonField[]) _cachedDimensionFields
				.get(focalEntity);

		if (fields == null) {
			try {
				WmReportFieldList fieldList = _definitionBean
						.getFieldSelectionBean().getSelectedFields();
				fields = _definitionBean.fetchReportDefUtilityManager()
						.getDimensionFields(focalEntity, fieldList);
			} catch (LocalizedException e) {
				String logMessage = "Could not retrieve DimensionFields from the utility manager for the ReportDefinitionValue. FocalEntity=<"
						+ focalEntity + ">.";
				_log.error(logMessage, e);
				throw new ForwardLocalizedException(logMessage, e);
			}
			// Pruning below runs only on a back-end fetch; a cache hit returns the cached fields
			// without checking the group-by.
			_cachedDimensionFields.put(focalEntity, fields);

			// Keeps only the group-by fields that equal one of the fetched dimension fields, in
			// their original order. For example, with group-by fields A and B and dimension fields
			// A and C, the group-by becomes just A and a warning is logged for B.
			if (_currentGroupBy != null) {
				WmReportFieldList list = _currentGroupBy.getFields();
				WmReportField[] selectedFields = list.getFields();
				if (selectedFields != null) {
					WmReportFieldList allowedFields = new WmReportFieldList();
					for (int x = 0; x < selectedFields.length; x++) {
						boolean match = false;
						for (int y = 0; y < fields.length; y++) {
							if (selectedFields[x].equals(fields[y])) {
								match = true;
							}
						}
						if (match) {
							allowedFields.add(selectedFields[x]);
						}
						else if (_log.isWarnEnabled()) {
							_log.warn("getDimensionFields(): "
									+ selectedFields[x].getFieldName()
									+ " has been removed from GroupBy list because selected fields have been altered");
						}
					}
					// The group-by is then written to both the report type bean's value and the
					// definition bean's value.
					_currentGroupBy.setFields(allowedFields);

					/* Update Group By written to the Report Definition */
					if (_definitionBean != null) {
						ReportTypeSelectionBean reportDefTypeBean =
						  		_definitionBean.getReportDefTypeBean();
						if (reportDefTypeBean != null) {
							WmReportDefValue repDefValue =
									reportDefTypeBean.getRepDefValue();
							if (repDefValue != null) {
								repDefValue.setGroupBy(_currentGroupBy);
							}
						}
					}
					_definitionBean.getReportDefValue().setGroupBy(_currentGroupBy);
				}
			}
			else if (log.isTraceEnabled()) {
				log.trace("getDimensionFields: _currentGroupBy is null");
			}
			
			// Reset only after a successful fetch, so a failed fetch leaves the flag set and the
			// next call clears the cache again.
			fieldSelectionHasChanged = false;
			if (log.isDebugEnabled()) {
				log.debug("Retrieved dimension field "
						+ "(focal entity "
						+ focalEntity.getEntityName()
						+ ") from back end and put in cache");
			}
		}
		else {
			if (log.isDebugEnabled()) {
				log.debug("Retrieved dimension field "
						+ "(focal entity "
						+ focalEntity.getEntityName()
						+ ") from cached array ");
			}
		}

		return fields;
	}
				
	/**
	 * A group-by restored from a report definition may lack a time selection; one is created here
	 * so callers never get null.
	 */
	public WmGroupByTime getCurrentGroupByTime(){
		getGroupBy();
		if(_currentGroupBy.getGroupByTime() == null){
			_currentGroupBy.setGroupByTime(new WmGroupByTime());
			if(log.isDebugEnabled()){
				log.debug("Just initiaded a new WmGroupByTime");
			}
		}
		return _currentGroupBy.getGroupByTime();
	}

	/**
	 * Also sets the back end value with the new field list.
	 * @param selectedFQFieldsNames
	 */
	public boolean setGroupByFields(Collection selectedFQFieldsNames) {
		WmReportFieldList fieldList = getGroupByFields(selectedFQFieldsNames);
		if(fieldList.length() == 0){
			log.warn("User tried to set a empty field list and that is not ok!");
			setDefaultFieldList();
			return false;
		}
		else{
			getGroupBy().setFields(fieldList);
			return true;
		}
	}
	
	/**
	 * The group-by's current field list is cleared in place before matching, so the old fields are
	 * gone even when the result turns out empty.
	 */
	private WmReportFieldList getGroupByFields(Collection selectedFQFieldsNames) {
		//because not all field in the fields argument may be valid, we need to
		//keep a list of those that are so we can create the ReportFieldList object
		WmReportFieldList fieldList = emptyCurrentFieldList();
		
		if(selectedFQFieldsNames == null || selectedFQFieldsNames.isEmpty()){
			//User deselected all fields, and we respect that
			return fieldList;
		}
		
		
		String entityName = null;
        String lastEntityName = null;

        /*
         * Dimension fields are looked up per entity and matched against
         * the selected names by their fully qualified name.
         */
		WmCommonField[] dimensionFields = null;
		Iterator i = selectedFQFieldsNames.iterator();
		while (i.hasNext()) {
        	String fqName = (String) i.next();
            // The entity name is the text before the first dot; a name without a dot makes
            // substring throw StringIndexOutOfBoundsException.
            entityName = fqName.substring(0, fqName.indexOf('.'));
            // Dimension fields are fetched again only when the entity changes from the previous
            // name, so {"Cell.id", "Cell.name", "Site.id"} needs two lookups; names that match no
            // dimension field are skipped.
            if (!entityName.equals(lastEntityName)) {
            	lastEntityName = entityName;
            	dimensionFields = getDimensionFields(new WmApiEntity(entityName));
            }
            
            //Now find the exact match in the dimension fields
            for (int d=0; d<dimensionFields.length; d++) {
            	WmCommonField dimensionField = dimensionFields[d];
            	String dfqName = dimensionField.getEntityName()
                	+ "."
                	+ dimensionField.getFieldName();
            	if (fqName.equals(dfqName)) {
            		fieldList.add(makeGroupByField(dimensionField));
                	if (log.isDebugEnabled()) {
                		log.debug("Adding dimensionfield " 
                			+ dfqName 
                			+ " to list of GB fields");
                	}
            		break;
            	}
            }
		}
		
		return fieldList;
	}

	/**
	 * Requires a non-null _currentGroupBy. Returns the same list object the group-by holds,
	 * creating and attaching one when it has none, and empties it by removing index 0 until its
	 * length is 0.
	 */
	private WmReportFieldList emptyCurrentFieldList(){
		WmReportFieldList fieldList = _currentGroupBy.getFields();

        if (fieldList == null) {
            fieldList = new WmReportFieldList();
            _currentGroupBy.setFields(fieldList);
        }

        /*
         * Clear the list before populating it with the new list of fields
         */
        while (fieldList.length() > 0) {
            fieldList.remove(0);
        }
		
		return fieldList;
	}

	/**
	 * Copies the group-by's fields into a new array in list order; getGroupBy creates a default
	 * group-by first when there is none.
	 */
	public WmCommonField[] getCurrentGroupByFields() {
        WmReportFieldList fields = getGroupBy().getFields();
        WmCommonField[] wmCommonFields = new WmCommonField[fields.length()];
        for (int i = 0; i < wmCommonFields.length; i++) {
            WmCommonField wmCommonField = fields.retrieveField(i);
            wmCommonFields[i] = wmCommonField;
        }

        if(log.isDebugEnabled()){
            log.debug("getCurrentGBfields return"
                + wmCommonFields.length
                + " entries..."
            );
        }
        return wmCommonFields;
    }

    /**
     * Returns the cluster entity of either kind of busy hour, not only non-stored ones, or null
     * when none is selected.
     */
    public WmApiEntity getNSBHClusterEntity() {
    	if(_currentBusyHour == null){
    		return null;
    	}
        return _currentBusyHour.getClusterEntity();
    }

	public WmNonStoredBH getNSBH() {
		if(_currentBusyHour instanceof WmNonStoredBH){
			return (WmNonStoredBH) _currentBusyHour;
		}
		else{
			return null;
		}
    }
    
    public WmRemoteStoredBH getSBH()
    {

        if(_currentBusyHour instanceof WmRemoteStoredBH){
            return (WmRemoteStoredBH) _currentBusyHour;
        }
        else{
            return null;
        }
    }

    
    
	public WmApiField getRankingField(){
		if(_currentRanking != null){
			return _currentRanking.getRank();
		}
		return null;
	}
	
	public WmApiField getRankingDimension(){
		if(_currentRanking != null){
			return _currentRanking.getDimension();
		}
		return null;
	}

	/**
	 * Without a ranking the order reads as ascending; otherwise only an ordering of exactly "ASC"
	 * counts as ascending.
	 */
	public boolean isRankingAsc(){
		if(_currentRanking != null){
			return "ASC".equals(_currentRanking.getOrdering());
		}
		return true;
	}
	
	public Integer getRankingFromLimit(){
		if(_currentRanking != null){
			// The range limits and frequency id are boxed or turned into strings so that "no
			// ranking" can be returned as null.
			return new Integer(_currentRanking.getMinimum()); 
		}
		return null;
	}
	
	public Integer getRankingToLimit(){
		if(_currentRanking != null){
			return new Integer(_currentRanking.getLimit()); 
		}
		return null;
	}
	
	public String getRankingFrequencyId(){
		if(_currentRanking != null){
			return Integer.toString(_currentRanking.getFrequencyId());
		}
		return null;
	}
	
	/**
	 * This and the other ranking setters below need a ranking first, from createRanking,
	 * setRanking or getRanking; they do not create one.
	 */
	public void setRankingOrder(boolean b){
		try{
			if(b){
				_currentRanking.setOrdering("ASC");
			}
			else{
				_currentRanking.setOrdering("DESC");			
			}
		}
		catch(LocalizedException e){
			_log.error("Could not set the ranking order.", e);
			throw new ForwardLocalizedException("Could not set the ranking order.", e);
		}
	}
	
	/**
	 * The new ranking is shared with the report definition value, so the setters that follow
	 * change both at once.
	 */
	public void createRanking(){
		if(log.isDebugEnabled()){
			log.debug("Will now initiated ranking...");				
		}
		_currentRanking = new WmRanking();
		_definitionBean.getReportDefValue().setRanking(_currentRanking);
	}
	
   
	public void setRankingFromLimit(int limit){
		_currentRanking.setMinimum(limit);
	}
	
	public void setRankingToLimit(int limit){
		_currentRanking.setLimit(limit);
	}
	
	public void setRankingFrequencyId(int id){
		_currentRanking.setFrequencyId(id);
	}

	/**
	 * Loads lazily from the report definition value; the result can still be null when it has no
	 * ranking.
	 */
	public WmRanking getRanking() {
		if(_currentRanking == null){
			_currentRanking = _definitionBean.getReportDefValue().getRanking();
		}
		return _currentRanking;
	}

	public void setRanking(WmRanking ranking) {
		_currentRanking = ranking;
		_definitionBean.getReportDefValue().setRanking(ranking);
	}

	
	/**
	 * Resolves the fully qualified name through the field selection and throws
	 * IllegalArgumentException when nothing matches. A plain field yields a report field holding
	 * only entity and field name; a module version field is instead wrapped with type 'N' when
	 * vendor-neutral and 'S' otherwise.
	 */
	public void setRankingField(String fqfieldName) {
		
		log.info("Setting ranking...");

		ArrayList fieldsByName = _definitionBean
					.getFieldSelectionBean().getFieldsByName(new String[] {fqfieldName});

		if (fieldsByName.isEmpty()) {
			throw new IllegalArgumentException("FQFileName " + fqfieldName + " could not resolve field to be set on ranking field");
		}
		WmApiField field = 
			(WmApiField) fieldsByName.get(0);
		
		WmReportField rep = new WmReportField();
	    rep.setEntityName(field.getEntityName());
	    rep.setFieldName(field.getFieldName());

		if(field instanceof WmModuleVersionField){
			WmModuleVersionField vfield = (WmModuleVersionField) field;

			char type = vfield.isVendorNeutral() ? 'N' : 'S';
			WmReportField repField = new WmReportField(vfield, type);
											
			rep = repField;
		}

		_currentRanking.setRank(rep);
	}

	/**
	 * @param dimensionField
	 */
	public void setRankingDimensionObject(WmCommonField dimensionField) {
		_currentRanking.setDimension(dimensionField);
	}

	public WmBusyHour getBusyHour() {
		return _currentBusyHour;
	}

	/**
	 * Only the filter expression is cleared; the busy hour itself stays selected.
	 */
	public void clearBusyHourFilter() {
		_definitionBean.getReportDefValue().setBusyHourFilterExp(null);
		
	}

	/**
	 * The type code is 'V' for a field named exactly "vendor" and 'P' otherwise. Module version
	 * fields also copy vendor and aggregation type, and a field type of "K" is carried over as
	 * 'K'.
	 */
	private WmReportField makeGroupByField(WmCommonField field) {
		WmReportField ret = null;
		
		if(field.getFieldName().equals(FIELD_NAME_VENDOR)){
			ret = new WmReportField(field, 'V');
		}
		else{
			ret = new WmReportField(field, 'P');
		}
		
		if (field instanceof WmModuleVersionField) {
			WmModuleVersionField vField = (WmModuleVersionField) field;
			ret.setVendor(vField.getVendor());
			ret.setAggregationType(vField.getAggregationType());
		    if ((null != vField.getFieldType()) && (vField.getFieldType().equals("K"))) {
		        ret.setFieldType('K');
		       }
		}
		return ret;
	}

// rehoming methods
	public void setRehomingField(boolean rehomeOK) {
		// Needs a rehoming from createRehoming, setRehoming or getRehoming first; this setter does
		// not create one.
		_currentRehoming.setUseRehoming(rehomeOK);
	}

	public void createRehoming() {
		if (log.isDebugEnabled()) {
			log.debug("Will now initiated rehoming...");
		}
		_currentRehoming = new WmRehoming();
		_definitionBean.getReportDefValue().setRehoming(_currentRehoming);
	}

	public void resetRehoming() {
        _currentRehoming = null;
    }

	public void setRehoming(WmRehoming rehoming) {
		_currentRehoming = rehoming;
		_definitionBean.getReportDefValue().setRehoming(rehoming);
	}

	/**
	 * Loads lazily from the report definition value; resetRehoming sets the field to null so the
	 * next call reloads it.
	 */
	public WmRehoming getRehoming() {
		if (null == _currentRehoming) {
			_currentRehoming = _definitionBean.getReportDefValue()
					.getRehoming();
		}		
		return _currentRehoming;
	}
	
	//confidence factors methods definition
	
	public void setCF(boolean cfValue) {
		if (log.isDebugEnabled()) {
			log.debug("SetCF to " + cfValue);
		}
		// Created on first use; the confidence factor is written back to the report definition
		// value on every call, not only when it is created.
		if (_currentCF == null) {
			_currentCF = new WmConfidenceFactor();
		}
		_currentCF.setCFSelected(cfValue);
		_definitionBean.getReportDefValue().setConfidenceFactor(_currentCF);
	}
	
    /**
     * Returns the field as is; it stays null until setCF or
     * updateConfidenceFactorAccordingToRepDef assigns it.
     */
    public WmConfidenceFactor getConfidenceFactor2() {
    	return _currentCF;
    }
	
}
