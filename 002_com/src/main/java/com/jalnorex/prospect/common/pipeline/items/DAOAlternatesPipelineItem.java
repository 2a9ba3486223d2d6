/*
 * Tries a list of DAOs in order against the context's connection and stops at the first one whose
 * query succeeds. A DAOException moves on to the next DAO. Only if every DAO fails is the most
 * recent failure rethrown as a localized exception. With no DAOs, evaluate does nothing.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.dao.DAOInterfaceString;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAOAlternatesPipelineItem.
 * 
 */
public class DAOAlternatesPipelineItem
	implements PipelineItem
{
	private static final Logger _logger =
		LogHelper.getLogger(DAOPipelineItem.class);

	protected boolean _logging = false;
	protected ArrayList _alternates = new ArrayList();

	/**
	 * Constructor for DAOAlternatesPipelineItem.
	 */
	public DAOAlternatesPipelineItem()
	{
	}

	/**
	 * Constructor for DAOAlternatesPipelineItem.
	 */
	public DAOAlternatesPipelineItem(
		DAOInterface dao1)
	{
		addAlternate(dao1);
	}

	/**
	 * Constructor for DAOAlternatesPipelineItem.
	 */
	public DAOAlternatesPipelineItem(
		DAOInterface dao1,
		DAOInterface dao2)
	{
		addAlternate(dao1);
		addAlternate(dao2);
	}

	/**
	 * Constructor for DAOAlternatesPipelineItem.
	 */
	public DAOAlternatesPipelineItem(
		DAOInterface dao1,
		DAOInterface dao2,
		DAOInterface dao3)
	{
		addAlternate(dao1);
		addAlternate(dao2);
		addAlternate(dao3);
	}

	/**
	 * getAlternateList.
	 * 
	 * @return List
	 */
	public List getAlternateList()
	{
		return _alternates;
	}

	/**
	 * setAlternateList
	 * 
	 * @param alternates
	 */
	public void setAlternateList(List alternates)
	{
		// Adds the given DAOs after any already held; it does not clear the current list.
		_alternates.addAll(alternates);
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
	 * addAlternate.
	 * 
	 * @param dao
	 */
	public void addAlternate(
		DAOInterface dao)
	{
		_alternates.add(dao);
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineItem#evaluate(PipelineContext)
	 */
	public void evaluate(
		PipelineContext context)
		throws LocalizedException
	{
		// look for errors.
		DAOException cached = null;

		for (Iterator it = _alternates.iterator();
			it.hasNext();)
		{
			DAOInterface dao = (DAOInterface) it.next();
			
			try
			{
				dao.query(
					context.getConnection(),
					context.getCancelable());

				// Clears any failure from an earlier alternate, so a later success hides earlier
				// errors.
				cached = null;

				// With logging on, a DAO that can return a string result has that result logged at
				// warn level.
				if (_logging && dao instanceof DAOInterfaceString)
				{
					_logger.warn(((DAOInterfaceString) dao).result());
				}

				break;
			}
			catch (DAOException e)
			{
				// Only the most recent failure is kept. For example, with three DAOs where the
				// first two fail and the third succeeds, nothing is thrown; if all three fail, the
				// third one's error is thrown.
				cached = e;
				// move onto next alternate
			}
		}

		if (cached != null)
		{
			// bad situation. throw as localized.
			cached.throwLocalized();
		}
	}
}
