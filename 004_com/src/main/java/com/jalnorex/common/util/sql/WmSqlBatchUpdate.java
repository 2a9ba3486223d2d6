package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Applications will typically create instances of this
 * class when they want to do a batch of inserts.
 */
public class WmSqlBatchUpdate
extends WmSqlBatchBinder
{

	/**
	 * Throws an IllegalArgumentException if batchSize is <= 0.
	 */
	public WmSqlBatchUpdate( String sql, int batchSize )
	{
		super(sql);
		// A zero size would divide by zero in processBatch's modulo check.
		if (batchSize <= 0) {
			throw new IllegalArgumentException( "WmSqlBatchSize: illegal batch size "+batchSize );
		}
		_batchSize = batchSize;
		_cancelable = WmNullCancelable.singleton();
	}

	/**
	 * Throws an IllegalArgumentException if batchSize is <= 0
	 * or cancelable is null.
	 *
	 * @param	batchSize	the number of update statements to
	 *				batch up before submitting a JDBC batch
	 *				update.
	 */
	public WmSqlBatchUpdate(String sql, int batchSize, WmCancelable cancelable)
	{
		this(sql,batchSize);
		setCancelable(cancelable);
	}
	/**
	 * Uses the default batch size of 30 statements per batch.
	 *
	 * @param	sql	the WmSqlBinder style SQL statement
	 *			to batch up.
	 *
	 */
	public WmSqlBatchUpdate( String sql )
	{
		// This constructor keeps the default batch size of 30.
		super(sql);
		_cancelable = WmNullCancelable.singleton();
	}

	/**
	 * Same as WmSqlBatchUpdate(sql), using the given
	 * cancellation token when it is not null.
	 *
	 * @param sql
	 * @param cancelable
	 */
	public WmSqlBatchUpdate(String sql, WmCancelable cancelable)
	{
		this(sql);
		if (cancelable != null) {
			_cancelable = cancelable;
		}
	}

	/**
	 * Same as executeBatchUpdate, but measures and
	 * logs performance data.
	 */
	public int execute( Connection con )
	throws WmSqlException, WmCancellationException
	{
		// The executor is given this object and performs the batch run through executeBatchUpdate
		// while the time is measured.
		return ( (Integer) WmSqlPerfGauge.measure( con,
				new WmSqlExecutableBatchUpdate( this ),
				this.getBoundSql(),
				_logger
				) ).intValue();
	}

	/**
	 * Using JDBC batch-update, submit all statements to the server
	 * in batches, returning the total number of rows affected.
	 * <p>
	 * This method will repeatedly submit batches on the supplied Connection
	 * so long as there are more bound items to execute.  The number of
	 * statements in each batch is dictated by the _batchSize field on this
	 * object.
	 *
	 * @return	total number of rows affected, or -2 if the server
	 *  didn't return this information.
	 * @throws WmSqlException the sql statement failed.
	 */
	public int executeBatchUpdate( Connection con )
	throws WmSqlException, WmCancellationException
	{
		PreparedStatement ps = null;
		int ndone = 0;
		try {
			ps = prepareStatement(con);
			ndone = processBatch(ps);
		}
		catch (SQLException e) {
			_logger.warn( "while executing: "+this.getBoundSql()+" - error: "+e.getMessage() );
			throw new WmSqlException( e );
		} finally {
           // The statement is deregistered before closing so a cancel cannot target a closed
           // statement.
           _cancelable.clearStatement(this);
			WmSqlUtil.closeStatement( ps );
			ps = null;
		}
		return ndone;
	}

	/**
	 * Return the maximum size of a batch.
	 * @return
	 */
	public int getBatchSize() {
		return _batchSize;
	}

	/**
	 * Establish the cancellation token for this statement.
	 * This API will prevent a null token from being added.
	 *
	 * @param cancelable
	 * @throws IllegalArgumentException if cancelable is null
	 */
	private void setCancelable(WmCancelable cancelable)
	throws NullPointerException {
		if (cancelable == null) {
			throw new IllegalArgumentException("cancelable == null");
		}
		_cancelable = cancelable;
	}

	/**
	 * Get a prepared statement for update.
	 * @throws WmCancellationException
	 */
	private PreparedStatement prepareStatement(Connection con)
	throws WmCancellationException, SQLException {
        // Checked before preparing so a cancelled job never reaches the database.
        _cancelable.checkCancellation();
		WmSqlWarnChecker.check(con,this.getSql(),_logger);
		PreparedStatement ps = con.prepareStatement(this.getJdbcSql());
        // Registered so the cancellation token can act on the running statement.
        _cancelable.setStatement(this,ps);
		return ps;
	}

	/**
	 * Bind every batched item and submit the statements in
	 * batches of _batchSize.
	 *
	 * @param ps
	 * @return total rows updated, or -2 if any batch gave no count
	 * @throws WmSqlException
	 * @throws SQLException
	 * @throws WmCancellationException
	 */
	private int processBatch(PreparedStatement ps)
	throws WmSqlException, SQLException, WmCancellationException
	{
		int nbatched = 0;
		int nupdated = 0;
		int done;
		boolean got_update_count = true;

		/*
		 * Execute the queued up statements.
		 */

		Iterator it = _batchBinds.iterator();
		while ( it.hasNext() ) {
			// Each queued map becomes the current binds in turn; after the loop _bindMap is left
			// as the last item.
			_bindMap = (Map) it.next();
			bindValues(ps);
			ps.addBatch();
			nbatched++;
			// Submitting every _batchSize items bounds memory; with 65 items and size 30 the
			// batches are 30, 30 and 5.
			if ( (nbatched % _batchSize) == 0 ) {
				done = submitBatch(ps,nbatched);
				if ( done == Statement.SUCCESS_NO_INFO ) {
					// Once any batch gives no count the total can no longer be trusted, so it
					// stays false for the rest of the run.
					got_update_count = false;
				}
				if ( got_update_count ) {
					nupdated += done;
				}
				nbatched = 0;
			}
		}

		/*
		 * Submit any leftovers
		 */

		if ( nbatched != 0 ) {
			done = submitBatch(ps,nbatched);
			if ( done == Statement.SUCCESS_NO_INFO ) {
				got_update_count = false;
			}
			if ( got_update_count ) {
				nupdated += done;
			}
		}

		/*
		 * Done.  Return the total rows updated, or -2,
		 * depending on what we received as a result
		 * of executing the batches.
		 */
		return got_update_count ? nupdated : Statement.SUCCESS_NO_INFO;
	}

	/**
	 * Submit a batch to JDBC.
	 *
	 * @param	ps	the prepared statement to use for
	 *		the submit.
	 * @param	nbatched	the number of items in the
	 *		batch to submit.
	 * @return	the number of rows affected, or -2 if the
	 *		driver gave no count.
	 */
	private int submitBatch(PreparedStatement ps, int nbatched)
	throws WmCancellationException, SQLException
	{
		int update_counts[];
		int i;
		int total_updated = 0;
		// Statement.SUCCESS_NO_INFO is -2.
		int err_updates = Statement.SUCCESS_NO_INFO;

        // Checking between batches lets a long run stop partway; earlier batches are already
        // submitted.
        _cancelable.checkCancellation();

		if ( _logger.isDebugEnabled() ) {
			_logger.debug( "submitting batch for "+
					nbatched+" statements of type: "+this.getSql() );
		}

		update_counts = ps.executeBatch();
		WmSqlWarnChecker.check(ps,this.getSql(),_logger);
		for ( i = 0; i < update_counts.length; i++ ) {
			// One unknown count makes the whole batch total unknown.
			if ( update_counts[i] == Statement.SUCCESS_NO_INFO ) {
				return err_updates;
			}
			total_updated += update_counts[i];
		}

		return total_updated;
	}

	/**
	 * Size of a batch.
	 */
	protected int _batchSize = 30;

    /**
     * Cancellation token to control statement execution
     */
    protected WmCancelable _cancelable = null;

	/**
	 * Logging category.
	 */
	protected static final Logger _logger =
		LogHelper.getLogger( WmSqlBatchUpdate.class );


}
