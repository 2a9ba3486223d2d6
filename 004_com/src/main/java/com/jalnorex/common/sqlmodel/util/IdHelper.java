/*
 * Hands out ids 1, 2, 3 and so on from one static counter shared by every caller.
 */
package com.jalnorex.common.sqlmodel.util;

public abstract class IdHelper {
	private static int _baseId = 1;

	public static int nextId() {
		return _baseId++;
	}
}
