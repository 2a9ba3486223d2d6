package com.valvalia.networkassure.struts.form.tools.dataavailability;

import com.valvalia.networkassure.common.CommonUtils;

import java.text.NumberFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Form for the data availability drill results; the checks it makes depend on the current mode of
 * operation.
 */
public class DaDrillResultsForm extends ActionForm {

	private static final int modeOfOppSummary = 1;

	private static final int modeOfOppInstance = 2;

	private static final int modeOfOppMissingFiles = 3;

	/**
	 * Maximum number of intervals the result bar can show; a range needing more sections is
	 * rejected.
	 */
	private static final int numberOfSectionsInBar = 108;

	private static final int numberOfMillisecondsInMinute = 60 * 1000;

	private static final int minitesInDay = 60 * 24;

	private static final int hoursInDay = 24;

	/**
	 * 28 days expressed in minutes (40320), compared against the range length in minutes, not in
	 * milliseconds.
	 */
	private static final int days28 = 60 * 24 * 28;

	private String blockListSelected;

	private String targetEntitesListSelected;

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

	private int totalPages;
	private int pageSize;
	private int currentPage;
	private int requestedPageOrDirection;

	private boolean newQuery;

	/**
	 * Puts the form back to summary mode with no range before each request; -1 here marks that no
	 * page or direction was requested.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		blockListSelected = null;
		targetEntitesListSelected = null;
		modeOfOperationCurrent = modeOfOppSummary;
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
		totalPages = 0;
		pageSize = 0;
		currentPage = 0;
		requestedPageOrDirection = -1;
		newQuery = true;
	}

	/**
	 * The date checks run in every mode; summary and instance modes then add their own
	 * required-selection check, and any other mode adds nothing more.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		errors = validateCommon(errors, request);
		if (modeOfOperationCurrent == modeOfOppSummary) {
			errors = validateSummary(errors, request);
		} else if (modeOfOperationCurrent == modeOfOppInstance) {
			errors = validateInstance(errors, request);
		}

		return errors;

	}

	private ActionErrors validateCommon(ActionErrors errors,
			HttpServletRequest request) {

		Date fromDate = CommonUtils.getDate(getFromDate(), getFromHour(),
				getFromMinute(), 0, 0, request);
		Date toDate = CommonUtils.getDate(getToDate(), getToHour(),
				getToMinute(), 0, 0, request);

		// A reversed range reports only the date error, and the interval and bar-size checks are
		// skipped.
		if (toDate.before(fromDate)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"general.place.holder", CommonUtils
							.getMessage("tools.da.error.msg.date", "tools",
									request)));
		} else if (modeOfOperationCurrent != modeOfOppMissingFiles) {
			// Whole minutes between the two times, rounded down by the integer division.
			long diffInMinutes = (toDate.getTime() - fromDate.getTime())
					/ numberOfMillisecondsInMinute;

			// An interval longer than the whole range is rejected only when the range is under 28
			// days.
			if (interval > diffInMinutes && diffInMinutes < days28) {
				errors
						.add(
								ActionMessages.GLOBAL_MESSAGE,
								new ActionMessage(
										"general.place.holder",
										CommonUtils
												.getMessage(
														"tools.da.error.msg.interval.greater.then.date",
														"tools", request)));
			} else if (modeOfOperationCurrent != modeOfOppMissingFiles
					&& interval > 0
					&& diffInMinutes / interval > numberOfSectionsInBar) {
				// amount of the range, in minutes, that does not fit into the bar
				double surplus = new Double(diffInMinutes) / interval
						- numberOfSectionsInBar;
				// Converts the surplus from a count of intervals back to minutes. Example: 200
				// intervals of 60 minutes is 92 more than 108, which is 5520 minutes.
				surplus = surplus * interval;
				// Surplus under one day is reported in hours, otherwise in days.
				if (surplus < minitesInDay) {
					String strPurale = "";
					// Chooses the plural suffix only when the surplus is over one unit.
					if (surplus / 60 > 1) {
						strPurale = "general.s";
					} else {
						strPurale = "general.blank";
					}
					// The amount is rounded to two decimal places and formatted for the request
					// locale.
					errors
							.add(
									ActionMessages.GLOBAL_MESSAGE,
									new ActionMessage(
											"tools.da.error.msg.date.range",
											NumberFormat.getNumberInstance(CommonUtils.getLocale(request)).format(
													Math.round((surplus / 60) * 100) / 100.0),
											CommonUtils
													.getMessage(
															"tools.data.availability.interval.hours",
															"tools", request),
											CommonUtils.getMessage(strPurale,
													request)));
				} else {
					String strPurale = "";
					if (surplus / minitesInDay > 1) {
						strPurale = "general.s";
					} else {
						strPurale = "general.blank";
					}
					errors
							.add(
									ActionMessages.GLOBAL_MESSAGE,
									new ActionMessage(
											"tools.da.error.msg.date.range",
											NumberFormat.getNumberInstance(CommonUtils.getLocale(request)).format(
													Math.round((surplus / minitesInDay) * 100) / 100.0),
											CommonUtils
													.getMessage(
															"tools.data.availability.interval.days",
															"tools", request),
											CommonUtils.getMessage(strPurale,
													request)));
				}
			}
		}

		return errors;
	}

	/**
	 * Summary mode needs a non-blank block selection.
	 */
	private ActionErrors validateSummary(ActionErrors errors,
			HttpServletRequest request) {
		if (blockListSelected == null || blockListSelected.trim().length() <= 0) {
			errors
					.add(
							ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage(
									"errors.minimal",
									"1",
									CommonUtils
											.getMessage(
													"tools.data.availability.sort.by.data.type",
													"tools", request)));
		}

		return errors;
	}

