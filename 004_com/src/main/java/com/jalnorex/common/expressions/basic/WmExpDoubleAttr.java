package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.AttributeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Represents the double expression attribute.
 */
public class WmExpDoubleAttr extends WmLiteralValue {

	double _value;

    /**
     * A double attribute.
     *
     * @param v the double value.
     */
    public WmExpDoubleAttr( double v ) {
        _value = v;
    }

    /**
     * Without a value, the node is marked null and holds 0.0.
     */
    public WmExpDoubleAttr() {
        _value = 0.0;
        super.setNull();
    }

    public double getValue() {
        return _value;
    }

    public boolean match( double d ) {
        // Exact double comparison; NaN never matches, and 0.0 matches -0.0.
        return (_value == d );
    }

    /**
	 * 
	 * @param w the reference to the WmExpWriter interface.
	 * @throws Exception for writing errors
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		return w.doubleValue(_value);
	}
	
	/**
	 * Uses Java's double formatting, for example 1.0 or 1.0E10.
	 */
	public String valueAsString() { return ""+_value; }
	public AttributeType attributeType() { return AttributeType.DOUBLE; } 
}
