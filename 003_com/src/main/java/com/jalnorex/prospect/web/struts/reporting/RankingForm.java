/*
 * Holds the ranking settings of a report and renders them as one summary line: an order, a from/to
 * limit range, a ranked field, a dimension and a grouping frequency. reset rebuilds the order,
 * limits and frequency but leaves field and dimension untouched.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.util.FieldSelect;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RankingForm {
	private String _selectedDimension;

	public static final int TOP = 1;
	public static final int BOTTOM = 2;
	public static final String[] ORDER = { "TOP", "BOTTOM" };

	private String _selectedField;
	Log log = LogFactory.getLog(this.getClass());

	Selector order;
	String fromLimit;
	String toLimit;
	Selector field;
	FieldSelect dimension;
	private Frequency _frequency;

	boolean _isSet;

	public Frequency getFrequency() {
		return _frequency;
	}

	/**
	 * Sets limits from 1 to an empty end and the frequency select to option value 9. It clears
	 * _isSet, so the summary reads None selected until setSet(true) is called.
	 */
	public void reset() {
		_isSet = false;
		order = new SimpleSelector(ORDER, true);
		fromLimit = "1";
		toLimit = "";
		_frequency = new Frequency(true);
		getFrequency().getSelect().setSelectedOptionValue(String.valueOf(9));
	}

	public void initRankingArea() {
		if(log.isDebugEnabled()){
		log.debug("Initializing Ranking area.");
		}
		reset();
	}

	public Selector getOrder() {
		return order;
	}

	public String getFromLimit() {
		return fromLimit;
	}

	public void setFromLimit(String limit) {
		fromLimit = limit;
	}

	public String getToLimit() {
		return toLimit;
	}

	public void setToLimit(String limit) {
		toLimit = limit;
	}

	public Selector getField() {
		return field;
	}

	public void setField(Selector field) {
		this.field = field;
	}

	public FieldSelect getDimension() {
		return dimension;
	}

	public void setDimension(FieldSelect dimension) {
		this.dimension = dimension;
	}

	/**
	 * The selector's current label wins; the stored name is used only when there is no selector or
	 * it has no selected label.
	 */
	public String getSelectedField() {
		if (field != null) {
			if (field.getSelectedLabel() != null) {
				return field.getSelectedLabel();
			}
		}
		return _selectedField;
	}

	public void setSelectedField(String field) {
		_selectedField = field;
	}

	/**
	 * order stays null until reset or initRankingArea has run.
	 */
	public void setSelectedOrder(String orderType) {
		order.setSelectedOption(orderType);
	}

	public String getSelectedDimension() {
		if (dimension != null) {
			if (dimension.getSelectedOptionLabel() != null) {
				return dimension.getSelectedOptionLabel();
			}
		}
		return _selectedDimension;
	}

	public void setSelectedDimension(String name) {
		_selectedDimension = name;
	}

	public void setSet(boolean v) {
		_isSet = v;
	}

	/**
	 * Example: with order label TOP, limits 1 and 10, field Calls, dimension Cell and frequency
	 * label Hour, this returns TOP from 1 to 10 Calls by Cell group by Hour.
	 */
	public String getSummaryText() {
		String selectedField = this.getSelectedField();

		if (!_isSet) {
			return "None selected";
		}
		return this.getOrder().getSelectedLabel() + " from "
				+ this.getFromLimit() + " to " + this.getToLimit() + " "
				+ selectedField + " by " + this.getSelectedDimension() + " group by "
				+ _frequency.getSelect().getSelectedOptionLabel();
	}

}
