package com.jalnorex.common.util.advancedQueue.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.advancedQueue.WmAQFactory;
import com.jalnorex.common.util.advancedQueue.WmAQQueue;

import java.sql.Connection;

import oracle.AQ.AQDriverManager;
import oracle.AQ.AQSession;

/**
 * Creates Oracle Advanced Queue queues on demand.
 */
public class WmAQFactoryImpl implements WmAQFactory {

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
        throws LocalizedException {

	AQSession session = null;
	try {
	    // The driver classes are loaded by name so they are registered before the session is
	    // created. Any failure is wrapped in a LocalizedException along with the cause's message.
	    Class.forName("oracle.jdbc.driver.OracleDriver");
	    Class.forName("oracle.AQ.AQOracleDriver");
	    session = AQDriverManager.createAQSession(c);
	} catch (Exception ex) {
	    throw new LocalizedException(ex, "advancedQueue.factory.createSession", ex.getMessage());
	}

	// The returned queue takes over the session, and its close() closes the session.
	return new WmAQQueueImpl(session, dbUser, queueName, dataTypeClass);
    }

}
