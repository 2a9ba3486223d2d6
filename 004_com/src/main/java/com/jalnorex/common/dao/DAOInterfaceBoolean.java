package com.jalnorex.common.dao;

/**
 * Interface to implement when the dao call is expected to return
 * a boolean.  In addition to the DAOCacheInterface methods,
 * this interface adds a method that retrieves the result for
 * the caller.
 * 
 *
 */
public interface DAOInterfaceBoolean extends DAOCacheInterface {

	/**
	 * Before query has run, this is false whatever the real answer would be.
	 */
	public boolean result();
}
