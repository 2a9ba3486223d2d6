package com.jalnorex.common.logging;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A Log4J filter that lets through lines that have a given value somewhere
 * in the NDC context. It states whether there is a match, whether the match
 * should allow the line through, and whether a non-match defaults to allowing
 * the line through.
 */
public class NDCFilter extends Filter {
	protected String _value;
	protected int _match;
	protected int _failure;
	
	/**
     * The default constructor for NDCFilter will accept lines that
     * match and deny lines that don't.
     */
    public NDCFilter() {
    	_match = ACCEPT;
    	_failure = DENY;
    }

    public NDCFilter(String value, int match, int nomatch) {
    	_value = value;
    	_match = match;
    	_failure = nomatch;
    }

    
    /**
     * Sets the value to look for in the NDC.
     * 
     * @param value   the value to look for
     */
    public void setValue(String value) {
    	_value = value;
    }

    /**
     * Returns the value to look for in the NDC. This method is coupled to
     * the corresponding setter.
     * 
     * @return the value to look for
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
        // Unrecognised or null strings leave the current result unchanged.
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
        // Returns null when _match holds an int other than the three Filter constants.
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
        if (o instanceof NDCFilter) {
        	NDCFilter f = (NDCFilter) o;
            // Only the value takes part in equality; the match and failure results are ignored. A
            // null value on the other filter throws NullPointerException.
            eq = f._value.equals(_value);
        }
        return eq;
    }

    public NDCFilter cloneFilter() {
        // The copy carries the value and both results but not any filter chained after this one.
        return new NDCFilter(_value, _match, _failure);
    }

    /**
     * <ul>
     * <li>If the event or the value to match is missing, this method returns
     * {@link Filter#NEUTRAL}.</li>
     * 
     * <li>If the NDC contains the value to match, the method returns the
     * match result.</li>
     * 
     * <li>Otherwise, including when there is no NDC, the method returns the
     * failure result.</li>
     * </ul>
     */
    @Override
    public int decide(LoggingEvent event) {
        // Zero is Filter.NEUTRAL, returned when the value or the event is missing.
        int i = 0;

        if (_value != null && event != null) {
            String n = event.getNDC();

            if (n != null) {
                // A substring test, so "ab" matches an NDC of "xabz", and the value may span
                // pushed entries.
                i = n.indexOf(_value) != -1 ? _match: _failure;
            } else {
                i = _failure;
            }
        }
        return i;
    }
}
