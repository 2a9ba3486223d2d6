package com.jalnorex.prospect.web.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmStringUtil;
import com.jalnorex.prospect.enterprise.api.FieldTechnology;
import com.jalnorex.prospect.enterprise.api.FieldTechnologyId;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.web.common.flex.FieldsBase;
import com.jalnorex.prospect.web.struts.reporting.FieldSelector;
import com.jalnorex.prospect.web.struts.reporting.ReportingForm;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.ejb.CreateException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The facade class to interact with ReportingForm.
 */
public class ReportingHelper extends FieldsBase {

    /**
     * serialVersionUID.
     */
	private static final long serialVersionUID = 4474565243367781067L;
	
    /**
     * The class log.
     */
    private final static Log log = LogFactory.getLog(ReportingHelper.class);
    
    /**
     * store reporting definition utility manager object.
     */
    private WmReportDefUtilityManager _reportDefUtil;

    /**
     * Constructor.
     */
    public ReportingHelper() {
        if (log.isDebugEnabled()) {
                log.debug("initializing ReportingHelper");
        }
    }

    /**
     * Returns the array of technology names.
     * @return the array of technology names.
     * @throws RemoteException
     * @throws LocalizedException
     * @throws CreateException
     */
    public FieldTechnology[] getRFTechnologyTypes() throws RemoteException,
														   LocalizedException,
														   CreateException {
	return getTechnologyTypes(getServerKey());
    }

    /**
     * Returns the array of field names.
     * @return the array of field names.
     * @throws RemoteException
     * @throws LocalizedException
     * @throws CreateException
     */
    public String [] getRFAdditionalFieldNames() throws RemoteException,
							    LocalizedException,
							    CreateException {
	return getAdditionalFieldNames(getServerKey());
    }
    /**
     * Returns the array of field group names.
     * @return the array of field group names.
     * @throws RemoteException
     * @throws LocalizedException
     * @throws CreateException
     */
    public String [] getRFFieldGroups() throws RemoteException,
														   LocalizedException,
														   CreateException {
	return getFieldGroups(getServerKey());
    }

    
    public String getRFFocalEntity() {
	return getReportingForm().getSelectedFocalEntityName();
    }
    
    /**
     * Returns the List of selected entity names.
     * @return the List of selected entity names.
     * @throws RemoteException
     * @throws LocalizedException
     */
    public List getRFFocalEntityList() throws RemoteException, LocalizedException {
	ReportingForm rf = getReportingForm();
	String currentEntity = rf.getFocalEntitySelector().getSelectedOption();
	return getSelectedEntityList(getServerKey(), currentEntity);

    }
    
    /**
     * Returns the list of field names of the selected entity.
     * @param entityName the entity name.
     * @return list of field names for the selected entity.
     * @throws RemoteException
     * @throws LocalizedException
     */
    public WmCommonField[] getRFFieldList(String entityName) throws RemoteException,
								     LocalizedException  {
		WmDataSourcePk key = getServerKey() ;
	// A null key comes from getServerKey when the form, definition or value is missing; an empty
	// array is returned in its place.
	if (key != null)
	    return getFieldList(key, entityName);
	if (log.isWarnEnabled()){
		log.warn("Failed to invoke getRFFieldList:server key is null. Empty list will be returned.");
	}
	return new WmCommonField[0];
    }

    /**
     * Returns the size of the list of field names of the selected entity.
     * @param entityName the entity name.
     * @return the size of field list for the selected entity.
     * @throws RemoteException
     * @throws LocalizedException
     */
    public int getRFFieldListSize(String entityName) throws RemoteException,
							       LocalizedException  {
	int listSize = 0;
	WmDataSourcePk key = getServerKey() ;
	if (key != null) {
	    // Fetches the whole field list only to count it; a null key gives zero.
	    listSize = getFieldList(key, entityName).length;
	} else {
		if (log.isWarnEnabled()){
			log.warn("Failed to invoke getFieldList:server key is null. Returned list size will be zero.");
		}
	}
	if (log.isDebugEnabled()) {
	    log.debug("RFFieldListSize="+listSize);
	}
	return listSize;
    }

    /**
     * Returns a chunk of the list of field names for the selected entity.
     * @param index the starting index of the chunk.
     * @param entityName the entity name.
     * @return a chunk of the list of field names for the selected entity.
     * @throws RemoteException
     * @throws LocalizedException
     */
    public WmCommonField[] getRFFieldListChunk(int index, String entityName) throws RemoteException,
									  LocalizedException  {
	// With no server key the result is an empty WmReportField array typed as WmCommonField[], so
	// callers never receive null on that path.
	WmCommonField[] fields = new WmReportField[0];
    	WmDataSourcePk key = getServerKey() ;
	if (key != null) {
		if (log.isDebugEnabled()) {
		    log.debug(new StringBuffer().append("Fetching List Chunk for ")
			  		.append(entityName)
			  		.append(",").append(index).toString());
   		}
   		// The chunk of fields begins at index; its size is set by getPartialFieldList.
   		fields = getPartialFieldList(key, entityName, index);
	} else {
		if (log.isWarnEnabled()){
			log.warn("Failed to invoke getFieldList:server key is null. Returned list size will be zero.");
		}
	}
	return fields;
    }
    
