/*
 * Handles the report-editing step where the user picks the data source a report runs against:
 * either one named system or the "Enterprise" choice. initialize builds the data source Select
 * only when the form has none and preselects the report's stored source, and load calls it before
 * recording the source name on the form. validate rejects an empty or "Unselected" choice. execute
 * stores the new system on the report type bean, clears the form areas that depend on it, and
 * carries over focal entity, fields and date scope from the previous report value when the old and
 * new systems share a module name. Errors return as Struts ActionErrors, with null meaning none.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseMappingSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.util.ServerListHelper;
import com.jalnorex.prospect.web.reporting.BadFieldsException;
import com.jalnorex.prospect.web.reporting.FieldSelectionBean;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.Select;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * This class implements the logic to select the system for a report
 */
public class EditTypeAction extends EditReportSubAction {

	/**
	 * Uses the runtime class, so a subclass logs under its own name.
	 */
	protected Log log = LogFactory.getLog(this.getClass());
	/**
	 * Option value for the choice with no single data source; a report whose data source key is
	 * null maps to it in initialize and load.
	 */
	public static final String ENTERPRISE = "Enterprise";
	/**
	 * Sentinel option value meaning nothing chosen; validate and execute treat it the same as a
	 * null selection.
	 */
	public static final String UNSELECTED = "Unselected";

	/**
	 * Initializes the data source selector and selects the report's data source
	 * @param rf
	 * @param request
	 * @return errors if the report's data source no longer exists, otherwise null
	 */
	final public ActionErrors initialize(ReportingForm rf,
			HttpServletRequest request) {
		ReportDefinitionBean repDefBean = rf.getReportDefinition();
		Select dsSelect = rf.getDataSourceSelect();
		ActionErrors actionErrors = null;
		if (dsSelect == null) {
			ServerListHelper listHelper = new ServerListHelper();
			dsSelect = listHelper.updateReportDefRemoteServers(request, repDefBean);
			// When the helper yields no Select, this returns the still-null actionErrors, so the
			// caller sees no error and the preselection below is skipped.
			if (dsSelect == null) {
				return actionErrors;
			} else {
				rf.setDataSourceSelect(dsSelect);
			}
		}
		WmReportDefValue repDefVal = repDefBean.getReportDefValue();
		if (repDefVal != null) {
			if (repDefVal.getDataSourcePk() != null) {
				if (log.isDebugEnabled()) log.debug("Setting selected DS value: " + repDefVal.getDataSourcePk().getName());
				String dsName = repDefVal.getDataSourcePk().getName();
				// A stored name missing from the option values means the system no longer exists;
				// the error returns before any option is selected.
				if (!rf.getDataSourceSelect().getOptionValues().contains(dsName)) {
					ActionErrors errors = new ActionErrors();
					errors.add(ActionErrors.GLOBAL_ERROR,
							new ActionError("reporting.error.datasourceDeleted", dsName));
					return errors;
				}
				rf.getDataSourceSelect().setSelectedOptionValue(dsName);
			} else {
				if (log.isDebugEnabled()) log.debug("Setting selected DS value: " + ENTERPRISE);
				rf.getDataSourceSelect().setSelectedOptionValue(ENTERPRISE);
			}
		}
		// Also reached when the report value is null, in which case nothing is preselected.
		return null;
	}

