/*
 * A select item that hands each query's result set to a Builder, which fills data-series objects
 * from the rows. A SQLException during population is wrapped as a plain LocalizedException with
 * the key "pipeline.result.error". Because of that, the sequences handle it as an unknown error,
 * not as a restart or a cancel.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.common.dataseries.Builder;
import com.jalnorex.prospect.common.pipeline.PipelineContext;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DataseriesSQLPipelineItem.
 * 
 */
public class DataseriesSQLPipelineItem extends SelectSQLPipelineItem
{
	Builder _builder;

	/**
	 * Constructor for DataseriesSQLPipelineItem.
	 * @param sql
	 * @param builder
	 */
	public DataseriesSQLPipelineItem(
		String sql,
		Builder builder)
	{
		super(sql);
		_builder = builder;
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.items.SelectSQLPipelineItem#processResultSet(PipelineContext, ResultSet)
	 */
	public void processResultSet(
		PipelineContext context,
		ResultSet rs)
		throws LocalizedException
	{
		try
		{
			// populate dependent objects
			_builder.populate(rs);
		}
		catch (SQLException ex)
		{
			throw new LocalizedException("pipeline.result.error", ex);
		}
	}
}