    /**
     * Returns the array of selected fields.
     * @return the array of selected fields.
     */
    public WmReportField[] getRFSelectedFields() {

		ReportingForm rf = getReportingForm();
	
		WmReportField[] selectedFields = new WmReportField[0];
		WmReportFieldList selectedFieldList = rf.getReportDefinition().getFieldSelectionBean().getSelectedFields();
	
		if (selectedFieldList != null )
		    selectedFields = selectedFieldList.getFields();
	
		// The names are built from the definition's own selected fields, so the UDC details below
		// follow that list in the same order.
		String[] selectedFieldsIteams= new String[selectedFields.length];
		for (int i = 0; i < selectedFields.length; i++) {
		    selectedFieldsIteams[i] = ((WmCommonField) selectedFields[i]).getEntityName() + "."
			+ ((WmCommonField) selectedFields[i]).getFieldName();
		}
	
		FieldSelectionBean fieldBean = rf.getReportDefinition().getFieldSelectionBean();
	
		// The name array is never null; it is empty when no fields are selected.
		ArrayList fields = fieldBean.getFieldsByName(selectedFieldsIteams);
	
		//-- Copy UDC details of the selection bean fields into the selected fields
	
		for (int i = 0;	i < selectedFields.length; i++) {
		    //-- ensure techs loaded
		    loadTechnologyTypes(selectedFields[i]);
	
		    // The selection bean's list is indexed in step with selectedFields, so it must hold at
		    // least as many entries as there are selected fields; a shorter list ends the loop
		    // with an IndexOutOfBoundsException.
		    Object tempObj = fields.get(i);
	
		    if (tempObj instanceof WmModuleVersionUdcField) {
				// -- Get UDC field
				WmModuleVersionUdcField wmModuleVersionUdcFieldTemp = (WmModuleVersionUdcField) tempObj;
		
				//-- Get Select field (requested field)
				WmReportField wmReportFieldTemp = selectedFields[i];
		
				//-- Set udc is still complex in the selected field
				wmReportFieldTemp.setComplex(
				    wmModuleVersionUdcFieldTemp.isComplex());
		
				//-- Set SyntheticModified in the selected field
				wmReportFieldTemp.setSyntheticModified(
				    wmModuleVersionUdcFieldTemp.getModificationTime());
		
				//-- Set the Owner XUDC site to determine if its a UDC 1 or UDC2 Field
				wmReportFieldTemp.setOwner(
				    wmModuleVersionUdcFieldTemp.getOwner());
		
				wmReportFieldTemp.setUdcSource(
				    wmModuleVersionUdcFieldTemp.getUdcSource());
		
				//-- Save wmReportField to selectFields Array
				selectedFields[i] = wmReportFieldTemp;
		    }
		} //-- for
	
	
		//******** BEGIN: Add selectedfields to rf.OneLineEntryForFields ************
		rf.setIsFieldSelected(selectedFields.length > 0);
		if(selectedFields.length > 0){
		    StringBuffer buff = new StringBuffer();
		    for (int i = 0; i < selectedFields.length; i++) {
			buff.append(((WmCommonField) selectedFields[i]).getEntityName());
			buff.append(".");
			buff.append(((WmCommonField) selectedFields[i]).getFieldName());
			buff.append(", ");
		    }
		    // Drops the trailing ", " left by the loop, so two fields give "A.x, B.y" rather than
		    // "A.x, B.y, ".
		    rf.setOneLineEntryForFields(buff.toString().substring(0, buff.length() - 2));
		}else rf.setOneLineEntryForFields("");
		//******** END: Add selectedfields to rf.OneLineEntryForFields ************
	
		return selectedFields;

    }
    /**
     * Returns the array of field names.
     * @param fieldsStr the comma delimited list of fields.
     * @return the array of field names.
     */
    private String[] convertToArray(String fieldsStr) {
	String []   selectedFields = null;
	if(!WmStringUtil.isNullOrEmpty(fieldsStr)){
	 	StringTokenizer st = new StringTokenizer(fieldsStr, ",");
	 	selectedFields = new String[st.countTokens()];
		int i = 0;	 	
	 	while (st.hasMoreTokens()) {
			// Tokens are trimmed, so "A.x, B.y" gives "A.x" and "B.y", matching the summary
			// strings built in this class. Empty tokens are skipped by StringTokenizer.
			selectedFields[i] = st.nextToken().trim();
			i++;
	 	}
	}
	return selectedFields;	
    }
    
