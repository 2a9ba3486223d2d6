package com.jalnorex.common.util.advancedQueue;

import com.jalnorex.common.exception.LocalizedException;

import oracle.AQ.AQDequeueOption;
import oracle.AQ.AQEnqueueOption;
import oracle.AQ.AQMessageProperty;

/**
 * Oracle Advanced Queue wrapper interface
 *
 * @see com.jalnorex.common.util.advancedQueue.impl.WmAQQueueImpl
 */
public interface WmAQQueue {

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
     *
     * @param waitTime time to wait for a message to be available
     * @return a reference to the first object from the queue.
     */
    public Object dequeue(int waitTime) throws LocalizedException;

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
     *
     * @param dequeueOptions dequeue options object; can be null
     * @return a reference to the first object from the queue.
     */
    public Object dequeue(AQDequeueOption dequeueOptions) throws LocalizedException;

    /**
     * Enqueue an item onto the queue with a specified delay time
     *
     * @param insertArgs data to be stored into the queue.  The data object
     *        passed in must contain an instance of the datatype class used
     *        to create the queue handle.
     * @param delay time in seconds to dealy the message
     * @return a unique id associated with the message
     */
    public byte[] enqueue(Object insertArgs, int delay) throws LocalizedException;

    /**
     * Enqueue an item onto the queue with specified Enqueue options
     * and message properties.
     *
     * @param insertArgs data to be stored into the queue.  The data object
     *        passed in must contain an instance of the datatype class used
     *        to create the queue handle.
     * @param enqueueOptions Oracle AQ enqueue options object; cannot be null
     * @param mp Oracle AQ message properties; cannot be null
     * @return a unique id associated with the message
     */
    public byte[] enqueue(Object insertArgs, AQEnqueueOption enqueueOptions, AQMessageProperty mp) throws LocalizedException;

    /**
     * Close the queue handle and its associated session.
     */
    public void close();
}