	final public ActionErrors execute(ActionMapping mapping,
			ReportingForm rf, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors actionErrors = null;
		WmReportDefValue oldReportDefValue = null;
		if (log.isDebugEnabled()) log.debug("Starting execute...");
		// Both flags are set before the option is checked, so they hold even when the selection is
		// null or "Unselected" and nothing else changes.
		rf.setEdited();
		rf.setIsDataSourceSelected(true);

		ReportDefinitionBean repDefBean = rf.getReportDefinition();
		Select dsSelect = rf.getDataSourceSelect();
		//This is the selected source of the data which is either individual DS or 'Enterprise'
		String option = dsSelect.getSelectedOptionValue();
		//Check if the selection is a valid one. If not, do nothing.
		if ((option != null) && (!UNSELECTED.equals(option))) {
			// Stays null for the Enterprise choice, so setSelectedSystem receives null in that
			// case.
			WmReportableDataSource defaultSystem = null;
			if (ENTERPRISE.equals(option)) {
				if (log.isDebugEnabled()) log.debug( "selected Enterprise DataSource");
			} else {
				defaultSystem = (WmReportableDataSource) dsSelect.getSelectedOptionObject();
				if (defaultSystem != null && defaultSystem.getDataSourcePk() != null && log.isDebugEnabled()) {
					log.debug("selected DataSource:" + defaultSystem.getDataSourcePk().getName());
				}
			}
			//Keep the report value from the previous system.
			oldReportDefValue = repDefBean.getReportDefTypeBean().getRepDefValue();
			// The previous report value is read before the new system is set, so initializeReport
			// can compare the two.
			repDefBean.getReportDefTypeBean().setSelectedSystem(defaultSystem);
			rf.getState().setReqState("focalenttype");
			// Runs before initializeReport, so carried-over values land in freshly reset areas; it
			// also nulls the focal entity selector, which makes initializeReport always build a
			// new one.
			resetDependentFormElements(rf);
			actionErrors = initializeReport(rf , oldReportDefValue);
		}
		if (log.isDebugEnabled()) log.debug("Finished execute()");
		return actionErrors;
	}

	private void resetDependentFormElements(ReportingForm rf) {
		//Clear the old focal entity selector
		rf.setFocalEntitySelector(null);

		// Reads the form's data source value, not the Select; initBusyHour gets false for
		// Enterprise and true for any named system.
		boolean isEnterpriseReport = ENTERPRISE.equals(rf.getDataSourceValue());
		rf.initBusyHour(!isEnterpriseReport);
		rf.initGroupByArea();
		rf.initOrderByArea();
		rf.setIsFilteringSelected(false);
		rf.setIsOptionsSelected(false);
		if (log.isDebugEnabled()) log.debug("Finished reseting dependent form areas.");
		rf.initRanking();
		rf.initFilteredNHigh();
	}

	/**
	 * Splits on commas and trims each token, e.g. "a, b ,c" gives {"a","b","c"}; StringTokenizer
	 * skips empty tokens, so "a,,b" gives two entries. Null or blank input returns null, not an
	 * empty array.
	 */
	private String[] convertToArray(String fieldsStr) {
		String[] selectedFields = null;
		if (fieldsStr != null && fieldsStr.trim().length() > 0) {
			StringTokenizer st = new StringTokenizer(fieldsStr, ",");
			selectedFields = new String[st.countTokens()];
			int i = 0;
			while (st.hasMoreTokens()) {
				selectedFields[i] = st.nextToken().trim();
				i++;
			}
		}
		return selectedFields;
	}

