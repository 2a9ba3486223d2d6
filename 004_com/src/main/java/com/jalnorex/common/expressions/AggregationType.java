package com.jalnorex.common.expressions;

/**
 * Defines three orthogonal aggregation functions for each aggregation type: time, elemental
 * and coalesce.
 * 		let t_func is the time function that aggregates over time, t
 * 		let e_func is the aggregation function that aggregates over elements (like disks) 
 * 		let c_func is the coalesce function that combines category values
 * 
 * There are functions to access the orthogonal aggregation functions, named time(), element() and coalesce().
 * getName() returns a composite name for each aggregation type, and getId() returns the unique one
 * character id of each aggregation type.
 */
public final class AggregationType 
{
	/**
	 * the single letter code used to identify this aggregation type
	 */
	private char      _id;

	/**
	 * the name of the time function that aggregates time
	 */
	private String    _timeFunction;
	
	/**
	 *  the name of the element function that aggregates over elements
	 */
	private String    _elementFunction;
	
	/**
	 * the name of the coalesce function
	 */
	private String    _coalesceFunction;

	
	/**
	 * Only the static constants below call this, so each instance is one of the fixed singletons
	 * and identity comparison agrees with equals.
	 */
	private AggregationType( char id, String t_func, String e_func, String c_func )
	{
		_id               = id;
		_timeFunction     = t_func;
		_elementFunction  = e_func;
		_coalesceFunction = c_func;
	}
	
	/**
	 * accessor for the identifier for this aggregation type, a single character used to 
	 * uniquely identify this object
	 * @return the value of _id
	 */
	public char getId() { return _id; }
	
	/**
	 * accessor for the name of this aggregation type; the name is the concatenation of the 
	 * time function and the element function.
	 * @return the time function name followed by the element function name
	 */
	public String getName() { return new StringBuffer().append( _timeFunction).append(_elementFunction ).toString(); }
	
	/**
	 * accessor for the function used to aggregate samples over time.
	 * @return the value of _timeFunction
	 */
	public String time() { return _timeFunction; }
	
	/**
	 * accessor for the function used to aggregate samples over elements.
	 * @return the value of _elementFunction
	 */
	public String element() { return _elementFunction; }
	
	/**
	 * accessor for the function used to coalesce values.
	 * @return the value of _coalesceFunction
	 */
	public String coalesce() { return _coalesceFunction; }


	/**
	 * hash code for this since they are unique to ids
	 * @return the hash code
	 */
	public int hashCode()
	{
		// The id alone is the hash, matching equals, which compares only ids; for example 'S'
		// hashes to 83.
		return (int) _id;
	}

	/**
	 * perform an == test for an aggregate type
	 * @param e the aggregate type
	 * @return true if they have the same id
	 */
	public boolean equals( AggregationType e ) { return e._id == _id; }

	/**
	 * perform an == test for an aggregate type
	 * @param o object that may be an aggregate type
	 * @return true if they have the same id
	 */
	public boolean equals( Object o ) { return o instanceof AggregationType && equals( (AggregationType) o ); }


	/**
	 * Ids must stay unique across all constants because makeByTag returns the first match and
	 * equals compares ids only.
	 */
	public final static AggregationType sumsum = new AggregationType(  'S',"sum","sum", "vsum" );
	public final static AggregationType summin = new AggregationType(  'I',"sum","min", "vmin" );
	public final static AggregationType sumavg = new AggregationType(  'J',"sum","avg", "vsum" );
	public final static AggregationType summax = new AggregationType(  'K',"sum","max", "vmax" );
	/**
	 * The composite name is time function then element function, so this one is named "sumnil";
	 * names must also stay unique for makeByName.
	 */
	public final static AggregationType sumnil = new AggregationType(  'B', "sum","nil" , "coalesce" );
	
	public final static AggregationType minmin = new AggregationType(  'M',"min","min", "vmin" );
	public final static AggregationType minsum = new AggregationType(  'D',"min","sum", "vsum" );
	public final static AggregationType minavg = new AggregationType(  'E',"min","avg", "vsum" );
	public final static AggregationType minmax = new AggregationType(  'O',"min","max", "vmax" );
	public final static AggregationType minnil = new AggregationType(  'P', "min","nil" , "coalesce" );

	public final static AggregationType avgavg = new AggregationType(  'A',"avg","avg", "vsum" );
	public final static AggregationType avgsum = new AggregationType(  'F',"avg","sum", "vsum" );
	public final static AggregationType avgmin = new AggregationType(  'R',"avg","min", "vmin" );
	public final static AggregationType avgmax = new AggregationType(  'G',"avg","max", "vmax" );
	public final static AggregationType avgnil = new AggregationType(  'T'     , "avg","nil" , "coalesce" );

	public final static AggregationType maxmax = new AggregationType(  'C',"max","max", "vmax" );
	public final static AggregationType maxsum = new AggregationType(  'Q',"max","sum", "vsum" );
	public final static AggregationType maxmin = new AggregationType(  'H',"max","min", "vmin" );
	public final static AggregationType maxavg = new AggregationType(  'V',"max","avg", "vsum" );
	/**
	 * Unlike the other nil element types, this one coalesces with "vlabel", which is why lbl below
	 * points at it.
	 */
	public final static AggregationType maxnil = new AggregationType(  'L',"max","nil" , "vlabel" );

