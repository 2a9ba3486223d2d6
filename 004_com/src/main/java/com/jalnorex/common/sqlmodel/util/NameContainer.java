/*
 * Keeps named items in insertion order and finds them by exact, case-sensitive name with a linear
 * scan; the first match wins and null means none.
 */
package com.jalnorex.common.sqlmodel.util;

import com.jalnorex.common.sqlmodel.properties.PropertyName;

import java.util.Iterator;

public class NameContainer extends ObjectList {
	public void add(PropertyName f) {
		_list.add(f);
	}

	public PropertyName getName(String name) {
		Iterator it = iterator();
		while (it.hasNext()) {
			PropertyName p = (PropertyName) it.next();
			if (p.getName().equals(name))
				return p;
		}
		return null;
	}

	public boolean hasName(String name) {
		return getName(name) != null;
	}
}
