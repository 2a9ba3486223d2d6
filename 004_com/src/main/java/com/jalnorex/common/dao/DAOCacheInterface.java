package com.jalnorex.common.dao;

/**
 * Same as DAOInterface.  However, this interface adds the ability to know whether
 * the object has already been queried (thus, has a result obtainable
 * via result(), should it have a result.)
 * 
 *
 */
public interface DAOCacheInterface extends DAOInterface {

	/**
	 * True once query has completed, so result() holds a real value rather than its default.
	 */
	public boolean resultCached();
}
