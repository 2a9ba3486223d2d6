/*
 * Collects items on append and runs them all, in order, only when complete is called. If an item
 * throws PipelineRestartException, the connection is rolled back and the whole list is rerun from
 * the first item, up to MAXRUNS runs in total. A cancel or any other localized exception ends the
 * run at once.
 */
package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * PipelineSequenceQueue.
 * 
 */
public class PipelineSequenceQueue extends PipelineSequenceBase
	implements PipelineSequence
{
	/**
	 * Counts every run, including the first, so a value of 3 allows at most two restarts.
	 */
	private static int MAXRUNS = 3;

	private List _pipelineItems = new ArrayList();

	/**
	 * Constructor for PipelineSequenceQueue.
	 */
	public PipelineSequenceQueue(
		PipelineContext context)
	{
		super(context);
	}

	public PipelineItem[] getPipelineItems()
	{
		int size = _pipelineItems.size();
		// Returns a new array, so changing it does not change the queue.
		return (PipelineItem[]) _pipelineItems.toArray(
			new PipelineItem[size]);
	}

	protected void setPipelineItems(
		PipelineItem[] items)
	{
		// Replaces the queue with a new list that holds the given items in array order.
		_pipelineItems = new ArrayList();
		for (int i = 0; i < items.length; i++)
		{
			_pipelineItems.add(items[i]);
		}
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#append(PipelineItem)
	 */
	public void append(
		PipelineItem item)
	{
		_pipelineItems.add(item);
	}

	/**
	 * @throws LocalizedException
	 */
	protected void evaluate()
		throws LocalizedException
	{
		long totalms = System.currentTimeMillis();
		for (Iterator it = _pipelineItems.iterator();
			it.hasNext();)
		{
			// Checked before each item so a cancel stops the run between items; the base evaluate
			// checks again.
			checkCancellation();

			PipelineItem current = (PipelineItem) it.next();
			evaluate(current);
		}

		totalms = System.currentTimeMillis() - totalms;
		_logger.info("Total Elapsed: " + totalms + "ms");
	}

	/**
	 * @throws LocalizedException
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#start()
	 */
	public void start()
		throws LocalizedException
	{
		// not supported
	}

	/**
	 * @throws LocalizedException
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#complete()
	 */
	public void complete()
		throws LocalizedException
	{
		boolean loop = false;
		int runs = 0;

		do
		{
			try
			{
				if (loop)
				{
					// support for retry
					try
					{
						// Undoes the partial work of the failed run before all items are rerun
						// from the start.
						_context.getConnection().rollback();
					}
					catch (SQLException ex)
					{
						_logger.warn("Rollback for retry failed.", ex);
					}
				}

				runs++;
				evaluate();
				// Cleared after a full successful pass so the do-while exits.
				loop = false;
			}
			catch (PipelineRestartException ex)
			{
				// Trace: a restart in run 1 or run 2 leaves runs below 3, so the list is retried;
				// a restart in run 3 makes runs equal 3, so it is rethrown.
				if (runs >= MAXRUNS)
				{
					// dont keep making bad stuff.
					_logger.warn("Too many restarts.", ex);
					throw ex;
				}

				loop = true;
				_logger.warn("Restarting report pipeline.", ex);
			}
			catch (PipelineCancelException ex)
			{
				_logger.warn("Report pipeline cancelled.", ex);
				throw ex;
			}
			catch (LocalizedException ex)
			{
				_logger.warn("Unknown exception.", ex);
				throw ex;
			}
		}
		while (loop);
	}
}
