package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.AttributeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Represents the boolean expression attribute.
 */
public class WmExpBooleanAttr extends WmLiteralValue {
	boolean _value;

	/**
	 * A boolean attribute.
	 * @param v the boolean value.
	 */
	public WmExpBooleanAttr( boolean v ) {
		_value = v;
	}

	/**
	 * A boolean attribute. 
	 * @param iv an int 0 or non-zero.
	 */
	public WmExpBooleanAttr( int iv ) {
		// Any non-zero int gives true; for example -1 and 2 both give true, and only 0 gives
		// false.
		_value = ( iv != 0 );
	}

	/**
	 * 
	 * @param w the reference to the WmExpWriter interface.
	 * @throws Exception for writing errors
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		return w.booleanValue(_value);
	}

	/**
	 * Yields the lowercase literals true or false.
	 */
	public String valueAsString() { return _value?"true":"false"; }
	public AttributeType attributeType() { return AttributeType.BOOLEAN; } 
}
