/*
 * Reports dictionary errors as a LocalizedException built from a message key with up to four
 * arguments and an optional cause. Every constructor only forwards its arguments to the matching
 * superclass constructor. The exception can also record the name of the entity the error concerns.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.exception.LocalizedException;

/**
 * The dictionary exception is an exception class for issues and errors associated to the 
 * dictionary.
 *
 */
public class WmDictionaryException
	extends LocalizedException
{
    private static final long serialVersionUID = -7571531450358343130L;
    
    /**
     * Stays null unless set by the (LocalizedException, String) constructor or by setEntityName;
     * every other constructor leaves it unset.
     */
    private String _entityName;
    
    /**
     * The key and any arguments are passed unchanged to LocalizedException, which handles them.
     */
    public WmDictionaryException(String key) {
        super( key );
    }

    public WmDictionaryException(String key, Object argument0) {
        super( key, argument0 );
    }
    
    public WmDictionaryException(String key, Object argument0, Object argument1) {
        super( key, argument0, argument1 );
    }
    
    public WmDictionaryException(String key, Object argument0, Object argument1, Object argument2) {
        super( key, argument0, argument1, argument2 );
    }

    public WmDictionaryException(String key, Object argument0, Object argument1, Object argument2, Object argument3) {
        super( key, argument0, argument1, argument2, argument3 );
    }
    
    public WmDictionaryException(Throwable cause, String key) {
        super( cause, key );
    }

    public WmDictionaryException(Throwable cause, String key, Object argument0) {
        super( cause, key, argument0 );
    }

    public WmDictionaryException(Throwable cause, String key, Object argument0, Object argument1) {
        super( cause, key, argument0, argument1 );
    }
    
    public WmDictionaryException(Throwable cause, String key, Object argument0, Object argument1, Object argument2 ) {
        super( cause, key, argument0, argument1, argument2 );
    }
    
    
    public WmDictionaryException(Throwable cause, String key, Object argument0, Object argument1, Object argument2, Object argument3) {
        super( cause, key, argument0, argument1, argument2, argument3 );
    }
    
    public WmDictionaryException( LocalizedException ex ) {
    	super( ex );
    }
    
    /**
     * Wraps another localized exception and records the entity name, which the single-argument
     * wrapping constructor does not.
     */
    public WmDictionaryException( LocalizedException ex, String entityName ) {
    	super( ex );
    	_entityName = entityName;
    }
    
    /**
     * Protected, so only subclasses and classes in this package can change the entity name after
     * construction.
     */
    protected void setEntityName( String entityName ) {
    	_entityName = entityName;
    }
    
    protected String getEntityName() {
    	return _entityName;
    }
}
