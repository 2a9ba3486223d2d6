package com.jalnorex.prospect.api.common;

import com.jalnorex.common.util.LocalizedMessage;

/**
 * The Class StringPropertySearchCriteria.
 */
public class StringPropertySearchCriteria extends PropertySearchCriteria {
    private static final long serialVersionUID = 6514976325738997401L;

    /**
     * Runs the inherited checks first and returns their message unchanged, so a base failure hides
     * any problem with the nested criteria.
     */
    public LocalizedMessage validate() {
        LocalizedMessage msg = super.validate();
        if (msg != null) {
            return msg;
        }

        // A missing nested criteria is its own error, reported before the nested validate could be
        // called on null.
        if (_stringSearchCriteria == null) {
            return new LocalizedMessage("ndk.search.invalid_string_property_search_criteria");
        }

        // Returns null when the nested criteria is valid, which is how the whole chain signals
        // success.
        return _stringSearchCriteria.validate();
    }

    /**
     * Gets the string search criteria.
     *
     * @return the string search criteria
     */
    public StringSearchCriteria getStringSearchCriteria() {
        return _stringSearchCriteria;
    }

    /**
     * Sets the string search criteria.
     *
     * @param stringSearchCriteria
     *            the new string search criteria
     */
    public void setStringSearchCriteria(StringSearchCriteria stringSearchCriteria) {
        _stringSearchCriteria = stringSearchCriteria;
    }

    /** The _string search criteria. */
    StringSearchCriteria _stringSearchCriteria;
}
