package com.jalnorex.prospect.api.common;

import com.jalnorex.common.util.LocalizedMessage;

/**
 * The Class StringSearchCriteria.
 */
public class StringSearchCriteria extends SearchCriteria {

    private static final long serialVersionUID = 1843487085428183636L;

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.common.SearchCriteria#validate() 
     */
    @Override
    public LocalizedMessage validate() {
        // Adds no checks of its own, so a null or empty match string passes validation.
        return super.validate();
    }

    /**
     * Gets the match string value.
     * 
     * @return the match string value
     */
    public String getMatchStringValue() {
        return matchStringValue;
    }

    /**
     * Sets the match string value.
     * 
     * @param matchValue
     *            the new match string value
     */
    public void setMatchStringValue(String matchValue) {
        matchStringValue = matchValue;
    }

    /** The match string value. */
    private String matchStringValue;
}
