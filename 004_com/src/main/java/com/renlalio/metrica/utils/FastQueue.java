package com.renlalio.metrica.utils;

import java.util.LinkedList;

/**
 * Unbounded first-in first-out queue shared by a Dispatcher's handler threads. It counts the
 * objects pushed and popped since the last reset.
 */
public class FastQueue {

    private final LinkedList items = new LinkedList();
    private long pushed = 0;
    private long popped = 0;

    public synchronized void push(Object obj) {
        items.addLast(obj);
        pushed++;
        // One push adds one item, so waking a single waiter is enough.
        notify();
    }

    /**
     * Waits until an object is there, then takes it off the head of the queue.
     */
    public synchronized Object popBlock() throws InterruptedException {
        // A loop rather than an if: after waking, another thread may already have taken the item.
        while (items.isEmpty()) {
            wait();
        }
        popped++;
        return items.removeFirst();
    }

    public synchronized long getPushed() {
        return pushed;
    }

    public synchronized long getPopped() {
        return popped;
    }

    /**
     * Drops the waiting objects and sets both counts back to zero.
     */
    public synchronized void reset() {
        // Waiting consumers keep waiting. From a reset on, pushed minus popped equals the number
        // of items queued.
        items.clear();
        pushed = 0;
        popped = 0;
    }
}
