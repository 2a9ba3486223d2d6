package com.valvalia.networkassure.struts.form.tools.dataavailability;

import com.valvalia.networkassure.common.CommonUtils;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Form for the data availability drill search dialog; its validation checks only that the date
 * range is not reversed.
 */
public class DaDrillSearchDialogForm extends ActionForm {

	private int numberOfEntityInstance;

	private String[] entityMasterListSelected;

	private String[] blockListSelected;

	private String[] sourceEntitesListSelected;

	private String[] targetEntitesListSelected;

	private String selectedTargetEntitesList;

	private int modeOfOperationCurrent;

	private String fromDate;

	private int fromHour;

	private int fromMinute;

	private String toDate;

	private int toHour;

	private int toMinute;

	private int interval;

	private String dataSourceSelected;

	private int numberOfRowsDisplayed;

	private boolean onlyMissingData;

	private int sortedByValueSelected;

	private int sortedByDirectionSelected;

	private String filter;

	public int getNumberOfRowsDisplayed() {
		return numberOfRowsDisplayed;
	}

	public void setNumberOfRowsDisplayed(int numberOfRowsDisplayed) {
		this.numberOfRowsDisplayed = numberOfRowsDisplayed;
	}

	public boolean isOnlyMissingData() {
		return onlyMissingData;
	}

	public void setOnlyMissingData(boolean onlyMissingData) {
		this.onlyMissingData = onlyMissingData;
	}

	public int getSortedByDirectionSelected() {
		return sortedByDirectionSelected;
	}

	public void setSortedByDirectionSelected(int sortedByDirectionSelected) {
		this.sortedByDirectionSelected = sortedByDirectionSelected;
	}

	public int getSortedByValueSelected() {
		return sortedByValueSelected;
	}

	public void setSortedByValueSelected(int sortedByValueSelected) {
		this.sortedByValueSelected = sortedByValueSelected;
	}

