/*
 * Keeps a one-to-one association in which each key and each value appears at most once. A single
 * OneToOneMapImpl stores every association as one Pair, indexed twice: by key in _keys and by
 * value in _values. keyMap and valueMap return two Map views over that same storage, one looking
 * up values by key and the other keys by value, so a change made through either view shows in the
 * other. Inserting removes any earlier pair holding the same key or the same value; in both views
 * putAll throws and entrySet returns null.
 */
package com.jalnorex.common.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keys and values are unique. Lookups in either direction go through the two
 * hash maps of {@link OneToOneMapImpl}
 */
public class OneToOneMap
  {
    MapKeyInterface _keyInterface;
    MapValueInterface _valueInterface;

    /**
     * The single storage both views share; as a field initializer it exists before the constructor
     * builds the views.
     */
    OneToOneMapImpl _impl = new OneToOneMapImpl();

    class OneToOneMapImpl
      {
        /**
         * Both maps point at the same Pair objects, so a pair found through either index gives
         * both of its ends.
         */
        public Map _keys;
        public Map _values;

        public OneToOneMapImpl()
          {
            _keys = new HashMap();
            _values = new HashMap();
          }

        /**
         * Replaces the maps instead of emptying them, so sets obtained earlier from keySet or
         * values keep showing the old contents.
         */
        public void clear()
          {
            _keys = new HashMap();
            _values = new HashMap();
          }

        public Object removeKey(Object key)
          {
            Object result = null;
            Pair p = (Pair) _keys.get(key);
            if (p != null)
              {
                result = p.second();
                // Removing by the pair's own ends keeps both indexes in step.
                _keys.remove(p.first());
                _values.remove(p.second());
              }

            return result;
          }

        public Object removeValue(Object value)
          {
            Object result = null;
            Pair p = (Pair) _values.get(value);
            if (p != null)
              {
                result = p.first();
                _keys.remove(p.first());
                _values.remove(p.second());
              }

            return result;
          }

        /**
         * Replaces any pair that already holds the key or the value, so both stay unique, and
         * returns the pair the key held before, or null.
         */
        public Pair put(Object key, Object value)
          {
            Pair result = (Pair) _keys.get(key);
            Pair p = new Pair(key, value);

            // Example: with pairs (a,1) and (b,2), put(a,2) removes (a,1) by key and (b,2) by
            // value, leaves only (a,2) and returns Pair(a,1); the result is read before these
            // removals.
            removeKey(key);
            removeValue(value);
            _keys.put(p.first(), p);
            _values.put(p.second(), p);

            return result;
          }

        public Object getKey(Object value)
          {
            Pair p = (Pair) _values.get(value);
            return (p == null ? null : p.first());
          }

        public Object getValue(Object key)
          {
            Pair p = (Pair) _keys.get(key);
            return (p == null ? null : p.second());
          }
      }

    public class MapKeyInterface implements Map
      {
        private OneToOneMapImpl _map;

        MapKeyInterface(OneToOneMapImpl that)
          {
            _map = that;
          }

        public int size()
          {
            return _map._keys.size();
          }

        public boolean isEmpty()
          {
            return _map._keys.isEmpty();
          }

        public boolean containsKey(Object key)
          {
            return _map._keys.containsKey(key);
          }

        /**
         * Answered from the value index, so it is a hash lookup rather than a scan.
         */
        public boolean containsValue(Object value)
          {
            return _map._values.containsKey(value);
          }

        public Object get(Object key)
          {
            return _map.getValue(key);
          }

        public Object remove(Object key)
          {
            return _map.removeKey(key);
          }

        public Object put(Object key, Object value)
          {
            Pair p = _map.put(key, value);

            // Reports only the value this key held before; a pair displaced because it held the
            // same value is not reported.
            return (p == null ? p : p.second());
          }

        public void putAll(Map t)
          {
            throw new UnsupportedOperationException();
          }

        public void clear()
          {
            _map.clear();
          }

        public Set keySet()
          {
            return _map._keys.keySet();
          }

        public Collection values()
          {
            return _map._values.keySet();
          }

        public Set entrySet()
          {
            return null;
          }
      }

    /**
     * Mirror view: its keys are the stored values and its values are the stored keys.
     */
    public class MapValueInterface implements Map
      {
        private OneToOneMapImpl _map;

        MapValueInterface(OneToOneMapImpl that)
          {
            _map = that;
          }

        public int size()
          {
            return _map._values.size();
          }

        public boolean isEmpty()
          {
            return _map._values.isEmpty();
          }

        public boolean containsKey(Object key)
          {
            return _map._values.containsKey(key);
          }

        public boolean containsValue(Object value)
          {
            return _map._keys.containsKey(value);
          }

        public Object get(Object key)
          {
            return _map.getKey(key);
          }

        public Object remove(Object key)
          {
            return _map.removeValue(key);
          }

        public Object put(Object key, Object value)
          {
            // Example: with (a,1) stored, valueMap().put(1, b) returns a and leaves only (b,1),
            // since storage receives the arguments swapped.
            Object result = _map.getKey(key);

            _map.put(value, key);
            return result;
          }

        public void putAll(Map t)
          {
            throw new UnsupportedOperationException();
          }

        public void clear()
          {
            _map.clear();
          }

        public Set keySet()
          {
            return _map._values.keySet();
          }

        public Collection values()
          {
            return _map._keys.keySet();
          }

        public Set entrySet()
          {
            return null;
          }
      }

    public OneToOneMap()
      {
        _keyInterface = new MapKeyInterface(_impl);
        _valueInterface = new MapValueInterface(_impl);
      }

    public Map keyMap()
      {
        return _keyInterface;
      }

    public Map valueMap()
      {
        return _valueInterface;
      }

  }
