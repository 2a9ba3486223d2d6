package com.jalnorex.common.expressions;

/**
 * The AttributeType is a wrapper around the datatype for an attribute. For a particular type,
 * we define a unique name and a unique tag. The names are returned from typeAsString
 * and the tags are returned from typeAsTag.
 *
 * We have two functions for getting an attribute type, from a name or from a tag. Each returns
 * a reference to one of the static, public final attribute types defined here, or the UNKNOWN
 * attribute type when the type could not be found.
 * 
 */
public final class AttributeType
{
	//** strings used as the names and tags for each of the concrete types
	String    _tag;
	/**
	 * Both fields are package-visible, so code in this package can read them without the
	 * accessors.
	 */
	String    _name;
	
	/**
	 * private constructor of a type with its one-character tag and its name.
	 * @param tag the tag for this type
	 * @param nm its name
	 */
	private AttributeType(String tag, String nm)
	{
		_tag  = tag;
		_name = nm;
	}
	
	/**
	 * get the type as a human-readable name.
	 * @return the value of 'name' for your type
	 */
	public String typeAsString() { return _name; }

	/**
	 * get the type as its one character tag.
	 * @return the value of tag
	 */
	public String typeAsTag() { return _tag; }

	/**
	 * finds the type from a name like "INT"
	 * @param ts the string-based name of the desired type
	 * @return the reference to the singleton attribute type, or UNKNOWN
	 */
	public static AttributeType typeFromString( String ts )
	{
		// Lookups compare by exact, case-sensitive equality; "int" or null gives UNKNOWN rather
		// than an exception.
		AttributeType result = UNKNOWN;
		if ( INT.typeAsString().equals(ts) )
			result = INT;
		else if ( STRING.typeAsString().equals(ts) )
			result = STRING;
		else if ( DOUBLE.typeAsString().equals(ts) )
			result = DOUBLE;
		else if ( FLOAT.typeAsString().equals(ts) )
			result = FLOAT;
		else if ( TIME.typeAsString().equals(ts) )
			result = TIME;
		else if ( BOOLEAN.typeAsString().equals(ts) )
			result = BOOLEAN;
		return result;
	}
	
	/**
	 * static function, returns the attribute type from its tag
	 * @see typeFromString
	 * @param tag the tag of the desired type
	 * @return the reference to the singleton attribute type, or UNKNOWN
	 */
	public static AttributeType typeFromTag( String tag )
	{
		// Tags are matched the same way as names; UNKNOWN's own tag "U" is not checked, so it also
		// maps to UNKNOWN through the default.
		AttributeType result = UNKNOWN;
		if ( INT.typeAsTag().equals(tag) )
			result = INT;
		else if ( STRING.typeAsTag().equals(tag) )
			result = STRING;
		else if ( DOUBLE.typeAsTag().equals(tag) )
			result = DOUBLE;
		else if ( FLOAT.typeAsTag().equals(tag) )
			result = FLOAT;
		else if ( TIME.typeAsTag().equals(tag) )
			result = TIME;
		else if ( BOOLEAN.typeAsTag().equals(tag) )
			result = BOOLEAN;
		return result;
	}
	
	
	/**
	 * singleton constants representing the supported types.
	 */
	public static final AttributeType UNKNOWN = new AttributeType("U","UNKNOWN");
	/**
	 * Each type must keep a distinct name and tag, since both lookups return the first constant
	 * that matches.
	 */
	public static final AttributeType INT     = new AttributeType("I","INT");
	public static final AttributeType STRING  = new AttributeType("S","STRING");
	public static final AttributeType DOUBLE  = new AttributeType("D","DOUBLE");
	public static final AttributeType FLOAT   = new AttributeType("F","FLOAT");
	public static final AttributeType TIME    = new AttributeType("T","TIME");
	public static final AttributeType BOOLEAN = new AttributeType("B","BOOLEAN");



}
