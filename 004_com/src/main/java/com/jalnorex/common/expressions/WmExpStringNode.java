/*
 * Wraps one fixed string as a writer node: text, conditional form and expression all return it,
 * while name is empty.
 */
package com.jalnorex.common.expressions;

public class WmExpStringNode implements WmExpWriterNode {
	String _data;

	public WmExpStringNode(){}

	public WmExpStringNode(String s) {
		_data = s;
	}

	public String asString() {
		return _data;
	}

	public String name() {
		return "";
	}

	public String asConditional() {
		return asString();
	}

	public String getExpression() {
		return _data;
	}
}
