/*
 * Runs appended items on a background worker thread started by start, so append returns without
 * waiting for them. The worker takes items from a shared list in first-in, first-out order and
 * waits on the list when it is empty. complete sets the done flag, wakes the worker and joins it,
 * and the worker runs any remaining items before it stops. The worker logs and drops item
 * exceptions, so they never reach the caller.
 */
package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * PipelineSequenceRunnable.
 * 
 */
public class PipelineSequenceRunnable extends PipelineSequenceBase
	implements PipelineSequence, Runnable
{
	List _list = Collections.synchronizedList(
		new LinkedList());
	boolean _done;

	Thread _thread;

	/**
	 * Constructor for PipelineSequenceRunnable.
	 */
	public PipelineSequenceRunnable(
		PipelineContext context)
	{
		super(context);
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#append(PipelineItem)
	 */
	public void append(
		PipelineItem item)
		throws LocalizedException
	{
		_list.add(item);
		// The list's lock must be held to call notify; this wakes a worker waiting on an empty
		// list.
		synchronized (_list) {
			_list.notify();
		}
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		for (;;) {
			PipelineItem item;
			synchronized (_list) {
				if (_list.size() > 0) {
					item = (PipelineItem)
						_list.remove(0);
				} else {
					// The worker exits only when the list is empty and done is set, so items
					// appended before complete still run.
					if (_done) break;
					try {
						_list.wait();
					} catch (InterruptedException ex) {
						// nop
					}
					// After waking, the loop goes back and checks the list again instead of taking
					// an item right away.
					item = null;
				}
			}
			if (item != null) {
				try {
					evaluate(item);
				} catch (LocalizedException lex) {
					// nop
				}
			} else {
				if (_done) break;
			}
		}
	}

	/**
	 * @throws LocalizedException
	 */
	protected void evaluate(
		PipelineItem item)
		throws LocalizedException
	{
		try
		{
			super.evaluate(item);
		}
		catch (PipelineRestartException ex)
		{
			// not supported
			_logger.warn("Restart not supported.", ex);
			throw ex;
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

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#start()
	 */
	public void start()
		throws LocalizedException
	{
		// Calling start again while a worker exists does nothing.
		if (_thread == null) {
			_thread = new Thread(this);
			_thread.start();
		}
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#complete()
	 */
	public void complete()
		throws LocalizedException
	{
		synchronized (_list) {
			_done = true;
			_list.notify();
		}
		try {
			_thread.join();
		} catch (InterruptedException ex) {
			// nop
		}
		// Cleared so a later start creates a new worker.
		_thread = null;
	}
}
