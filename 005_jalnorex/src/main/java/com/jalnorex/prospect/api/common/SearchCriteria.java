package com.jalnorex.prospect.api.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * SearchCriteria contains the data common for all search criteria. It is supposed to be extended with data regarding the searched attribute and its valid compare operations.
 * The superclass defines the basic match type of the request, i.e. negative and positive request. 
 * In the case of a negative match, all criteria for the searched attribute are inverted. I.e. a negative match for a specific integer value is equal to "not matching the specified integer value".
 * <p>
 * All extending instances must support the superclass matchtype values (POSITIVE_MATCH (default) and NEGATIVE_MATCH).  
 */
public class SearchCriteria implements Serializable {
    
    private static final long serialVersionUID = 7399416068979592753L;
    
    // matchTypes
    public static final int NEGATIVE_MATCH = -1;
    /**
     * NEGATIVE_MATCH inverts the subclass comparison, as described above.
     */
    public static final int POSITIVE_MATCH = 1;

    /**
     * The default is POSITIVE_MATCH. The value 0 is never stored.
     */
    private int matchType = POSITIVE_MATCH;
    
    //Constructor
    public SearchCriteria() {
    }
        
    /**
     * @return int indicating if NEGATIVE_MATCH or POSITIVE_MATCH is requested
     */
    public int getMatchType() {
        return matchType;
    }
    
    /**
     * @param matchType (NEGATIVE_MATCH or POSITIVE_MATCH)
     */
    public void setMatchType(int matchType) {
        // 0 defaults to POSITIVE_MATCH.
        if (matchType == 0)
            matchType = POSITIVE_MATCH;
        
        // After mapping 0, only -1 and 1 pass. Anything else throws unchecked, so the setter alone
        // cannot leave an invalid value.
        if (!SearchCriteria.isValidMatchType(matchType))
            throw new IllegalArgumentException("matchType"); 
        this.matchType = matchType;
    }

    /**
     * Indicates if the searchCriteria is valid 
     * @throws LocalizedException
     */
    public void valid() throws LocalizedException {
        LocalizedMessage message = validate();
        if (message != null) {
            throw new LocalizedException(message);
        }
    }

    /**
     * Indicates if the searchCriteria is valid 
     * @return LocalizedMessage explaining what is wrong, or null if everything is ok
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = null;
        // Subclasses call this first and return early on a message, so it is the root of the
        // validation chain.
        if (!SearchCriteria.isValidMatchType(matchType))
            result = new LocalizedMessage("ndk.search.invalid_match_type"); 
        return result;
    }
    
    /**
     * Shared with subclasses, which must accept exactly these two values as their base flag.
     */
    protected static boolean isValidMatchType(int matchType) {
        return matchType == NEGATIVE_MATCH || matchType == POSITIVE_MATCH;
    }
}
