package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * Defines a filter against an "N Highest" processor. This class wraps a
 * filter definition so it can be added to a reports collection.
 * 
 */
public class WmFilteredNHigh implements Serializable {

	private WmReportField _field;

	/**
	 * N Highest limit; validate requires it to be at least 1 and greater than the filter count.
	 */
	private int _maximum;      // maximum limit to pass to filter
	
	private int _filterCount;  // number of nlargest that this filter is being given

	private float _factor;

	private int _frequencyId;

	/**
	 * Set the rank field for the processor.
	 * 
	 * @param field
	 *            The new field.
	 */
	public void setField(WmReportField field) {
		_field = field;
	}

	/**
	 * Return the rank field for the processor.
	 * 
	 * @return field.
	 */
	public WmReportField getField() {
		return _field;
	}

	/**
	 * Gets the the maximum (limit) that will be set in the underlying N Highest
	 * processor.
	 * 
	 * @return Maximum value.
	 */
	public int getMaximum() {
		return _maximum;
	}

	/**
	 * Sets the maximum (limit) that will be set in the underlying N Highest
	 * processor. Be sure to also pass in the filter value that will be set
	 * for this new limit since there are logical checks to ensure the filter is
	 * lower than the limit, etc.
	 * 
	 * @param maximum
	 *            New limit to be used.
	 */
	public void setMaximum(int maximum) {
		_maximum = maximum;
	}

	/**
	 * Return the filter row count.
	 * 
	 * @return Row count.
	 */
	public int getFilterCount() {
		return _filterCount;
	}

	/**
	 * Set the filter row count.
	 * 
	 * @param filterCount
	 *            Row count.
	 */
	public void setFilterCount(int filterCount) {
		_filterCount = filterCount;
	}

	/**
	 * Sets the factor (percentage) that will be set in the underlying N Highest
	 * processor.
	 * 
	 * @param factor
	 *            New factor to set.
	 */
	public void setFactor(float factor) {
		_factor = factor;
	}

	/**
	 * Returns the factor (percentage) that will be set in the underlying N
	 * Highest processor.
	 * 
	 * @return The factor set.
	 */
	public float getFactor() {
		return _factor;
	}

	/**
	 * Sets the requested frequency ID.
	 * 
	 * @param freqId
	 *            New freq if.
	 */
	public void setFrequencyId(int freqId) {
		_frequencyId = freqId;
	}

	/**
	 * Returns the requested frequency ID.
	 * 
	 * @return Frequency ID.
	 */
	public int getFrequencyId() {
		return _frequencyId;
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
	         
		// Sanity check of the filter parameters against the N Highest limit.
		if (_filterCount >= _maximum) {
			result = new LocalizedMessage("report.definition.fnh.filter_too_high");
		}else if (_filterCount < 0) {
			result = new LocalizedMessage("report.definition.fnh.filter_lt_zero");
		}else if (_maximum < 1) {
			result = new LocalizedMessage("report.definition.fnh.maximum_lt_one");
		}else if (_factor < 1) {
			result = new LocalizedMessage("report.definition.fnh.factor_lt_one");
		}                    
		return result;
	}
}
