/*
 * Base list for the containers, with helpers that interleave a separator between elements to build
 * render templates.
 */
package com.jalnorex.common.sqlmodel.util;

import java.util.ArrayList;
import java.util.Iterator;

public class ObjectList {
	protected ArrayList _list = new ArrayList();

	protected void addChecked(Object o) {
		if (o != null)
			_list.add(o);
	}

	public int size() {
		return _list.size();
	}

	public boolean isEmpty() {
		return _list.isEmpty();
	}

	public Iterator iterator() {
		return _list.iterator();
	}

	public Object[] makeTemplate(String separator) {
		// Three elements give five slots: a, sep, b, sep, c. At least one element is needed, since
		// zero gives a length of -1.
		Object[] objects = new Object[_list.size() * 2 - 1];
		Iterator it = _list.iterator();
		int idx = 0;
		while (it.hasNext()) {
			if (idx > 0)
				objects[idx++] = separator;
			objects[idx++] = it.next();
		}
		return objects;
	}

	public Object[] makeTemplate(String separator, Class type, boolean eq) {
		ArrayList al = new ArrayList();
		Iterator it = _list.iterator();
		boolean notfirst = false;
		while (it.hasNext()) {
			if (notfirst)
				al.add(separator);
			Object o = it.next();
			// Matching is on exact class, not subclasses; with eq true the matching items get
			// wrapped in "(" and ")", with eq false the others do.
			if (o.getClass().equals(type) == eq) {
				al.add("(");
				al.add(o);
				al.add(")");
			} else {
				al.add(o);
			}
			notfirst = true;
		}
		return al.toArray();
	}
}
