/*
 * Contract for senders: putMessage enqueues a string payload on a named queue after a delay, and
 * close releases resources.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import com.jalnorex.common.exception.LocalizedException;

public interface MotStatusRequestIncidentQueue {
    public void putMessage(int delay, String payload, String queueName) throws LocalizedException;
    public void close();
}
