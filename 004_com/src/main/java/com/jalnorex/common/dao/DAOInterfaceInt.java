package com.jalnorex.common.dao;

/**
 * Interface to implement when the dao call is expected to return an
 * int.  In addition to the DAOCacheInterface methods,
 * this interface adds a method that retrieves the result for
 * the caller.
 * 
 *
 */
public interface DAOInterfaceInt extends DAOCacheInterface {

	/**
	 * Before query has run, this is 0 whatever the real answer would be.
	 */
	public int result();
}
