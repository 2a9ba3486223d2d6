package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.common.pipeline.PipelineCancelException;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;
import com.jalnorex.prospect.common.pipeline.PipelineRestartException;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * AbstractSQLPipelineItem.
 * 
 */
public abstract class AbstractSQLPipelineItem
	implements PipelineItem
{
	private static final Logger _logger =
		LogHelper.getLogger(AbstractSQLPipelineItem.class);

	private HashMap _subs = new HashMap();
	private String _sql;
	/**
	 * Set by the constructor or setTag; nothing shown here reads it.
	 */
	protected String _tag;

	/**
	 * Constructor for AbstractSQLPipelineItem.
	 */
	protected AbstractSQLPipelineItem()
	{
	}

	/**
	 * Constructor for AbstractSQLPipelineItem.
	 */
	public AbstractSQLPipelineItem(
		String sql,
		String tag)
	{
		_sql = sql;
		_tag = tag;
	}

	/**
	 * getTag.
	 * 
	 * @return String
	 */
	public String getTag()
	{
		return _tag;
	}

	/**
	 * getSQL.
	 * 
	 * @return String
	 */
	public String getSQL()
	{
		return _sql;
	}

	/**
	 * getSubs.
	 * 
	 * @return HashMap
	 */
	public HashMap getSubs()
	{
		return _subs;
	}

	/**
	 * @param tag
	 */
	protected void setTag(String tag)
	{
		_tag = tag;
	}

	/**
	 * @param sql
	 */
	protected void setSQL(String sql)
	{
		_sql = sql;
	}


	/**
	 * getSubstitutions.  
	 * 
	 * Note that this method returns all substitution
	 * by reference.
	 *  
	 * @return HashMap
	 */
	public HashMap getSubstitutions()
	{
		return _subs;
	}

	/**
	 * setSubstitutions.
	 * 
	 * @param subs
	 */
	protected void setSubstitutions(HashMap subs)
	{
		_subs = subs;
	}

	/**
	 * addSubstitution.
	 * 
	 * @param text
	 * @param replacement
	 */
	public void addSubstitution(
		String text,
		String replacement)
	{
		if (!text.startsWith("@"))
		{
			throw new RuntimeException("Invalid substitution name:" + text);
		}

		if (replacement == null)
		{
			throw new RuntimeException("Null substitution value:" + text);
		}

		_subs.put(text, replacement);
		_logger.info("Binding <" + text + ">:  " + replacement);
	}

	/**
	 * @param subs
	 * @param current
	 * @return String
	 */
	protected String doReplacements(
		HashMap subs,
		String current)
	{
		for (Iterator it = subs.keySet().iterator();
			it.hasNext();)
		{
			String key = (String) it.next();
			String value = (String) subs.get(key);

			// Keys are regex patterns and values are replacement strings, so "$" or "\" in a value
			// is read specially. Map order is not fixed, so one key that prefixes another gives
			// results that vary with order.
			current = current.replaceAll(key, value);
		}

		return current;
	}

	/**
	 * @param context
	 * @return String
	 * @throws LocalizedException
	 */
	protected String querySQL(PipelineContext context)
		throws LocalizedException
	{
		if (_sql == null || _sql.length() == 0)
		{
			throw new PipelineCancelException("pipeline.invalid.sql");
		}

		// Item bindings go first, so they take precedence over context bindings with the same key.
		String result = doReplacements(_subs, _sql);
		result = doReplacements(context.getSubstitutions(), result);

		// The tag is applied after all substitution.
		result = WmSqlUtil.tagSql(result, WmSqlUtil.getTag("REPORT"));
		return result;
	}

	/**
	 * @param e
	 * @throws LocalizedException
	 */
	protected void handleSQLException(
		SQLException e)
		throws LocalizedException
	{
		// handle error codes.
		int err = Math.abs(e.getErrorCode());

		// Deadlock is treated as transient; the queue sequence rolls back and retries.
		if (err == 4020)
		{
			// ORA-04020:  deadlock detected while trying to lock object [object name/type]
			throw new PipelineRestartException(
				e, "pipeline.ora4020");
		}

		if (err == 1013)
		{
			// ORA-01013: user requested cancel of current operation
			throw new PipelineCancelException(
				e, "pipeline.report.cancel");
		}

		if (err == 1426)
		{
			// ORA-01426: numeric overflow
			throw new PipelineCancelException(
				e, "pipeline.report.numeric_overflow");
		}

		// Any other code becomes a plain localized failure, neither restart nor cancel.
		throw new LocalizedSQLException(e);
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineItem#evaluate(PipelineContext)
	 */
	public void evaluate(
		PipelineContext context)
		throws LocalizedException
	{
		String sql = querySQL(context);
		executeQuery(context, sql);
	}

	/**
	 * @param context
	 * @param sql
	 */
	protected abstract void executeQuery(
		PipelineContext context,
		String sql)
		throws LocalizedException;
}
