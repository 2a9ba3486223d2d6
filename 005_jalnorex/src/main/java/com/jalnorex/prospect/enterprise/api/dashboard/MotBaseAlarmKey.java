package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;

/**
 * Key identity is the master id alone, so keys of different subclasses with the same id are equal.
 */
public abstract class MotBaseAlarmKey implements Serializable {

	protected int	_masterId;
	public int		getMasterId	()				{ return _masterId; 	}
	public void		setMasterId	(int newMasterId){ _masterId = newMasterId;}


	//Keys are equal when their master ids are equal.
	public boolean equals(Object o) {
		if (!(o instanceof MotBaseAlarmKey)) return false;

		MotBaseAlarmKey compare = (MotBaseAlarmKey)o;
		return _masterId == compare._masterId;
	}

	//Hash code consistent with equals.
	public int	   hashCode() {
		// Returning the id itself keeps hash codes consistent with equals.
		return _masterId;
	}

	//Provide a toString method for nice display
	public final String toString() {
		// Final, so every key prints as its bare master id, for example 42 prints "42".
		return _masterId+"";
	}
}