	public final static AggregationType nilnil = new AggregationType(  'N',"nil","nil" , "coalesce" );
	public final static AggregationType nilsum = new AggregationType(  'W',"nil","sum", "vsum" );
	public final static AggregationType nilmin = new AggregationType(  'X',"nil","min", "vmin" );
	public final static AggregationType nilavg = new AggregationType(  'Y',"nil","avg", "vsum" );
	public final static AggregationType nilmax = new AggregationType(  'Z',"nil","max", "vmax" );

	
	/**
	 * the aggregation types searched by the make functions
	 */
	private final static AggregationType valid[] = { 
		sumsum, summin, sumavg, summax, sumnil,
		minmin, minsum, minavg, minmax, minnil,
		maxmin, maxsum, maxavg, maxmax, maxnil,
		avgmin, avgsum, avgavg, avgmax, avgnil,
		nilmin, nilsum, nilavg, nilmax, nilnil };

	/**
	 * common aggregation names recognized by users
	 */
	public final static AggregationType lbl = maxnil;
	/**
	 * These aliases share the instances above, so comparing them with == against the composite
	 * constants holds.
	 */
	public final static AggregationType sum = sumsum;
	public final static AggregationType avg = avgavg;
	public final static AggregationType min = minmin;
	public final static AggregationType max = maxmax;
	public final static AggregationType nil = nilnil;
	
	
	// used for fields of type quantity
	public final static AggregationType qnt = maxsum;
	// used for constant fields
	public final static AggregationType con = maxmax;

	/**
	 * make an aggregate type from its time and element function names
	 * @param timeFn label for time aggregation
	 * @param elementFn label for element aggregation
	 * @return the matching aggregate type, or nilnil if there is none
	 */
	public final static AggregationType make( String timeFn, String elementFn )
	{
		// Empty or null names are rejected outright, while an unknown non-empty pair falls back to
		// nilnil below.
		if( timeFn == null || timeFn.length() == 0 )
			throw new IllegalArgumentException();

		if( elementFn == null || elementFn.length() == 0 )
			throw new IllegalArgumentException();

		// Lower-casing lets "SUM","Avg" match the lower-case function names stored in the
		// constants.
		timeFn    = timeFn.toLowerCase();
		elementFn = elementFn.toLowerCase();

		// nilnil doubles as the not-found result, so a caller cannot tell "nil","nil" from an
		// unknown pair.
		AggregationType result    = nilnil;
		for( int i = 0 ; i < valid.length ; i++ ) {
			if( valid[i]._timeFunction.equals( timeFn ) &&
				valid[i]._elementFunction.equals( elementFn )) {
				result = valid[i];
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * make the aggregate type from a 1-character tag or from a name. If the length is 1 we call
	 * makeByTag, otherwise makeByName; a null or empty identifier throws an illegal argument exception
	 * @param identifier the 1-character tag or the name
	 * @return the static final aggregate type
	 */
	public final static AggregationType make( String identifier )
	{
		// A single character is always read as a tag, so a one-letter name never reaches
		// makeByName.
		if( identifier == null || identifier.length() == 0 )
			throw new IllegalArgumentException();
		else if( identifier.length() == 1 )
			return makeByTag( identifier );
		else
			return makeByName( identifier );
	}
	
	
	/**
	 * make the aggregate type from a one-letter tag
	 * @param tag the one character code
	 * @return final static AggregationType for that entry, or nilnil if there is none
	 */
	public final static AggregationType makeByTag( String tag )
	{
		if( tag == null || tag.length() != 1 )
			throw new IllegalArgumentException();

		AggregationType result    = nilnil;
		// Tags are matched case-sensitively, unlike names; "s" does not find sumsum.
		char            t         = tag.charAt(0);
		for( int i = 0 ; i < valid.length ; i++ ) {
			if( t == valid[i].getId() ) {
				result = valid[i];
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * make the aggregate type from a name
	 * @param name a common aggregation name, or the concatenation of the time function followed by the element function
	 * @return the matching aggregate type, or nilnil if there is none
	 */
	public final static AggregationType makeByName( String name )
	{
		if( name == null || name.length() < 1 )
			throw new IllegalArgumentException();

		name = name.toLowerCase();
		AggregationType result    = nilnil;
		// Only these common names are aliases; "avg" and "max" are not listed here but still
		// resolve through the composite search below as nothing matches, giving nilnil for them.
		if ( "sum".equals( name )) {
			result = sum;
		}
		else if ( "average".equals( name )) {
			result = avg;
		}
		else if ( "min".equals( name )) {
			result = min;
		}
		else if (  "quantity".equals ( name )) {
		     result = qnt;
		}
		else if ( "null".equals(name )) {
			result = nil;
		}
		else if( "labels".equals( name )) {
		    result = lbl;
		}

		else if ( "constant".equals ( name )) {
		    result = con;
		} 

		// not a common name, so look for a composite name like "sumavg"
		if( result == nilnil ) {
			for( int i = 0 ; i < valid.length ; i++ ) {
				if( valid[i].getName().equals( name )) {
					result = valid[i];
					break;
				}
			}
		}
		return result;
	}
}
