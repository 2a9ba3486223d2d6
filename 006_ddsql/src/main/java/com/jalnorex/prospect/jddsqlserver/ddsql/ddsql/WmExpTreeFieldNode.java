/*
 * Wraps a WmTreeField as a writer node whose text, used both as value and as condition, is the
 * table name, a dot and the field name. getExpression returns the field's defining expression
 * instead.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpTreeFieldNode implements WmExpWriterNode {
    WmTreeField _field;
    public WmExpTreeFieldNode(WmTreeField f){
        _field = f;
    }
    public String asString() {
		return _field.parent().name() + "." + _field.name();
	}

	public String name() {
		return _field.name();
	}

	public String asConditional() {
		return asString();
	}

	public String getExpression() {
		return _field.expression();
	}

}
