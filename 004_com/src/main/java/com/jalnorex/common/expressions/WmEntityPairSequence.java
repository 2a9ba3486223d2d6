package com.jalnorex.common.expressions;

import com.jalnorex.common.util.Pair;

import java.util.ArrayList;

/**
 * An ordered sequence of entities, each held as the first element of a pair.
 *
 */
public class WmEntityPairSequence
{
	private ArrayList _sequence = new ArrayList();
	
	protected final void clear() { _sequence.clear(); }
	
	/**
	 * search the entity sequence, starting at the given index
	 * @param e entity to find in the sequence
	 * @param i index at which to begin the search
	 * @return -1 if not found, the index otherwise
	 */
	public int findNext( WmEntity e, int i ) {
		int result = -1;
		
		// A start equal to size is allowed and simply finds nothing; matching is by identity.
		if( i < 0 || i > size() )
			return result;
		
		for (; i < size() ; i++ ) {
			if( get( i ) == e ) {
				result = i;
				break;
			}
		}
		return result;
	}
	
	/**
	 * return the index of the highest connection anchored at the left
	 * @return index of highest left or -1 if the sequence is empty
	 */
	public int highestLeft()
	{
		if( size() < 1 ) return -1;
		int max = size() - 1, 
			i   = 0;
		// Stops at the first pair where an entity's parent is not the next one; a fully linked
		// chain returns the last index.
		for( ; i < max ; i++ )
			if( get( i ).parent() != get( i + 1 ))
				break;
		return i;
	}
	
	/**
	 * return the index of the highest entity connection anchored at the right
	 * @return -1 if the sequence is empty, the index otherwise
	 */
	public int highestRight()
	{
		if( size() < 1 ) return -1;
		int i = size() - 1;
		
		// Mirrors highestLeft from the right end, stopping where the previous entity is not this
		// one's parent.
		for( ; i > 0 ; i-- )
			if( get( i - 1 ) != get( i ).parent())
				break;
		return i;
	}
	
	/**
	 * return the index of the entity highest in the hierarchy
	 * @return the index of highest or -1 
	 */
	public int highest() {
		if( size() < 1 ) return -1;
		
		int h = 0;
		WmEntity      H = get( h );
		for (int i = 1; i < size() ; i++) {
			WmEntity c = get( i );
			// Only moves up when the current highest's parent appears later, so a parent placed
			// earlier is not found.
			if( H.parent() == c ) {
				H = c;
				h = i;
			}
		}
		return h;
	}
	
	/**
	 * Validate the sequence: every entity must be the parent of its neighbour or the neighbour
	 * its parent.
	 * @return false if the sequence is empty or an adjacent pair fails the check, true otherwise
	 */
	public boolean validate() {
		
		if( size() < 1 )
			return false;
		
		WmEntity a = get( 0 );
		for( int i = 1 ; i < size() ; i++ ) {
			WmEntity b = get( i );
			// Requires one entity of each neighbour pair to be the parent of the other, so a
			// sequence longer than one passes only if it forms a parent-child chain.
			if( a.parent() != b &&
				b.parent() != a )
				return false;
			a = b;
		}
		return true;
	}
	
	/**
	 * returns the size of the sequence
	 * @return the value of _sequence.size()
	 */
	public final int size() { return _sequence.size(); }
	
	/**
	 * returns the entity at index i
	 * @param i index of entity to return
	 * @return the first element of the pair at index i
	 */
	public final WmEntity get(int i) { 
		return (WmEntity) ((Pair) _sequence.get( i )).first(); 
	}
	
	/**
	 * returns the pair at position i
	 * @param i index 
	 * @return the pair object
	 */
	public final Pair pair(int i) { return (Pair) _sequence.get( i ); }
	
	/**
	 * add an entity at the head of this list, ignoring null
	 * @param e new head
	 */
	public void prepend( WmEntity e )
	{
		if( e != null ) {
			// The second pair element is always null when added here.
			_sequence.add( 0, new Pair( e, null ));
		}
	}
	
	/**
	 * add an entity at the end of this list, ignoring null
	 * @param e new tail
	 */
	public void append( WmEntity e ) {
		if( e != null ) {
			_sequence.add( new Pair( e, null ));
		}
	}
	
	/**
	 * check whether the entity is in the sequence
	 * @param e entity to look for
	 * @return true if the entity is in the sequence
	 */
	public boolean contains( WmEntity e) {
		boolean result = false;
		for( int i = 0 ; i < size() ; i++ ) {
			if( get( i ) == e ) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * append the entities found along the chain of this identifier
	 * @param i identifier to collect entities from
	 */
	public void append( WmIdentifier i ) 
	{
		if( i == null )
			return;
		// Follows the identifier chain; null entities along it are skipped by append.
		do {
			WmEntity e = i.getEntity();
			append( e );
			i = i.getNext();
		} while( i != null );
	}

	
}
