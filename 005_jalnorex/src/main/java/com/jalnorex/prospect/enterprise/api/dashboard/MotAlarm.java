package com.jalnorex.prospect.enterprise.api.dashboard;

/**
 * Active Alarm View's class
 *
 * This class represents a single "row" from the active alarm view.
 *
 * This class extends the MotBaseAlarm class, which holds all the
 * non-key attributes of an alarm.  Only the underlying key data
 * lives in this class.
 */

public class MotAlarm extends MotBaseAlarm {
	/**serialVersionUID*/  
	private static final long serialVersionUID = 2471378585243643314L;
	/**
	 * Package-private, so classes in this package can reach the key directly without going through
	 * setAlarmKey.
	 */
	MotAlarmKey _key;

	//default constructor
	public MotAlarm() { _key = null; }

	public MotAlarm(int masterId) { _key = new MotAlarmKey(masterId); } 

	//implementation of the abstract key accessor
	public MotBaseAlarmKey	getKey	() { return _key; }

	public MotAlarmKey		getAlarmKey() { return _key; }

	public void				setAlarmKey(MotAlarmKey key) { _key = key; }
}
