package com.jalnorex.prospect.common.util;

import java.io.Serializable;

/**
 * The busy hour of a translation: none, stored (SBH) or non-stored (NSBH). The values are
 * compared by identity.
 */
public final class BusyHourType implements Serializable {
	private static final long serialVersionUID = -2503771596532160186L;

	private BusyHourType() {
	}

	static public final BusyHourType NONE = new BusyHourType();
	static public final BusyHourType SBH = new BusyHourType();
	static public final BusyHourType NSBH = new BusyHourType();
}
