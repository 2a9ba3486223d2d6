/*
 * Runs one DAO query on the context's connection, passing the context's cancelable, and turns a
 * DAOException into a localized exception through throwLocalized. With logging enabled, the result
 * of a DAOInterfaceString is written to the log at warn level.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.dao.DAOInterfaceString;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import org.apache.log4j.Logger;

/**
 * DAOPipelineItem.
 * 
 */
public class DAOPipelineItem
	implements PipelineItem
{
	private static final Logger _logger =
		LogHelper.getLogger(DAOPipelineItem.class);

	protected DAOInterface _dao;
	protected boolean _logging = false;

	/**
	 * Constructor for DAOPipelineItem.
	 */
	public DAOPipelineItem()
	{
	}

	/**
	 * Constructor for DAOPipelineItem.
	 */
	public DAOPipelineItem(DAOInterface dao)
	{
		_dao = dao;
	}

	/**
	 * getDAO.
	 * 
	 * @return DAOInterface
	 */
	public DAOInterface getDAO()
	{
		return _dao;
	}

	/**
	 * setDAO.
	 * 
	 * @param dao
	 */
	protected void setDAO(DAOInterface dao)
	{
		_dao = dao;
	}

	/**
	 * isLogging.
	 * 
	 * @return boolean
	 */
	public boolean isLogging()
	{
		return _logging;
	}

	/**
	 * setLogging.
	 * 
	 * @param logging
	 */
	public void setLogging(boolean logging)
	{
		_logging = logging;
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineItem#evaluate(PipelineContext)
	 */
	public void evaluate(
		PipelineContext context)
		throws LocalizedException
	{
		try
		{
			// The DAO must be set through the constructor or setDAO before evaluate runs; a null
			// DAO throws NullPointerException here.
			_dao.query(
				context.getConnection(),
				context.getCancelable());

			if (_logging && _dao instanceof DAOInterfaceString)
			{
				_logger.warn(((DAOInterfaceString) _dao).result());
			}
		}
		catch (DAOException ex)
		{
			ex.throwLocalized();
		}
	}
}
