package com.jalnorex.prospect.enterprise.api.dashboard;

public class MotAlarmKey extends MotBaseAlarmKey {
	/**serialVersionUID*/
	private static final long serialVersionUID = -7390346680115199834L;
	/**
	 * Minus one marks a key built with no master id.
	 */
	public MotAlarmKey() { _masterId = -1; }
	public MotAlarmKey(int masterId) { _masterId = masterId; }
	//all functionality defined in base class MotBaseAlarmKey
}
