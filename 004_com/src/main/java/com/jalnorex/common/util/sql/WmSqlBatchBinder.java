package com.jalnorex.common.util.sql;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * WmSqlBatchBinder is a subclass of WmSqlBinder that supports
 * batch-binding SQL statements.  WmSqlBatchUpdate uses this.
 */
public class WmSqlBatchBinder extends WmSqlBinder
{

	/**
	 * Construct a new WmSqlBatchBinder to execute the given
	 * SQL string as a batch.
	 *
	 * @param	sql	the SQL string, with its bind variables.
	 */
	public WmSqlBatchBinder( String sql )
	{
		super( sql );
		_batchBinds = new LinkedList();
	}

	/**
	 * Package up the current set of bind values for the
	 * overall batch.
	 * <p>
	 * Binds made before this call are set away as one item
	 * of the batch, and a fresh set of bind values is started.
	 *
	 * @return number of items in the batch.
	 */
	public int bindBatch( )
	{
		// The current map is added by reference, so a fresh map must be made after it or later
		// binds would change this item.
		_batchBinds.add(_bindMap);
		_bindMap = new HashMap();
		// The count covers every item queued so far; binds made after the last call to this method
		// are not part of the batch.
		return _batchBinds.size();
	}

	/**
	 * List of bind maps.  Each map represents
	 * one item in the batch.
	 */
	protected List _batchBinds;
}
