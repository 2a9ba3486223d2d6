package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * Tells whether a report is to be treated as a rehoming report.
 */
public class WmRehoming implements Serializable{
	
	/**
	 * Defaults to true, so a new instance is treated as a rehoming report.
	 */
	private boolean _useRehoming = true; 

	/**
	 * Sets whether or not the report is considered a rehoming report. The default is true.
	 * 
	 * @param useRehoming
	 *            True if to use rehoming.
	 */
	public void setUseRehoming(boolean useRehoming) {
		_useRehoming = useRehoming;
	}

	/**
	 * Returns true if the report is considered a rehoming report..
	 * 
	 * @return true if the report is considered a rehoming report.
	 */
	public boolean getUseRehoming() {
		return _useRehoming;
	}
	
	/**
	 * Throws execption if definition isn't valid.
	 * @throws LocalizedException description
	 */
    public void valid() throws LocalizedException {
    	
        LocalizedMessage message = validate();
        if (message != null) {
            throw new LocalizedException(message);
        }
    } // end of method valid
    
    /**
     * There are no constraints, so this always returns null and valid never throws.
     */
    public LocalizedMessage validate() {

        LocalizedMessage result = null;
        
        return result;
    } // end of method validate
}
