/*
 * NamedExpression that also records its WmEntity; the longer constructor adds an aggregation type
 * and WmField, while the short one takes the parent name from the entity's name.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;

public class GroupingNamedExpression extends NamedExpression {
    public GroupingNamedExpression(String name, String exp, String parentName,
                                   WmEntity entity,AggregationType aggr, WmField field) {
        super(name,exp,parentName,aggr);
        setEntity(entity);
         setField(field);
    }

    public GroupingNamedExpression(String name, String exp, WmEntity entity) {
        super(name,exp, entity.entityName());
        setEntity(entity);
    }
}