	/**
	 * Copies settings from oldReport into the current report value when both systems share a
	 * module name, or when both are Enterprise; otherwise it clears the dependent areas and
	 * returns an error. Returns null when oldReport is null.
	 */
	private ActionErrors initializeReport(ReportingForm rf, WmReportDefValue oldReport) {
		ActionErrors actionErrors = null;
		ReportDefinitionBean repDefBean = rf.getReportDefinition();
		WmReportDefValue repDefValue = repDefBean.getReportDefValue();
		WmEnterpriseMappingSession mappingSession =  SessionHelper.createEnterpriseMappingSession();
		//oldReport may be null, in which case nothing is carried over
		if (oldReport != null) {
			try {	
				boolean mvsAreTheSame = false;
				// With two named systems, their module versions are fetched by name and compared
				// by module name only.
				if (oldReport.getDataSourcePk() !=null && repDefValue.getDataSourcePk() != null) {
					String oldSystemName = oldReport.getDataSourcePk().getName();
					WmModuleVersion[] oldMVs = mappingSession.getModuleVersionsFromDataSource(oldSystemName);
					WmModuleVersion[] newMVs = mappingSession.getModuleVersionsFromDataSource(repDefValue.getDataSourcePk().getName());
					mvsAreTheSame = modulesAreTheSame(oldMVs, newMVs);
				} else {
					// With at least one Enterprise side, the result is true only when both are
					// Enterprise; a named system paired with Enterprise counts as different.
					mvsAreTheSame = oldReport.getDataSourcePk() == null && repDefValue.getDataSourcePk() == null;
				}

				if (mvsAreTheSame) {
					//handle Field selection
					//selected fields of old bean is WmrfList
					//1) convert old selected field WmrfList to a String
					//2) set the string into this selected fields form bean of new bean
					FieldSelectionBean fieldBean = repDefBean.getFieldSelectionBean();
					if (oldReport.getReportSpec().getFocalEntity() != null) {
						//there is a selected focal entity in the old report, copy it.
						if (log.isDebugEnabled()) log.debug("Setting old report focal entity value");
						repDefValue.getReportSpec().setFocalEntity(oldReport.getReportSpec().getFocalEntity());
						String entityName = oldReport.getReportSpec().getFocalEntity().getEntityName();
						rf.setSelectedFocalEntityName(entityName);
						EntitySelector entitySelector = rf.getFocalEntitySelector();
						if (entitySelector == null) {
							entitySelector = new EntitySelector(
									rf.getReportDefinition().getFocalEntityBean().getEntityTree().getEntityHierarchyOptions()
									);
							rf.setFocalEntitySelector(entitySelector);
							entitySelector.setSelectedOption(entityName);
							// If the selector did not take the old entity name, it is absent from
							// the new tree's options.
							if (!entityName.equals(rf.getFocalEntitySelector().getSelectedOption())) {
								//The old focal entity is not in the new tree:
								//select the root entity and clear out the old fields
								entityName = rf.getReportDefinition().getFocalEntityBean().getEntityTree().getEntity().getEntityName();
								rf.getFocalEntitySelector().setSelectedOption(entityName);
								
								rf.getReportDefinition().getFocalEntityBean().setSelectedEntityByName(entityName);
								fieldBean.clearSelectedFields();
								rf.getReportDefinition().getReportDefValue().setReportFields(new WmReportFieldList());
							}
						}
						//focal entity step done
						rf.getState().setStateDone(ReportingStateBean.FOCALENTTYPE);
					}
					// The field list is copied into a new WmReportFieldList and written to the
					// one-line entry before fieldBean.reset(), so the string converted next still
					// holds the old field names.
					if (fieldBean != null) {
						WmReportField[] wmrfa = null;
						WmReportFieldList fieldList = fieldBean.getSelectedFields();
						if (fieldList != null) {
							wmrfa = fieldList.getFields();
						}	
						WmReportFieldList wmfrl = new WmReportFieldList();
						wmfrl.add(wmrfa);
						repDefValue.setReportFields(wmfrl);
						rf.setOneLineEntryForFields(wmrfa);
						fieldBean.reset();
						String[] selectedFields = convertToArray(rf.getOneLineEntryForFields());
						rf.setIsFieldSelected(true);
						//field selection step done
						rf.getState().setStateDone(ReportingStateBean.FIELDSELECT);
						try {
							// Re-resolves the old field names; any the bean rejects become global
							// errors, and the requested state is sent back to field selection.
							fieldBean.getFieldsByName(selectedFields);
						} catch (BadFieldsException be) {
							actionErrors = convertBadFieldsException(be);
							rf.getState().setReqState("fieldselect");
						}
					}
					//handle date scope
					if (oldReport.getDateTimeScope() != null) {
						if (log.isDebugEnabled()) log.debug("Setting old report date time scope value");
						repDefValue.setDateTimeScope(oldReport.getDateTimeScope());
						//date time step done
						rf.getState().setStateDone(ReportingStateBean.DATETIME);
					}
					//handle filtering
					rf.initFilterArea();
					rf.initFilteredNHigh();
					// Runs after every copy above, so the definition bean is rebuilt from the
					// fully updated report value.
					rf.getReportDefinition().reset(repDefValue);
				} else {
					//The two modules of the old and new systems are not the same.
					//Delete everything except reporttype
					rf.initFocalEntityArea();
					rf.initFieldsArea();
					rf.initDateTimesArea();
					rf.initFilterArea();
					actionErrors = new ActionErrors();
					actionErrors.add(ActionErrors.GLOBAL_ERROR,
							new ActionError("reporting.error.differentModuleVersionNames"));
				}
			}
			catch (LocalizedException e) {
				log.error("Could not carry the old report settings over to the new system", e);
				// The list may already hold bad-field errors from above, so the internal error is
				// appended rather than replacing them.
				if (actionErrors == null) actionErrors = new ActionErrors();
				actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.internal"));
			}
			catch (RemoteException e) {
				log.error("Could not carry the old report settings over to the new system", e);
				if (actionErrors == null) actionErrors = new ActionErrors();
				actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.internal"));
			}
		}
		return actionErrors;
	}

