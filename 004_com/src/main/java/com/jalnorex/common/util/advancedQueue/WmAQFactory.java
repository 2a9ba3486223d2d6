package com.jalnorex.common.util.advancedQueue;

import com.jalnorex.common.exception.LocalizedException;

import java.sql.Connection;

/**
 * Creates Oracle Advanced Queue queues on demand.
 *
 * @see com.jalnorex.common.util.advancedQueue.impl.WmAQFactoryImpl
 */
public interface WmAQFactory {
    /**
     * Creates a AQ Queue handle.
     *
     * @param c DBCConnection
     * @param dbUser queue user
     * @param queueName queue name
     * @param dataTypeClass Oracle Advanced Queue data type class
     * @return an {@link WmAQQueue} handle to the queue.
     */
    public WmAQQueue createQueue(Connection c, String dbUser, String queueName, Class dataTypeClass)
	throws LocalizedException;
}
