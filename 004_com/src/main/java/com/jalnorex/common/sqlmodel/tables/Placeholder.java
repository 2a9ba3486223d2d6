/*
 * Holds a named "@" marker that renders as its value from a replacement map, or as its own name
 * when none is given.
 */
package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.TemplatePlaceholder;

import java.util.Map;

public class Placeholder implements TemplatePlaceholder {
	String _name;

	public Placeholder(String name) {
		// "@from_date" passes, while "x" or "@1x" throws.
		if (!name.matches("@[A-Za-z][A-Za-z1-9_]*"))
			throw new IllegalArgumentException();
		_name = name;
	}

	public String getName() {
		return _name;
	}

	public Object[] templatePlaceholder(Map replacements) {
		// A null map value counts as missing, so the name itself is emitted.
		Object o = replacements.get(_name);
		return new Object[] { o == null ? _name : o };
	}
}
