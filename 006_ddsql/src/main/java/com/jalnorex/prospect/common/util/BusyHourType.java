package com.jalnorex.prospect.common.util;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The busy hour of a translation: none, stored (SBH) or non-stored (NSBH). The values are
 * compared by identity.
 */
public final class BusyHourType implements Serializable {
	private static final long serialVersionUID = -2503771596532160186L;

	private static int nextOrdinal = 0;

	/**
	 * Taken from the counter in declaration order: NONE 0, SBH 1, NSBH 2. These must match the
	 * indexes of VALUES.
	 */
	private final int ordinal = nextOrdinal++;

	private BusyHourType() {
	}

	static public final BusyHourType NONE = new BusyHourType();
	static public final BusyHourType SBH = new BusyHourType();
	static public final BusyHourType NSBH = new BusyHourType();

	private static final BusyHourType[] VALUES = { NONE, SBH, NSBH };

	/**
	 * Swaps a deserialized copy for the shared instance, so identity comparison still holds.
	 */
	private Object readResolve() throws ObjectStreamException {
		return VALUES[ordinal];
	}
}