	/**
	 * Only the common check runs; the summary and instance checks are not called from here.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		errors = validateCommon(errors, request);

		return errors;

	}

	private ActionErrors validateCommon(ActionErrors errors,
			HttpServletRequest request) {

		// Both ends combine the date text with the hour and minute, with the last two parts passed
		// as 0.
		Date fromDate = CommonUtils.getDate(getFromDate(), getFromHour(),
				getFromMinute(), 0, 0, request);
		Date toDate = CommonUtils.getDate(getToDate(), getToHour(),
				getToMinute(), 0, 0, request);

		// Unlike the results form, the message text is passed as literal text, with no
		// placeholder, and no interval check follows.
		if (toDate.before(fromDate)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					CommonUtils.getMessage("tools.da.error.msg.date", "tools",
							request), false));
		}

		return errors;
	}

	/**
	 * Repeats the common reversed-range check exactly, adding nothing specific to summary mode.
	 */
	private ActionErrors validateSummary(ActionErrors errors,
			HttpServletRequest request) {

		Date fromDate = CommonUtils.getDate(getFromDate(), getFromHour(),
				getFromMinute(), 0, 0, request);
		Date toDate = CommonUtils.getDate(getToDate(), getToHour(),
				getToMinute(), 0, 0, request);

		if (toDate.before(fromDate)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					CommonUtils.getMessage("tools.da.error.msg.date", "tools",
							request)));
		}

		return errors;
	}

	/**
	 * Repeats the common reversed-range check exactly, adding nothing specific to instance mode.
	 */
	private ActionErrors validateInstance(ActionErrors errors,
			HttpServletRequest request) {

		Date fromDate = CommonUtils.getDate(getFromDate(), getFromHour(),
				getFromMinute(), 0, 0, request);
		Date toDate = CommonUtils.getDate(getToDate(), getToHour(),
				getToMinute(), 0, 0, request);

		if (toDate.before(fromDate)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					CommonUtils.getMessage("tools.da.error.msg.date", "tools",
							request)));
		}

		return errors;
	}

	/**
	 * Clears the selections before each request so unselected lists do not keep earlier values;
	 * mode returns to 1.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		entityMasterListSelected = null;
		blockListSelected = null;
		sourceEntitesListSelected = null;
		// targetEntitesListSelected and interval are not cleared here, so their earlier values
		// survive.
		selectedTargetEntitesList = null;
		modeOfOperationCurrent = 1;
		fromDate = null;
		fromHour = 0;
		fromMinute = 0;
		toDate = null;
		toHour = 0;
		toMinute = 0;

		dataSourceSelected = null;
		numberOfRowsDisplayed = 0;
		onlyMissingData = false;
		sortedByValueSelected = 0;
		sortedByDirectionSelected = 0;
		filter = null;
		numberOfEntityInstance = 0;
	}

	/**
	 * Returns the blockListSelected.
	 * 
	 * @return String[]
	 */
	public String[] getBlockListSelected() {
		return blockListSelected;
	}

	/**
	 * Sets the blockListSelected.
	 * 
	 * @param blockListSelected
	 *            The blockListSelected to set
	 */
	public void setBlockListSelected(String[] blockListSelected) {
		this.blockListSelected = blockListSelected;
	}

	/**
	 * Returns the fromDate.
	 * 
	 * @return String
	 */
	public String getFromDate() {
		return fromDate;
	}

	/**
	 * Sets the fromDate.
	 * 
	 * @param fromDate
	 *            The fromDate to set
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * Returns the fromHour.
	 * 
	 * @return int
	 */
	public int getFromHour() {
		return fromHour;
	}

	/**
	 * Sets the fromHour.
	 * 
	 * @param fromHour
	 *            The fromHour to set
	 */
	public void setFromHour(int fromHour) {
		this.fromHour = fromHour;
	}

	/**
	 * Returns the fromMinute.
	 * 
	 * @return int
	 */
	public int getFromMinute() {
		return fromMinute;
	}

	/**
	 * Sets the fromMinute.
	 * 
	 * @param fromMinute
	 *            The fromMinute to set
	 */
	public void setFromMinute(int fromMinute) {
		this.fromMinute = fromMinute;
	}

	/**
	 * Returns the interval.
	 * 
	 * @return int
	 */
	public int getInterval() {
		return interval;
	}

	/**
	 * Sets the interval.
	 * 
	 * @param interval
	 *            The interval to set
	 */
	public void setInterval(int interval) {
		this.interval = interval;
	}

	/**
	 * Returns the modeOfOperationCurrent.
	 * 
	 * @return int
	 */
	public int getModeOfOperationCurrent() {
		return modeOfOperationCurrent;
	}

	/**
	 * Sets the modeOfOperationCurrent.
	 * 
	 * @param modeOfOperationCurrent
	 *            The modeOfOperationCurrent to set
	 */
	public void setModeOfOperationCurrent(int modeOfOperationCurrent) {
		this.modeOfOperationCurrent = modeOfOperationCurrent;
	}

	/**
	 * Returns the sourceEntitesListSelected.
	 * 
	 * @return String[]
	 */
	public String[] getSourceEntitesListSelected() {
		return sourceEntitesListSelected;
	}

	/**
	 * Sets the sourceEntitesListSelected.
	 * 
	 * @param sourceEntitesListSelected
	 *            The sourceEntitesListSelected to set
	 */
	public void setSourceEntitesListSelected(String[] sourceEntitesListSelected) {
		this.sourceEntitesListSelected = sourceEntitesListSelected;
	}

	public String getSelectedTargetEntitesList() {
		return selectedTargetEntitesList;
	}

	public void setSelectedTargetEntitesList(String selectedTargetEntitesList) {
		this.selectedTargetEntitesList = selectedTargetEntitesList;
	}

	/**
	 * Returns the toDate.
	 * 
	 * @return String
	 */
	public String getToDate() {
		return toDate;
	}

	/**
	 * Sets the toDate.
	 * 
	 * @param toDate
	 *            The toDate to set
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	/**
	 * Returns the toHour.
	 * 
	 * @return int
	 */
	public int getToHour() {
		return toHour;
	}

	/**
	 * Sets the toHour.
	 * 
	 * @param toHour
	 *            The toHour to set
	 */
	public void setToHour(int toHour) {
		this.toHour = toHour;
	}

	/**
	 * Returns the toMinute.
	 * 
	 * @return int
	 */
	public int getToMinute() {
		return toMinute;
	}

	/**
	 * Sets the toMinute.
	 * 
	 * @param toMinute
	 *            The toMinute to set
	 */
	public void setToMinute(int toMinute) {
		this.toMinute = toMinute;
	}

	/**
	 * Returns the dataSourceSelected.
	 * 
	 * @return String
	 */
	public String getDataSourceSelected() {
		return dataSourceSelected;
	}

	/**
	 * Sets the dataSourceSelected.
	 * 
	 * @param dataSourceSelected
	 *            The dataSourceSelected to set
	 */
	public void setDataSourceSelected(String dataSourceSelected) {
		this.dataSourceSelected = dataSourceSelected;
	}

	/**
	 * Returns the entityMasterListSelected.
	 * 
	 * @return String[]
	 */
	public String[] getEntityMasterListSelected() {
		return entityMasterListSelected;
	}

	/**
	 * Sets the entityMasterListSelected.
	 * 
	 * @param entityMasterListSelected
	 *            The entityMasterListSelected to set
	 */
	public void setEntityMasterListSelected(String[] entityMasterListSelected) {
		this.entityMasterListSelected = entityMasterListSelected;
	}

	/**
	 * Returns the targetEntitesListSelected.
	 * 
	 * @return String[]
	 */
	public String[] getTargetEntitesListSelected() {
		return targetEntitesListSelected;
	}

	/**
	 * Sets the targetEntitesListSelected.
	 * 
	 * @param targetEntitesListSelected
	 *            The targetEntitesListSelected to set
	 */
	public void setTargetEntitesListSelected(String[] targetEntitesListSelected) {
		this.targetEntitesListSelected = targetEntitesListSelected;
	}

	/**
	 * Returns the filter.
	 * 
	 * @return String
	 */
	public String getFilter() {
		return filter;
	}

	/**
	 * Sets the filter.
	 * 
	 * @param filter
	 *            The filter to set
	 */
	public void setFilter(String filter) {
		this.filter = filter;
	}

	public int getNumberOfEntityInstance() {
		return numberOfEntityInstance;
	}

	public void setNumberOfEntityInstance(int numberOfEntityInstance) {
		this.numberOfEntityInstance = numberOfEntityInstance;
	}

}
