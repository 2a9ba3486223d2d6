package com.jalnorex.prospect.api.common;

import com.jalnorex.common.util.LocalizedMessage;

/**
 * The Class StringSetSearchCriteria.
 */
public class StringSetSearchCriteria extends SearchCriteria {
    /** The Constant serialVersionUID. */
    static final long serialVersionUID = 1000;


    /* (non-Javadoc)
     * @see com.jalnorex.prospect.api.common.SearchCriteria#validate()
     */
    @Override
    public LocalizedMessage validate() {
        LocalizedMessage msg = super.validate();
        if (msg != null) {
            return msg;
        }


        // A null array and an empty array both fail; the array's elements themselves are not
        // checked and may be null.
        if (_matchValues == null || _matchValues.length == 0) {
            return new LocalizedMessage ("ndk.search.stringset.invalid_match_type");
        }

       // Null means the criteria passed every check.
       return null;
    }

    /**
     * Gets the match values.
     * 
     * @return the match values
     */
    public String[] getMatchValues() {
        return _matchValues;
    }

    /**
     * Sets the match values.
     * 
     * @param matchValues
     *            the new match values
     */
    public void setMatchValues(String [] matchValues) {
        // The caller's array is stored as is, so later changes to it show through the getter.
        _matchValues = matchValues;
    }

   private String[] _matchValues;
}