	/**
	 * Instance mode needs a non-blank target entity selection.
	 */
	private ActionErrors validateInstance(ActionErrors errors,
			HttpServletRequest request) {

		if (targetEntitesListSelected == null
				|| targetEntitesListSelected.trim().length() <= 0) {
			errors
					.add(
							ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage(
									"errors.minimal",
									"1",
									CommonUtils
											.getMessage(
													"tools.data.availability.entities.instances.target",
													"tools", request)));
		}
		return errors;
	}

	/**
	 * Returns the currentPage.
	 * 
	 * @return int
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Sets the currentPage.
	 * 
	 * @param currentPage
	 *            The currentPage to set
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Returns the pageSize.
	 * 
	 * @return int
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Sets the pageSize.
	 * 
	 * @param pageSize
	 *            The pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Returns the totalPages.
	 * 
	 * @return int
	 */
	public int getTotalPages() {
		return totalPages;
	}

	/**
	 * Sets the totalPages.
	 * 
	 * @param totalPages
	 *            The totalPages to set
	 */
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	/**
	 * Returns the blockListSelected.
	 * 
	 * @return String
	 */
	public String getBlockListSelected() {
		return blockListSelected;
	}

	/**
	 * Sets the blockListSelected.
	 * 
	 * @param blockListSelected
	 *            The blockListSelected to set
	 */
	public void setBlockListSelected(String blockListSelected) {
		this.blockListSelected = blockListSelected;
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
	 * Returns the numberOfRowsDisplayed.
	 * 
	 * @return int
	 */
	public int getNumberOfRowsDisplayed() {
		return numberOfRowsDisplayed;
	}

	/**
	 * Sets the numberOfRowsDisplayed.
	 * 
	 * @param numberOfRowsDisplayed
	 *            The numberOfRowsDisplayed to set
	 */
	public void setNumberOfRowsDisplayed(int numberOfRowsDisplayed) {
		this.numberOfRowsDisplayed = numberOfRowsDisplayed;
	}

	/**
	 * Returns the onlyMissingData.
	 * 
	 * @return boolean
	 */
	public boolean isOnlyMissingData() {
		return onlyMissingData;
	}

	/**
	 * Sets the onlyMissingData.
	 * 
	 * @param onlyMissingData
	 *            The onlyMissingData to set
	 */
	public void setOnlyMissingData(boolean onlyMissingData) {
		this.onlyMissingData = onlyMissingData;
	}

	/**
	 * Returns the sortedByDirectionSelected.
	 * 
	 * @return int
	 */
	public int getSortedByDirectionSelected() {
		return sortedByDirectionSelected;
	}

	/**
	 * Sets the sortedByDirectionSelected.
	 * 
	 * @param sortedByDirectionSelected
	 *            The sortedByDirectionSelected to set
	 */
	public void setSortedByDirectionSelected(int sortedByDirectionSelected) {
		this.sortedByDirectionSelected = sortedByDirectionSelected;
	}

	/**
	 * Returns the sortedByValueSelected.
	 * 
	 * @return int
	 */
	public int getSortedByValueSelected() {
		return sortedByValueSelected;
	}

	/**
	 * Sets the sortedByValueSelected.
	 * 
	 * @param sortedByValueSelected
	 *            The sortedByValueSelected to set
	 */
	public void setSortedByValueSelected(int sortedByValueSelected) {
		this.sortedByValueSelected = sortedByValueSelected;
	}

	/**
	 * Returns the targetEntitesListSelected.
	 * 
	 * @return String
	 */
	public String getTargetEntitesListSelected() {
		return targetEntitesListSelected;
	}

	/**
	 * Sets the targetEntitesListSelected.
	 * 
	 * @param targetEntitesListSelected
	 *            The targetEntitesListSelected to set
	 */
	public void setTargetEntitesListSelected(String targetEntitesListSelected) {
		this.targetEntitesListSelected = targetEntitesListSelected;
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
	 * Returns the newQuery.
	 * 
	 * @return boolean
	 */
	public boolean isNewQuery() {
		return newQuery;
	}

	/**
	 * Sets the newQuery.
	 * 
	 * @param newQuery
	 *            The newQuery to set
	 */
	public void setNewQuery(boolean newQuery) {
		this.newQuery = newQuery;
	}

	/**
	 * Returns the requestedPageOrDirection.
	 * 
	 * @return int
	 */
	public int getRequestedPageOrDirection() {
		return requestedPageOrDirection;
	}

	/**
	 * Sets the requestedPageOrDirection.
	 * 
	 * @param requestedPageOrDirection
	 *            The requestedPageOrDirection to set
	 */
	public void setRequestedPageOrDirection(int requestedPageOrDirection) {
		this.requestedPageOrDirection = requestedPageOrDirection;
	}
}
