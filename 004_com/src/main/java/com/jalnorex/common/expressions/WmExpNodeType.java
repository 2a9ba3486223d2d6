/*
 * Type-safe set of expression result types, each a fixed shared instance with a name and an
 * integer code. fromString maps one-letter codes to types, and readResolve maps deserialized
 * copies back to the shared instances so identity comparisons hold.
 */
package com.jalnorex.common.expressions;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class WmExpNodeType implements Serializable
{
    private static final long serialVersionUID = -3358684541059329062L;

    public final static WmExpNodeType UNKNOWN = new WmExpNodeType("UNKNOWN", 0);
    public final static WmExpNodeType STRING = new WmExpNodeType("STRING", 1);
    public final static WmExpNodeType BOOLEAN = new WmExpNodeType("BOOLEAN", 2);

    /**
     * The numeric kinds use codes 16 to 18, apart from the 0 to 2 used above.
     */
    public final static WmExpNodeType NUMBER = new WmExpNodeType("NUMBER", 16);
    public final static WmExpNodeType INT = new WmExpNodeType("INT", 17);
    public final static WmExpNodeType FLOAT = new WmExpNodeType("FLOAT", 18);
    
    public String toString()
    {
        return _name;
    }

    public int toValue()
    {
        return _value;
    }
    
    private String _name;
    private int _value;

    public static WmExpNodeType fromString(String id)
    {
        // Only I, D and S are recognized; any other string, including null, yields UNKNOWN, and no
        // code yields BOOLEAN or NUMBER.
        if ("I".equals(id)) return WmExpNodeType.INT;
        if ("D".equals(id)) return WmExpNodeType.FLOAT;
        if ("S".equals(id)) return WmExpNodeType.STRING;
        return WmExpNodeType.UNKNOWN;
    }

    /**
     * Private, so the six constants are the only instances outside deserialization.
     */
    private WmExpNodeType(String name, int val)
    {
        _name = name;
        _value = val;
    }

    /**
     * Returns the shared constants after deserialisation so identity comparisons keep working.
     * Any unmatched value comes back as NUMBER.
     */
    private Object readResolve()
    throws ObjectStreamException
    {
        // Matching is by code alone; the deserialized name is not checked.
        if (WmExpNodeType.STRING._value == _value) {
            return WmExpNodeType.STRING;
        } else if (WmExpNodeType.UNKNOWN._value == _value) {
            return WmExpNodeType.UNKNOWN;
        } else if (WmExpNodeType.BOOLEAN._value == _value) {
            return WmExpNodeType.BOOLEAN;
        } else if (WmExpNodeType.NUMBER._value == _value) {
            return WmExpNodeType.NUMBER;
        } else if (WmExpNodeType.INT._value == _value) {
            return WmExpNodeType.INT;
        } else if (WmExpNodeType.FLOAT._value == _value) {
            return WmExpNodeType.FLOAT;
        } else {
            return WmExpNodeType.NUMBER;
        }
    }
}
