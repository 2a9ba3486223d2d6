package com.jalnorex.common.util.advancedQueue.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.util.advancedQueue.WmAQQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.AQ.AQDequeueOption;
import oracle.AQ.AQEnqueueOption;
import oracle.AQ.AQException;
import oracle.AQ.AQMessage;
import oracle.AQ.AQMessageProperty;
import oracle.AQ.AQObjectPayload;
import oracle.AQ.AQOracleQueue;
import oracle.AQ.AQQueue;
import oracle.AQ.AQSession;
import oracle.sql.ORADataFactory;

/**
 * Oracle Advanced Queue handle implementation.
 *
 * @see com.jalnorex.common.util.advancedQueue.WmAQQueue for method doc
 */
public class WmAQQueueImpl implements WmAQQueue {
    private AQQueue _queue;
    private ORADataFactory _dataFactory;
    private AQSession _session;

    /**
     * Protected constructor.  Calls to construct a queue handle must
     * go through the @link{com.jalnorex.common.util.advancedQueue.WmAQFactory}
     * interface.
     *
     * @param s AQ session handle
     * @param dbUser queue schema user
     * @param queueName name of the Oracle queue
     * @param dataTypeClass class type for data stored or accessed from the queue
     */
    protected WmAQQueueImpl(AQSession s, String dbUser, String queueName, Class dataTypeClass) {
	_session = s;
	try {
	    _queue = _session.getQueue(dbUser, queueName);

	    Class[] noArgs = new Class[0];
	    // dataTypeClass must declare a no-argument getORADataFactory method. It is invoked with a
	    // null receiver, so the method must be static.
	    Method getORADataFactory = dataTypeClass.getDeclaredMethod("getORADataFactory", noArgs);
	    Object[] noParameters = new Object[0];
	    _dataFactory = (ORADataFactory)getORADataFactory.invoke(null, noParameters);
	} catch (NoSuchMethodException e) {
	    // Reflection and AQ failures are rethrown unchecked, so the constructor declares no
	    // exceptions.
	    throw new LocalizedRuntimeException("advancedQueue.invalidDataType", dataTypeClass.getName());
	} catch (IllegalAccessException ex) {
	    throw new LocalizedRuntimeException("advancedQueue.illegalAccess", dataTypeClass.getName());
	} catch (InvocationTargetException e) {
	    throw new LocalizedRuntimeException("advancedQueue.invocationTarget", dataTypeClass.getName());
	} catch (AQException aqx) {
	    throw new LocalizedRuntimeException("advancedQueue.aqException", aqx);
	}
    }

    /**
     * Dequeue the next item from the queue, waiting until something comes
     * through if the queue is empty.
     *
     * You must call object.getPayloadData() to access information stored
     * in the dequeued message.  The object is an instance of
     * the datatype class that was used to create a queue handle
     * with @link{com.jalnorex.common.util.advancedQueue.WmAQFactory}
     * and all reference parameters will be orphaned references to
     * be filled by Oracle on return from this method.
     */
    public Object dequeue(int waitTime) throws LocalizedException {
        // A fresh options object is built for each call, so the wait time does not leak between
        // calls.
        AQDequeueOption dequeueOptions = new AQDequeueOption();
        try {
            dequeueOptions.setWaitTime(waitTime);
        } catch (AQException e) {
            throw new LocalizedRuntimeException("advancedQueue.dequeue.aqException", e);
        }

        return this.dequeue(dequeueOptions);
    }


    /**
     * Dequeue the next item from the queue, waiting until something comes
     * through if the queue is empty.
     *
     * You must call object.getPayloadData() to access information stored
     * in the dequeued message.  The object is an instance of
     * the datatype class that was used to create a queue handle
     * with @link{com.jalnorex.common.util.advancedQueue.WmAQFactory}
     * and all reference parameters will be orphaned references to
     * be filled by Oracle on return from this method.
     */
    public Object dequeue(AQDequeueOption options) throws LocalizedException {
	Object result = null;
	// -1 marks that the options were never read. A timeout error is turned into a null result only
	// after the wait time has been read.
	int waitTime = -1;

	try {
	    AQDequeueOption dequeueOptions;

	    if (options == null) {
		// A null argument falls back to default dequeue options.
		dequeueOptions = new AQDequeueOption();
	    } else {
		dequeueOptions = options;
	    }

	    waitTime = dequeueOptions.getWaitTime();
	    // The cast assumes the session returned an Oracle queue implementation. The factory
	    // supplies the payload type.
	    AQMessage message = ((AQOracleQueue)_queue).dequeue(dequeueOptions,
							        _dataFactory);
	    AQObjectPayload payload = message.getObjectPayload();
	    result = payload.getPayloadData();
	} catch (AQException e) {
	    //  Catch AQException so that we can return null when a dequeue
	    //  call times out.
	    if (waitTime != -1 && e.getErrorCode() == 25228) {
		// dequeue timed out
		result = null;
	    } else {
		throw new LocalizedException("advancedQueue.dequeue.aqException", e);
	    }
	}
	// null here means the wait expired without a message.
	return result;
    }

    /**
     * Enqueue an item onto the queue.
     *
     * @param insertArgs data to be stored into the queue.  The data object
     *        passed in must contain an instance of the datatype class used
     *        to create the queue handle.
     *
     * @return the message ID from the queue insertion.
     */
    public byte[] enqueue(Object insertArgs, int delay) throws LocalizedException {
        byte[] messageId = null;

        try {
            AQEnqueueOption enqueueOptions = new AQEnqueueOption();

            AQMessageProperty mp = new AQMessageProperty();
            // A delay is set only when it is positive. Zero or negative values keep the message
            // property's default.
            if (delay > 0) {
                mp.setDelay(delay);
            }

            AQMessage msg = ((AQOracleQueue)_queue).createMessage();
            AQObjectPayload payload = msg.getObjectPayload();

            // insertArgs must be an instance of the data type class the handle was created with.
            payload.setPayloadData(insertArgs);
            msg.setMessageProperty(mp);

            messageId = ((AQOracleQueue)_queue).enqueue(enqueueOptions, msg);
        } catch (AQException e) {
            throw new LocalizedException("advancedQueue.enqueue.aqException", e);
        }

        return messageId;
    }

    /**
     * The options and properties are used exactly as given, with no defaults filled in.
     */
    public byte[] enqueue(Object xmlPayloadData, AQEnqueueOption enqueueOptions, AQMessageProperty mp) throws LocalizedException {
	byte[] messageId = null;

	try {
	    AQMessage msg = ((AQOracleQueue)_queue).createMessage();
	    AQObjectPayload payload = msg.getObjectPayload();

	    payload.setPayloadData(xmlPayloadData);
	    msg.setMessageProperty(mp);

	    messageId = ((AQOracleQueue)_queue).enqueue(enqueueOptions, msg);
	} catch (AQException e) {
	    throw new LocalizedException("advancedQueue.enqueue.aqException", e);
	}
	return messageId;
    }

    /**
     * Close the queue handle and its associated session.
     */
    public void close() {
	// We want to catch anything and everything in this method.
	try {
	    // The queue is closed before its session. All exceptions are swallowed, so close() never
	    // throws.
	    _queue.close();
	    _session.close();
	} catch (Exception ignored) {
	}
    }
}
