/*
 * Supplies a fixed list of report status entries, shared by every instance through a static list.
 * The first construction fills the list, and entries can be found by name or by id.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class TaskStatusCol {

	private Log log = LogFactory.getLog(getClass());

	/**
	 * The list is static, so clear() empties it for every instance, and the next constructor call
	 * refills it.
	 */
	private static List _list;

	public TaskStatusCol() {
		if (_list == null)
			_list = new ArrayList();

		if (_list.size() == 0)
			setList(null);
	}

	public List getList() {
		return _list;
	}

	private void setList(List v) {
		// Each name's array index becomes its id, so id 0 is the first name and id 4 the last; the
		// parameter v is not read.
		String[] statusNames = { "all report status", "Done", "Failed", "Running", "Started" };

		Status st;
		for (int i = 0; i < statusNames.length; i++) {
			st = new Status(i, statusNames[i]);
			_list.add(st);
		}

		if (log.isDebugEnabled())
			log.debug("ini Task Status finished...");
	}

	public Status lookupByName(String name) { // lookup element from set with
														// the name
		Iterator it = _list.iterator();
		Status st;
		while (it.hasNext()) {
			st = (Status) it.next();
			// The match ignores case; null comes back when no name matches.
			if (st.getName().equalsIgnoreCase(name))
				return st;
		}
		return null;
	}

	public Status lookupById(int id) { // lookup element from set with
															// the status id
		Iterator it = _list.iterator();
		Status st;
		while (it.hasNext()) {
			st = (Status) it.next();
			if (st.getId() == id)
				return st;
		}
		return null;
	}

	public void clear() { // remove all elements
		_list.clear();
	}

	public int size() { // return the size
		return _list.size();
	}
}
