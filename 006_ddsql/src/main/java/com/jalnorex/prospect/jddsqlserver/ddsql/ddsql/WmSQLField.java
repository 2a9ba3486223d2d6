/*
 * Holds a field's name, alias and attribute type, set in the constructor and never reassigned;
 * typeAsString delegates to the attribute type.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.AttributeType;

public class WmSQLField {

    private String _name;
    private String _alias;
    private AttributeType _attributeType;

    public WmSQLField(String name, AttributeType attrType, String alias) {
        _name = name;
        _attributeType = attrType;
        _alias = alias;
    }

    public String typeAsString() {
        return _attributeType.typeAsString();
    }

    public String name() {
        return _name;
    }

    public String alias() {
        return _alias;
    }

}