	/**
	 * Returns true at the first module name found in both arrays, ignoring versions; e.g. old
	 * {A,B} and new {C,B} match at B. If either array is empty, the result is false.
	 */
	private boolean modulesAreTheSame(WmModuleVersion[] oldMVs,
			WmModuleVersion[] newMVs) {
		for (int i = 0; i < oldMVs.length; i++) {
			for (int j = 0; j < newMVs.length; j++) {
				if (oldMVs[i].getModuleName().equals(newMVs[j].getModuleName())) {
					if (log.isDebugEnabled()) log.debug("Modules are the same: " + oldMVs[i].getModuleName());
					return true;
				} else {
					if (log.isDebugEnabled()) 	log.debug("Comparing Module names: " + oldMVs[i].getModuleName() + ", " + newMVs[j].getModuleName());
				}
			}
		}
		if (log.isDebugEnabled()) log.debug("Modules are NOT the same!");
		return false;
	}



	/**
	 * Checks that a system was selected for the report.
	 */
	public ActionErrors validate(
			ActionMapping mapping,
			ReportingForm rf,
			HttpServletRequest request,
			HttpServletResponse response)  {
		ActionErrors actionErrors = null;
		if (log.isDebugEnabled()) {
			log.debug("Validating Report Type");
			log.debug("Checking to make sure a system was selected");
		}
		//Check the selected system
		String option = rf.getDataSourceSelect().getSelectedOptionValue();
		// Unlike execute, this reports the empty choice as an error keyed to "reportType" rather
		// than silently doing nothing.
		if ((option == null) || (option.equals(UNSELECTED))) {
			actionErrors = new ActionErrors();
			actionErrors.add("reportType", new ActionError("reporting.error.no_datasource_selected"));
			if (log.isDebugEnabled()) 	log.debug("User did not select a DataSource....");
		} else {
			//report type step done
			rf.getState().setStateDone(ReportingStateBean.DS_SELECT);
		}
		return actionErrors;
	}

	/**
	 * Loads the system report type for a system edit or new report
	 *
	 * @param rf
	 * @param request
	 */
	public ActionErrors load(ReportingForm rf, HttpServletRequest request) {
		// Errors from initialize, such as a deleted data source, end the load before any form
		// flags change.
		ActionErrors errors = initialize(rf, request);
		if (errors != null) {
			return errors;
		}

		ReportDefinitionBean repDefBean = rf.getReportDefinition();
		rf.setIsDataSourceSelected(true);
		WmReportDefValue repDefVal = repDefBean.getReportDefValue();
		if (repDefVal == null) {
			log.error("For some reason report def val is null. This should never happen!");
			errors = new ActionErrors();
			errors.add("reportType", new ActionError("reporting.error.internal"));
			return errors;
		} else {
			if (repDefVal.getDataSourcePk() != null) {
				String dataSourceName = repDefVal.getDataSourcePk().getName();
				// A second existence check, made through the report type bean instead of the
				// Select options.
				boolean remoteSystemExist = repDefBean.getReportDefTypeBean().isDataSourceValid(dataSourceName);
				if (!remoteSystemExist) {
					errors = new ActionErrors();
					errors.add("reportType", new ActionError("reporting.error.datasourceDeleted", dataSourceName));
					// Moves the state back to the report type step so the user can choose another
					// system.
					rf.getState().setState("reptype");
					return errors;
				}
				rf.setDataSourceValue(repDefVal.getDataSourcePk().getName());
			} else {
				rf.setDataSourceValue(ENTERPRISE);
			}
		}
		rf.setIsDataSourceSelected(true);
		return errors;
	}

	/**
	 * Adds one global error per entry of the exception's error list, passing each entry as the
	 * message argument.
	 */
	private ActionErrors convertBadFieldsException(BadFieldsException be) {
		log.warn(be.getMessage());
		ActionErrors errors = new ActionErrors();
		ArrayList beErrors = be.getErrors();
		for (int i = 0; i < beErrors.size(); i++) {
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("reporting.error.badfieldadded", beErrors.get(i)));
		}
		return errors;
	}
}
