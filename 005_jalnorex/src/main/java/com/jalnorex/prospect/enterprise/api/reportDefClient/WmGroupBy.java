package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * Group by criteria.
 */
public class WmGroupBy implements Serializable {

	private static final long serialVersionUID = 8195111374344764891L;

	private WmGroupByTime _time;

	private WmReportFieldList _fields;

	/**
	 * Sets the fields that the query will be grouped by.
	 * 
	 * @param rfl
	 *            Fields to group by.
	 */
	public void setFields(WmReportFieldList rfl) {
		_fields = rfl;
	}

	/**
	 * Gets the fields that the query will be grouped by.
	 * 
	 * @return Fields to group by.
	 */
	public WmReportFieldList getFields() {
		return _fields;
	}

	/**
	 * Provided to allow dynamic building of group -by field(s) so setFields()
	 * need not be used.
	 * 
	 * @param f
	 *            Field to add.
	 */
	public void addFields(WmReportField f) {
		// The list is created on first use, so addFields works without calling setFields first.
		if (_fields == null) {
			_fields = new WmReportFieldList();
		}

		_fields.add(f);
	}
											
	/**
	 * Set the time values to be grouped on.
	 * 
	 * @param time
	 *            The time values.
	 */
	public void setGroupByTime(WmGroupByTime time) {
		_time = time;
	}

	/**
	 * Returns the time values that are set to be group by and may contain null.
	 * 
	 * @return Time limits set.
	 */
	public WmGroupByTime getGroupByTime() {
		return _time;
	}

	/**
	 * Validity check for instance.
	 * 
	 * @throws LocalizedException
	 *             If not valid.
	 */
	public void valid() throws LocalizedException {
		LocalizedMessage message = validate();
		if (message != null) {
			throw new LocalizedException(message);
		}
	}

	/**
	 * Validity check for instance.
	 * 
	 * @return LocalizedMessage
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;
		// Group-by needs at least one field, and none of them may be null. The time setting is not
		// checked here.
		if (_fields == null || _fields.length() == 0) {
			result = new LocalizedMessage("report.definition.groupBy.null_fields");
		} else {
			for (int i = 0; result == null && i < _fields.length(); i++) {
				WmReportField rf = _fields.retrieveField(i);
				if (rf == null) {
					result = new LocalizedMessage("report.definition.groupBy.null_field");
				}
			}
		}

		return result;
	}
}
