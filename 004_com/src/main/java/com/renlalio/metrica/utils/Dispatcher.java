package com.renlalio.metrica.utils;

/**
 * This class represents a dispatcher.
 *
 * There are two main characteristics:
 * 1- A queue
 * 2- One or more handlers
 */
public abstract class Dispatcher {
    private final FastQueue queue = new FastQueue();
    private static long pushed = -1;
    private static long popped = -1;
    
    /**
     * A Dispatcher is constructed with a certain number of internal
     * handler threads.
     */
    public Dispatcher(int numThreads)
    {
        // Zero or negative counts are raised to one handler so the queue is always drained.
        if ( numThreads <= 0 ) numThreads = 1;
        handlers = new Handler[numThreads];
        for ( int i = 0; i < numThreads; i ++ ) {
            handlers[i] = new Handler();
            // Handlers start inside the constructor, so dispatch may run before a subclass
            // constructor finishes.
            handlers[i].start();
        }
    }
    
    /**
     * Push an object into the dispatcher queue.
     */
    public void push(Object obj)
    {
        queue.push(obj);
    }

    private class Handler extends Thread {
        public void run()
        {
            try {
                for (;;) {
                    Object obj = queue.popBlock();
                    try {
                        dispatch(obj);
                    } catch(RuntimeException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch(Exception ex) {
                // An exception from popBlock ends that handler thread for good; remaining
                // handlers carry on.
                ex.printStackTrace();
            }
        }
    }
    /**
     * Method that should be implemented by the class to which objects 
     * pushed.  The method is called by one of the Handler threads when
     * and object is successfully popped out of the queue. If multiple
     * Handlers exist, this method can be called concurrently, so it 
     * should not modify any state outside the method.
     *
     * @param obj the object poped out out the queue.
     */
    public abstract void dispatch(Object obj);

    private Handler[] handlers;

    /*
     * @return  True if no Jobs handled since the last callar of this method
     *          itself, and the queue is empty,
     *          False if  there are currently jobs on the queue.
     */
    public final boolean isIdle()
    {
        // The counter snapshot is static, so all Dispatcher instances share and overwrite it.
        long oldPushed = pushed;
        pushed = queue.getPushed();
        // Idle needs no pushes since the previous call and every pushed item popped.
        if ( pushed == oldPushed ) {
            long popped = queue.getPopped();
            if ( pushed == popped )
                return true;
        }
        return false;
    }

    /*
     * @return  True if no Jobs handled or added between the last two calls
     */
    public final boolean isSlack()
    {
        // Each call updates the shared snapshot, so the result compares against the last call from
        // any instance.
        long lastPushed = pushed;
        long lastPopped = popped;
        pushed = queue.getPushed();
        popped = queue.getPopped();
        return lastPushed == pushed && lastPopped == popped;
    }
        
    public String howBusy() {
        return "pushed " + queue.getPushed() + "   popped = " +
        queue.getPopped();
    }
    
    public boolean isPushedEqualToPopped() {
        // Tolerates up to three outstanding items; with 10 pushed, 7 popped is still reported
        // equal.
        if ((queue.getPushed()) > ((queue.getPopped()) + 3))
            return false;
        else
            return true;
    }
    
    public void reset() {
        queue.reset();
    }    
    
    protected long getPopped() {
        return queue.getPopped();
    }

    protected long getPushed() {
        return queue.getPushed();
    }
}
