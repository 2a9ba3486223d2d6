/*
 * Keeps a many-to-many relation as two HashMaps, each mapping one side to a TreeSet of the other
 * side. Two Map views share one Impl, so a change made through either view shows in both. put
 * records the pair in both maps. Removing an entry from one side strips it from every set on the
 * other side and drops sets that become empty. get returns the sole element of a one-member set
 * and the whole TreeSet otherwise, so callers must handle both. Because entries sit in TreeSets,
 * they must be mutually comparable.
 */
package com.jalnorex.common.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** A multi-map that tracks the reverse mapping and exposes both directions as maps.
 */
public class InvertibleMultiMap {

    KeyInterface _keyInterface;
    ValueInterface _valueInterface;
    /**
     * The single store that both views wrap.
     */
    Impl _impl = new Impl();

    class Impl {
        public Map _keys = new HashMap();
        public Map _vals = new HashMap();

        /**
         * Replaces the maps rather than emptying them, so key sets obtained earlier keep showing
         * the old contents.
         */
        public void clear() {
            _keys = new HashMap();
            _vals = new HashMap();
        }
        /**
         * Creates the set on first use; adding a pair already present leaves the set unchanged.
         */
        protected void add( Map map, Object key, Object value ) {
            Object o = map.get( key );
            if ( o == null ) {
                o = new TreeSet();
                map.put( key, o );
            }
            ((TreeSet)o).add( value );
        }
        protected void removeSingle( Map map, Object key, Object value ) {
            Object o = map.get( key );
            if ( o != null ) {
                TreeSet s = (TreeSet)o;
                s.remove( value );
                // Dropping the empty set keeps size, containsKey and keySet counting only entries
                // that still have partners.
                if ( s.isEmpty() ) map.remove( key );
            }
        }
        /**
         * As called from removeKey and removeValue, keys is the removed entry's TreeSet of
         * partners, so each partner loses the removed entry; a non-set argument is treated as a
         * single partner.
         */
        protected void remove( Map map, Object keys, Object value ) {
            if ( keys instanceof TreeSet ) {
                TreeSet s = (TreeSet)keys;
                Iterator it = s.iterator();
                while ( it.hasNext() ) {
                    Object key = it.next();
                    removeSingle( map, key, value );
                }
            } else {
                removeSingle( map, keys, value );
            }
        }
        /**
         * Returns the value just added rather than any previous mapping.
         */
        public Object put( Object key, Object value ) {
            add( _keys, key, value );
            add( _vals, value, key );
            return value;
        }
        /**
         * E.g. after put(a,1), put(a,2), put(b,1), removing a returns {1,2}; value 1 keeps {b} and
         * value 2 is dropped as empty.
         */
        public Object removeKey( Object key ) {
            Object o = _keys.get( key );
            if ( o != null ) {
                _keys.remove( key );
                remove( _vals, o, key );
            }
            return o;
        }

        public Object removeValue( Object key ) {
            Object o = _vals.get( key );
            if ( o != null ) {
                _vals.remove( key );
                remove( _keys, o, key );
            }
            return o;
        }

        /**
         * With a→{1,2} and b→{1}, get(b) returns 1 but get(a) returns the TreeSet {1,2}; an
         * unknown key returns null.
         */
        public Object getKey( Object key ) {
            Object o = _keys.get( key );
            if ( o != null ) {
                TreeSet s = (TreeSet)o;
                if ( s.size() == 1 ) return s.first();
            }
            return o;
        }
        public Object getValue( Object key ) {
            Object o = _vals.get( key );
            if ( o != null ) {
                TreeSet s = (TreeSet)o;
                if ( s.size() == 1 ) return s.first();
            }
            return o;
        }
    }

    public class KeyInterface implements Map {

        private Impl _map;

        KeyInterface( Impl that ) {
            _map = that;
        }

        /**
         * Counts distinct keys, not pairs.
         */
        public int      size() { return _map._keys.size(); }
        public boolean  isEmpty() { return _map._keys.isEmpty(); }
        public boolean  containsKey( Object key ) { return _map._keys.containsKey( key ); }
        /**
         * A value is present exactly when the reverse map has it as a key.
         */
        public boolean  containsValue(Object value) { return _map._vals.containsKey( value ); }
        public Object   get( Object key ) { return _map.getKey( key ); }
        public Object   remove( Object key ) { return _map.removeKey( key ); }
        public Object   put( Object key, Object value ) {
            return _map.put( key, value );
        }
        public void     putAll( Map t ) {
            throw new UnsupportedOperationException();
        }
        public void     clear() { _map.clear(); }
        public Set      keySet() { return _map._keys.keySet(); }
        public Collection values() { return _map._vals.keySet(); }
        public Set      entrySet() { return null; }
    }

    public class ValueInterface implements Map {

        private Impl _map;

        ValueInterface( Impl that ) {
            _map = that;
        }

        public int      size() { return _map._vals.size(); }
        public boolean  isEmpty() { return _map._vals.isEmpty(); }
        public boolean  containsKey( Object key ) { return _map._vals.containsKey( key ); }
        public boolean  containsValue(Object value) { return _map._keys.containsKey( value ); }
        public Object   get( Object key ) { return _map.getValue( key ); }
        public Object   remove( Object key ) { return _map.removeValue( key ); }
        public Object   put( Object key, Object value ) {
            // The arguments are swapped, so through this view the map key is the relation's value
            // side.
            return _map.put( value, key );
        }
        public void     putAll( Map t ) {
            throw new UnsupportedOperationException();
        }
        public void     clear() { _map.clear(); }
        public Set      keySet() { return _map._vals.keySet(); }
        public Collection values() { return _map._keys.keySet(); }
        public Set      entrySet() { return null; }
    }

    /**
     * Both views are built on the same Impl, so updates through one appear in the other.
     */
    public InvertibleMultiMap() {
        _keyInterface = new KeyInterface( _impl );
        _valueInterface = new ValueInterface( _impl );
    }

    public Map keyMap() {
        return _keyInterface;
    }

    public Map valueMap() {
        return _valueInterface;
    }
}
