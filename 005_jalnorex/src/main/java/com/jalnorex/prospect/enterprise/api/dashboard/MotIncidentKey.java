/*
 * Incident key: the no-argument constructor sets the inherited master id to -1, otherwise it
 * stores the given id.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

public class MotIncidentKey extends MotBaseAlarmKey {

	private static final long serialVersionUID = -8536182197956685156L;

	public MotIncidentKey() {
        _masterId = -1;
    }
    
    public MotIncidentKey(int masterId) {
        _masterId = masterId;
    }
}
