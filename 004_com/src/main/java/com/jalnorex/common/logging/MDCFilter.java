package com.jalnorex.common.logging;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A Log4J filter that lets through lines that have a given value in a given
 * MDC context. It states whether there is a match, whether the match should
 * allow the line through, and whether a non-match defaults to allowing
 * the line through.
 */
public class MDCFilter extends Filter {
	protected String _mdc;
	protected String _value;
	protected int _match;
	protected int _failure;
	
	/**
     * The default constructor for MDCFilter will accept lines that
     * match the key that has value and deny lines that don't.
     */
    public MDCFilter() {
    	// Without a key and value set, decide always returns DENY under these defaults.
    	_match = ACCEPT;
    	_failure = DENY;
    }

    public MDCFilter(String context, String value, int match, int nomatch) {
    	_mdc = context;
    	_value = value;
    	_match = match;
    	_failure = nomatch;
    }

    /**
     * Sets the MDC key to be checked.
     * 
     * @param value   The context key.
    */
    public void setMDC(String value) {
    	_mdc = value;
    }

    /**
     * Returns the context key to check for. This method is coupled to
     * the corresponding setter.
     * 
     * @return The context key
     */
    public String getMDC() {
    	return _mdc;
    }

    
    /**
     * Sets the value of the key to be checked.
     * 
     * @param value   the value of the key
     */
    public void setValue(String value) {
    	_value = value;
    }

    /**
     * Returns the value of the context key to check for. This method is coupled to
     * the corresponding setter.
     * 
     * @return the value of the context key
     */
    public String getValue() {
    	return _value;
    }

    /**
     * bulk setter for match.
     * 
     * @param value
     */
    public void setMatch(String value) {
        // An unrecognised or null string leaves the current result unchanged instead of resetting
        // it.
        if ("ACCEPT".equalsIgnoreCase(value)) {
            _match = ACCEPT;
        } else if ("DENY".equalsIgnoreCase(value)) {
            _match = DENY;
        } else if ("NEUTRAL".equalsIgnoreCase(value)) {
            _match = NEUTRAL;
        }
    }

    /**
     * bulk getter for match
     * 
     * @return constant for match
     */
    public String getMatch() {
        // Returns null for any int that is not one of the three Filter constants, such as one
        // passed to the four-argument constructor.
        switch (_match) {
        	case DENY:
        		return "DENY";
        	case NEUTRAL:
        		return "NEUTRAL";
        	case ACCEPT:
        		return "ACCEPT";
        	default:
        		return null;
        }
    }

    /**
     * bulk setter for failure
     * 
     * @param value
     */
    public void setFailure(String value) {
        if ("ACCEPT".equalsIgnoreCase(value)) {
            _failure = ACCEPT;
        } else if ("DENY".equalsIgnoreCase(value)) {
            _failure = DENY;
        } else if ("NEUTRAL".equalsIgnoreCase(value)) {
            _failure = NEUTRAL;
        }
    }
    
    /**
     * bulk getter for failure
     * 
     * @return constant for failure
     */
    public String getFailure() {
        switch (_failure) {
        	case DENY:
        		return "DENY";
        	case NEUTRAL:
        		return "NEUTRAL";
        	case ACCEPT:
        		return "ACCEPT";
        	default:
        		return null;
        }
    }
    @Override
    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof MDCFilter) {
        	MDCFilter f = (MDCFilter) o;
            // Only key and value take part in equality; two filters with different match or
            // failure results compare equal. A null key or value on the other filter throws
            // NullPointerException.
            eq = f._mdc.equals(_mdc) && f._value.equals(_value);
        }
        return eq;
    }

    public MDCFilter cloneFilter() {
        // The copy shares the key and value strings and carries both results, but not any filter
        // chained after this one.
        return new MDCFilter(_mdc, _value, _match, _failure);
    }

    /**
     * <ul>
     * <li>If the event, the MDC key or the value to match is missing, this
     * method returns the failure result.</li>
     * 
     * <li>If the MDC value for the key equals the value to match, the
     * method returns the match result.</li>
     * 
     * <li>Otherwise the method returns the failure result.</li>
     * </ul>
     */
    public int decide(LoggingEvent event) {
    	
        int i = _failure;

        // Any missing piece (event, key or value) falls back to the failure result, never the
        // match result.
        if (event != null && _mdc != null && _value != null) {
            // The cast assumes the MDC entry under this key is a String; any other object type
            // throws ClassCastException.
            String val = (String) event.getMDC(_mdc);
            
            // Comparison runs from _value, so a missing MDC entry (null) is a non-match rather
            // than an exception.
            if (_value.equals(val)) {
            	i = _match;
            } 
        }
        return i;
    }
}
