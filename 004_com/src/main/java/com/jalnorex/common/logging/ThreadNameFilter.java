/*
 * Decides Log4J events by an exact, case-sensitive comparison of the event's thread name with a
 * configured name, giving the match result on equality and the nomatch result otherwise.
 */
package com.jalnorex.common.logging;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A Log4J filter the filters based on thread name.
 */

public class ThreadNameFilter extends Filter {
	
	protected String _threadName = "";
	protected int _match;
	protected int _nomatch;
	
	public ThreadNameFilter(String threadName, int match, int nomatch) {
		_match = match;
		_nomatch = nomatch;
		_threadName = threadName;	
		
		if (_threadName == null) {
			_threadName = "";
		}
	}
	
	public ThreadNameFilter cloneFilter() {
		return new ThreadNameFilter(_threadName, _match, _nomatch);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o){ 
			return true;
		}
		 
		boolean eq = false;
		if (o instanceof ThreadNameFilter) {
			ThreadNameFilter f = (ThreadNameFilter) o;
			// Only thread names are compared, so filters with different match or nomatch results
			// still count as equal.
			eq = f._threadName.equals(_threadName);
		}
		return eq;
	}
	
	public int decide(LoggingEvent event) {
		// Unlike the NDC filter's substring search, this needs the whole name to be equal.
		int i = event.getThreadName().equals(_threadName) ? _match : _nomatch;
		
		return i;
	}
}