    /**
     * Sets the value whether to expand fields or not.
     * @param fieldsExpanded if true then expand Fields,otherwise Collapse Fields.
     */            
    public void setFieldsExpanded(boolean fieldsExpanded) {
		ReportingForm rf = getReportingForm();
		// The flag is stored both as a string on the form and as a boolean on its state, so both
		// must be updated together.
		rf.setFieldsExpanded(Boolean.toString(fieldsExpanded));
		rf.getState().setFieldsExpanded(fieldsExpanded);
    }
    
    /**
     * Sets the selected fields.
     * @param selectedFields list of selected fields.
     * @throws RemoteException
     * @throws LocalizedException
     */
    public void setSelectedFields(ArrayList selectedFields) throws RemoteException, LocalizedException {
	ReportingForm rf = getReportingForm();
	FieldSelectionBean fieldBean = rf.getReportDefinition().getFieldSelectionBean();

	if(selectedFields.size() > 0){
	    StringBuffer buff = new StringBuffer();
	    for (int i = 0; i < selectedFields.size(); i++) {
		WmCommonField fld = (WmCommonField)selectedFields.get(i);
		buff.append(fld.getEntityName());
		buff.append(".");
		buff.append(fld.getFieldName());
		buff.append(", ");
		// When a field's first technology carries this marker character, its technology types are
		// cleared before the field is stored in the selection bean.
		if(fld.getTechnologyTypes() != null && fld.getTechnologyTypes().length > 0 && fld.getTechnologyTypes()[0] instanceof FieldTechnology ){
		    String  techchar= ((FieldTechnology)fld.getTechnologyTypes()[0]).getTechnologyChar();
		    if ("XXOU812XX".equals(techchar)) {
			fld.setTechnologyTypes(null);
		    }
		}
	    }
	    // Trims the trailing ", " so the summary reads like "Entity.field, Entity.other".
	    rf.setOneLineEntryForFields(buff.toString().substring(0, buff.length() - 2));
	}else rf.setOneLineEntryForFields("");
	// The bean is given the whole list, after marker technologies have been cleared from its
	// fields.
	fieldBean.selectFields(selectedFields);
	
	FieldSelector fs = rf.getSelectedFieldsSelector();
	// The selector is emptied first so that addMoreFields leaves exactly the new selection and no
	// leftover entries.
	fs.setAllFields(new WmCommonField[0]);
	fs.addMoreFields(selectedFields);
	rf.setIsFieldSelected(selectedFields.size() > 0);
	WmReportFieldList fieldList = fieldBean.getSelectedFields();
	// The complex flag is only updated when the bean holds a field list; otherwise the form keeps
	// its previous value.
	if (fieldList != null) {
	    rf.setComplex(fieldList.containsComplexUDCs());
	}
    }

    /**
     * Populates the technology types of a field from the field list of its entity.
     * @param field
     */
    private void loadTechnologyTypes(WmReportField field) {
	WmCommonField[] fields = null;
	try {
	    // Any failure here, remote or localized, is logged and the field is left unchanged, so one
	    // bad entity never aborts building the selected-field array.
	    fields = getRFFieldList(field.getEntityName());
	} catch (Exception e) {
	    log.error("Failed to load technology types", e);
	    return;
	}
	for (int i = 0; i < fields.length; i++) {
	    if (fields[i].getFieldName().equals(field.getFieldName())) {
		//-- copy array for safety
		FieldTechnologyId[] techTypes = fields[i].getTechnologyTypes();
		// Each element is rebuilt through its constructor so the report field does not hold the
		// array returned by the field list.
		FieldTechnologyId[] techCopy = new FieldTechnologyId[techTypes.length];
		for (int j = 0; j < techTypes.length; j++) {
		    techCopy[j] = new FieldTechnologyId(techTypes[j]);
		}
		field.setTechnologyTypes(techCopy);
		// Only the first field whose name matches is used; later duplicates are ignored.
		return;
	    }
	}
	if (log.isDebugEnabled()){
		log.debug(new StringBuffer().append("No technology types loaded for field ").append(field.getFieldName()).toString());
	}
    }

    /**
     * Returns the server key from the value object of the report definition.
     * @return WmDataSourcePK
     */
    private static final WmDataSourcePk getServerKey()   {
	// A null is returned whenever any step of form, definition or value is missing, and each such
	// case is logged at warn level.
	ReportingForm rf = getReportingForm();
	WmDataSourcePk dspk = null;
	if (rf != null ){
	    ReportDefinitionBean rdef = rf.getReportDefinition();
	    if( rdef != null) {
		WmReportDefValue value = rdef.getReportDefValue();
		if(value != null){
		    dspk = value.getDataSourcePk();
		}else{
			if (log.isWarnEnabled()){
				log.warn("ReportingHelper.getServerKey: failed to get reportDefValue.");
			}
		   
		}
	    }else{
			if (log.isWarnEnabled()){
				log.warn("ReportingHelper.getServerKey: failed to get ReportDefinitionBean");
			}
	    }
	}else{
		if (log.isWarnEnabled()){
			log.warn("ReportingHelper.getServerKey: failed to get ReportingForm");
		}
	}

	return dspk;
    }
    
}
