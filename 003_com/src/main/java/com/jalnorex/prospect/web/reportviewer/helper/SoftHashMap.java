package com.jalnorex.prospect.web.reportviewer.helper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map whose values are held through SoftReferences, so the collector may drop entries under memory
 * pressure; insertion order is kept by the LinkedHashMap.
 */
public class SoftHashMap extends AbstractMap {
  /** The internal <tt>HashMap</tt> that will hold the <tt>SoftReference</tt>. */
  private final Map _hash;

  /**
   * Create an new <tt>SoftHashMap</tt>
   *
   */
  public SoftHashMap() {
    _hash = new LinkedHashMap();
  }

  /**
   * Create an new <tt>SoftHashMap</tt>
   *
   * @param iniSize the initial size
   */
  public SoftHashMap(int iniSize) {
    _hash = new LinkedHashMap (iniSize);
  }

    /** Reference queue for cleared SoftReference objects. */
    private final ReferenceQueue _queue = new ReferenceQueue();

    /**
     * We define our own subclass of SoftReference which contains not only
     * the value but also the key to make it easier to find the entry
     * in the HashMap after it's been garbage collected.
     */
    private static class SoftValue extends SoftReference {
        /**
         * The key is kept so that a cleared reference taken from the queue can find its map entry.
         */
        private final Object key; // always make data member final

        /**
         * Constructs a new instance, with the given value, queue, and key.
         */
        private SoftValue(Object value, Object key, ReferenceQueue q) {
            super(value, q);
            this.key = key;
        }
    }

    /**
     * Here we go through the ReferenceQueue and remove garbage collected
     * SoftValue objects from the HashMap by looking them up using the
     * SoftValue.key data member.
     */
    private void processQueue() {
        SoftValue sv;
        /// loop thru the possibly null queue
        while ((sv = (SoftValue)_queue.poll()) != null) {
          // Removes whatever entry now sits under that key, even if it was replaced after this
          // reference was queued.
          _hash.remove(sv.key); // we can access private data!
        }
    }

    /**
     * Retrieve object from hash
     * @return the saved object
     * @param key the key
     */
    public Object get(Object key) {
        Object result = null;
        // We get the SoftReference represented by that key
        SoftReference soft_ref = (SoftReference)_hash.get(key);
        if (soft_ref != null) {
            // From the SoftReference we get the value, which can be
            // null if it was not in the map, or it was removed in
            // the processQueue() method defined below
            result = soft_ref.get();
            // A cleared reference can be seen here before it reaches the queue, so the entry is
            // dropped at once.
            if (result == null) {
                // If the value has been garbage collected, remove the
                // entry from the HashMap.
                _hash.remove(key);
            }
        }
        return result;
    }

    /**
     * Puts the object to hash
     * @return the replace objects
     */
    public Object put(Object key, Object value) {
        processQueue(); // throw out garbage collected values first
        // The returned value is the previous SoftValue wrapper, not the caller's object.
        return _hash.put(key, new SoftValue(value, key, _queue));
    }

    /**
     * Removes the entry
     */
    public Object remove(Object key) {
        processQueue(); // throw out garbage collected values first
        // Returns the SoftValue wrapper, not the stored value.
        return _hash.remove(key);
    }

    /** Returns true if map contains key */
    public boolean containsKey(Object key) {
        processQueue();
        return _hash.containsKey(key);
    }

    /** Removes all entries */
    public void clear() {
        processQueue();
        _hash.clear();
    }

    /** Returns the number of entries */
    public int size() {
        processQueue();
        // The count can still include entries cleared but not yet queued.
        return _hash.size();
    }

    /** Cannot iterate */
    public Set entrySet() {
        // Iteration is refused, so AbstractMap methods built on entrySet, such as containsValue,
        // equals and hashCode, throw here.
        throw new UnsupportedOperationException();
    }

    /** Returns the keyset */
    public Set keySet() {
        processQueue();
        // This is the live key set of the inner map; changes through it change the map without
        // cleanup.
        return _hash.keySet();
    }

}
