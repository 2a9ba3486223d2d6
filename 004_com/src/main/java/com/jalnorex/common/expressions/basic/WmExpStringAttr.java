/*
 * Holds a string literal value, reports it as the STRING attribute type and writes it through the
 * writer's stringValue method.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.AttributeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpStringAttr extends WmLiteralValue {
	private String _value;

	public WmExpStringAttr (String v) {
		int last = v.length () - 1;
		// strip surrounding double quotes, if any
		if (v.length () > 1 && v.charAt (0) == '"' && v.charAt (last) == '"') {
			_value = v.substring (1, last);
		} else {
			_value = v;
		}
	}
	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.stringValue (_value);
	}
	public String valueAsString () {
		return _value;
	}
	public AttributeType attributeType () {
		return AttributeType.STRING;
	}
}
