/*
 * Keeps aliased items in insertion order and finds them by alias with a linear scan.
 */
package com.jalnorex.common.sqlmodel.util;

import com.jalnorex.common.sqlmodel.properties.PropertyAlias;

import java.util.Iterator;

public class AliasContainer extends ObjectList {
	public void add(Iterator it) {
		while (it.hasNext()) {
			PropertyAlias f = (PropertyAlias) it.next();
			_list.add(f);
		}
	}

	public void add(PropertyAlias f) {
		_list.add(f);
	}

	/**
	 * Entries without an alias are skipped; on duplicates the first added wins, and null means no
	 * match.
	 */
	public PropertyAlias getAlias(String name) {
		Iterator it = iterator();
		while (it.hasNext()) {
			PropertyAlias p = (PropertyAlias) it.next();
			if (p.hasAlias() && p.getAlias().equals(name))
				return p;
		}
		return null;
	}

	public boolean hasAlias(String alias) {
		return getAlias(alias) != null;
	}
}
